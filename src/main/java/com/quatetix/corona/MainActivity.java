/*
 * Sets up the single activity. The bottom navigation swaps one screen fragment into the container.
 * Each creation also starts a background download of the case report, and its result reaches the
 * screens only through the cached preferences.
 */
package com.quatetix.corona;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quatetix.corona.fragment.DashboardFragment;
import com.quatetix.corona.fragment.StateListFragment;
import com.quatetix.corona.fragment.StatisticsFragment;

/**
 * Opens on the dashboard; the bottom navigation switches among the three screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        // Each selection builds a fresh fragment, and any id other than states or statistics falls
        // back to the dashboard. Returning true lets the navigation mark the item as selected.
        navigation.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            show(id == R.id.navigation_states ? new StateListFragment()
                    : id == R.id.navigation_statistics ? new StatisticsFragment() : new DashboardFragment());
            return true;
        });
        // After a recreation the fragment manager restores the shown fragment itself, so adding
        // the dashboard again would replace the restored screen.
        if (savedInstanceState == null) {
            show(new DashboardFragment());
        }
        // The view models hear of the new figures through the preferences that the refresh writes.
        CaseReportRefresh.refresh(getApplicationContext(), getString(R.string.case_report_url))
                .subscribe(() -> { }, e -> Log.w("MainActivity", "Refresh failed; the cached figures stay", e));
    }

    private void show(Fragment fragment) {
        // Replace leaves exactly one fragment in the container. Commit runs the change later on
        // the main looper, not during this call.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
