/*
 * Binds fifteen view fields of DiscoverFragment to views found by id under the root view, and
 * unbind nulls all fifteen again. The fields cover a refresh layout, an app bar, two tab layouts
 * with a pager, two banners, several recycler views, two layouts and two text or plain views. The
 * constructor needs the fragment's layout already inflated under source. unbind works once: target
 * is nulled first, so a second call throws.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import f1.ViewFinder;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;
    // Every field set here has a matching null assignment in unbind; a field added to one list
    // needs adding to the other.
    target.refreshLayout_discoverFragment = 
      ViewFinder.findViewAsType(source, R.id.refreshLayout_discoverFragment, "field 'refreshLayout_discoverFragment'", SwipeRefreshLayout.class);
    target.appbar_discoverFragment = 
      ViewFinder.findViewAsType(source, R.id.appbar_discoverFragment, "field 'appbar_discoverFragment'", AppBarLayout.class);
    target.tabLayout_discoverFragment_expert = 
      ViewFinder.findViewAsType(source, R.id.tabLayout_discoverFragment_expert, "field 'tabLayout_discoverFragment_expert'", TabLayout.class);
    target.viewPager_discoverFragment_expert = 
      ViewFinder.findViewAsType(source, R.id.viewPager_discoverFragment_expert, "field 'viewPager_discoverFragment_expert'", ViewPager.class);
    // The first of two Banner fields; bannerHotMatch below is looked up under a separate id.
    target.banner_discoverFragment = 
      ViewFinder.findViewAsType(source, R.id.banner_discoverFragment, "field 'banner_discoverFragment'", Banner.class);
    target.tabLayout_discoverFragment_resource = 
      ViewFinder.findViewAsType(source, R.id.tabLayout_discoverFragment_resource, "field 'tabLayout_discoverFragment_resource'", TabLayout.class);
    target.recyclerView_discoverFragment_resource = 
      ViewFinder.findViewAsType(source, R.id.recyclerView_discoverFragment_resource, "field 'recyclerView_discoverFragment_resource'", RecyclerView.class);
    target.recyclerView_discoverFragment_match_notice = 
      ViewFinder.findViewAsType(source, R.id.recyclerView_discoverFragment_match_notice, "field 'recyclerView_discoverFragment_match_notice'", RecyclerView.class);
    target.ll_hot_living = 
      ViewFinder.findViewAsType(source, R.id.ll_hot_living, "field 'll_hot_living'", LinearLayout.class);
    target.rv_hot_living = 
      ViewFinder.findViewAsType(source, R.id.rv_hot_living, "field 'rv_hot_living'", RecyclerView.class);
    target.rvRedMan = 
      ViewFinder.findViewAsType(source, R.id.rvRedMan, "field 'rvRedMan'", RecyclerView.class);
    // Unlike the other lookups, this one and llyHotMatch pass no class argument to ViewFinder.
    target.tvMoreRedMan = 
      ViewFinder.findView(source, R.id.tvMoreRedMan, "field 'tvMoreRedMan'");
    target.llyHotMatch = 
      ViewFinder.findView(source, R.id.llyHotMatch, "field 'llyHotMatch'");
    target.bannerHotMatch = 
      ViewFinder.findViewAsType(source, R.id.bannerHotMatch, "field 'bannerHotMatch'", Banner.class);
    // The last binding; its counterpart in unbind is the last null assignment.
    target.tvHotMatchNum = 
      ViewFinder.findViewAsType(source, R.id.tvHotMatchNum, "field 'tvHotMatchNum'", TextView.class);
  }
  @Override
  public void unbind() {
    DiscoverFragment discoverFragment = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (discoverFragment == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    // Nulling the fields drops the fragment's references to views of the destroyed layout; any
    // later use of them sees null.
    discoverFragment.refreshLayout_discoverFragment = null;
    discoverFragment.appbar_discoverFragment = null;
    discoverFragment.tabLayout_discoverFragment_expert = null;
    discoverFragment.viewPager_discoverFragment_expert = null;
    discoverFragment.banner_discoverFragment = null;
    discoverFragment.tabLayout_discoverFragment_resource = null;
    discoverFragment.recyclerView_discoverFragment_resource = null;
    discoverFragment.recyclerView_discoverFragment_match_notice = null;
    discoverFragment.ll_hot_living = null;
    discoverFragment.rv_hot_living = null;
    discoverFragment.rvRedMan = null;
    discoverFragment.tvMoreRedMan = null;
    discoverFragment.llyHotMatch = null;
    discoverFragment.bannerHotMatch = null;
    discoverFragment.tvHotMatchNum = null;
  }
}
