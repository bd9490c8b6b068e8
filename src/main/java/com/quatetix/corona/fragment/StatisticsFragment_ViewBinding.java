/*
 * Fills the statistics fragment's coordinator, bar chart and pie chart fields from an inflated
 * layout by resource id, and nulls them again on a single unbind call.
 */
package com.quatetix.corona.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.corona.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public class StatisticsFragment_ViewBinding implements Unbinder {
  public StatisticsFragment target;

  public StatisticsFragment_ViewBinding(StatisticsFragment target, View source) {
    this.target = target;

    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    // The field named chart is bound to the chart_bar id, so the layout must hold a BarChart under
    // that id.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart_bar, "field 'chart'", BarChart.class);
    target.chartPie = Utils.findRequiredViewAsType(source, R.id.chart_pie, "field 'chartPie'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    StatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinator = null;
    target.chart = null;
    target.chartPie = null;
  }
}
