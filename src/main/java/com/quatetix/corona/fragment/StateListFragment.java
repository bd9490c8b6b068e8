/*
 * Lists every statewise entry. onViewCreated wires a RecyclerView to StateAdapter, and the shared
 * state view model then pushes each new list into the adapter and each error message into a
 * Snackbar on the coordinator. The bound fields are set in BoundFragment.onCreateView before
 * onViewCreated runs.
 */
package com.quatetix.corona.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.quatetix.corona.R;
import com.quatetix.corona.model.item.StateItem;

import app.viewmodel.StateViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per statewise entry; a conversion error shows in a Snackbar.
 */
public class StateListFragment extends BoundFragment {
    AppCompatTextView txtTitle;
    RecyclerView recycler;
    CoordinatorLayout coordinator;

    public StateListFragment() {
        super(R.layout.fragment_state_list);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        txtTitle.setText(R.string.state_list_title);
        StateAdapter adapter = new StateAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        // The view model is scoped to the activity, so switching screens reuses the same one and
        // its last list.
        StateViewModel stateViewModel = new ViewModelProvider(requireActivity()).get(StateViewModel.class);
        stateViewModel.data.observe(getViewLifecycleOwner(), items -> {
            // The adapter keeps the list it is given, not a copy. notifyDataSetChanged rebinds
            // every row, because there is no per-row diff.
            adapter.items = items;
            adapter.notifyDataSetChanged();
        });
        // Both observers follow the view's lifecycle, so they stop when the view is destroyed and
        // a re-created view registers its own.
        stateViewModel.error.observe(getViewLifecycleOwner(),
                message -> Snackbar.make(coordinator, message, Snackbar.LENGTH_LONG).show());
    }

    /**
     * Holds the entries in order and starts empty, so getItemCount is 0 until the first list
     * arrives. The first entry, the total, gets a row like any state.
     */
    static class StateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<StateItem> items = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            // Rows cache no views, so each bind looks them up again.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_state, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder row, int position) {
            StateItem item = items.get(position);
            show(row.itemView, R.id.txt_state, item.state);
            show(row.itemView, R.id.txt_confirmed, String.valueOf(item.confirmed));
            show(row.itemView, R.id.txt_active, String.valueOf(item.active));
            show(row.itemView, R.id.txt_state_recovered, String.valueOf(item.recovered));
            show(row.itemView, R.id.txt_state_deaths, String.valueOf(item.deaths));
        }

        /**
         * The cast needs every id to name a TextView in item_state.
         */
        private static void show(View row, int id, String text) {
            ((TextView) row.findViewById(id)).setText(text);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
