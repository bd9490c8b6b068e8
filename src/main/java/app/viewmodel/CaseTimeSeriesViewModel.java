package app.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import c.b.k.r;
import c.m.a;
import c.m.q;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.model.Cases_time_series;

import java.lang.reflect.Type;
import java.util.List;

public class CaseTimeSeriesViewModel extends a implements SharedPreferences.OnSharedPreferenceChangeListener {
    public Gson gson = new Gson();
    public q<List<Cases_time_series>> data = new q<>();
    public q<String> error = new q<>();

    public CaseTimeSeriesViewModel(Application application) {
        super(application);
        // The cached series is read at construction, before any preference change arrives.
        loadCaseTimeSeries();
    }


    // Publishes the time series cached as JSON in the preferences
    public void loadCaseTimeSeries() {
        String json = r.b(mApplication, "PREFERENCE_CASE_TIME_SERIES");
        // The anonymous subclass keeps the List element type, which erasure would otherwise drop.
        final Type type = new TypeToken<List<Cases_time_series>>() {
        }.getType();
                                     // Nothing is cached yet, so parsing is skipped. An empty list
                                     // publishes nothing, and data keeps its previous value.
                                     if (!json.isEmpty()) {
                                         List<Cases_time_series> list = gson.fromJson(json, type);
                                         if (!list.isEmpty()) {
                                             data.a(list);
                                         }
                                     }

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Changes to any other key leave the series untouched.
        if (s.equals("PREFERENCE_CASE_TIME_SERIES")) {
            loadCaseTimeSeries();
        }
    }
}
