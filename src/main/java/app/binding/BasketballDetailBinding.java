/*
 * Holds typed references to the views of the basketball match detail screen, whose root is a
 * CoordinatorLayout. Instances come only from the static bind method, because the constructor is
 * private. bind looks up all twenty-two required child views by id in a fixed order. It then
 * either passes them all to the constructor or stops at the first one not found and throws.
 * Callers then read the views through the public final fields.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.common.weight.TwinkleTextView;

public final class BasketballDetailBinding {
  /**
   * Kept privately as the CoordinatorLayout cast of the argument given to bind, so it is that same
   * root object and not a view found below it.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ImageView teamOneLogo;

  public final ImageView teamTwoLogo;

  public final ImageView rightCollectedIcon;

  public final LinearLayout timeLayout;

  public final TabLayout tabLayout;

  public final TextView halfScoreText;

  public final TextView overtimeText;

  public final TextView scoreText;

  public final TextView centerLeagueText;

  public final TextView centerTimeText;

  public final TextView paceText;

  public final TextView leftLeagueText;

  public final TextView team1NameText;

  public final TextView team2NameText;

  public final TextView team1LevelText;

  public final TextView team2LevelText;

  /**
   * Typed as TwinkleTextView, so the view under this id must be of that class or a subclass, or
   * the cast in bind throws ClassCastException.
   */
  public final TwinkleTextView pacePulseText;

  public final TextView centerTitleText;

  public final TextView leftBackText;

  public final ViewPager viewPager;

  /**
   * Only stores the references and makes no checks of its own; the guarantee that no field is null
   * comes from bind, which calls this only after every lookup succeeded.
   */
  private BasketballDetailBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar, ImageView teamOneLogo, ImageView teamTwoLogo,
      ImageView rightCollectedIcon, LinearLayout timeLayout, TabLayout tabLayout,
      TextView halfScoreText, TextView overtimeText, TextView scoreText, TextView centerLeagueText,
      TextView centerTimeText, TextView paceText, TextView leftLeagueText, TextView team1NameText,
      TextView team2NameText, TextView team1LevelText, TextView team2LevelText,
      TwinkleTextView pacePulseText, TextView centerTitleText, TextView leftBackText,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.teamOneLogo = teamOneLogo;
    this.teamTwoLogo = teamTwoLogo;
    this.rightCollectedIcon = rightCollectedIcon;
    this.timeLayout = timeLayout;
    this.tabLayout = tabLayout;
    this.halfScoreText = halfScoreText;
    this.overtimeText = overtimeText;
    this.scoreText = scoreText;
    this.centerLeagueText = centerLeagueText;
    this.centerTimeText = centerTimeText;
    this.paceText = paceText;
    this.leftLeagueText = leftLeagueText;
    this.team1NameText = team1NameText;
    this.team2NameText = team2NameText;
    this.team1LevelText = team1LevelText;
    this.team2LevelText = team2LevelText;
    this.pacePulseText = pacePulseText;
    this.centerTitleText = centerTitleText;
    this.leftBackText = leftBackText;
    this.viewPager = viewPager;
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants and
   * returns null when none has the id. A missing view therefore shows up as a null here rather
   * than an exception, and a root that is not a ViewGroup fails at the first lookup.
   */
  public static BasketballDetailBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Every failed check breaks to the error path below, skipping the return; reaching the return
    // means all twenty-two views were found.
    missingId: {
      // The order of these lookups decides which id is reported. If both the collapsing toolbar
      // and the tab layout were missing, the collapsing toolbar's id would be named, because it is
      // checked first.
      id = R.id.appBar_basketball_detail;
      // If a view with this id exists but is not an AppBarLayout, the cast throws
      // ClassCastException rather than the missing-view error below.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToobar_basketball_detail;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imageView_basketball_detail_match_team_1_logo;
      ImageView teamOneLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teamOneLogo == null) {
        break missingId;
      }

      id = R.id.imageView_basketball_detail_match_team_2_logo;
      ImageView teamTwoLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teamTwoLogo == null) {
        break missingId;
      }

      id = R.id.imageView_right_collected;
      ImageView rightCollectedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightCollectedIcon == null) {
        break missingId;
      }

      id = R.id.lyTime;
      LinearLayout timeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout_basketball_detail;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView_basketball_detail_half_score;
      TextView halfScoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (halfScoreText == null) {
        break missingId;
      }

      id = R.id.textView_basketball_detail_overtime;
      TextView overtimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overtimeText == null) {
        break missingId;
      }

      id = R.id.textView_basketball_detail_score;
      TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.textView_center_league;
      TextView centerLeagueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerLeagueText == null) {
        break missingId;
      }

      id = R.id.textView_center_time;
      TextView centerTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerTimeText == null) {
        break missingId;
      }

      id = R.id.textView_football_detail_pace;
      TextView paceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paceText == null) {
        break missingId;
      }

      id = R.id.textView_left_league;
      TextView leftLeagueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftLeagueText == null) {
        break missingId;
      }

      id = R.id.textView_resourceDetails_match_team_1;
      TextView team1NameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (team1NameText == null) {
        break missingId;
      }

      id = R.id.textView_resourceDetails_match_team_2;
      TextView team2NameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (team2NameText == null) {
        break missingId;
      }

      id = R.id.tvLeagueLevelTeam1;
      TextView team1LevelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (team1LevelText == null) {
        break missingId;
      }

      id = R.id.tvLeagueLevelTeam2;
      TextView team2LevelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (team2LevelText == null) {
        break missingId;
      }

      id = R.id.twinkleTextView_basketball_detail_pace;
      TwinkleTextView pacePulseText = (TwinkleTextView) ViewBindings.findChildViewById(rootView, id);
      if (pacePulseText == null) {
        break missingId;
      }

      id = R.id.txt_center_title;
      TextView centerTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerTitleText == null) {
        break missingId;
      }

      id = R.id.txt_left_back;
      TextView leftBackText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftBackText == null) {
        break missingId;
      }

      // Checked last, so its id is reported only when every view before it was found.
      id = R.id.viewPager_basketball_detail;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all lookups, so a root of another
      // type passes every check and then fails with ClassCastException.
      return new BasketballDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, teamOneLogo, teamTwoLogo, rightCollectedIcon, timeLayout, tabLayout,
          halfScoreText, overtimeText, scoreText, centerLeagueText, centerTimeText, paceText,
          leftLeagueText, team1NameText, team2NameText, team1LevelText, team2LevelText,
          pacePulseText, centerTitleText, leftBackText, viewPager);
    }
    // Turns the numeric id left by the break into its resource name, in package:type/entry form,
    // so the message names the view. getResourceName throws Resources.NotFoundException instead if
    // the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no null return, so a caller either gets a binding with every field set or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
