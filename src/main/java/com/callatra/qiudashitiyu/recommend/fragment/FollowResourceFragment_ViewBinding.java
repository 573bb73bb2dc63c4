/*
 * Connects the views of FollowResourceFragment's layout to its public fields, and sends clicks on
 * the not-logged-in text to toLogin through a debouncing listener. The constructor looks up each
 * required view in the source view and assigns it. unbind clears those fields, detaches the click
 * listener and drops the target, so a second unbind throws IllegalStateException. The fields are
 * set only between construction and unbind.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.DebouncingOnClickListener;
import f1.Utils;

public class FollowResourceFragment_ViewBinding implements Unbinder {
  private FollowResourceFragment target;

  private View toLoginView;

  public FollowResourceFragment_ViewBinding(final FollowResourceFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout_follow_expertResource = Utils.findRequiredViewAsType(source, R.id.refreshLayout_follow_expertResource, "field 'refreshLayout_follow_expertResource'", SwipeRefreshLayout.class);
    target.recyclerView_followExpertResource = Utils.findRequiredViewAsType(source, R.id.recyclerView_followExpertResource, "field 'recyclerView_followExpertResource'", RecyclerView.class);
    target.layout_no_login = Utils.findRequiredViewAsType(source, R.id.layout_no_login, "field 'layout_no_login'", LinearLayout.class);
    // The text view is kept in toLoginView only so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.textView_follow_not_login, "method 'toLogin'");
    toLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLogin();
      }
    });
  }

  @Override
  public void unbind() {
    FollowResourceFragment target = this.target;
    // A null target means unbind has already run, so a repeat call fails fast instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout_follow_expertResource = null;
    target.recyclerView_followExpertResource = null;
    target.layout_no_login = null;

    toLoginView.setOnClickListener(null);
    toLoginView = null;
  }
}
