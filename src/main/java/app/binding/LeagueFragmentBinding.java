/*
 * Binds a layout whose top element is a VpSwipeRefreshLayout, exposing an AppBarLayout, a
 * RadiusImageView, two RecyclerViews, a TabLayout and a ViewPager. bind finds six children by ID
 * in order and throws naming the first absent one. The root itself is reused as the refresh
 * layout, so rootView and refreshLayout refer to the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.common.weight.RadiusImageView;
import com.callatra.qiudashitiyu.common.weight.VpSwipeRefreshLayout;

public final class LeagueFragmentBinding {
  @NonNull
  private final VpSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RadiusImageView leagueImage;

  @NonNull
  public final RecyclerView expertRankList;

  @NonNull
  public final RecyclerView matchNoticeList;

  /**
   * Same object as rootView; exposed publicly while rootView stays private.
   */
  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private LeagueFragmentBinding(@NonNull VpSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RadiusImageView leagueImage,
      @NonNull RecyclerView expertRankList, @NonNull RecyclerView matchNoticeList,
      @NonNull VpSwipeRefreshLayout refreshLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.leagueImage = leagueImage;
    this.expertRankList = expertRankList;
    this.matchNoticeList = matchNoticeList;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LeagueFragmentBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so after a break the message names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.appbar_leagueFragment;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imageView_leagueImage;
      RadiusImageView leagueImage = ViewBindings.findChildViewById(rootView, id);
      if (leagueImage == null) {
        break missingId;
      }

      id = R.id.recyclerView_league_expert_rank;
      RecyclerView expertRankList = ViewBindings.findChildViewById(rootView, id);
      if (expertRankList == null) {
        break missingId;
      }

      id = R.id.recyclerView_league_match_notice;
      RecyclerView matchNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (matchNoticeList == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below the root, so a view that is the root
      // cannot be found by its ID. The root is cast instead, so this step never breaks out. It
      // throws ClassCastException if the root is not a VpSwipeRefreshLayout.
      VpSwipeRefreshLayout refreshLayout = (VpSwipeRefreshLayout) rootView;

      id = R.id.tabLayout_leagueFragment;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager_leagueFragment_resource;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; both casts yield the same reference.
      return new LeagueFragmentBinding((VpSwipeRefreshLayout) rootView, appBar, leagueImage,
          expertRankList, matchNoticeList, refreshLayout, tabLayout, viewPager);
    }
    // Reached only through a break out of one of the six ID lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
