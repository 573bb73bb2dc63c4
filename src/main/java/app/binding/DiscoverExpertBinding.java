/*
 * Wraps a discovery screen whose root is a CoordinatorLayout: an app bar, two banners, several
 * lists, two tab strips, a ViewPager and a pull-to-refresh container. The bind method looks up
 * fifteen required children one after another. It stops at the first one that is absent and throws
 * a NullPointerException naming that id. Only when all are present does it cast the root and build
 * the object. The object exposes each child as a public final field and keeps the root private.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;
import com.youth.banner.Banner;

public final class DiscoverExpertBinding {
  /**
   * This holds the root passed to bind. It is cast to CoordinatorLayout only after every child
   * lookup has succeeded.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final Banner discoverBanner;

  public final Banner hotMatchBanner;

  public final LinearLayout hotLivingLayout;

  public final LinearLayout hotMatchLayout;

  public final RecyclerView matchNoticeRecyclerView;

  public final RecyclerView resourceRecyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView hotLivingRecyclerView;

  public final RecyclerView redManRecyclerView;

  public final TabLayout expertTabLayout;

  public final TabLayout resourceTabLayout;

  public final TextView hotMatchNumText;

  public final TextView moreRedManText;

  public final ViewPager expertViewPager;

  private DiscoverExpertBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      Banner discoverBanner, Banner hotMatchBanner, LinearLayout hotLivingLayout,
      LinearLayout hotMatchLayout, RecyclerView matchNoticeRecyclerView,
      RecyclerView resourceRecyclerView, SwipeRefreshLayout refreshLayout,
      RecyclerView hotLivingRecyclerView, RecyclerView redManRecyclerView,
      TabLayout expertTabLayout, TabLayout resourceTabLayout, TextView hotMatchNumText,
      TextView moreRedManText, ViewPager expertViewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.discoverBanner = discoverBanner;
    this.hotMatchBanner = hotMatchBanner;
    this.hotLivingLayout = hotLivingLayout;
    this.hotMatchLayout = hotMatchLayout;
    this.matchNoticeRecyclerView = matchNoticeRecyclerView;
    this.resourceRecyclerView = resourceRecyclerView;
    this.refreshLayout = refreshLayout;
    this.hotLivingRecyclerView = hotLivingRecyclerView;
    this.redManRecyclerView = redManRecyclerView;
    this.expertTabLayout = expertTabLayout;
    this.resourceTabLayout = resourceTabLayout;
    this.hotMatchNumText = hotMatchNumText;
    this.moreRedManText = moreRedManText;
    this.expertViewPager = expertViewPager;
  }

  public static DiscoverExpertBinding bind(View rootView) {
    int id;
    // Every lookup writes its id into id before searching. A break therefore always leaves the id
    // of the missing view for the error message after the block.
    missingId: {
      // The lookups run in a fixed order. If several views are missing, only the first one in this
      // sequence is reported. For example, with both banners absent, the message names
      // banner_discoverFragment, not bannerHotMatch.
      id = R.id.appbar_discoverFragment;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_discoverFragment;
      Banner discoverBanner = ViewBindings.findChildViewById(rootView, id);
      if (discoverBanner == null) {
        break missingId;
      }

      id = R.id.bannerHotMatch;
      Banner hotMatchBanner = ViewBindings.findChildViewById(rootView, id);
      if (hotMatchBanner == null) {
        break missingId;
      }

      id = R.id.ll_hot_living;
      LinearLayout hotLivingLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLivingLayout == null) {
        break missingId;
      }

      id = R.id.llyHotMatch;
      LinearLayout hotMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotMatchLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_discoverFragment_match_notice;
      RecyclerView matchNoticeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (matchNoticeRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_discoverFragment_resource;
      RecyclerView resourceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resourceRecyclerView == null) {
        break missingId;
      }

      // Here the refresh container is a descendant of the root, not the root itself, so it is
      // looked up by id like the other children.
      id = R.id.refreshLayout_discoverFragment;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_hot_living;
      RecyclerView hotLivingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotLivingRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvRedMan;
      RecyclerView redManRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (redManRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout_discoverFragment_expert;
      TabLayout expertTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertTabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout_discoverFragment_resource;
      TabLayout resourceTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (resourceTabLayout == null) {
        break missingId;
      }

      id = R.id.tvHotMatchNum;
      TextView hotMatchNumText = ViewBindings.findChildViewById(rootView, id);
      if (hotMatchNumText == null) {
        break missingId;
      }

      id = R.id.tvMoreRedMan;
      TextView moreRedManText = ViewBindings.findChildViewById(rootView, id);
      if (moreRedManText == null) {
        break missingId;
      }

      // This is the last required view. Once it is found, control reaches the return and the error
      // path below is skipped.
      id = R.id.viewPager_discoverFragment_expert;
      ViewPager expertViewPager = ViewBindings.findChildViewById(rootView, id);
      if (expertViewPager == null) {
        break missingId;
      }

      // The root cast happens only here. A layout with the wrong root type but all children
      // present fails with ClassCastException instead of the missing-view exception.
      return new DiscoverExpertBinding((CoordinatorLayout) rootView, appBarLayout, discoverBanner,
          hotMatchBanner, hotLivingLayout, hotMatchLayout, matchNoticeRecyclerView,
          resourceRecyclerView, refreshLayout, hotLivingRecyclerView, redManRecyclerView,
          expertTabLayout, resourceTabLayout, hotMatchNumText, moreRedManText, expertViewPager);
    }
    // This runs only after a break, so id names a view that is really absent. getResourceName can
    // itself throw if the id is not known to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
