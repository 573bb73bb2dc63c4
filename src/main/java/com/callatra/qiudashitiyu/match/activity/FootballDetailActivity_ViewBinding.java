/*
 * Binds the activity's view fields from the inflated layout, wires the back and follow clicks, and
 * undoes both in unbind. The constructor looks up each required view by id and assigns it straight
 * into the target's public fields; the follow icon serves both as a field and as a click source.
 * Clicks go through DebouncedClickListener into the activity's back and matchFollow methods.
 * unbind may run only once: it clears the target, nulls the bound fields and detaches both
 * listeners.
 */
package com.callatra.qiudashitiyu.match.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.weight.TwinkleTextView;

import binding.DebouncedClickListener;
import binding.ViewFinder;

public class FootballDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, which uses its null value to detect a second call.
   */
  private FootballDetailActivity target;

  /**
   * Views that received click listeners are kept so unbind can detach them.
   */
  private View matchFollowView;
  private View backView;


  /**
   * source is the root searched for every id; the quoted strings name the field or method that
   * each lookup serves.
   */
  public FootballDetailActivity_ViewBinding(final FootballDetailActivity target, View source) {
    this.target = target;

    // 比赛状态
    target.textView_football_detail_pace = ViewFinder.findRequiredViewAsType(source, R.id.textView_football_detail_pace,
        "field 'textView_football_detail_pace'", TextView.class);
    // 主队图标
    target.imageView_football_detail_match_team_1_logo = ViewFinder.findRequiredViewAsType(source, R.id.imageView_football_detail_match_team_1_logo,
        "field 'imageView_football_detail_match_team_1_logo'", ImageView.class);
    // 主队名称
    target.textView_resourceDetails_match_team_1 = ViewFinder.findRequiredViewAsType(source, R.id.textView_resourceDetails_match_team_1,
        "field 'textView_resourceDetails_match_team_1'", TextView.class);
    // 比分
    target.textView_football_detail_score = ViewFinder.findRequiredViewAsType(source, R.id.textView_football_detail_score,
        "field 'textView_football_detail_score'", TextView.class);
    // 比赛进行中动画效果
    target.twinkleTextView_football_detail_pace = ViewFinder.findRequiredViewAsType(source, R.id.twinkleTextView_football_detail_pace,
        "field 'twinkleTextView_football_detail_pace'", TwinkleTextView.class);
    // 半场比分
    target.textView_football_detail_half_score = ViewFinder.findRequiredViewAsType(source, R.id.textView_football_detail_half_score,
        "field 'textView_football_detail_half_score'", TextView.class);
    // 客队图标
    target.imageView_football_detail_match_team_2_logo = ViewFinder.findRequiredViewAsType(source, R.id.imageView_football_detail_match_team_2_logo,
        "field 'imageView_football_detail_match_team_2_logo'", ImageView.class);
    // 客队名称
    target.textView_resourceDetails_match_team_2 = ViewFinder.findRequiredViewAsType(source, R.id.textView_resourceDetails_match_team_2,
        "field 'textView_resourceDetails_match_team_2'", TextView.class);
    // 加时等文字
    target.textView_football_detail_overtime = ViewFinder.findRequiredViewAsType(source, R.id.textView_football_detail_overtime,
        "field 'textView_football_detail_overtime'", TextView.class);
    // 折叠时显示的标题
    target.txt_center_title = ViewFinder.findRequiredViewAsType(source, R.id.txt_center_title,
        "field 'txt_center_title'", TextView.class);
    // 关注按钮
    View matchFollow = ViewFinder.findRequiredView(source, R.id.imageView_right_collected,
        "field 'imageView_right_collected' and method 'matchFollow'");
    // The view found once is cast for the field and reused as the click source, so one lookup
    // serves both bindings.
    target.imageView_right_collected = ViewFinder.castView(matchFollow, R.id.imageView_right_collected,
        "field 'imageView_right_collected'", ImageView.class);
    matchFollowView = matchFollow;
    // Each debounced click calls matchFollow on the captured activity.
    matchFollow.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View view) {
        target.matchFollow();
      }
    });

    // 左侧联赛名
    target.textView_left_league = ViewFinder.findRequiredViewAsType(source, R.id.textView_left_league,
        "field 'textView_left_league'", TextView.class);
    // 比赛时间
    target.textView_center_time = ViewFinder.findRequiredViewAsType(source, R.id.textView_center_time,
        "field 'textView_center_time'", TextView.class);
    // 中间的联赛名
    target.textView_center_league = ViewFinder.findRequiredViewAsType(source, R.id.textView_center_league,
        "field 'textView_center_league'", TextView.class);
    // 联赛排名，主队
    target.tvLeagueLevelTeam1 = ViewFinder.findRequiredViewAsType(source, R.id.tvLeagueLevelTeam1,
        "field 'tvLeagueLevelTeam1'", TextView.class);
    // 联赛排名，客队
    target.tvLeagueLevelTeam2 = ViewFinder.findRequiredViewAsType(source, R.id.tvLeagueLevelTeam2,
        "field 'tvLeagueLevelTeam2'", TextView.class);

    // 比赛详情分页
    target.viewPager_football_detail = ViewFinder.findRequiredViewAsType(source, R.id.viewPager_football_detail,
        "field 'viewPager_football_detail'", ViewPager.class);

    // The app bar and tab layout get no handlers here; initViews and initTabs attach their
    // listeners.
    target.appBar_football_detail = ViewFinder.findRequiredViewAsType(source, R.id.appBar_football_detail,
        "field 'appBar_football_detail'", AppBarLayout.class);
    target.tabLayout_football_detail = ViewFinder.findRequiredViewAsType(source, R.id.tabLayout_football_detail,
        "field 'tabLayout_football_detail'", TabLayout.class);

    // 返回按钮
    View back = ViewFinder.findRequiredView(source, R.id.txt_left_back, "method 'back'");
    // Only the listener holder is kept for the back button; the activity has no field for it.
    backView = back;
    back.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    FootballDetailActivity activity = target;
    // A second call throws, because the first one set target to null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Nulling the fields drops the activity's references to the views.
    activity.textView_football_detail_pace = null;
    activity.imageView_football_detail_match_team_1_logo = null;
    activity.textView_resourceDetails_match_team_1 = null;
    activity.textView_football_detail_score = null;
    activity.twinkleTextView_football_detail_pace = null;
    activity.textView_football_detail_half_score = null;
    activity.imageView_football_detail_match_team_2_logo = null;
    activity.textView_resourceDetails_match_team_2 = null;
    activity.textView_football_detail_overtime = null;
    activity.txt_center_title = null;
    activity.imageView_right_collected = null;

    activity.textView_left_league = null;
    activity.textView_center_time = null;
    activity.textView_center_league = null;
    activity.tvLeagueLevelTeam1 = null;
    activity.tvLeagueLevelTeam2 = null;

    activity.viewPager_football_detail = null;
    activity.appBar_football_detail = null;
    activity.tabLayout_football_detail = null;

    // The listeners are detached so the views no longer hold the handlers that capture the
    // activity.
    matchFollowView.setOnClickListener(null);
    matchFollowView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
