/*
 * Assigns the three view fields of CostHistoryActivity from a root view and clears them again on
 * unbind.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.c_2;

public class CostHistoryActivity_ViewBinding implements Unbinder {
  private CostHistoryActivity target;

  public CostHistoryActivity_ViewBinding(CostHistoryActivity target, View source) {
    this.target = target;

    // Each field receives the result of c_2.c for its id, along with a field description and the
    // expected view class.
    target.rvCostHistory = c_2.c(source, R.id.rvCostHistory, "field 'rvCostHistory'", RecyclerView.class);
    target.tvAccount = c_2.c(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.swipeRefreshLayout = c_2.c(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CostHistoryActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCostHistory = null;
    target.tvAccount = null;
    target.swipeRefreshLayout = null;
  }
}
