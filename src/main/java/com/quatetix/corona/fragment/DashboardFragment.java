/*
 * Shows the country-wide figures from the shared state view model. The fields are filled by the
 * binding in BoundFragment.onCreateView, which runs before onViewCreated. Every new list from the
 * view model rewrites all of them from its first entry.
 */
package com.quatetix.corona.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.quatetix.corona.R;
import com.quatetix.corona.model.item.StateItem;

import app.viewmodel.StateViewModel;

/**
 * The country-wide figures: the first statewise entry is the total.
 */
public class DashboardFragment extends BoundFragment {
    TextView txtRecovered;
    TextView txtNewCases;
    TextView txtDeaths;
    TextView txtAllTotal;
    TextView txtAllActive;
    TextView txtAllCured;
    TextView txtAllDeaths;
    ConstraintLayout layoutBottom;
    AppCompatTextView txtTodayLastUpdated;
    AppCompatTextView txtAllLastUpdated;

    public DashboardFragment() {
        super(R.layout.fragment_dashboard);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The provider is scoped to the activity, so this is the same view model instance that the
        // other screens use.
        StateViewModel stateViewModel = new ViewModelProvider(requireActivity()).get(StateViewModel.class);
        stateViewModel.data.observe(getViewLifecycleOwner(), items -> {
            // Needs at least one entry. The deltas and the update time are shown as the stored
            // strings, and the four counts as the ints that StateItem parsed.
            StateItem total = items.get(0);
            txtNewCases.setText(total.deltaconfirmed);
            txtRecovered.setText(total.deltarecovered);
            txtDeaths.setText(total.deltadeaths);
            txtAllTotal.setText(String.valueOf(total.confirmed));
            txtAllActive.setText(String.valueOf(total.active));
            txtAllCured.setText(String.valueOf(total.recovered));
            txtAllDeaths.setText(String.valueOf(total.deaths));
            txtTodayLastUpdated.setText(total.lastupdatedtime);
            txtAllLastUpdated.setText(total.lastupdatedtime);
        });
    }
}
