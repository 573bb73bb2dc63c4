/*
 * Binds MatchFragment's views and wires two of them to click handlers: the right-screen image
 * calls showScreen, and the match-change text calls changePage. Those two are found as plain views
 * first and then cast into the fragment's fields. The uncast views are kept in this binder so that
 * unbind can detach their listeners. unbind clears the fragment's nine fields, then removes both
 * listeners, and can run only once.
 */
package com.callatra.qiudashitiyu.match.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;

import viewbinding.ClickListener;
import viewbinding.ViewFinder;

public class MatchFragment_ViewBinding implements Unbinder {
  private MatchFragment target;

  private View rightScreenView;

  private View matchChangeView;

  /**
   * target is final because the anonymous listeners capture it. They call the fragment bound here,
   * not whatever this.target holds later.
   */
  public MatchFragment_ViewBinding(final MatchFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so that the same View object receives both the field assignment
    // and the click listener.
    view = ViewFinder.findView(source, R.id.imageView_match_rightScreen, "field 'imageView_match_rightScreen' and method 'showScreen'");
    target.imageView_match_rightScreen = ViewFinder.castView(view, R.id.imageView_match_rightScreen, "field 'imageView_match_rightScreen'", ImageView.class);
    rightScreenView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.showScreen();
      }
    });
    target.tabLayout_match = ViewFinder.findViewAs(source, R.id.tabLayout_match, "field 'tabLayout_match'", TabLayout.class);
    target.refreshLayout_matchList = ViewFinder.findViewAs(source, R.id.refreshLayout_matchList, "field 'refreshLayout_matchList'", SwipeRefreshLayout.class);
    target.recyclerView_matchList = ViewFinder.findViewAs(source, R.id.recyclerView_matchList, "field 'recyclerView_matchList'", RecyclerView.class);
    target.tabBall = ViewFinder.findViewAs(source, R.id.tabBall, "field 'tabBall'", TabLayout.class);
    target.rvRes = ViewFinder.findViewAs(source, R.id.rvRes, "field 'rvRes'", RecyclerView.class);
    target.srRes = ViewFinder.findViewAs(source, R.id.srRes, "field 'srRes'", SwipeRefreshLayout.class);
    view = ViewFinder.findView(source, R.id.tvMatchChange, "field 'tvMatchChange' and method 'changePage'");
    target.tvMatchChange = ViewFinder.castView(view, R.id.tvMatchChange, "field 'tvMatchChange'", TextView.class);
    matchChangeView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.changePage();
      }
    });
    target.llyContainer = ViewFinder.findView(source, R.id.llyContainer, "field 'llyContainer'");
  }

  @Override
  public void unbind() {
    MatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView_match_rightScreen = null;
    target.tabLayout_match = null;
    target.refreshLayout_matchList = null;
    target.recyclerView_matchList = null;
    target.tabBall = null;
    target.rvRes = null;
    target.srRes = null;
    target.tvMatchChange = null;
    target.llyContainer = null;

    // The listeners hold the fragment captured in the constructor. Leaving them attached would
    // keep calling showScreen or changePage on an unbound fragment, so they are removed here.
    rightScreenView.setOnClickListener(null);
    rightScreenView = null;
    matchChangeView.setOnClickListener(null);
    matchChangeView = null;
  }
}
