/*
 * Binds the match list screen: a RelativeLayout root holding two ImageViews, a LinearLayout
 * container, two RecyclerViews, two SwipeRefreshLayouts, two TabLayouts and a TextView. bind
 * resolves the ten children by id in a fixed order and constructs the binding only after every one
 * is found, casting the root last. The first missing id jumps past the return to a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;

public final class MatchListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rightScreenImage;

  @NonNull
  public final ImageView matchSettingImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView matchList;

  /**
   * Unlike the expert details binding, where the refresh layout is the root, both refresh layouts
   * here are descendants found by id, so they are distinct from rootView.
   */
  @NonNull
  public final SwipeRefreshLayout matchRefreshLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final SwipeRefreshLayout resultRefreshLayout;

  @NonNull
  public final TabLayout ballTabs;

  @NonNull
  public final TabLayout matchTabs;

  @NonNull
  public final TextView matchChangeText;

  /**
   * Ten children follow the root positionally, and the RecyclerView and SwipeRefreshLayout
   * parameters alternate. Swapping matchList with resultList, or the two refresh layouts, compiles
   * but binds the wrong views.
   */
  private MatchListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rightScreenImage,
      @NonNull ImageView matchSettingImage, @NonNull LinearLayout container,
      @NonNull RecyclerView matchList, @NonNull SwipeRefreshLayout matchRefreshLayout,
      @NonNull RecyclerView resultList, @NonNull SwipeRefreshLayout resultRefreshLayout,
      @NonNull TabLayout ballTabs, @NonNull TabLayout matchTabs, @NonNull TextView matchChangeText) {
    this.rootView = rootView;
    this.rightScreenImage = rightScreenImage;
    this.matchSettingImage = matchSettingImage;
    this.container = container;
    this.matchList = matchList;
    this.matchRefreshLayout = matchRefreshLayout;
    this.resultList = resultList;
    this.resultRefreshLayout = resultRefreshLayout;
    this.ballTabs = ballTabs;
    this.matchTabs = matchTabs;
    this.matchChangeText = matchChangeText;
  }

  @NonNull
  public static MatchListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.imageView_match_rightScreen;
      ImageView rightScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (rightScreenImage == null) {
        break missingId;
      }

      id = R.id.imageViewMatchSetting;
      ImageView matchSettingImage = ViewBindings.findChildViewById(rootView, id);
      if (matchSettingImage == null) {
        break missingId;
      }

      id = R.id.llyContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recyclerView_matchList;
      RecyclerView matchList = ViewBindings.findChildViewById(rootView, id);
      if (matchList == null) {
        break missingId;
      }

      id = R.id.refreshLayout_matchList;
      // The refresh layout and its neighbouring list are checked as separate ids, so either one
      // missing fails the bind on its own.
      SwipeRefreshLayout matchRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRes;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.srRes;
      SwipeRefreshLayout resultRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabBall;
      TabLayout ballTabs = ViewBindings.findChildViewById(rootView, id);
      if (ballTabs == null) {
        break missingId;
      }

      id = R.id.tabLayout_match;
      TabLayout matchTabs = ViewBindings.findChildViewById(rootView, id);
      if (matchTabs == null) {
        break missingId;
      }

      id = R.id.tvMatchChange;
      TextView matchChangeText = ViewBindings.findChildViewById(rootView, id);
      if (matchChangeText == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned non-null. The RelativeLayout cast is the last
      // check, so a root of another type throws ClassCastException instead of the missing-view
      // error.
      return new MatchListBinding((RelativeLayout) rootView, rightScreenImage, matchSettingImage,
          container, matchList, matchRefreshLayout, resultList, resultRefreshLayout, ballTabs,
          matchTabs, matchChangeText);
    }
    // For example, with every view present except tvMatchChange, the walk reaches the last check
    // and breaks with id set to it. The message then ends with getResourceName's
    // <package>:id/tvMatchChange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
