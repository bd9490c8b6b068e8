/*
 * Fills the state list fragment's title, recycler and coordinator fields from an inflated layout
 * by resource id, and nulls them again when unbind is called once.
 */
package com.quatetix.corona.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.corona.R;

public class StateListFragment_ViewBinding implements Unbinder {
  public StateListFragment target;

  public StateListFragment_ViewBinding(StateListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when source has no view with that id or the view is of
    // another class.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StateListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw above.
    this.target = null;

    target.txtTitle = null;
    target.recycler = null;
    target.coordinator = null;
  }
}
