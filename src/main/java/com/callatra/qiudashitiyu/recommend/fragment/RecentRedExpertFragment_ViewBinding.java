/*
 * Fills the two view fields of RecentRedExpertFragment from the inflated layout by id, and clears
 * them on unbind.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.Utils;

public class RecentRedExpertFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as already cleared.
   */
  private RecentRedExpertFragment target;

  public RecentRedExpertFragment_ViewBinding(RecentRedExpertFragment target, View source) {
    this.target = target;

    // Each view must exist in source and is cast to the field's type; the quoted text names the
    // field in the failure message.
    target.refreshLayout_expertList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_expertList, "field 'refreshLayout_expertList'", SwipeRefreshLayout.class);
    target.recyclerView_expertList = Utils.findRequiredViewAsType(source, R.id.recyclerView_expertList, "field 'recyclerView_expertList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecentRedExpertFragment target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout_expertList = null;
    target.recyclerView_expertList = null;
  }
}
