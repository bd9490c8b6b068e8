/*
 * Binds the dashboard's ten views from an inflated layout into the fragment's fields by resource
 * id, and clears those fields again on unbind. The constructor fills every field before it
 * returns, and unbind may then be called only once.
 */
package com.quatetix.corona.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.corona.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null afterwards, which marks the binding as spent.
   */
  public DashboardFragment target;

  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source has no view with this id or the
    // view is not of the given class; the quoted string only feeds that message.
    target.txtRecovered = Utils.findRequiredViewAsType(source, R.id.txt_recovered, "field 'txtRecovered'", TextView.class);
    target.txtNewCases = Utils.findRequiredViewAsType(source, R.id.txt_new_cases, "field 'txtNewCases'", TextView.class);
    target.txtDeaths = Utils.findRequiredViewAsType(source, R.id.txt_deaths, "field 'txtDeaths'", TextView.class);
    target.txtAllTotal = Utils.findRequiredViewAsType(source, R.id.txt_all_total, "field 'txtAllTotal'", TextView.class);
    target.txtAllActive = Utils.findRequiredViewAsType(source, R.id.txt_all_active, "field 'txtAllActive'", TextView.class);
    target.txtAllCured = Utils.findRequiredViewAsType(source, R.id.txt_all_cured, "field 'txtAllCured'", TextView.class);
    target.txtAllDeaths = Utils.findRequiredViewAsType(source, R.id.txt_all_deaths, "field 'txtAllDeaths'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", ConstraintLayout.class);
    target.txtTodayLastUpdated = Utils.findRequiredViewAsType(source, R.id.txt_today_last_updated, "field 'txtTodayLastUpdated'", AppCompatTextView.class);
    target.txtAllLastUpdated = Utils.findRequiredViewAsType(source, R.id.txt_all_last_updated, "field 'txtAllLastUpdated'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    // A second unbind call lands here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so they are not held after
    // unbind.
    target.txtRecovered = null;
    target.txtNewCases = null;
    target.txtDeaths = null;
    target.txtAllTotal = null;
    target.txtAllActive = null;
    target.txtAllCured = null;
    target.txtAllDeaths = null;
    target.layoutBottom = null;
    target.txtTodayLastUpdated = null;
    target.txtAllLastUpdated = null;
  }
}
