/*
 * Shows one football match: a collapsible header with logos, names, ranks, league, time, status,
 * score and a follow icon, above a tabbed pager of fragments. The match number from the intent
 * must be set before initViews and loadData, because fragment creation and every presenter request
 * use it. The presenter's replies come back through showMatch, showLineup, showInjury,
 * showLiveInfo and toggleAttention, which update the header and pass data to the fragments.
 * showMatch stores the match and only then asks for live info, which showLiveInfo combines with
 * the stored match. The tab-list display flag decides whether the resource and analysis pages
 * exist, so page order, tab titles and page indexes all depend on it.
 */
package com.callatra.qiudashitiyu.match.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsator.sports.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.match.bean.FootballLiveInfoResultBean;
import com.callatra.qiudashitiyu.match.bean.InjuryResult;
import com.callatra.qiudashitiyu.match.bean.MatchLineupResult;
import com.callatra.qiudashitiyu.match.bean.NewMatch;
import com.callatra.qiudashitiyu.match.bean.WebSocketMatchBean;
import com.callatra.qiudashitiyu.match.fragment.FootballActualFragment;
import com.callatra.qiudashitiyu.match.fragment.FootballInformationFragment;
import com.callatra.qiudashitiyu.match.fragment.FootballLineupFragment;
import com.callatra.qiudashitiyu.match.fragment.MatchAnalyseFragment;
import com.callatra.qiudashitiyu.match.fragment.MatchResourceFragment;
import com.callatra.qiudashitiyu.weight.TwinkleTextView;

import helper.FeedbackHelper;

import analytics.Analytics;
import contract.FootballDetailView;
import event.EventMessage;
import login.LoginHelper;
import presenter.FootballDetailPresenter;
import util.ImageLoader;
import util.Logger;
import util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球比赛详情
 */
public class FootballDetailActivity extends BaseActivity<FootballDetailPresenter> implements FootballDetailView {

    /**
     * Filled by bindMatchInfo with the status text, with the running time appended while a match
     * is in progress or in overtime.
     */
    @BindView(R.id.textView_football_detail_pace)
    public TextView textView_football_detail_pace;

    @BindView(R.id.imageView_football_detail_match_team_1_logo)
    public ImageView imageView_football_detail_match_team_1_logo;

    @BindView(R.id.textView_resourceDetails_match_team_1)
    public TextView textView_resourceDetails_match_team_1;

    @BindView(R.id.textView_football_detail_score)
    public TextView textView_football_detail_score;

    /**
     * Visible and blinking with a 1000 ms delay only while a running time other than empty or "0"
     * is present for results 1, 3, 7, 8 or 9; otherwise it is released and hidden.
     */
    @BindView(R.id.twinkleTextView_football_detail_pace)
    public TwinkleTextView twinkleTextView_football_detail_pace;

    @BindView(R.id.textView_football_detail_half_score)
    public TextView textView_football_detail_half_score;

    @BindView(R.id.imageView_football_detail_match_team_2_logo)
    public ImageView imageView_football_detail_match_team_2_logo;

    @BindView(R.id.textView_resourceDetails_match_team_2)
    public TextView textView_resourceDetails_match_team_2;

    @BindView(R.id.textView_football_detail_overtime)
    public TextView textView_football_detail_overtime;

    /**
     * Shown only while the app bar is fully collapsed; it holds host name, full score and guest
     * name.
     */
    @BindView(R.id.txt_center_title)
    public TextView txt_center_title;

    /**
     * Shows the collected or uncollected icon from the match's is_attention value; its clicks
     * reach matchFollow through the binding class.
     */
    @BindView(R.id.imageView_right_collected)
    public ImageView imageView_right_collected;
    @BindView(R.id.textView_left_league)
    public TextView textView_left_league;
    @BindView(R.id.textView_center_time)
    public TextView textView_center_time;
    @BindView(R.id.textView_center_league)
    public TextView textView_center_league;
    @BindView(R.id.tvLeagueLevelTeam1)
    public TextView tvLeagueLevelTeam1;
    @BindView(R.id.tvLeagueLevelTeam2)
    public TextView tvLeagueLevelTeam2;
    @BindView(R.id.viewPager_football_detail)
    public ViewPager viewPager_football_detail;
    @BindView(R.id.appBar_football_detail)
    public AppBarLayout appBar_football_detail;
    @BindView(R.id.tabLayout_football_detail)
    public TabLayout tabLayout_football_detail;
    /**
     * AppBar 状态：0 滚动中，1 完全折叠，2 完全展开
     */
    private int scrollState;
    /**
     * 资料
     */
    MatchResourceFragment resourceFragment;
    /**
     * 分析
     */
    MatchAnalyseFragment analyseFragment;
    /**
     * 实况
     */
    FootballActualFragment actualFragment;
    /**
     * 阵容
     */
    FootballLineupFragment lineupFragment;
    /**
     * 情报
     */
    FootballInformationFragment informationFragment;

    /**
     * Taken from the "match_num" intent extra; used for every presenter request, for creating the
     * resource and analysis fragments, and to filter pushed updates.
     */
    private String matchNum;
    /**
     * Null until showMatch receives a non-null match; matchFollow returns early while it is null,
     * and bindMatchInfo, toggleAttention and showLiveInfo read it.
     */
    private NewMatch match;
    /**
     * Backs MatchPagerAdapter; its order must match the tab titles set in initTabs.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_football_detail;
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.p0(this)
                .i0(false)
                .E();
    }

    @Override
    protected FootballDetailPresenter createPresenter() {
        return new FootballDetailPresenter(this);
    }

    @Override
    protected void readIntent() {
        matchNum = getIntent().getExtras().getString("match_num");
    }

    @Override
    protected void initViews() {
        // The base title bar is hidden because this screen has its own header with back and follow
        // buttons.
        titleBar.setVisibility(View.GONE);
        appBar_football_detail.b(new AppBarLayout.e_2() {

            @Override
            public void a(AppBarLayout appbar, int verticalOffset) {
                // The states follow scrollState: offset 0 gives 2, an offset whose magnitude
                // reaches the total scroll range gives 1, anything between gives 0. Example: with
                // range 300, offset -300 gives 1 and shows the title; offset -120 gives 0 and
                // hides it.
                if (verticalOffset == 0) {
                    // Visibility changes only when the state changes, so repeated callbacks in the
                    // same state leave the view alone.
                    if (scrollState != 2) {
                        txt_center_title.setVisibility(View.GONE);
                    }
                    scrollState = 2;
                } else if (Math.abs(verticalOffset) >= appbar.getTotalScrollRange()) {
                    if (scrollState != 1) {
                        txt_center_title.setVisibility(View.VISIBLE);
                    }
                    scrollState = 1;
                } else {
                    if (scrollState != 0) {
                        txt_center_title.setVisibility(View.GONE);
                    }
                    scrollState = 0;
                }
            }
        });

        // Needs matchNum already set, since initFragments passes it to the resource and analysis
        // fragments.
        initTabs();
    }

    @Override
    protected void loadData() {
        // The detail reply arrives in showMatch, which then requests live info, so live info
        // follows the detail reply.
        presenter.getMatchDetail(1, matchNum);
        presenter.getMatchLineup(matchNum);

        // Extra info is requested only under the same display flag that creates the resource and
        // analysis pages.
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
            presenter.getMatchExtraInfo(1, matchNum);
        }
    }

    private void initFragments() {
        if (fragments != null) {
            // Clearing first keeps a repeated call from appending a second set of pages.
            fragments.clear();
        }

        // With display 1 the list becomes resource, analysis, live, lineup (4 pages); otherwise it
        // is live, lineup (2 pages).
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
            resourceFragment = MatchResourceFragment.newInstance(1, matchNum);
            fragments.add(resourceFragment);
            analyseFragment = MatchAnalyseFragment.newInstance(matchNum, 1);
            fragments.add(analyseFragment);
        }

        // The live and lineup pages are created in both layouts, so actualFragment and
        // lineupFragment are set once this method has run.
        actualFragment = new FootballActualFragment();
        fragments.add(actualFragment);

        lineupFragment = new FootballLineupFragment();
        fragments.add(lineupFragment);
    }

    /**
     * Builds a centered TextView label for the tab that setupWithViewPager already created at
     * position; getTabAt returns null for a position outside the tab count, so position must be
     * below the page count.
     */
    private void addTab(int position, String title) {
        TabLayout.Tab tab = tabLayout_football_detail.getTabAt(position);
        TextView textView = new TextView(this);
        textView.setText(title);
        // With COMPLEX_UNIT_PX, applyDimension returns 14 unchanged, and setTextSize(float) reads
        // it as sp, so the label is 14sp.
        textView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14, getResources().getDisplayMetrics()));
        textView.setGravity(Gravity.CENTER);
        tab.n(textView);
    }


    /**
     * 初始化各个标签页
     */
    private void initTabs() {
        // Must run before the adapter is set, because the adapter reads its pages and count from
        // the fragments list.
        initFragments();

        viewPager_football_detail.setAdapter(new MatchPagerAdapter(getSupportFragmentManager()));
        // A limit of 5 covers all 4 pages, so every page stays alive and can receive presenter
        // results while off screen.
        viewPager_football_detail.setOffscreenPageLimit(5);
        // The adapter supplies no page titles, so the tabs get their labels from addTab below.
        tabLayout_football_detail.setupWithViewPager(viewPager_football_detail);
        tabLayout_football_detail.setTabMode(TabLayout.MODE_FIXED);
        // Titles must follow the same order in which initFragments adds pages.
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
            addTab(0, getString(R.string.resource));
            addTab(1, getString(R.string.analyse));
            addTab(2, getString(R.string.actual_situation));
            addTab(3, getString(R.string.lineup));
        } else {
            addTab(0, getString(R.string.actual_situation));
            addTab(1, getString(R.string.lineup));
        }

        // The first callback moves the pager and applies the selected style, the third restores
        // the normal style, and the second does nothing.
        tabLayout_football_detail.addOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void H0(TabLayout.Tab tab) {
                viewPager_football_detail.setCurrentItem(tab.f());
                updateTabStyle(tab, true);
            }

            @Override
            public void W(TabLayout.Tab tab) {
            }

            @Override
            public void Y0(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }
        });
        // Gives tab 0 the selected style up front; other tabs keep the plain label look until they
        // are selected and then deselected.
        if (tabLayout_football_detail.getTabCount() > 0) {
            updateTabStyle(tabLayout_football_detail.getTabAt(0), true);
        }
    }

    /**
     * Serves pages directly from the activity's fragments list, so the count always equals the
     * list size.
     */
    private class MatchPagerAdapter extends androidx.fragment.app.n_2 {

        public MatchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @OnClick
    public void back() {
        Logger.log("back");
        finish();
    }

    /**
     * Ignores clicks until showMatch has stored a match; a user who is not logged in is sent to
     * login instead of following.
     */
    @OnClick
    public void matchFollow() {
        Logger.log("onclick matchfollow");
        if (match == null) {
            return;
        }
        if (UserManager.getInstence().userIsLogin()) {
            // The request carries the match date and schedule hour joined by one space.
            presenter.followMatch(1, matchNum, match.getDate() + " " + match.getSchedule_hour());
        } else {
            LoginHelper.getInstance().showLogin(this);
        }
    }

    @Override
    public void showMatch(NewMatch match) {
        // A null result leaves the header and the stored match unchanged.
        if (match != null) {
            this.match = match;
            // Requested only after the match is stored, because showLiveInfo reads the result,
            // score and team names from it.
            presenter.getLiveInfo(matchNum);
            if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
                // The resource page is refreshed only when the match has cases; with none, the
                // pager moves to the analysis page further down.
                if (this.match.getCases() > 0) {
                    if (resourceFragment != null) {
                        resourceFragment.refresh();
                    }
                }
            }

            if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
                if (analyseFragment != null) {
                    analyseFragment.setTeamNames(this.match.getHost_team(), this.match.getHost_team_name(),
                            this.match.getGuest_team(), this.match.getGuest_team_name());
                }
            }
            if (lineupFragment != null) {
                lineupFragment.showMatchInfo(match);
            }

            // Renders status, score and extra-time text; onEventMessage calls the same method for
            // pushed updates.
            bindMatchInfo(match);

            // 没有资料时切换到分析页
            if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
                // Index 1 is the analysis page only in the four-page layout, hence the
                // display-flag guard.
                if (match.getCases() <= 0) {
                    viewPager_football_detail.setCurrentItem(1);
                }
            }

            // 比分、联赛等信息
            ImageLoader.load(this, this.match.getHost_team_logo(), imageView_football_detail_match_team_1_logo);
            ImageLoader.load(this, this.match.getGuest_team_logo(), imageView_football_detail_match_team_2_logo);

            textView_resourceDetails_match_team_1.setText(this.match.getHost_team_name());
            textView_resourceDetails_match_team_2.setText(this.match.getGuest_team_name());

            tvLeagueLevelTeam1.setText(this.match.getHost_team_rank());
            tvLeagueLevelTeam2.setText(this.match.getGuest_team_rank());

            textView_center_league.setText(this.match.getLeague_short_name());
            // Shows schedule date and hour; the follow request builds its time from getDate
            // instead.
            textView_center_time.setText(this.match.getSchedule_date() + " " + this.match.getSchedule_hour());

            Logger.log("is_attention=" + this.match.getIs_attention());

            // 1 selects the collected icon; any other value selects the uncollected one.
            if (this.match.getIs_attention() == 1) {
                imageView_right_collected.setImageResource(R.drawable.icon_match_detail_collected);
            } else {
                imageView_right_collected.setImageResource(R.drawable.icon_match_detail_uncollected);
            }
        }
    }

    /**
     * Reads team names from this.match but the score from the argument, so a pushed update keeps
     * the stored names and takes the new score; this.match must be non-null, which both callers
     * check.
     */
    private void bindMatchInfo(NewMatch match) {
        txt_center_title.setText(this.match.getHost_team_name() + " "
                + match.getScore_all() + " " + this.match.getGuest_team_name());

        //比赛进行中
        switch (match.getResult()) {
            case 1:
            case 3:
                // A missing or "0" running time counts as not running: only the status is shown
                // and the blinking view is stopped and hidden. Otherwise the running time is
                // appended with no separator, e.g. "35" right after the status.
                if (TextUtils.isEmpty(match.getTime_running()) || "0".equals(match.getTime_running())) {
                    textView_football_detail_pace.setText(match.getStatus());
                    twinkleTextView_football_detail_pace.release();
                    twinkleTextView_football_detail_pace.setVisibility(View.GONE);
                } else {
                    textView_football_detail_pace.setText(match.getStatus() + match.getTime_running());
                    twinkleTextView_football_detail_pace.setVisibility(View.VISIBLE);
                    twinkleTextView_football_detail_pace.setDelayMillis(1000);
                    // beginRun is skipped while already running, so repeated updates do not
                    // restart the blink.
                    if (!twinkleTextView_football_detail_pace.isRun()) {
                        twinkleTextView_football_detail_pace.beginRun();
                    }
                }
                break;
            //加时
            case 7:
            case 8:
            case 9:
                if (TextUtils.isEmpty(match.getTime_running()) || "0".equals(match.getTime_running())) {
                    // Same rule as the in-progress case, but the label is the fixed "加时" text
                    // instead of the match status.
                    textView_football_detail_pace.setText("加时");
                    twinkleTextView_football_detail_pace.release();
                    twinkleTextView_football_detail_pace.setVisibility(View.GONE);
                } else {
                    twinkleTextView_football_detail_pace.setVisibility(View.VISIBLE);
                    twinkleTextView_football_detail_pace.setDelayMillis(1000);
                    if (!twinkleTextView_football_detail_pace.isRun()) {
                        twinkleTextView_football_detail_pace.beginRun();
                    }
                    textView_football_detail_pace.setText("加时" + match.getTime_running());
                }
                break;
            // Any other result shows only the status and stops the blink.
            default:
                textView_football_detail_pace.setText(match.getStatus());
                twinkleTextView_football_detail_pace.release();
                twinkleTextView_football_detail_pace.setVisibility(View.GONE);
                break;
        }

        //这些状态下不显示比分
        switch (match.getResult()) {
            // For these results the half score is hidden and "VS" replaces the score; all other
            // results show half and full score.
            case 0:
            case 6:
            case 13:
            case 15:
            case 17:
                textView_football_detail_half_score.setVisibility(View.GONE);
                textView_football_detail_score.setText("VS");
                break;
            default:
                textView_football_detail_half_score.setText(match.getHalf());
                textView_football_detail_half_score.setVisibility(View.VISIBLE);
                textView_football_detail_score.setText(match.getScore_all());
                break;
        }

        // Builds an optional suffix: the overtime part needs both overtime values and the penalty
        // part needs both penalty values. Example: overtime 1 and 2 with penalties 4 and 3 give
        // "加[1-2] 点[4-3]"; penalties alone give "点[4-3]".
        String text = "";
        if (!TextUtils.isEmpty(match.getHost_overtime()) && !TextUtils.isEmpty(match.getGuest_overtime())) {
            String over = "加";
            String overtime = over + "[" + match.getHost_overtime() + "-" + match.getGuest_overtime() + "] ";
            text = text + overtime;
        }

        if (!TextUtils.isEmpty(match.getHost_penalty()) && !TextUtils.isEmpty(match.getGuest_penalty())) {
            String penalty = "点";
            penalty = penalty + "[" + match.getHost_penalty() + "-" + match.getGuest_penalty() + "]";
            text = text + penalty;
        }

        // Hidden when neither pair is complete.
        if (TextUtils.isEmpty(text)) {
            textView_football_detail_overtime.setVisibility(View.GONE);
        } else {
            textView_football_detail_overtime.setText(text);
            textView_football_detail_overtime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selected tabs get #323233 bold text, others #969799 normal text; the value taken from the
     * tab must be a TextView or the cast throws.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        TextView textView = (TextView) tab.d();
        if (selected) {
            textView.setTextColor(Color.parseColor("#323233"));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setTextColor(Color.parseColor("#969799"));
        }
    }

    /**
     * Empty results need no handling; the screen keeps what it already shows.
     */
    @Override
    public void onEmptyData() {

    }

    @Override
    protected void onEventMessage(EventMessage message) {
        super.onEventMessage(message);
        // Only pushes with this code are handled; the bean needs nested data of match type 1 for
        // the same match number, and a match must already be loaded because bindMatchInfo reads
        // this.match.
        if (message.getCode() == 10022) {
            // 接收到推送的比赛数据
            WebSocketMatchBean bean = (WebSocketMatchBean) message.getData();
            if (bean != null && bean.getData() != null && bean.getData().getMatch_type() == 1) {
                if (match != null && matchNum.equals(bean.getData().getData().getMatch_num())) {
                    bindMatchInfo(bean.getData().getData());
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the detail-screen event on every resume, not only on the first open.
        Analytics.onEvent(this, "SoccerDetail", null);
    }

    /**
     * 切换关注
     */
    @Override
    public void toggleAttention() {
        // 通知关注状态发生改变
        dg.c_2.c().j(new EventMessage<>(10016, null));

        // Flips the stored flag locally and updates the icon and toast without reloading the
        // match; following also reports an analytics event and calls FeedbackHelper.show.
        if (match.getIs_attention() == 1) {
            match.setIs_attention(0);
            imageView_right_collected.setImageResource(R.drawable.icon_match_detail_uncollected);
            ToastUtil.show(this, getString(R.string.cancel_follow));
        } else {
            match.setIs_attention(1);
            imageView_right_collected.setImageResource(R.drawable.icon_match_detail_collected);
            // 关注比赛事件上报
            Analytics.onEvent(this, "subscribe_match", null);
            FeedbackHelper.show(this);

            ToastUtil.show(this, getString(R.string.follow_success));
        }
    }

    /**
     * 赛前阵容
     */
    @Override
    public void showLineup(MatchLineupResult result) {
        // lineupFragment is created in both tab layouts by initFragments.
        lineupFragment.showLineup(result);

    }

    /**
     * 伤停情报
     */
    @Override
    public void showInjury(InjuryResult result) {

        if (informationFragment != null) {
            informationFragment.showInjury(result);
        }
    }

    /**
     * 实况
     */
    @Override
    public void showLiveInfo(FootballLiveInfoResultBean.FootballLiveInfo liveInfo) {
        // Passes the stored match's result, full score and team names along with the live data, so
        // it depends on showMatch having stored the match first.
        actualFragment.showLiveInfo(matchNum, liveInfo, match.getResult(),
                match.getScore_all(), match.getHost_team_name(), match.getGuest_team_name());
    }
}
