/*
 * Binds the swipeRefreshLayout and recyclerView fields of this package's
 * FollowExpertSimpleActivity to views found by id in source. unbind nulls both fields and can run
 * only once. No listeners are attached here, so refresh and click handling live in the activity.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsator.sports.R;

public class FollowExpertSimpleActivity_ViewBinding implements Unbinder {
  private FollowExpertSimpleActivity target;

  public FollowExpertSimpleActivity_ViewBinding(FollowExpertSimpleActivity target, View source) {
    this.target = target;

    // Throws if either id is absent from source or the view has an unexpected type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FollowExpertSimpleActivity target = this.target;
    // target is nulled below, so a repeated unbind fails instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
