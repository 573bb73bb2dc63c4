/*
 * Connects RecentRedResourceFragment to its layout: the constructor looks up the swipe refresh
 * layout and the recycler view by id in the given root view and stores them in the fragment's
 * fields, and unbind later sets both fields back to null.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;

import binding.ViewFinder;

public class RecentRedResourceFragment_ViewBinding implements Unbinder {
  private RecentRedResourceFragment target;

  public RecentRedResourceFragment_ViewBinding(RecentRedResourceFragment target, View source) {
    this.target = target;

    target.refreshLayout_recentRedResourceFragment = ViewFinder.findRequiredViewAsType(source, R.id.refreshLayout_recentRedResourceFragment, "field 'refreshLayout_recentRedResourceFragment'", SwipeRefreshLayout.class);
    target.recyclerView_recentRedResource = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView_recentRedResource, "field 'recyclerView_recentRedResource'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecentRedResourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call finds null and throws
    // IllegalStateException instead of running again.
    this.target = null;

    target.refreshLayout_recentRedResourceFragment = null;
    target.recyclerView_recentRedResource = null;
  }
}
