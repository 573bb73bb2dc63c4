/*
 * Wraps a smaller discovery layout rooted in a CoordinatorLayout, with an app bar, one banner, two
 * lists, a refresh container and several text and container views. The bind method checks ten
 * required children in a fixed order and throws a NullPointerException naming the first missing
 * id. Only after every lookup succeeds does it cast the root and construct the object. Several ids
 * here are the same ones DiscoverExpertBinding looks up, so a layout meant for either must keep
 * those ids.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.callatra.qiudashitiyu.R;
import com.youth.banner.Banner;

public final class DiscoverFragmentBinding {
  /**
   * This is the private root, cast from the View given to bind. Callers reach the children only
   * through the public fields below.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final Banner hotMatchBanner;

  public final LinearLayout hotMatchLayout;

  public final LinearLayout moreLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView redManRecyclerView;

  public final TextView hotMatchNumText;

  public final TextView moreRedManText;

  public final TextView topListTitleText;

  private DiscoverFragmentBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      Banner hotMatchBanner, LinearLayout hotMatchLayout, LinearLayout moreLayout,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      RecyclerView redManRecyclerView, TextView hotMatchNumText, TextView moreRedManText,
      TextView topListTitleText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.hotMatchBanner = hotMatchBanner;
    this.hotMatchLayout = hotMatchLayout;
    this.moreLayout = moreLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.redManRecyclerView = redManRecyclerView;
    this.hotMatchNumText = hotMatchNumText;
    this.moreRedManText = moreRedManText;
    this.topListTitleText = topListTitleText;
  }

  public static DiscoverFragmentBinding bind(View rootView) {
    int id;
    // Any break jumps past the return to the error code below, with id left at the lookup that
    // failed.
    missingId: {
      id = R.id.appbar_discoverFragment;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerHotMatch;
      Banner hotMatchBanner = ViewBindings.findChildViewById(rootView, id);
      if (hotMatchBanner == null) {
        break missingId;
      }

      id = R.id.llyHotMatch;
      LinearLayout hotMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotMatchLayout == null) {
        break missingId;
      }

      id = R.id.llyMore;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      // The generic ids recyclerView and refreshLayout are also used by other layouts. This
      // binding only searches under the root it is given, so views from those other layouts are
      // never matched.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh container is a child here, not the root. A layout without this id fails the
      // bind even though the root is a CoordinatorLayout.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRedMan;
      RecyclerView redManRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (redManRecyclerView == null) {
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

      // This is the final check. For example, if only this title is absent, the nine earlier
      // lookups succeed and the message then names tvTopListTitle.
      id = R.id.tvTopListTitle;
      TextView topListTitleText = ViewBindings.findChildViewById(rootView, id);
      if (topListTitleText == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout comes after all lookups. A wrong root type is reported as
      // ClassCastException only when every child is present.
      return new DiscoverFragmentBinding((CoordinatorLayout) rootView, appBarLayout, hotMatchBanner,
          hotMatchLayout, moreLayout, recyclerView, refreshLayout, redManRecyclerView,
          hotMatchNumText, moreRedManText, topListTitleText);
    }
    // The message joins a fixed prefix with the resource name of the failed id, in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
