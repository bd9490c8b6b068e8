package c.b.k;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads the app's cached case data.
 */
public class r {
    // The String saved under key in the default SharedPreferences, or "" when there is none
    public static String b(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
