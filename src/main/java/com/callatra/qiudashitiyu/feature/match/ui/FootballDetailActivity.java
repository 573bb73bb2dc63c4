/*
 * Shows one football match's detail screen: a collapsing header with team names, logos, score and
 * live pace, over a tabbed pager that holds four pages when the tab-list config's display flag is
 * 1 and two pages otherwise. initEvent binds the views, hooks up the app bar and builds the pager,
 * and initListener reads the match number from the intent extras. initView posts loadMatch, which
 * sends the presenter's requests. The presenter's callbacks store the match and pass its data to
 * the fragments and the header. Websocket event 10022 refreshes the header only for this same
 * match number.
 */
package com.callatra.qiudashitiyu.feature.match.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.match.FootballLiveInfoResultBean;
import com.callatra.qiudashitiyu.bean.match.InjuryResult;
import com.callatra.qiudashitiyu.bean.match.MatchLineupResult;
import com.callatra.qiudashitiyu.bean.match.NewMatch;
import com.callatra.qiudashitiyu.bean.match.WebSocketMatchBean;

import app.util.DebugLog;
import app.util.ImageLoader;
import app.util.ToastUtil;
import app.util.ActivityNavigator;

import app.binding.FootballDetailBinding;

import analytics.Analytics;
import base.EventMessage;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.dialog.OneKeyLoginHelper;

import app.match.mvp.FootballMatchPresenter;
import app.match.mvp.FootballMatchView;

import app.match.FootballResourceFragment;
import app.match.FootballLiveFragment;
import app.match.FootballLineupFragment;
import app.match.MatchAnalyzeFragment;

import app.lineup.formation.ActionHelper;

/**
 * Builds its own presenter in createPresenter and receives every reply through the
 * FootballMatchView callbacks below.
 */
public class FootballDetailActivity extends BaseActivity<FootballMatchPresenter> implements FootballMatchView {
    private FootballDetailBinding binding;

    /**
     * Match id taken from the extras as a string or an int; every presenter request uses it, and
     * it filters the websocket pushes.
     */
    private String matchNum;
    /**
     * Set only by onMatchInfoLoaded, and only with a non-null value; until then follow clicks and
     * websocket updates are ignored.
     */
    private NewMatch match;
    /**
     * 2 means fully expanded, 1 fully collapsed and 0 somewhere between; it starts at 0. The
     * centre title's visibility is changed only when this value changes.
     */
    private int appBarState;
    private FootballResourceFragment resourceFragment;
    private MatchAnalyzeFragment analyzeFragment;
    private FootballLiveFragment liveFragment;
    private FootballLineupFragment lineupFragment;

    /**
     * The page order here sets the adapter positions, so the tab titles in setupViewPager have to
     * follow the same order.
     */
    private List fragments = new ArrayList<>();

    private void initFragments() {
        // Each call builds new fragment instances, so the list is cleared first and no pages end
        // up doubled.
        fragments.clear();
        // With display 1 the pages are resource, analysis, live and lineup (four); otherwise only
        // live and lineup (two).
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
            resourceFragment = FootballResourceFragment.newInstance(1, matchNum);
            fragments.add(resourceFragment);

            analyzeFragment = MatchAnalyzeFragment.newInstance(matchNum, 1);
            fragments.add(analyzeFragment);
        }

        liveFragment = new FootballLiveFragment();
        fragments.add(liveFragment);

        lineupFragment = new FootballLineupFragment();
        fragments.add(lineupFragment);
    }

    /**
     * Call only after setupWithViewPager, so that a tab already exists at each position for each page.
     */
    private void addTab(int position, String title) {
        TabLayout.Tab tab = binding.detailTabs.getTabAt(position);

        TextView textView = new TextView(this);
        textView.setText(title);
        // A PX value passes through applyDimension unchanged, and setTextSize(float) reads the
        // number as sp, so the text is 14sp.
        textView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14f, getResources().getDisplayMetrics()));
        textView.setGravity(Gravity.CENTER);
        // getTabAt returns null when no tab exists at this position, so the page count and the
        // addTab calls have to match.
        tab.setCustomView(textView);
    }

    private void setupViewPager() {
        initFragments();

        binding.viewPager.setAdapter(new MatchPagerAdapter(getSupportFragmentManager()));
        // A limit of 5 is above the most pages (four), so every fragment stays alive and can take
        // presenter data while it is off screen.
        binding.viewPager.setOffscreenPageLimit(5);

        // Makes one tab for each adapter page; the adapter gives no page titles, so the addTab
        // calls below supply the text as custom views.
        binding.detailTabs.setupWithViewPager(binding.viewPager);
        binding.detailTabs.setTabMode(TabLayout.MODE_FIXED);
        // Must use the same display check as initFragments so that each title lands on its own
        // page.
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
            addTab(0, getString(R.string.resource));
            addTab(1, getString(R.string.analyse));
            addTab(2, getString(R.string.actual_situation));
            addTab(3, getString(R.string.lineup));
        } else {
            addTab(0, getString(R.string.actual_situation));
            addTab(1, getString(R.string.lineup));
        }

        // This listener is added after setupWithViewPager has already selected tab 0, so it never
        // sees that first selection.
        binding.detailTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                updateTabStyle(tab, true);
            }
        });
        if (binding.detailTabs.getTabCount() > 0) {
            // Styles the first tab as selected by hand, because the listener missed its selection.
            updateTabStyle(binding.detailTabs.getTabAt(0), true);
        }
    }

    // 根据AppBar折叠状态显示或隐藏顶部标题
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Example: with a scroll range of 300, an offset of 0 hides the title, -120 hides it, and
        // -300 or lower shows it because the header has fully collapsed.
        if (verticalOffset == 0) {
            if (appBarState != 2) {
                binding.centerTitleText.setVisibility(View.GONE);
            }
            appBarState = 2;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (appBarState != 1) {
                binding.centerTitleText.setVisibility(View.VISIBLE);
            }
            appBarState = 1;
        } else {
            if (appBarState != 0) {
                binding.centerTitleText.setVisibility(View.GONE);
            }
            appBarState = 0;
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 点击关注
     */
    private void onFollowClick(View view) {
        DebugLog.logDebug("onclick matchfollow");
        // Nothing to follow until the match info has loaded.
        if (match == null) {
            return;
        }
        if (UserManager.getInstence().userIsLogin()) {
            // The follow key is the date, a space and the hour; onFollowSuccess flips the local
            // follow state once the request succeeds.
            presenter.followMatch(1, matchNum, match.getDate() + " " + match.getSchedule_hour());
        } else {
            // A user who is not logged in gets the one-key login flow instead, and the follow is
            // not retried afterwards.
            OneKeyLoginHelper.getInstance().init(this);
        }
    }

    private void updateMatchStatus(NewMatch match) {
        // The match passed in may be a websocket payload, so the team names come from the loaded
        // field and only the score comes from the argument; callers make sure the field is
        // non-null.
        binding.centerTitleText.setText(this.match.getHost_team_name() + " " + match.getScore_all() + " " + this.match.getGuest_team_name());

        // For results 1 and 3, a running time such as "35" shows the status followed by "35" with
        // the pulse running; an empty or "0" time shows the status alone, with the pulse stopped
        // and hidden.
        if (match.getResult() == 1 || match.getResult() == 3) {
            if (!TextUtils.isEmpty(match.getTime_running()) && !"0".equals(match.getTime_running())) {
                binding.paceText.setText(match.getStatus() + match.getTime_running());
                binding.pacePulseText.setVisibility(View.VISIBLE);
                binding.pacePulseText.setDelayMillis(1000);
                // Starting only when it is not already running keeps repeated pushes from
                // restarting the pulse.
                if (!binding.pacePulseText.isRunning()) {
                    binding.pacePulseText.start();
                }
            } else {
                binding.paceText.setText(match.getStatus());
                binding.pacePulseText.stop();
                binding.pacePulseText.setVisibility(View.GONE);
            }
        } else if (match.getResult() >= 7 && match.getResult() <= 9) {
            if (!TextUtils.isEmpty(match.getTime_running()) && !"0".equals(match.getTime_running())) {
                binding.pacePulseText.setVisibility(View.VISIBLE);
                binding.pacePulseText.setDelayMillis(1000);
                if (!binding.pacePulseText.isRunning()) {
                    binding.pacePulseText.start();
                }
                binding.paceText.setText("加时" + match.getTime_running());
            } else {
                binding.pacePulseText.stop();
                binding.pacePulseText.setVisibility(View.GONE);
                binding.paceText.setText("加时");
            }
        } else {
            // Any other result shows the plain status with no pulse.
            binding.pacePulseText.stop();
            binding.pacePulseText.setVisibility(View.GONE);
            binding.paceText.setText(match.getStatus());
        }

        // These result codes show "VS" and hide the half-time score; any other code shows the full
        // and half-time scores.
        if (match.getResult() == 0 || match.getResult() == 6 || match.getResult() == 13 || match.getResult() == 15 || match.getResult() == 17) {
            binding.halfScoreText.setVisibility(View.GONE);
            binding.scoreText.setText("VS");
        } else {
            binding.halfScoreText.setText(match.getHalf());
            binding.halfScoreText.setVisibility(View.VISIBLE);
            binding.scoreText.setText(match.getScore_all());
        }

        // Example: overtime "1" and "2" with penalties "4" and "3" gives "加[1-2] 点[4-3]". Each
        // part appears only when both sides are non-empty, and the view is hidden when neither
        // appears.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(match.getHost_overtime()) && !TextUtils.isEmpty(match.getGuest_overtime())) {
            sb.append("加[").append(match.getHost_overtime()).append("-").append(match.getGuest_overtime()).append("] ");
        }
        if (!TextUtils.isEmpty(match.getHost_penalty()) && !TextUtils.isEmpty(match.getGuest_penalty())) {
            sb.append("点[").append(match.getHost_penalty()).append("-").append(match.getGuest_penalty()).append("]");
        }
        if (sb.length() == 0) {
            binding.overtimeText.setVisibility(View.GONE);
        } else {
            binding.overtimeText.setText(sb.toString());
            binding.overtimeText.setVisibility(View.VISIBLE);
        }
    }

    private void updateTabStyle(TabLayout.Tab tab, boolean isSelect) {
        // The custom view is the TextView set in addTab; a tab without one is left as it is.
        TextView textView = (TextView) tab.getCustomView();
        if (textView != null) {
            if (isSelect) {
                textView.setTextColor(Color.parseColor("#323233"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(Color.parseColor("#969799"));
            }
        }
    }

    @Override
    public void onLineupLoaded(MatchLineupResult matchLineupResult) {
        if (lineupFragment != null) {
            // Lineup data goes straight to the lineup page, which initFragments always creates.
            lineupFragment.bindLineupResult(matchLineupResult);
        }
    }

    @Override
    public void onInjuryLoaded(InjuryResult injuryResult) {

    }

    @Override
    protected FootballMatchPresenter createPresenter() {
        return new FootballMatchPresenter(this);
    }

    @Override
    public void onLiveInfoLoaded(FootballLiveInfoResultBean.FootballLiveInfo footballLiveInfo) {
        if (liveFragment != null) {
            // The live page gets the current result, score and team names from the loaded match;
            // loadSoccerLiveInfo is requested only after that match has been stored.
            liveFragment.updateLiveInfo(matchNum, footballLiveInfo, match.getResult(), match.getScore_all(),
                    match.getHost_team_name(), match.getGuest_team_name());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_football_detail;
    }

    @Override
    public void onFollowSuccess() {
        // Code 10016 is broadcast with no data before the local state flips.
        EventBus.getDefault().post(new EventMessage(10016, null));
        // The icon, toast and follow prompts toggle on the previous local value: 1 becomes 0 with
        // an unfollow toast, and anything else becomes 1 with an analytics event, a notification
        // prompt and a dialog.
        if (match.getIs_attention() == 1) {
            match.setIs_attention(0);
            binding.collectedImage.setImageResource(R.drawable.g_icon_match_detail_uncollected);
            ToastUtil.showCenterToast(this, getString(R.string.cancel_follow));
        } else {
            match.setIs_attention(1);
            binding.collectedImage.setImageResource(R.drawable.g_icon_match_detail_collected);
            Analytics.onEvent(this, "subscribe_match", null);
            ActionHelper.promptMatchNotify(this);
            showFollowMatchDialog();
        }
    }

    @Override
    protected void initView() {
        // The pager makes its pages on its first layout and the replies go to them, so ask after it.
        binding.viewPager.post(this::loadMatch);
    }

    private void loadMatch() {
        // The match-info reply sets off the live-info request; the lineup is fetched alongside it,
        // and injuries only in the four-page layout.
        presenter.loadMatchInfo(1, matchNum);
        presenter.loadLineup(matchNum);
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
            presenter.loadInjury(1, matchNum);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view binding once the screen is destroyed.
        binding = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Instead of reusing this instance's match state, it finishes and starts a fresh screen
        // with the new intent, so the new match number is read and loaded from scratch.
        finish();
        ActivityNavigator.startActivity(this, FootballDetailActivity.class, intent, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onEvent(this, "SoccerDetail", null);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    protected void initListener() {
        Bundle bundle = getIntent().getExtras();
        // getString gives null when the value was stored as an int, so the int is read next; a
        // missing key then becomes "0".
        matchNum = bundle.getString("match_num");
        if (matchNum == null) {
            matchNum = String.valueOf(bundle.getInt("match_num"));
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initEvent() {
        // Binds to the base class's content view; it must come before setupViewPager and the
        // listeners, which all use the binding.
        binding = FootballDetailBinding.bind(contentView);

        // 隐藏基类的toolbar
        toolbar.setVisibility(View.GONE);

        // The cast picks the offset-listener overload for the lambda.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));

        setupViewPager();

        binding.leftBackText.setOnClickListener(this::onBackClick);
        binding.collectedImage.setOnClickListener(this::onFollowClick);
    }

    @Override
    protected void onMessage(EventMessage eventMessage) {
        super.onMessage(eventMessage);
        // Event 10022 carries websocket match pushes; they apply only once a match has loaded, for
        // match_type 1 and the same match number.
        if (eventMessage.getCode() == 10022) {
            WebSocketMatchBean result = (WebSocketMatchBean) eventMessage.getData();
            if (result == null || result.getData() == null) {
                return;
            }
            if (match != null && result.getData().getMatch_type() == 1 && matchNum.equals(result.getData().getData().getMatch_num())) {
                updateMatchStatus(result.getData().getData());
            }
        }
    }

    @Override
    public void onMatchInfoLoaded(NewMatch match) {
        // A null reply is ignored and the previous match stays.
        if (match != null) {
            this.match = match;
            presenter.loadSoccerLiveInfo(matchNum);

            if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
                // A match with cases above 0 refreshes the resource page; with none, the pager
                // jumps to position 1 (analysis) further down.
                if (match.getCases() > 0 && resourceFragment != null) {
                    resourceFragment.refreshResources();
                }

                if (analyzeFragment != null) {
                    analyzeFragment.setMatchInfo(match.getHost_team(), match.getHost_team_name(),
                            match.getGuest_team(), match.getGuest_team_name());
                }
            }

            if (lineupFragment != null) {
                lineupFragment.bindMatchInfo(match);
            }

            updateMatchStatus(match);

            // Position 1 is the analysis page only in the four-page layout, so the same display
            // check guards the jump.
            if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
                if (match.getCases() <= 0) {
                    binding.viewPager.setCurrentItem(1);
                }
            }

            ImageLoader.loadImage(this, match.getHost_team_logo(), binding.team1Logo);
            ImageLoader.loadImage(this, match.getGuest_team_logo(), binding.team2Logo);
            binding.team1NameText.setText(match.getHost_team_name());
            binding.team2NameText.setText(match.getGuest_team_name());
            binding.leagueLevelTeam1Text.setText(match.getHost_team_rank());
            binding.leagueLevelTeam2Text.setText(match.getGuest_team_rank());
            binding.centerLeagueText.setText(match.getLeague_short_name());
            binding.centerTimeText.setText(match.getSchedule_date() + " " + match.getSchedule_hour());

            // The starting icon follows is_attention; onFollowSuccess flips it after that.
            if (match.getIs_attention() == 1) {
                binding.collectedImage.setImageResource(R.drawable.g_icon_match_detail_collected);
            } else {
                binding.collectedImage.setImageResource(R.drawable.g_icon_match_detail_uncollected);
            }
        }
    }

    /**
     * Serves the pages straight from the fragments list, so the list must be filled before this
     * adapter is set.
     */
    private class MatchPagerAdapter extends FragmentPagerAdapter {
        public MatchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The cast is needed because the list is declared raw.
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
