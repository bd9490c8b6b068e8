package app.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quatetix.corona.CachedCaseData;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.quatetix.corona.model.item.StateItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.model.Statewise;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

public class StateViewModel extends AndroidViewModel implements SharedPreferences.OnSharedPreferenceChangeListener {
    public Gson gson = new Gson();
    public MutableLiveData<List<StateItem>> data = new MutableLiveData<>();
    public MutableLiveData<String> error = new MutableLiveData<>();

    public StateViewModel(Application application) {
        super(application);
        PreferenceManager.getDefaultSharedPreferences(application).registerOnSharedPreferenceChangeListener(this);
        // State data is read at construction, before any preference change arrives.
        loadStateWise();
    }


    // Converts the state-wise data cached in the preferences into list items
    public void loadStateWise() {
        String json = CachedCaseData.read(getApplication(), "PREFERENCE_STATE_WISE");
        // The anonymous subclass keeps the List element type for Gson.
        final Type type = new TypeToken<List<Statewise>>() {
        }.getType();

        // Without cached JSON, or with an empty list, nothing reaches data or error.
        if (!json.isEmpty()) {
            List<Statewise> list = gson.fromJson(json, type);
            if (!list.isEmpty()) {
                // Without subscribeOn this runs on the calling thread. Each Statewise becomes one
                // StateItem, and data gets the whole list at once. A failure sends only its
                // message to error, and the error consumer given to subscribe ends it there.
                Observable.fromIterable(list)
                        .map(StateItem::new)
                        .toList()
                        .doOnSuccess(p -> data.setValue(p))
                        .doOnError(e -> error.setValue(e.getMessage()))
                        .subscribe(p -> { }, e -> { });
            }
        }

    }

    @Override
    protected void onCleared() {
        PreferenceManager.getDefaultSharedPreferences(getApplication()).unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to any other key do not reload.
        if (key.equals("PREFERENCE_STATE_WISE")) {
            loadStateWise();
        }
    }
}
