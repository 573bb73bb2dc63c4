/*
 * Connects RecommendExpertResFragment to its layout. The constructor looks up eight views by id in
 * the given root view and writes them into the fragment's public fields, typed as TextView,
 * RecyclerView, SwipeRefreshLayout or Banner. llyMore and llyHotMatch are kept as plain View.
 * unbind reverses this by setting the same eight fields to null, so the fragment holds no views
 * afterwards.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.youth.banner.Banner;

import binding.ViewFinder;

public class RecommendExpertResFragment_ViewBinding implements Unbinder {
  private RecommendExpertResFragment target;

  public RecommendExpertResFragment_ViewBinding(RecommendExpertResFragment target, View source) {
    this.target = target;

    target.tvTopListTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTopListTitle, "field 'tvTopListTitle'", TextView.class);
    target.llyMore = ViewFinder.findRequiredView(source, R.id.llyMore, "field 'llyMore'");
    target.rvRedMan = ViewFinder.findRequiredViewAsType(source, R.id.rvRedMan, "field 'rvRedMan'", RecyclerView.class);
    target.recyclerView_discoverFragment_resource = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView_discoverFragment_resource, "field 'recyclerView_discoverFragment_resource'", RecyclerView.class);
    target.refreshLayout_discoverFragment = ViewFinder.findRequiredViewAsType(source, R.id.refreshLayout_discoverFragment, "field 'refreshLayout_discoverFragment'", SwipeRefreshLayout.class);
    // llyMore and llyHotMatch only need View methods in the fragment: a click listener and
    // visibility changes.
    target.llyHotMatch = ViewFinder.findRequiredView(source, R.id.llyHotMatch, "field 'llyHotMatch'");
    target.bannerHotMatch = ViewFinder.findRequiredViewAsType(source, R.id.bannerHotMatch, "field 'bannerHotMatch'", Banner.class);
    target.tvHotMatchNum = ViewFinder.findRequiredViewAsType(source, R.id.tvHotMatchNum, "field 'tvHotMatchNum'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendExpertResFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call finds null and throws
    // IllegalStateException instead of clearing again.
    this.target = null;

    target.tvTopListTitle = null;
    target.llyMore = null;
    target.rvRedMan = null;
    target.recyclerView_discoverFragment_resource = null;
    target.refreshLayout_discoverFragment = null;
    target.llyHotMatch = null;
    target.bannerHotMatch = null;
    target.tvHotMatchNum = null;
  }
}
