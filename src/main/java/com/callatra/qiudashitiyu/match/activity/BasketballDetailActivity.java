/*
 * Shows a single basketball match's detail screen, identified by the "match_num" intent extra.
 * initViews builds the tab pager and loadData asks the presenter for the match. showMatch stores
 * the match, starts the live-info, statistics and lineup requests and fills the header, and later
 * presenter callbacks hand each result to the fragment that owns the matching tab. The stored
 * match is shared state: until it is set, the follow click, live socket pushes and the statistics
 * result are ignored. initFragments and setupTabs both branch on the tab-list config's display
 * flag, so page order and tab labels stay in step only while both read it the same way.
 */
package com.callatra.qiudashitiyu.match.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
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
import com.callatra.qiudashitiyu.match.bean.BasketballLiveInfoResultBean;
import com.callatra.qiudashitiyu.match.bean.BasketballStatResultBean;
import com.callatra.qiudashitiyu.match.bean.MatchLineupResult;
import com.callatra.qiudashitiyu.match.bean.NewMatch;
import com.callatra.qiudashitiyu.match.bean.WebSocketMatchBean;
import com.callatra.qiudashitiyu.match.fragment.BasketballActualFragment;
import com.callatra.qiudashitiyu.match.fragment.BasketballLineupFragment;
import com.callatra.qiudashitiyu.match.fragment.BasketballStatisticsFragment;
import com.callatra.qiudashitiyu.match.fragment.MatchAnalyseFragment;
import com.callatra.qiudashitiyu.match.fragment.MatchResourceFragment;
import com.callatra.qiudashitiyu.weight.TwinkleTextView;

import eb.FeedbackHelper;

import java.util.ArrayList;
import java.util.List;

import nc.ImageLoader;
import nc.Logger;
import nc.ToastUtil;

import qb.BasketballDetailPresenter;

import va.LoginHelper;

import pa.EventMessage;
import mc.Analytics;
import dg.EventBus;
import rb.BasketballDetailView;

public class BasketballDetailActivity extends BaseActivity<BasketballDetailPresenter> implements BasketballDetailView {

    /**
     * Kept as fields so presenter callbacks can push results straight into the pages; all three
     * are created in initFragments, so the show callbacks depend on setupTabs having run.
     */
    BasketballLineupFragment lineupFragment;
    BasketballStatisticsFragment statisticsFragment;
    BasketballActualFragment actualFragment;
    @BindView(R.id.textView_football_detail_pace)
    public TextView textView_basketball_detail_pace;
    @BindView(R.id.imageView_basketball_detail_match_team_1_logo)
    public ImageView imageView_basketball_detail_match_team_1_logo;
    @BindView(R.id.textView_resourceDetails_match_team_1)
    public TextView textView_resourceDetails_match_team_1;
    @BindView(R.id.imageView_basketball_detail_match_team_2_logo)
    public ImageView imageView_basketball_detail_match_team_2_logo;
    @BindView(R.id.textView_resourceDetails_match_team_2)
    public TextView textView_resourceDetails_match_team_2;
    @BindView(R.id.textView_basketball_detail_score)
    public TextView textView_basketball_detail_score;
    @BindView(R.id.tvLeagueLevelTeam1)
    public TextView tvLeagueLevelTeam1;
    @BindView(R.id.tvLeagueLevelTeam2)
    public TextView tvLeagueLevelTeam2;
    @BindView(R.id.txt_center_title)
    public TextView txt_center_title;
    @BindView(R.id.imageView_right_collected)
    public ImageView imageView_right_collected;
    @BindView(R.id.textView_left_league)
    public TextView textView_left_league;
    @BindView(R.id.textView_center_time)
    public TextView textView_center_time;
    @BindView(R.id.textView_center_league)
    public TextView textView_center_league;
    @BindView(R.id.textView_basketball_detail_half_score)
    public TextView textView_basketball_detail_half_score;
    MatchResourceFragment resourceFragment;
    MatchAnalyseFragment analyseFragment;
    @BindView(R.id.textView_basketball_detail_overtime)
    public TextView textView_basketball_detail_overtime;
    @BindView(R.id.viewPager_basketball_detail)
    public ViewPager viewPager_basketball_detail;
    @BindView(R.id.appBar_basketball_detail)
    public AppBarLayout appBar_basketball_detail;
    @BindView(R.id.tabLayout_basketball_detail)
    public TabLayout tabLayout_basketball_detail;
    @BindView(R.id.twinkleTextView_basketball_detail_pace)
    public TwinkleTextView twinkleTextView_basketball_detail_pace;
    /**
     * Null until showMatch receives a non-null match; matchFollow, onEvent and showStatistics
     * check it before touching it.
     */
    private NewMatch match;
    /**
     * Read from the launching intent; used as the key for every presenter request and to filter
     * live pushes for this match.
     */
    private String matchNum;
    /**
     * Pages in tab order; the adapter reads items and size straight from this list, so it must be
     * filled before setAdapter.
     */
    private List<Fragment> tabFragments = new ArrayList<>();
    /**
     * 2 means the app bar is fully expanded (offset 0), 1 fully collapsed, 0 in between; it starts
     * at 0, so a first callback in the middle range changes nothing.
     */
    private int appBarState;

    /**
     * With display flag 1 the list becomes resource, analyse, actual, statistics, lineup (five
     * pages); otherwise only the last three, the same order setupTabs labels.
     */
    private void initFragments() {
        if (tabFragments != null) {
            // Clearing first stops a repeated call from appending a second set of pages.
            tabFragments.clear();
        }

        // 资讯 和 分析
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
            // The resource fragment takes the type then the match number; the analyse fragment
            // takes them in the reverse order.
            resourceFragment = MatchResourceFragment.newInstance(2, matchNum);
            tabFragments.add(resourceFragment);

            analyseFragment = MatchAnalyseFragment.newInstance(matchNum, 2);
            tabFragments.add(analyseFragment);
        }

        actualFragment = new BasketballActualFragment();
        tabFragments.add(actualFragment);

        statisticsFragment = new BasketballStatisticsFragment();
        tabFragments.add(statisticsFragment);

        lineupFragment = new BasketballLineupFragment();
        tabFragments.add(lineupFragment);
    }

    /**
     * 添加标签
     *
     * @param position 索引
     * @param name     名称
     */
    private void addTab(int position, String name) {
        // Relies on setupWithViewPager having already created one tab per page; the custom
        // TextView set here is what updateTabStyle later casts getCustomView to.
        TabLayout.Tab tabAt = tabLayout_basketball_detail.getTabAt(position);
        TextView textView = new TextView(this);
        textView.setText(name);
        // applyDimension with COMPLEX_UNIT_PX returns 14 unchanged, and setTextSize(float) reads
        // it as sp, so each label is 14sp.
        textView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14, getResources().getDisplayMetrics()));
        textView.setGravity(Gravity.CENTER);
        tabAt.setCustomView(textView);
    }

    /**
     * Order matters: pages before the adapter, setupWithViewPager before addTab because it creates
     * the tabs, and addTab before any call to updateTabStyle, which needs the custom views.
     */
    private void setupTabs() {
        initFragments();
        viewPager_basketball_detail.setAdapter(new BasketballPagerAdapter(getSupportFragmentManager()));
        // Keeps up to five pages alive on each side of the current one, so with at most five pages
        // no fragment is torn down and any of them can receive a result.
        viewPager_basketball_detail.setOffscreenPageLimit(5);
        tabLayout_basketball_detail.setupWithViewPager(viewPager_basketball_detail);
        tabLayout_basketball_detail.setTabMode(TabLayout.MODE_FIXED);
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
            addTab(0, getString(R.string.resource));
            addTab(1, getString(R.string.analyse));
            addTab(2, getString(R.string.actual_situation));
            addTab(3, getString(R.string.statistics));
            addTab(4, getString(R.string.lineup));
        } else {
            addTab(0, getString(R.string.actual_situation));
            addTab(1, getString(R.string.statistics));
            addTab(2, getString(R.string.lineup));
        }
        tabLayout_basketball_detail.addOnTabSelectedListener(new TabLayout.d_2() {
            // The H0 body moves the pager to the tab and bolds it, the Y0 body greys it back, and
            // W does nothing.
            @Override
            public void H0(TabLayout.Tab tab) {
                viewPager_basketball_detail.setCurrentItem(tab.getPosition());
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
        // 设置默认选中的标签样式
        if (tabLayout_basketball_detail.getTabCount() > 0) {
            // The first tab is given the selected style here directly, so it looks selected before
            // any tab change reaches the listener.
            TabLayout.Tab defaultTab = tabLayout_basketball_detail.getTabAt(0);
            updateTabStyle(defaultTab, true);
        }
    }

    /**
     * Status, scores and half time come from the argument, but team names and overtime come from
     * the stored match, so this.match must be set first; showMatch assigns it before calling, and
     * onEvent checks it.
     */
    private void updateMatchInfo(NewMatch match) {
        // Collapsed title: guest label and guest name, a space, the full score, a space, then the
        // host name.
        txt_center_title.setText(getResources().getString(R.string.guest) + this.match.getGuest_team_name() + " " + match.getScore_all() + " " + this.match.getHost_team_name());

        // Results 1, 3, 5, 7 and 10 keep the blinking indicator only when a running time is
        // present and is not "0"; status and running time are joined with no separator. Every
        // other result stops and hides it.
        switch (match.getResult()) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 10:
                if (!TextUtils.isEmpty(match.getTime_running()) && !"0".equals(match.getTime_running())) {
                    textView_basketball_detail_pace.setText(match.getStatus() + match.getTime_running());
                    twinkleTextView_basketball_detail_pace.setVisibility(View.VISIBLE);
                    twinkleTextView_basketball_detail_pace.setDelayMillis(1000);
                    // The isRun check keeps each repeated live update from starting a second run.
                    if (!twinkleTextView_basketball_detail_pace.isRun()) {
                        twinkleTextView_basketball_detail_pace.beginRun();
                    }
                } else {
                    textView_basketball_detail_pace.setText(match.getStatus());
                    twinkleTextView_basketball_detail_pace.release();
                    twinkleTextView_basketball_detail_pace.setVisibility(View.GONE);
                }
                break;
            default:
                twinkleTextView_basketball_detail_pace.release();
                twinkleTextView_basketball_detail_pace.setVisibility(View.GONE);
                textView_basketball_detail_pace.setText(match.getStatus());
                break;
        }

        // Results 0, 13, 14 and 16 show "VS" and hide the half score; any other result shows the
        // full score and the half value.
        switch (match.getResult()) {
            case 0:
            case 13:
            case 14:
            case 16:
                textView_basketball_detail_half_score.setVisibility(View.GONE);
                textView_basketball_detail_score.setText("VS");
                break;
            default:
                textView_basketball_detail_half_score.setText(match.getHalf());
                textView_basketball_detail_half_score.setVisibility(View.VISIBLE);
                textView_basketball_detail_score.setText(match.getScore_all());
                break;
        }

        // 加时
        String overtimeScore = "";
        // Shown only when both sides have a value, host first: host 10 and guest 8 give "加[10-8]
        // ", unlike the guest-first order of the title.
        if (!TextUtils.isEmpty(this.match.getHost_overtime()) && !TextUtils.isEmpty(this.match.getGuest_overtime())) {
            overtimeScore = "加[" + this.match.getHost_overtime() + "-" + this.match.getGuest_overtime() + "] ";
        }

        if (TextUtils.isEmpty(overtimeScore)) {
            textView_basketball_detail_overtime.setVisibility(View.GONE);
        } else {
            textView_basketball_detail_overtime.setText(overtimeScore);
            textView_basketball_detail_overtime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新标签样式
     *
     * @param tab        标签
     * @param isSelected 是否选中
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // The cast holds only because addTab gave every tab a TextView as its custom view.
        TextView tabTextView = (TextView) tab.getCustomView();
        if (isSelected) {
            tabTextView.setTextColor(Color.parseColor("#323233"));
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabTextView.setTextColor(Color.parseColor("#969799"));
        }
    }

    @Override
    protected void setupImmersionBar() {
        ImmersionBar.with(this).i0(false).E();
    }

    @Override
    protected void getIntentData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The launching intent has to carry this string extra; every request and the live-push
        // filter use it.
        this.matchNum = bundle.getString("match_num");
    }

    @Override
    protected void initViews() {
        titleBar.setVisibility(View.GONE);
        // verticalOffset is 0 when the bar is fully open and reaches minus the total scroll range
        // when fully closed; the centre title is visible only when closed, and appBarState limits
        // visibility calls to one per state change.
        appBar_basketball_detail.addOnOffsetChangedListener(new AppBarLayout.e_2() {
            @Override
            public void a(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    if (appBarState != 2) {
                        txt_center_title.setVisibility(View.GONE);
                    }
                    appBarState = 2;
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (appBarState != 1) {
                        txt_center_title.setVisibility(View.VISIBLE);
                    }
                    appBarState = 1;
                } else {
                    if (appBarState != 0) {
                        txt_center_title.setVisibility(View.GONE);
                    }
                    appBarState = 0;
                }
            }
        });
        setupTabs();
    }

    @Override
    protected void loadData() {
        // Type 2 is also passed to followMatch and is the match type required of live pushes in
        // onEvent.
        presenter.loadMatchDetail(2, matchNum);
    }

    @Override
    protected void onEvent(EventMessage event) {
        // The superclass handler runs first; this method only adds handling for code 10022.
        super.onEvent(event);
        switch (event.getCode()) {
            // A push is applied only after the detail has loaded, when its match type is 2 and its
            // match number equals this screen's; a null bean or null data returns early.
            case 10022:
                WebSocketMatchBean matchBean = (WebSocketMatchBean) event.getData();
                if (matchBean == null) {
                    return;
                }
                if (matchBean.getData() == null) {
                    return;
                }
                if (match != null && matchBean.getData().getMatch_type() == 2
                        && matchNum.equals(matchBean.getData().getData().getMatch_num())) {
                    updateMatchInfo(matchBean.getData().getData());
                }
                break;
            default:
                break;
        }
    }

    @OnClick
    public void back() {
        Logger.log("back");
        finish();
    }

    @OnClick
    public void matchFollow() {
        // Clicks before the match loads are ignored, since the request needs the match's date and
        // hour.
        if (match == null) {
            return;
        }

        if (UserManager.getInstence().userIsLogin()) {
            // The third argument is the match date and schedule hour joined by one space.
            presenter.followMatch(2, matchNum, match.getDate() + " " + match.getSchedule_hour());
        } else {
            LoginHelper.getInstance().showLogin(this);
        }
    }

    @Override
    public void toggleFollow() {
        // Event 10016 goes out with no data, then the stored flag is flipped locally: 1 becomes 0
        // with the uncollected icon, and any other value becomes 1 with the collected icon, an
        // analytics event and the feedback prompt.
        EventBus.getDefault().post(new EventMessage<>(10016, null));
        if (match.getIs_attention() == 1) {
            match.setIs_attention(0);
            imageView_right_collected.setImageDrawable(getResources().getDrawable(R.drawable.icon_match_detail_uncollected));
            ToastUtil.show(this, getString(R.string.cancel_follow));
        } else {
            match.setIs_attention(1);
            imageView_right_collected.setImageDrawable(getResources().getDrawable(R.drawable.icon_match_detail_collected));
            Analytics.onEvent(this, "subscribe_match", null);
            FeedbackHelper.show(this);
            ToastUtil.show(this, getString(R.string.follow_success));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basketball_detail;
    }

    @Override
    protected BasketballDetailPresenter createPresenter() {
        return new BasketballDetailPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onEvent(this, "BasketballDetail", null);
    }

    @Override
    public void showMatch(NewMatch match) {

        // Live info and statistics are requested before the null check, so they go out even when
        // no match arrives; the lineup needs team ids from the match and is requested only after
        // it is stored.
        presenter.loadLiveInfo(matchNum);

        presenter.loadStatistics(matchNum);

        if (match == null) {
            return;
        }

        this.match = match;

        presenter.loadLineup(match.getHost_team(), match.getGuest_team(), matchNum);

        // The resource page is refreshed only when the match has at least one case.
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1 && match.getCases() > 0) {
            if (resourceFragment != null) {
                resourceFragment.refresh();
            }
        }

        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1 && analyseFragment != null) {
            analyseFragment.setTeamNames(this.match.getGuest_team(), this.match.getGuest_team_name(), this.match.getHost_team(), this.match.getHost_team_name());
        }
        updateMatchInfo(match);

        //数据攻略为0，默认跳转到分析那一页
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1 && match.getCases() <= 0) {
            // In the five-page layout index 1 is the analyse page; the three-page layout never
            // makes this jump.
            viewPager_basketball_detail.setCurrentItem(1);
        }

        // Team 1 in the header is always the guest and team 2 the host.
        ImageLoader.load(this, this.match.getGuest_team_logo(), imageView_basketball_detail_match_team_1_logo);
        ImageLoader.load(this, this.match.getHost_team_logo(), imageView_basketball_detail_match_team_2_logo);
        textView_resourceDetails_match_team_1.setText(getResources().getString(R.string.guest) + this.match.getGuest_team_name());
        textView_resourceDetails_match_team_2.setText(this.match.getHost_team_name());
        tvLeagueLevelTeam1.setText(this.match.getGuest_team_rank());
        tvLeagueLevelTeam2.setText(this.match.getHost_team_rank());
        textView_center_league.setText(this.match.getLeague_short_name());
        textView_center_time.setText(this.match.getSchedule_date() + " " + this.match.getSchedule_hour());

        // Same mapping as toggleFollow: 1 shows the collected icon, anything else the uncollected
        // one.
        if (this.match.getIs_attention() == 1) {
            imageView_right_collected.setImageDrawable(getResources().getDrawable(R.drawable.icon_match_detail_collected));
        } else {
            imageView_right_collected.setImageDrawable(getResources().getDrawable(R.drawable.icon_match_detail_uncollected));
        }
    }

    @Override
    public void showLineup(MatchLineupResult matchLineupResult) {
        // The lineup is requested only from showMatch after this.match is stored, so the team
        // names are available here.
        lineupFragment.showLineup(matchLineupResult, match.getGuest_team_name(), match.getHost_team_name());
    }

    @Override
    public void showStatistics(BasketballStatResultBean result) {
        // Statistics are requested even when showMatch got no match, so this guard drops the
        // result in that case.
        if (match == null) {
            return;
        }
        statisticsFragment.showStatistics(matchNum, result, match.getGuest_team_name(), match.getHost_team_name());
    }

    @Override
    public void showLiveInfo(BasketballLiveInfoResultBean liveInfoResultBean) {
        // Needs no match fields, only the match number.
        actualFragment.showLiveInfo(this.matchNum, liveInfoResultBean);
    }

    @Override
    public void onNoData() {

    }

    /**
     * 篮球详情fragment的adapter
     */
    private class BasketballPagerAdapter extends androidx.fragment.app.n_2 {

        /**
         * Pages come straight from tabFragments, so page positions line up with the labels addTab
         * gave each tab.
         */
        public BasketballPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }
    }

}
