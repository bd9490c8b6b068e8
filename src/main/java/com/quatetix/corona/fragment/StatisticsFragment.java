/*
 * Charts the two cached parts. The time-series view model feeds showTimeSeries, which lays out the
 * bar chart, and the shared state view model feeds the pie from its first entry. Both observers
 * follow the view's lifecycle, and each chart's redraw is requested with invalidate after its data
 * is set.
 */
package com.quatetix.corona.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.quatetix.corona.R;
import com.quatetix.corona.model.item.StateItem;

import app.chart.DateValueFormatter;
import app.model.Cases_time_series;
import app.viewmodel.CaseTimeSeriesViewModel;
import app.viewmodel.StateViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The time series as three bars per date, and the country-wide total as a pie.
 */
public class StatisticsFragment extends BoundFragment {
    CoordinatorLayout coordinator;
    BarChart chart;
    PieChart chartPie;

    public StatisticsFragment() {
        super(R.layout.fragment_statistics);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        provider.get(CaseTimeSeriesViewModel.class).data.observe(getViewLifecycleOwner(), this::showTimeSeries);
        provider.get(StateViewModel.class).data.observe(getViewLifecycleOwner(), items -> {
            // Needs at least one entry. The slices are active, recovered and deaths in that order,
            // labelled with the entry's state name.
            StateItem total = items.get(0);
            chartPie.setData(new PieData(new PieDataSet(Arrays.asList(new PieEntry(total.active, "Active"),
                    new PieEntry(total.recovered, "Recovered"), new PieEntry(total.deaths, "Deaths")), total.state)));
            chartPie.invalidate();
        });
    }

    // Entry i of the series spans x = 3i (confirmed), 3i + 1 (recovered) and 3i + 2 (deceased)
    private void showTimeSeries(List<Cases_time_series> list) {
        // There is one list per data set, so the chart groups the bars by kind while the x values
        // interleave the days. With two days, confirmed sits at 0 and 3, recovered at 1 and 4, and
        // deceased at 2 and 5.
        List<BarEntry> confirmed = new ArrayList<>();
        List<BarEntry> recovered = new ArrayList<>();
        List<BarEntry> deceased = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Cases_time_series day = list.get(i);
            // parseFloat throws NumberFormatException on a count that is not a number and
            // NullPointerException on an absent one, before the chart is touched.
            confirmed.add(new BarEntry(3 * i, Float.parseFloat(day.dailyconfirmed)));
            recovered.add(new BarEntry(3 * i + 1, Float.parseFloat(day.dailyrecovered)));
            deceased.add(new BarEntry(3 * i + 2, Float.parseFloat(day.dailydeceased)));
        }
        chart.setData(new BarData(new BarDataSet(confirmed, "Confirmed"), new BarDataSet(recovered, "Recovered"),
                new BarDataSet(deceased, "Deceased")));
        // The formatter is given the same list that the x values were built from.
        chart.getXAxis().setValueFormatter(new DateValueFormatter(this, list));
        chart.invalidate();
    }
}
