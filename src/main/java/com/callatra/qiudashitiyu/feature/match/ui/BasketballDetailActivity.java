/*
 * Shows one basketball match: a collapsing header with teams, score and status, and a pager of
 * fragments for live events, statistics and lineup, with resource and analysis pages placed first
 * when the tab config's display flag is 1. initEvent binds views, reads the match number and
 * builds the pager; initView then asks the presenter for match info once the pager is laid out.
 * onMatchInfoLoaded stores the match, fills the header and sends further requests, and each reply
 * goes to its fragment. WebSocket events from the event bus refresh the header live, and the
 * follow button toggles the followed state through the presenter.
 */
package com.callatra.qiudashitiyu.feature.match.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.match.BasketballLiveInfoResultBean;
import com.callatra.qiudashitiyu.bean.match.BasketballStatResultBean;
import com.callatra.qiudashitiyu.bean.match.MatchLineupResult;
import com.callatra.qiudashitiyu.bean.match.NewMatch;
import com.callatra.qiudashitiyu.bean.match.WebSocketMatchBean;

import analytics.Analytics;
import app.binding.BasketballDetailBinding;
import app.dialog.OneKeyLoginHelper;
import base.EventMessage;
import app.match.BasketballLineupFragment;
import app.match.BasketballLiveFragment;
import app.match.BasketballStatisticsFragment;
import app.match.FootballResourceFragment;
import app.match.MatchAnalyzeFragment;
import app.match.mvp.BasketballMatchPresenter;
import app.match.mvp.BasketballMatchView;
import app.lineup.formation.ActionHelper;
import app.util.ActivityNavigator;
import app.util.ImageLoader;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BasketballDetailActivity extends BaseActivity<BasketballMatchPresenter> implements BasketballMatchView {

	private BasketballDetailBinding binding;

	/**
	 * Match id from the launch extras; it stays null when the intent has no extras.
	 */
	private String matchNum;

	/**
	 * Set by onMatchInfoLoaded; the header, follow and fragment-reply code read team names, date
	 * and follow state from it.
	 */
	private NewMatch match;

	private BasketballLiveFragment liveInfoFragment;

	private BasketballStatisticsFragment statFragment;

	private BasketballLineupFragment lineupFragment;

	private FootballResourceFragment casesFragment;

	private MatchAnalyzeFragment teamCompareFragment;

	/**
	 * Pages in tab order; the adapter serves them by index and setupViewPager titles the tabs
	 * assuming this same order.
	 */
	private List fragments = new ArrayList<>();

	// 记录上次的滑动状态
	private int lastScrollState = 0;

	/**
	 * Rebuilds the page list: with display 1 there are five pages (resources, analysis, live,
	 * stats, lineup), otherwise three (live, stats, lineup). The 2 passed to the first two is the
	 * same value the presenter requests use.
	 */
	private void initFragments() {

		if (fragments != null) fragments.clear();

		if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {

			casesFragment = FootballResourceFragment.newInstance(2, matchNum);

			fragments.add(casesFragment);

			teamCompareFragment = MatchAnalyzeFragment.newInstance(matchNum, 2);

			fragments.add(teamCompareFragment);
		}

		liveInfoFragment = new BasketballLiveFragment();

		fragments.add(liveInfoFragment);

		statFragment = new BasketballStatisticsFragment();

		fragments.add(statFragment);

		lineupFragment = new BasketballLineupFragment();

		fragments.add(lineupFragment);

	}

	@Override
	protected void initView() {
		// The pager makes its pages on its first layout and the replies go to them, so ask after it.
		binding.viewPager.post(this::loadMatch);
	}

	/**
	 * Uses the same type value 2 that onMessage accepts from WebSocket pushes.
	 */
	private void loadMatch() {
		presenter.loadMatchInfo(2, matchNum);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 清理Binding
		binding = null;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A new launch replaces this screen: it finishes and starts a fresh instance with the new
		// intent, so fields and fragments are built again from scratch.
		finish();
		ActivityNavigator.startActivity(this, BasketballDetailActivity.class, intent, false);
	}

	@Override
	protected BasketballMatchPresenter createPresenter() {
		return new BasketballMatchPresenter(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_basketball_detail;
	}

	@Override
	protected void onResume() {
		super.onResume();
		Analytics.onEvent(this, "BasketballDetail", null);
	}

	@Override
	protected void initImmersionBar() {
		ImmersionBar.with(this)
				.statusBarDarkFont(false)
				.init();
	}

	@Override
	protected void initListener() {
		toolbar.setVisibility(View.GONE);
		// match_num may arrive as a String or an int; the int is read only when the String lookup
		// returns null, and it is converted so later code compares and sends a String.
		if (getIntent().getExtras() != null && (matchNum = getIntent().getExtras().getString("match_num")) == null) {
			matchNum = String.valueOf(getIntent().getExtras().getInt("match_num"));
		}
	}

	@Override
	protected void initEvent() {
		// 1. 初始化 ViewBinding：取 FrameLayout 内的第一个 View
		FrameLayout container = findViewById(R.id.frame_content);
		// The binding wraps the first child of frame_content; every later setup step reaches views
		// through it, so this must run first.
		binding = BasketballDetailBinding.bind(container.getChildAt(0));

		// 2. 初始化基础 Listener
		initListener();

		// 3. 初始化各组件
		setupAppBarListener();
		setupViewPager();
		setupClickListeners();

		// 4. 沉浸式状态栏
		initImmersionBar();
	}

	/**
	 * 配置 AppBar 滚动监听，控制标题显示/隐藏
	 */
	private void setupAppBarListener() {
		binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// lastScrollState is 2 when expanded, 1 when fully collapsed and 0 in between, and
				// visibility changes only when the state changes. With a scroll range of 300,
				// offset -300 shows the center title; -150 or 0 hides it.
				if (verticalOffset == 0) { // 展开状态
					if (lastScrollState != 2) {
						binding.centerTitleText.setVisibility(View.GONE);
					}
					lastScrollState = 2;
				} else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) { // 收缩状态
					if (lastScrollState != 1) {
						binding.centerTitleText.setVisibility(View.VISIBLE);
					}
					lastScrollState = 1;
				} else { // 中间状态
					if (lastScrollState != 0) {
						binding.centerTitleText.setVisibility(View.GONE);
					}
					lastScrollState = 0;
				}
			}
		});
	}

	/**
	 * 设置 ViewPager 和 TabLayout
	 */
	private void setupViewPager() {
		// 初始化 Fragment 列表数据
		initFragments();
		TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
		binding.viewPager.setAdapter(adapter);
		// A limit of 5 covers every page in both layouts, since the list holds at most five
		// fragments.
		binding.viewPager.setOffscreenPageLimit(5);
		// setupWithViewPager creates one tab per page, so addTab can only restyle tabs that
		// already exist, and the titles must follow the order in initFragments.
		binding.tabLayout.setupWithViewPager(binding.viewPager);
		binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
		// 添加 TabLayout 和 Fragment 绑定
		if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
			// 添加自定义视图
			addTab(0, getString(R.string.resource));
			addTab(1, getString(R.string.analyse));
			addTab(2, getString(R.string.actual_situation));
			addTab(3, getString(R.string.statistics));
			addTab(4, getString(R.string.lineup));
		} else {
			// 添加自定义视图
			addTab(0, getString(R.string.actual_situation));
			addTab(1, getString(R.string.statistics));
			addTab(2, getString(R.string.lineup));
		}
		setupTabListener();
	}

	private void setupClickListeners() {
		binding.leftBackText.setOnClickListener(this::onBackClick);

		binding.rightCollectedIcon.setOnClickListener(this::onFollowClick);
	}

	private void onBackClick(View view) {
		this.onBackPressed();
	}

	private void onFollowClick(View view) {
		followMatch();
	}

	@Override
	protected void onMessage(EventMessage msgEvent) {
		super.onMessage(msgEvent);
		// Code 10022 carries a WebSocket score push; it is applied only for match type 2, after
		// the match has loaded, and when its match number equals this screen's. bindMatchHeader
		// reads names and overtime from match, hence the null check.
		if (msgEvent.getCode() == 10022) {
			// 实时比分WebSocket推送监听
			WebSocketMatchBean websocketMatch = (WebSocketMatchBean) msgEvent.getData();
			if (websocketMatch != null && websocketMatch.getData() != null) {
				if (websocketMatch.getData().getMatch_type() == 2) {
					if (match != null && matchNum.equals(websocketMatch.getData().getData().getMatch_num())) {
						bindMatchHeader(websocketMatch.getData().getData());
					}
				}
			}
		}
	}


	private void followMatch() {
		// Ignored until match info has loaded, because the request needs the match date and hour.
		if (match == null) {
			return;
		}
		if (UserManager.getInstence().userIsLogin()) {
			presenter.followMatch(2, matchNum, match.getDate() + " " + match.getSchedule_hour());
		} else {
			// When not logged in, OneKeyLoginHelper is started instead of sending the follow
			// request.
			OneKeyLoginHelper.getInstance().init(BasketballDetailActivity.this);
		}
	}

	/**
	 * 绑定顶部信息
	 */
	private void bindMatchHeader(NewMatch newMatch) {
		// Title order is guest label, guest name, full score, host name; it appears only while the
		// app bar is collapsed.
		binding.centerTitleText.setText(getResources().getString(R.string.guest) + match.getGuest_team_name() + " " + newMatch.getScore_all() + " " + match.getHost_team_name());
		// For results 1, 3, 5, 7 and 10 a running clock is shown when time_running is neither
		// empty nor "0": status plus time, with the pulse view ticking every 1000 ms. Start is
		// skipped when it is already running, so repeated pushes do not restart it. Any other
		// result shows only the status and stops the pulse.
		switch (newMatch.getResult()) {
			case 1:
			case 3:
			case 5:
			case 7:
			case 10:
				if (!(TextUtils.isEmpty(newMatch.getTime_running()) || "0".equals(newMatch.getTime_running()))) {
					binding.paceText.setText(newMatch.getStatus() + newMatch.getTime_running());
					binding.pacePulseText.setVisibility(View.VISIBLE);
					binding.pacePulseText.setDelayMillis(1000);
					if (!binding.pacePulseText.isRunning()) {
						binding.pacePulseText.start();
					}
				} else {
					binding.paceText.setText(newMatch.getStatus());
					binding.pacePulseText.stop();
					binding.pacePulseText.setVisibility(View.GONE);
				}
				break;
			default:
				binding.pacePulseText.stop();
				binding.pacePulseText.setVisibility(View.GONE);
				binding.paceText.setText(newMatch.getStatus());
				break;
		}
		// Results 0, 13, 14 and 16 show "VS" with no half score; any other result shows the half
		// score and the full score.
		if (newMatch.getResult() == 0 || newMatch.getResult() == 16 || newMatch.getResult() == 13 || newMatch.getResult() == 14) {
			binding.halfScoreText.setVisibility(View.GONE);
			binding.scoreText.setText("VS");
		} else {
			binding.halfScoreText.setText(newMatch.getHalf());
			binding.halfScoreText.setVisibility(View.VISIBLE);
			binding.scoreText.setText(newMatch.getScore_all());
		}
		String overtime = "";
		// Built only when both overtime values are present; for example, host "8" and guest "6"
		// give "加[8-6] ". The string is shown in the view when it is not empty.
		if (!TextUtils.isEmpty(match.getHost_overtime()) && !TextUtils.isEmpty(match.getGuest_overtime())) {
			overtime = "加[" + match.getHost_overtime() + "-" + match.getGuest_overtime() + "] ";
		}

		if (TextUtils.isEmpty(overtime)) {
			binding.overtimeText.setVisibility(View.GONE);
		} else {
			binding.overtimeText.setText(overtime);
			binding.overtimeText.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onMatchInfoLoaded(NewMatch newMatch) {
		// A null reply stops here, so no follow-up requests are made and match keeps its old
		// value.
		if (newMatch == null) {
			return;
		}

		presenter.loadLiveInfo(matchNum);
		presenter.loadLineup(matchNum);

		// Assigned before loadStat, which needs both team ids; onStatLoaded and onLineupLoaded
		// also read team names from it.
		match = newMatch;
		presenter.loadStat(match.getHost_team(), match.getGuest_team(), matchNum);

		// 刷新各 Fragment 数据
		if (UserManager.getInstence().getTabListConfig().getDisplay() == 1 && newMatch.getCases() > 0 && casesFragment != null) {
			casesFragment.refreshResources();
		}

		if (UserManager.getInstence().getTabListConfig().getDisplay() == 1 && teamCompareFragment != null) {
			teamCompareFragment.setMatchInfo(match.getGuest_team(), match.getGuest_team_name(), match.getHost_team(), match.getHost_team_name());
		}

		bindMatchHeader(newMatch);

		if (UserManager.getInstence().getTabListConfig().getDisplay() == 1 && newMatch.getCases() <= 0) {
			binding.viewPager.setCurrentItem(1);
		}

		// Guest is shown as team one on the left and host as team two on the right, in the same
		// order as the title.
		ImageLoader.loadTeamHead(this, match.getGuest_team_logo(), binding.teamOneLogo);
		ImageLoader.loadTeamHead(this, match.getHost_team_logo(), binding.teamTwoLogo);


		binding.team1NameText.setText(getResources().getString(R.string.guest) + match.getGuest_team_name());
		binding.team2NameText.setText(match.getHost_team_name());

		binding.team1LevelText.setText(match.getGuest_team_rank()); // 客队排名
		binding.team2LevelText.setText(match.getHost_team_rank());  // 主队排名

		binding.centerLeagueText.setText(match.getLeague_short_name());

		binding.centerTimeText.setText(match.getSchedule_date() + " " + match.getSchedule_hour());

		// The icon follows is_attention, which onFollowSuccess later flips locally.
		if (match.getIs_attention() == 1) {
			binding.rightCollectedIcon.setImageDrawable(getResources().getDrawable(R.drawable.g_icon_match_detail_collected));
		} else {
			binding.rightCollectedIcon.setImageDrawable(getResources().getDrawable(R.drawable.g_icon_match_detail_uncollected));
		}
	}

	@Override
	public void onLiveInfoLoaded(BasketballLiveInfoResultBean bean) {
		if (liveInfoFragment != null) {
			liveInfoFragment.updateLiveInfo(matchNum, bean);
		}
	}

	@Override
	public void onFollowSuccess() {
		// Event 10016 is posted before the null check, so listeners hear of the change even when
		// match is null.
		org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(10016, null));

		if (match == null) {
			return;
		}

		// The reply has no payload, so the new state is the opposite of the stored is_attention: 1
		// becomes 0 with an unfollow toast, otherwise it becomes 1 and the analytics event,
		// ActionHelper.promptMatchNotify and showFollowMatchDialog run.
		if (match.getIs_attention() == 1) {
			match.setIs_attention(0);
			binding.rightCollectedIcon.setImageDrawable(getResources().getDrawable(R.drawable.g_icon_match_detail_uncollected));
			ToastUtil.showCenterToast(this, getString(R.string.cancel_follow));
		} else {
			match.setIs_attention(1);
			binding.rightCollectedIcon.setImageDrawable(getResources().getDrawable(R.drawable.g_icon_match_detail_collected));
			Analytics.onEvent(this, "subscribe_match", null);
			ActionHelper.promptMatchNotify(this);
			showFollowMatchDialog();
		}
	}

	@Override
	public void onStatLoaded(BasketballStatResultBean bean) {
		if (statFragment != null) {
			// Team names come from match, which onMatchInfoLoaded sets.
			statFragment.updateStats(matchNum, bean, match.getGuest_team_name(), match.getHost_team_name());
		}
	}

	@Override
	public void onLineupLoaded(MatchLineupResult matchLineupResult) {
		if (lineupFragment != null) {
			lineupFragment.updateLineup(matchLineupResult, match.getGuest_team_name(), match.getHost_team_name());
		}
	}

	@Override
	public void hideLoading() {
	}

	/**
	 * ViewPager 适配器
	 */
	private class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
		/**
		 * Pages come straight from the fragments list by position, so the count is three or five.
		 */
		public TabPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			return (Fragment) fragments.get(position);
		}
	}

	/**
	 * Swaps the tab's default label for a TextView that updateTabStyle can restyle; a missing tab
	 * is skipped. applyDimension with COMPLEX_UNIT_PX returns 14 unchanged, and setTextSize reads
	 * it as 14 sp.
	 */
	private void addTab(int position, String title) {
		TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
		if (tab != null) {
			TextView tv = new TextView(this);
			tv.setText(title);
			tv.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14f, getResources().getDisplayMetrics()));
			tv.setGravity(Gravity.CENTER);
			tab.setCustomView(tv);
		}
	}

	/**
	 * 设置 TabLayout 点击监听，切换样式
	 */
	private void setupTabListener() {
		binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				binding.viewPager.setCurrentItem(tab.getPosition());
				updateTabStyle(tab, true);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				updateTabStyle(tab, false);
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				// 重选时不执行切页操作
			}
		});

		// 初始选中样式
		if (binding.tabLayout.getTabCount() > 0) {
			// Tab 0 is already selected before this listener is added, so its bold style is set
			// here; the listener fires only on later changes.
			updateTabStyle(binding.tabLayout.getTabAt(0), true);
		}
	}

	private void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
		// The cast relies on addTab having set a TextView; a tab without a custom view is left
		// unstyled.
		TextView tv = (TextView) tab.getCustomView();
		if (tv != null) {
			if (isSelected) {
				tv.setTextColor(Color.parseColor("#323233"));
				tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			} else {
				tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				tv.setTextColor(Color.parseColor("#969799"));
			}
		}
	}
}
