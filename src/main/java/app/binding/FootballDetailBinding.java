/*
 * Binds the football match detail screen: a CoordinatorLayout root with a collapsing app bar, team
 * logos and names, score, time and league texts, a tab strip and a ViewPager. bind resolves
 * twenty-two children by id, one after another in a fixed order. It hands them with the cast root
 * to the private constructor only when all are found. The first absent id breaks the walk and is
 * reported by name in a NullPointerException. Callers therefore get either a binding whose public
 * fields are all non-null or an exception.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.common.weight.TwinkleTextView;

public final class FootballDetailBinding {
  /**
   * Holds the object passed to bind, cast once at construction. It is the parent under which every
   * public field below was found.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public final field is assigned once in the constructor. Because only bind calls it, after
   * its null checks, none is null for a live instance.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView team1Logo;

  @NonNull
  public final ImageView team2Logo;

  @NonNull
  public final ImageView collectedImage;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TabLayout detailTabs;

  @NonNull
  public final TextView centerLeagueText;

  @NonNull
  public final TextView centerTimeText;

  @NonNull
  public final TextView halfScoreText;

  @NonNull
  public final TextView overtimeText;

  @NonNull
  public final TextView paceText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView leftLeagueText;

  @NonNull
  public final TextView team1NameText;

  @NonNull
  public final TextView team2NameText;

  @NonNull
  public final TextView leagueLevelTeam1Text;

  @NonNull
  public final TextView leagueLevelTeam2Text;

  /**
   * Typed as the project's TwinkleTextView, so the layout must declare that class under this id. A
   * plain TextView there would fail the cast in bind.
   */
  @NonNull
  public final TwinkleTextView pacePulseText;

  @NonNull
  public final TextView centerTitleText;

  @NonNull
  public final TextView leftBackText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Twenty-two children plus the root are passed positionally, and thirteen of them are TextView
   * parameters. Reordering parameters here or arguments in bind compiles silently and changes
   * which view a field points at.
   */
  private FootballDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView team1Logo,
      @NonNull ImageView team2Logo, @NonNull ImageView collectedImage,
      @NonNull LinearLayout timeLayout, @NonNull TabLayout detailTabs,
      @NonNull TextView centerLeagueText, @NonNull TextView centerTimeText,
      @NonNull TextView halfScoreText, @NonNull TextView overtimeText, @NonNull TextView paceText,
      @NonNull TextView scoreText, @NonNull TextView leftLeagueText, @NonNull TextView team1NameText,
      @NonNull TextView team2NameText, @NonNull TextView leagueLevelTeam1Text,
      @NonNull TextView leagueLevelTeam2Text, @NonNull TwinkleTextView pacePulseText,
      @NonNull TextView centerTitleText, @NonNull TextView leftBackText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.team1Logo = team1Logo;
    this.team2Logo = team2Logo;
    this.collectedImage = collectedImage;
    this.timeLayout = timeLayout;
    this.detailTabs = detailTabs;
    this.centerLeagueText = centerLeagueText;
    this.centerTimeText = centerTimeText;
    this.halfScoreText = halfScoreText;
    this.overtimeText = overtimeText;
    this.paceText = paceText;
    this.scoreText = scoreText;
    this.leftLeagueText = leftLeagueText;
    this.team1NameText = team1NameText;
    this.team2NameText = team2NameText;
    this.leagueLevelTeam1Text = leagueLevelTeam1Text;
    this.leagueLevelTeam2Text = leagueLevelTeam2Text;
    this.pacePulseText = pacePulseText;
    this.centerTitleText = centerTitleText;
    this.leftBackText = leftBackText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FootballDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.appBar_football_detail;
      // Each lookup's target type comes from the local variable through the generic return of
      // findChildViewById. A view of the wrong class under an id raises ClassCastException at that
      // assignment, which the missing-id path does not catch.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToobar_football_detail;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imageView_football_detail_match_team_1_logo;
      ImageView team1Logo = ViewBindings.findChildViewById(rootView, id);
      if (team1Logo == null) {
        break missingId;
      }

      id = R.id.imageView_football_detail_match_team_2_logo;
      ImageView team2Logo = ViewBindings.findChildViewById(rootView, id);
      if (team2Logo == null) {
        break missingId;
      }

      // Here, as in every lookup, a null result means no descendant of the root carries this id.
      // The break leaves id set to it, so the message below names it.
      id = R.id.imageView_right_collected;
      ImageView collectedImage = ViewBindings.findChildViewById(rootView, id);
      if (collectedImage == null) {
        break missingId;
      }

      id = R.id.lyTime;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // The tab strip and the ViewPager at the end are both required. bind only finds them and
      // does not connect them to each other.
      id = R.id.tabLayout_football_detail;
      TabLayout detailTabs = ViewBindings.findChildViewById(rootView, id);
      if (detailTabs == null) {
        break missingId;
      }

      id = R.id.textView_center_league;
      TextView centerLeagueText = ViewBindings.findChildViewById(rootView, id);
      if (centerLeagueText == null) {
        break missingId;
      }

      id = R.id.textView_center_time;
      TextView centerTimeText = ViewBindings.findChildViewById(rootView, id);
      if (centerTimeText == null) {
        break missingId;
      }

      id = R.id.textView_football_detail_half_score;
      TextView halfScoreText = ViewBindings.findChildViewById(rootView, id);
      if (halfScoreText == null) {
        break missingId;
      }

      id = R.id.textView_football_detail_overtime;
      TextView overtimeText = ViewBindings.findChildViewById(rootView, id);
      if (overtimeText == null) {
        break missingId;
      }

      id = R.id.textView_football_detail_pace;
      TextView paceText = ViewBindings.findChildViewById(rootView, id);
      if (paceText == null) {
        break missingId;
      }

      id = R.id.textView_football_detail_score;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.textView_left_league;
      TextView leftLeagueText = ViewBindings.findChildViewById(rootView, id);
      if (leftLeagueText == null) {
        break missingId;
      }

      // The field name and the resource id differ here: callers use team1NameText, while the
      // layout must carry textView_resourceDetails_match_team_1.
      id = R.id.textView_resourceDetails_match_team_1;
      TextView team1NameText = ViewBindings.findChildViewById(rootView, id);
      if (team1NameText == null) {
        break missingId;
      }

      id = R.id.textView_resourceDetails_match_team_2;
      TextView team2NameText = ViewBindings.findChildViewById(rootView, id);
      if (team2NameText == null) {
        break missingId;
      }

      id = R.id.tvLeagueLevelTeam1;
      TextView leagueLevelTeam1Text = ViewBindings.findChildViewById(rootView, id);
      if (leagueLevelTeam1Text == null) {
        break missingId;
      }

      id = R.id.tvLeagueLevelTeam2;
      TextView leagueLevelTeam2Text = ViewBindings.findChildViewById(rootView, id);
      if (leagueLevelTeam2Text == null) {
        break missingId;
      }

      id = R.id.twinkleTextView_football_detail_pace;
      TwinkleTextView pacePulseText = ViewBindings.findChildViewById(rootView, id);
      if (pacePulseText == null) {
        break missingId;
      }

      id = R.id.txt_center_title;
      TextView centerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (centerTitleText == null) {
        break missingId;
      }

      id = R.id.txt_left_back;
      TextView leftBackText = ViewBindings.findChildViewById(rootView, id);
      if (leftBackText == null) {
        break missingId;
      }

      id = R.id.viewPager_football_detail;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root cast happens last, so
      // a root of another type yields ClassCastException only after every child check has passed.
      return new FootballDetailBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          team1Logo, team2Logo, collectedImage, timeLayout, detailTabs, centerLeagueText,
          centerTimeText, halfScoreText, overtimeText, paceText, scoreText, leftLeagueText,
          team1NameText, team2NameText, leagueLevelTeam1Text, leagueLevelTeam2Text, pacePulseText,
          centerTitleText, leftBackText, viewPager);
    }
    // For example, if the layout lacks only the ViewPager, all earlier checks pass and id is left
    // at viewPager_football_detail. The thrown message then reads "Missing required view with ID:
    // " followed by <package>:id/viewPager_football_detail, as getResourceName formats it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
