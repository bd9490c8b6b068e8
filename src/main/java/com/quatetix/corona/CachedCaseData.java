package com.quatetix.corona;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads the app's cached case data.
 */
public class CachedCaseData {
    // The String saved under key in the default SharedPreferences, or "" when there is none
    public static String read(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
