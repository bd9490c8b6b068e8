/*
 * Keeps a LiveData copy of the case time series cached as JSON in the default shared preferences.
 * The constructor registers for preference changes and then loads once. Any later change to the
 * time-series key reloads and republishes the list, and clearing the view model unregisters the
 * listener.
 */
package app.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quatetix.corona.CachedCaseData;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.model.Cases_time_series;

import java.lang.reflect.Type;
import java.util.List;

public class CaseTimeSeriesViewModel extends AndroidViewModel implements SharedPreferences.OnSharedPreferenceChangeListener {
    public Gson gson = new Gson();
    public MutableLiveData<List<Cases_time_series>> data = new MutableLiveData<>();
    public MutableLiveData<String> error = new MutableLiveData<>();

    public CaseTimeSeriesViewModel(Application application) {
        super(application);
        PreferenceManager.getDefaultSharedPreferences(application).registerOnSharedPreferenceChangeListener(this);
        loadCaseTimeSeries();
    }


    // Publishes the time series cached as JSON in the preferences
    public void loadCaseTimeSeries() {
        String json = CachedCaseData.read(getApplication(), "PREFERENCE_CASE_TIME_SERIES");
        final Type type = new TypeToken<List<Cases_time_series>>() {
        }.getType();
        // An empty cache string skips parsing, and an empty parsed list leaves data holding its
        // previous value instead of clearing it.
        if (!json.isEmpty()) {
            List<Cases_time_series> list = gson.fromJson(json, type);
            if (!list.isEmpty()) {
                // setValue must run on the main thread, so callers of this method must be on it
                // too.
                data.setValue(list);
            }
        }

    }

    @Override
    protected void onCleared() {
        // Unregistering stops further preference callbacks into a cleared view model.
        PreferenceManager.getDefaultSharedPreferences(getApplication()).unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to other keys are ignored, so only writes to the time-series entry cause a
        // reload.
        if (key.equals("PREFERENCE_CASE_TIME_SERIES")) {
            loadCaseTimeSeries();
        }
    }
}
