package com.quatetix.corona;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import app.model.CaseReport;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Downloads the case report and caches its parts as JSON in the default SharedPreferences, where
 * the view models read them. A failed download or a report that doesn't parse writes nothing.
 */
public final class CaseReportRefresh {

    private CaseReportRefresh() {
    }

    // Runs on the io scheduler when subscribed
    public static Completable refresh(Context context, String url) {
        return Completable.fromAction(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                Gson gson = new Gson();
                CaseReport report = gson.fromJson(reader, CaseReport.class);
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString("PREFERENCE_CASE_TIME_SERIES", gson.toJson(report.cases_time_series))
                        .putString("PREFERENCE_STATE_WISE", gson.toJson(report.statewise))
                        .commit();
            } finally {
                connection.disconnect();
            }
        }).subscribeOn(Schedulers.io());
    }
}
