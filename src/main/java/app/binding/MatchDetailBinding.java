/*
 * Binds a LinearLayout-rooted layout with sixteen named children: a BadgeViewPro, three
 * ImageViews, two LinearLayouts, a MinSpacingTabLayout, six TextViews, a MarqueeTextView, a video
 * player view and a ViewPager. bind resolves each ID in a fixed order and throws a
 * NullPointerException naming the first absent one. When every lookup succeeds, it hands all
 * sixteen views to the private constructor, which stores them in public final fields. The binding
 * only holds references and does no setup on the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.common.weight.MarqueeTextView;
import com.callatra.qiudashitiyu.common.weight.MinSpacingTabLayout;
import com.callatra.qiudashitiyu.common.weight.badgeview.BadgeViewPro;
import com.yc.video.player.VideoPlayer;

public final class MatchDetailBinding {
  /**
   * The LinearLayout passed to bind; every public field is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeViewPro followCountView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView teamGuestImage;

  @NonNull
  public final ImageView teamHostImage;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final LinearLayout tabContainerLayout;

  @NonNull
  public final MinSpacingTabLayout tabLayout;

  @NonNull
  public final TextView expertNameText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView hotCountText;

  @NonNull
  public final MarqueeTextView noticeText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView teamGuestNameText;

  @NonNull
  public final TextView teamHostNameText;

  @NonNull
  public final VideoPlayer videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional and several share a type (six TextViews, three ImageViews, two
   * LinearLayouts). Reordering parameters without updating the call in bind would compile and
   * assign views to the wrong fields.
   */
  private MatchDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BadgeViewPro followCountView, @NonNull ImageView headImage,
      @NonNull ImageView teamGuestImage, @NonNull ImageView teamHostImage,
      @NonNull LinearLayout noticeLayout, @NonNull LinearLayout tabContainerLayout,
      @NonNull MinSpacingTabLayout tabLayout, @NonNull TextView expertNameText,
      @NonNull TextView followText, @NonNull TextView hotCountText,
      @NonNull MarqueeTextView noticeText, @NonNull TextView scoreText,
      @NonNull TextView teamGuestNameText, @NonNull TextView teamHostNameText,
      @NonNull VideoPlayer videoPlayer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.followCountView = followCountView;
    this.headImage = headImage;
    this.teamGuestImage = teamGuestImage;
    this.teamHostImage = teamHostImage;
    this.noticeLayout = noticeLayout;
    this.tabContainerLayout = tabContainerLayout;
    this.tabLayout = tabLayout;
    this.expertNameText = expertNameText;
    this.followText = followText;
    this.hotCountText = hotCountText;
    this.noticeText = noticeText;
    this.scoreText = scoreText;
    this.teamGuestNameText = teamGuestNameText;
    this.teamHostNameText = teamHostNameText;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MatchDetailBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the exception after a break reports exactly the view
    // that was absent.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when more than one is absent; only the first
      // failing one is named.
      id = R.id.bvp_follow_count;
      BadgeViewPro followCountView = ViewBindings.findChildViewById(rootView, id);
      if (followCountView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_team_guest;
      ImageView teamGuestImage = ViewBindings.findChildViewById(rootView, id);
      if (teamGuestImage == null) {
        break missingId;
      }

      id = R.id.iv_team_host;
      ImageView teamHostImage = ViewBindings.findChildViewById(rootView, id);
      if (teamHostImage == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout tabContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabContainerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The declared type is MinSpacingTabLayout. A view with this ID of another class throws
      // ClassCastException rather than reaching the missing-ID message.
      MinSpacingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_expert_name;
      TextView expertNameText = ViewBindings.findChildViewById(rootView, id);
      if (expertNameText == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.tv_hot_count;
      TextView hotCountText = ViewBindings.findChildViewById(rootView, id);
      if (hotCountText == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      // Declared as MarqueeTextView, so the view under this ID must be that subclass. It is found
      // independently of noticeLayout, and both lookups must succeed.
      MarqueeTextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.tv_team_guest_name;
      TextView teamGuestNameText = ViewBindings.findChildViewById(rootView, id);
      if (teamGuestNameText == null) {
        break missingId;
      }

      id = R.id.tv_team_host_name;
      TextView teamHostNameText = ViewBindings.findChildViewById(rootView, id);
      if (teamHostNameText == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      // The video player is located like any other view. Nothing here starts, configures or
      // releases it; that is left to whoever holds the binding.
      VideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup; passing it guarantees all sixteen fields are non-null.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the top element is a LinearLayout; another type throws ClassCastException
      // here.
      return new MatchDetailBinding((LinearLayout) rootView, followCountView, headImage,
          teamGuestImage, teamHostImage, noticeLayout, tabContainerLayout, tabLayout,
          expertNameText, followText, hotCountText, noticeText, scoreText, teamGuestNameText,
          teamHostNameText, videoPlayer, viewPager);
    }
    // getResourceName turns the numeric ID of the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
