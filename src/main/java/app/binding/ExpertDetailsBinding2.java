/*
 * Binds a LinearLayout-rooted layout of 25 child views to public final fields: an AppBarLayout,
 * two ImageViews, two LinearLayouts, three RecyclerViews, three RadioButtons, a RadioGroup, a
 * SwipeRefreshLayout and twelve TextViews. bind is the only way to build an instance. It resolves
 * each ID in a fixed order and stops at the first one that yields null, throwing a
 * NullPointerException that names that ID. Otherwise it passes every result to the private
 * constructor, which only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.callatra.qiudashitiyu.R;

public final class ExpertDetailsBinding2 {
  /**
   * The view passed to bind, cast to LinearLayout there; all the public fields are descendants of
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final ImageView expertHeadImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout goodAtLeagueLayout;

  @NonNull
  public final LinearLayout expertInfoLayout;

  @NonNull
  public final RecyclerView nearTenBetList;

  @NonNull
  public final RadioButton hitRate10Button;

  @NonNull
  public final RadioButton hitRate30Button;

  @NonNull
  public final RadioButton hitRate5Button;

  @NonNull
  public final RecyclerView historyRecommendList;

  /**
   * Unlike bindings whose root is the refresh layout, this one is a descendant found by its own
   * ID.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup expertListGroup;

  @NonNull
  public final RecyclerView goodAtLeagueList;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView expertHitText;

  @NonNull
  public final TextView expertIdentityText;

  @NonNull
  public final TextView expertNameText;

  @NonNull
  public final TextView recentRedText;

  @NonNull
  public final TextView betRateText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView goodAtLeagueText;

  @NonNull
  public final TextView maxRedNumText;

  @NonNull
  public final TextView newRecommendTitleText;

  @NonNull
  public final TextView recentText;

  /**
   * Parameter order must match the argument list in bind exactly. Many parameters share a type
   * (twelve TextViews, three RecyclerViews, three RadioButtons), so swapping two of the same type
   * would still compile but wire the wrong view to a field.
   */
  private ExpertDetailsBinding2(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView fansCount, @NonNull ImageView expertHeadImage,
      @NonNull ImageView backImage, @NonNull LinearLayout goodAtLeagueLayout,
      @NonNull LinearLayout expertInfoLayout, @NonNull RecyclerView nearTenBetList,
      @NonNull RadioButton hitRate10Button, @NonNull RadioButton hitRate30Button,
      @NonNull RadioButton hitRate5Button, @NonNull RecyclerView historyRecommendList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RadioGroup expertListGroup,
      @NonNull RecyclerView goodAtLeagueList, @NonNull TextView descriptionText,
      @NonNull TextView expertHitText, @NonNull TextView expertIdentityText,
      @NonNull TextView expertNameText, @NonNull TextView recentRedText,
      @NonNull TextView betRateText, @NonNull TextView followText,
      @NonNull TextView goodAtLeagueText, @NonNull TextView maxRedNumText,
      @NonNull TextView newRecommendTitleText, @NonNull TextView recentText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fansCount = fansCount;
    this.expertHeadImage = expertHeadImage;
    this.backImage = backImage;
    this.goodAtLeagueLayout = goodAtLeagueLayout;
    this.expertInfoLayout = expertInfoLayout;
    this.nearTenBetList = nearTenBetList;
    this.hitRate10Button = hitRate10Button;
    this.hitRate30Button = hitRate30Button;
    this.hitRate5Button = hitRate5Button;
    this.historyRecommendList = historyRecommendList;
    this.refreshLayout = refreshLayout;
    this.expertListGroup = expertListGroup;
    this.goodAtLeagueList = goodAtLeagueList;
    this.descriptionText = descriptionText;
    this.expertHitText = expertHitText;
    this.expertIdentityText = expertIdentityText;
    this.expertNameText = expertNameText;
    this.recentRedText = recentRedText;
    this.betRateText = betRateText;
    this.followText = followText;
    this.goodAtLeagueText = goodAtLeagueText;
    this.maxRedNumText = maxRedNumText;
    this.newRecommendTitleText = newRecommendTitleText;
    this.recentText = recentText;
  }

  @NonNull
  public static ExpertDetailsBinding2 bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a break leaves the labeled block
    // it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order. If several IDs are absent, only the first one in this order is
      // reported, so supplying it may reveal the next.
      id = R.id.appBar;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view carries the ID.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fansCount;
      TextView fansCount = ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.imageView_expert_head;
      ImageView expertHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (expertHeadImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.llyGoodAtLeague;
      LinearLayout goodAtLeagueLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodAtLeagueLayout == null) {
        break missingId;
      }

      id = R.id.lyExpertInfo;
      LinearLayout expertInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertInfoLayout == null) {
        break missingId;
      }

      id = R.id.nearTenBetRv;
      // The found view is cast to the local's declared type through generic inference. A view with
      // this ID but another class throws ClassCastException here rather than breaking out to the
      // missing-ID message.
      RecyclerView nearTenBetList = ViewBindings.findChildViewById(rootView, id);
      if (nearTenBetList == null) {
        break missingId;
      }

      // Each of the three hit-rate buttons is checked on its own, so a layout lacking any one of
      // them fails at that lookup.
      id = R.id.rbHitRate10;
      RadioButton hitRate10Button = ViewBindings.findChildViewById(rootView, id);
      if (hitRate10Button == null) {
        break missingId;
      }

      id = R.id.rbHitRate30;
      RadioButton hitRate30Button = ViewBindings.findChildViewById(rootView, id);
      if (hitRate30Button == null) {
        break missingId;
      }

      id = R.id.rbHitRate5;
      RadioButton hitRate5Button = ViewBindings.findChildViewById(rootView, id);
      if (hitRate5Button == null) {
        break missingId;
      }

      id = R.id.recyclerView_history_recommend;
      RecyclerView historyRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (historyRecommendList == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Found by ID like the other children; the root itself is not used as the refresh layout
      // here.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rgExpertList;
      RadioGroup expertListGroup = ViewBindings.findChildViewById(rootView, id);
      if (expertListGroup == null) {
        break missingId;
      }

      id = R.id.rvGoodAtLeague;
      RecyclerView goodAtLeagueList = ViewBindings.findChildViewById(rootView, id);
      if (goodAtLeagueList == null) {
        break missingId;
      }

      id = R.id.textView_expertDetails_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.textView_expert_hit;
      TextView expertHitText = ViewBindings.findChildViewById(rootView, id);
      if (expertHitText == null) {
        break missingId;
      }

      id = R.id.textView_expert_identity;
      TextView expertIdentityText = ViewBindings.findChildViewById(rootView, id);
      if (expertIdentityText == null) {
        break missingId;
      }

      id = R.id.textView_expert_name;
      TextView expertNameText = ViewBindings.findChildViewById(rootView, id);
      if (expertNameText == null) {
        break missingId;
      }

      id = R.id.textView_expert_recentRed;
      TextView recentRedText = ViewBindings.findChildViewById(rootView, id);
      if (recentRedText == null) {
        break missingId;
      }

      id = R.id.tvBetRate;
      TextView betRateText = ViewBindings.findChildViewById(rootView, id);
      if (betRateText == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.tvGoodAtLeague;
      TextView goodAtLeagueText = ViewBindings.findChildViewById(rootView, id);
      if (goodAtLeagueText == null) {
        break missingId;
      }

      id = R.id.tvMaxRedNum;
      TextView maxRedNumText = ViewBindings.findChildViewById(rootView, id);
      if (maxRedNumText == null) {
        break missingId;
      }

      // The same ID is also looked up by ExpertDetailsHeaderBinding. Each binding searches only
      // under its own root, so the two lookups do not interfere.
      id = R.id.tvNewRecommendTitle;
      TextView newRecommendTitleText = ViewBindings.findChildViewById(rootView, id);
      if (newRecommendTitleText == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      // Last lookup; once it succeeds, every field is known to be non-null.
      TextView recentText = ViewBindings.findChildViewById(rootView, id);
      if (recentText == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's top element is another type.
      return new ExpertDetailsBinding2((LinearLayout) rootView, appBar, fansCount, expertHeadImage,
          backImage, goodAtLeagueLayout, expertInfoLayout, nearTenBetList, hitRate10Button,
          hitRate30Button, hitRate5Button, historyRecommendList, refreshLayout, expertListGroup,
          goodAtLeagueList, descriptionText, expertHitText, expertIdentityText, expertNameText,
          recentRedText, betRateText, followText, goodAtLeagueText, maxRedNumText,
          newRecommendTitleText, recentText);
    }
    // Reached only through a break; getResourceName converts the numeric ID to its full name so
    // the exception message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
