package app.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import c.b.k.r;
import c.m.a;
import c.m.q;

import com.quatetix.corona.model.item.StateItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.model.Statewise;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

public class StateViewModel extends a implements SharedPreferences.OnSharedPreferenceChangeListener {
    public Gson gson = new Gson();
    public q<List<StateItem>> data = new q<>();
    public q<String> error = new q<>();

    public StateViewModel(Application application) {
        super(application);
        // State data is read at construction, before any preference change arrives.
        loadStateWise();
    }


    // Converts the state-wise data cached in the preferences into list items
    public void loadStateWise() {
        String json = r.b(mApplication, "PREFERENCE_STATE_WISE");
        // The anonymous subclass keeps the List element type for Gson.
        final Type type = new TypeToken<List<Statewise>>() {
        }.getType();
                                     
        // Without cached JSON, or with an empty list, nothing reaches data or error.
        if (!json.isEmpty()) {
            List<Statewise> list = gson.fromJson(json, type);
            if (!list.isEmpty()) {
                // Without subscribeOn this runs on the calling thread. Each Statewise becomes one
                // StateItem, and data gets the whole list at once. A failure sends only its
                // message to error.
                Observable.fromIterable(list)
                        .map(StateItem::new)
                        .toList()
                        .doOnSuccess(p -> data.a(p))
                        .doOnError(e -> error.a(e
                        .getMessage()))
                        .subscribe();
            }
        }

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Changes to any other key do not reload.
        if (s.equals("PREFERENCE_STATE_WISE")) {
            loadStateWise();
        }
    }
}
