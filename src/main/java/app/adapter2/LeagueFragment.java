/*
 * Shows one league's page: a logo header, a horizontal strip of that league's matches, its top
 * three ranked experts, and a two-tab pager holding league resources and standings. initArguments
 * unpacks the LeagueTabResult passed to newInstance into league id, name, match type and logo, and
 * initView's setup methods read those fields, so arguments must be read before views are built.
 * initData starts three presenter loads whose LeagueView callbacks refill the shared lists behind
 * noticeAdapter and expertAdapter and stop the refresh spinner. Pull-to-refresh repeats the loads
 * and reloads the selected tab's child page. Score events from the event bus patch matching match
 * items in place.
 */
package app.adapter2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.WebSocketMatchBean;
import com.callatra.qiudashitiyu.bean.special.LeagueExpertRankResultBean;
import com.callatra.qiudashitiyu.bean.special.LeagueFutureMatchResultBean;
import com.callatra.qiudashitiyu.bean.special.LeagueTabResultBean;
import com.callatra.qiudashitiyu.common.weight.RadiusImageView;
import com.callatra.qiudashitiyu.common.weight.VpSwipeRefreshLayout;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.feature.match.ui.BasketballDetailActivity;
import com.callatra.qiudashitiyu.feature.match.ui.FootballDetailActivity;
import com.callatra.qiudashitiyu.feature.news.ui.NewsDetailsActivity;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;
import com.callatra.qiudashitiyu.feature.special.ui.ExpertRankActivity;

import base.BaseFragment;
import base.EventMessage;

import app.binding.LeagueFragmentBinding;

import app.league.LeaguePresenter;
import app.league.LeagueView;

import app.lineup.formation.MarginItemDecoration;

import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * 专区
 */
public class LeagueFragment extends BaseFragment<LeaguePresenter> implements LeagueView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * View binding over rootView; initView copies its views into the public fields below and they
     * are used from then on.
     */
    LeagueFragmentBinding binding;
    public VpSwipeRefreshLayout refreshLayout;
    public AppBarLayout appBarLayout;
    /**
     * 两个列表
     */
    public RecyclerView matchRecycler;
    public RecyclerView expertRecycler;
    public RadiusImageView logoImage;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Backs noticeAdapter: showFutureMatches clears and refills it and then notifies the adapter,
     * and onEventMessage edits its items in place and redraws single rows.
     */
    private List matchResults = new ArrayList(); // 比赛数据
    /**
     * Holds at most three LeagueExpertRank items, cut down by showLeagueExperts; the expert click
     * handler reads an item from it by the clicked position.
     */
    private List expertResults = new ArrayList(); // 专家积分榜
    /**
     * Pager pages in fixed order: index 0 is the resource page and index 1 the standings page,
     * built once by initFragments and read by TabPagerAdapter and onRefresh.
     */
    private List fragments = new ArrayList();

    /**
     * Taken from the league argument; it picks the match detail screen on click (1 football, 2
     * basketball), goes to both child pages, and is handed to LeagueNoticeAdapter as its hostFirst
     * value.
     */
    private int matchType;
    private String logoUrl;
    private String leagueId;
    private String leagueName;

    private LeagueNoticeAdapter noticeAdapter;
    private LeagueExpertRankAdapter expertAdapter;
    /**
     * Starts as the argument object; showLeagueTabs replaces it when the server reply has a
     * create_time, and the logo click reads its type and oid.
     */
    private LeagueTabResultBean.LeagueTabResult tabResult;

    /**
     * Serves pages straight from the fragments list, so the tab count equals that list's size;
     * setupViewPager's getTabAt(0) and getTabAt(1) rely on there being two pages.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Builds the pages first, then attaches the adapter and binds the tabs. Tab labels are set
     * only after setupWithViewPager, because that call rebuilds every tab from the adapter and
     * would overwrite labels set earlier.
     */
    private void setupViewPager() {
        initFragments();
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);

        // The first tab reads as the league name followed by "方案"; the second is fixed as "积分榜".
        tabLayout.getTabAt(0).setText(leagueName + "方案");
        tabLayout.getTabAt(1).setText("积分榜");

        // Moves the pager to the index of whichever tab is tapped.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Packs the whole league object under "leagueResult"; initArguments reads it back from the
     * same key, so the two keys must stay equal.
     */
    public static LeagueFragment newInstance(LeagueTabResultBean.LeagueTabResult leagueResult) {
        Bundle args = new Bundle();
        args.putSerializable("leagueResult", leagueResult);
        LeagueFragment fragment = new LeagueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs again when the view is rebuilt; the pages made the first time are kept, since the pager
     * reattaches those. onRefresh casts index 0 and index 1 to these two types, so reordering them
     * here breaks the refresh.
     */
    private void initFragments() {
        if (fragments == null) {
            fragments = new ArrayList();
        }
        if (!fragments.isEmpty()) {
            return;
        }
        fragments.clear();

        // 资源
        LeagueResourceFragment leagueResourceFragment = LeagueResourceFragment.newInstance(leagueId, matchType);
        fragments.add(leagueResourceFragment);

        // 积分榜
        LeagueStandingsFragment leagueStandingsFragment = LeagueStandingsFragment.newInstance(leagueId, matchType);
        fragments.add(leagueStandingsFragment);
    }

    /**
     * Builds the expert ranking card: a header whose title is the league name plus "专家排行榜" and
     * whose "more" view opens ExpertRankActivity with league_name and league_id, above a vertical
     * list fed from expertResults.
     */
    private void setupExpertRank() {
        View headView = getLayoutInflater().inflate(R.layout.layout_league_expert_head, null);
        TextView headTv = headView.findViewById(R.id.textView_league_expert_head);
        View moreTv = headView.findViewById(R.id.textView_league_expert_head_more);
        moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("league_name", leagueName);
                bundle.putString("league_id", leagueId);
                ActivityNavigator.startActivityWithBundle(getActivity(), ExpertRankActivity.class, bundle, false);
            }
        });
        headTv.setText(leagueName + "专家排行榜");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        expertRecycler.setLayoutManager(linearLayoutManager);
        expertAdapter = new LeagueExpertRankAdapter(R.layout.item_league_expert_rank, expertResults, false);
        expertAdapter.addHeaderView(headView);
        expertRecycler.setAdapter(expertAdapter);
        expertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position past the end of the list, e.g. when a refresh has just
                // cleared it.
                if (expertResults != null && expertResults.size() > position) {
                    ExpertDetailsActivity2.start(requireContext(),
                            ((LeagueExpertRankResultBean.LeagueExpertRank) expertResults.get(position)).getExpert_id(), 0);
                }
            }
        });
    }

    /**
     * Sets up the horizontal match strip with spacing from the dp_5 and dp_15 dimensions;
     * `context` comes from BaseFragment and must be set before initView runs.
     */
    private void setupMatchNotice() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        MarginItemDecoration marginDecoration = new MarginItemDecoration((int) context.getResources().getDimension(R.dimen.dp_5), (int) context.getResources().getDimension(R.dimen.dp_15));
        matchRecycler.addItemDecoration(marginDecoration);
        matchRecycler.setLayoutManager(linearLayoutManager);
        noticeAdapter = new LeagueNoticeAdapter(R.layout.item_recyclerview_match_notice, matchResults, matchType);
        matchRecycler.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("onItemClick=" + position);
                if (matchResults != null && matchResults.size() > position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("match_num", ((LeagueFutureMatchResultBean.LeagueFutureMatchResult) matchResults.get(position)).getMatch_num());
                    // Any matchType other than 1 or 2 makes a tap do nothing.
                    if (matchType == 1) { // 足球比赛
                        ActivityNavigator.startActivityWithBundle(getActivity(), FootballDetailActivity.class, bundle, false);
                    } else if (matchType == 2) {
                        ActivityNavigator.startActivityWithBundle(getActivity(), BasketballDetailActivity.class, bundle, false);
                    }
                }
            }
        });
    }

    /**
     * Fires three independent requests; each answer comes back through its own callback
     * (showFutureMatches, showLeagueExperts, showLeagueTabs), so they may finish in any order.
     * initData and onRefresh both call this.
     */
    private void loadLeagueData() {
        presenter.loadFutureMatches(leagueId);
        presenter.loadLeagueExperts(leagueId);
        presenter.loadLeagueTabs(leagueId);
    }

    @Override
    protected LeaguePresenter createPresenter() {
        return new LeaguePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_league;
    }

    @Override
    protected void initData() {
        // Loads data, then wires the logo tap to the target described by tabResult.
        loadLeagueData();

        logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DebugLog.logDebug("leagueTabResult=" + tabResult.toString());
                // The type picks the screen: 1 opens expert details and 2 opens resource details
                // (as resource_id), 3 opens news (as nid, with showComment 1); all three parse oid
                // as an int, so a non-numeric oid throws NumberFormatException. Types 4 and 5 pass
                // oid unchanged as match_num; any other type does nothing.
                switch (tabResult.getType()) {
                    case 1://专家
                        ExpertDetailsActivity2.start(requireActivity(), Integer.parseInt(tabResult.getOid()), 0);
                        break;
                    case 2://资源
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("resource_id", Integer.parseInt(tabResult.getOid()));
                        ActivityNavigator.startActivityWithBundle(getActivity(), ResourceDetailsActivity.class, bundle2, false);
                        break;
                    case 3://资讯
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("nid", Integer.parseInt(tabResult.getOid()));
                        bundle3.putInt("showComment", 1);
                        ActivityNavigator.startActivityWithBundle(getActivity(), NewsDetailsActivity.class, bundle3, false);
                        break;
                    case 4://足球比赛
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("match_num", tabResult.getOid());
                        ActivityNavigator.startActivityWithBundle(getActivity(), FootballDetailActivity.class, bundle4, false);
                        break;
                    case 5://篮球比赛
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("match_num", tabResult.getOid());
                        ActivityNavigator.startActivityWithBundle(getActivity(), BasketballDetailActivity.class, bundle5, false);
                        break;
                }
            }
        });
    }

    @Override
    protected void initArguments() {
        // Concatenating with "" turns league_num into a string, e.g. 36 becomes "36"; that string
        // is sent to the presenter and the child pages.
        tabResult = (LeagueTabResultBean.LeagueTabResult) getArguments().getSerializable("leagueResult");
        leagueId = tabResult.getLeague_num() + "";
        leagueName = tabResult.getLeague_name();
        matchType = tabResult.getMatch_type();
        logoUrl = tabResult.getImage();
    }

    @Override
    protected void onEventMessage(EventMessage event) {
        super.onEventMessage(event);
        // For every listed match whose match_num equals the event's, copies the guest and host
        // totals and the result code from the event, then redraws only that row; each matching
        // entry is updated.
        if (event.getCode() == 10022) { // 更新比赛比分
            WebSocketMatchBean scoreUpdate = (WebSocketMatchBean) event.getData();
            if (scoreUpdate == null || scoreUpdate.getData() == null) return;

            for (int i = 0; i < matchResults.size(); i++) {
                if (((LeagueFutureMatchResultBean.LeagueFutureMatchResult) matchResults.get(i)).getMatch_num().equals(scoreUpdate.getData().getMatch_num())) {
                    ((LeagueFutureMatchResultBean.LeagueFutureMatchResult) matchResults.get(i)).getGuest().setScore_all(scoreUpdate.getData().getData().getGuest_score_all());
                    ((LeagueFutureMatchResultBean.LeagueFutureMatchResult) matchResults.get(i)).getHost().setScore_all(scoreUpdate.getData().getData().getHost_score_all());
                    ((LeagueFutureMatchResultBean.LeagueFutureMatchResult) matchResults.get(i)).setResult(scoreUpdate.getData().getData().getResult());
                    noticeAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    protected void initView(View view) {
        // Binds against rootView, the inflated layout held by BaseFragment, not the view
        // parameter.
        binding = LeagueFragmentBinding.bind(rootView);
        refreshLayout = binding.refreshLayout;
        appBarLayout = binding.appBar;
        matchRecycler = binding.matchNoticeList;
        expertRecycler = binding.expertRankList;
        logoImage = binding.leagueImage;
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        lazyLoad = false;

        // 下拉刷新
        refreshLayout.setOnRefreshListener(this);
        // verticalOffset is 0 when the app bar is fully expanded and turns negative as it
        // collapses, so pull-to-refresh is allowed only at the top and a downward drag inside
        // scrolled content doesn't trigger it.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 滑动到顶部，开启下拉刷新
                if (verticalOffset >= 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });

        // The adapters made here must exist before any presenter callback arrives, since
        // showFutureMatches and showLeagueExperts notify them directly.
        setupMatchNotice();

        setupExpertRank();

        setupViewPager();

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onRefresh() {
        loadLeagueData();
        if (fragments != null && fragments.size() > 0) {
            if (tabLayout.getSelectedTabPosition() == 0) {
                LeagueResourceFragment leagueResourceFragment = (LeagueResourceFragment) fragments.get(0);
                leagueResourceFragment.initData();
            } else if (tabLayout.getSelectedTabPosition() == 1) {
                LeagueStandingsFragment leagueStandingsFragment = (LeagueStandingsFragment) fragments.get(1);
                leagueStandingsFragment.initData();
            }
        }
    }

    @Override
    public void showLeagueTabs(LeagueTabResultBean.LeagueTabResult leagueTabResult) {
        // A reply without create_time is treated as having no promotion: the argument's logoUrl is
        // shown and tabResult is kept. Otherwise the reply replaces tabResult, so the logo image
        // and its tap target both come from it.
        if (leagueTabResult == null || TextUtils.isEmpty(leagueTabResult.getCreate_time())) {
            ImageLoader.loadImage(getActivity(), logoUrl, logoImage);
        } else {
            tabResult = leagueTabResult;
            ImageLoader.loadImage(getActivity(), leagueTabResult.getImage(), logoImage);
        }
    }

    @Override
    public void showFutureMatches(List matches) {
        // Both list callbacks turn off the spinner, so whichever reply arrives first ends it.
        refreshLayout.setRefreshing(false);
        matchResults.clear();
        // The list is cleared first, so a null or empty reply hides the strip and leaves no stale
        // matches behind.
        if (matches != null && matches.size() > 0) {
            matchRecycler.setVisibility(View.VISIBLE);
            matchResults.addAll(matches);
            noticeAdapter.notifyDataSetChanged();
        } else {
            matchRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLeagueExperts(List experts) {
        refreshLayout.setRefreshing(false);
        expertResults.clear();
        if (experts != null && experts.size() > 0) {
            expertRecycler.setVisibility(View.VISIBLE);
            // Keeps only the top three, e.g. five experts give the first three, two experts give
            // both.
            if (experts.size() > 3) {
                expertResults.addAll(experts.subList(0, 3));
            } else {
                expertResults.addAll(experts);
            }
            expertAdapter.notifyDataSetChanged();
        } else {
            expertRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Tags the page as the class name, "-" and the league name; onInvisible sends the same tag
        // so each start has a matching end.
        Analytics.onPageStart(this.getClass().getSimpleName() + "-" + leagueName);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        Analytics.onPageEnd(this.getClass().getSimpleName() + "-" + leagueName);
    }

    // 公告 adapter
    public static class LeagueNoticeAdapter extends BaseQuickAdapter<LeagueFutureMatchResultBean.LeagueFutureMatchResult, BaseViewHolder> {

        /**
         * Value 1 puts the host team in the first slot; any other value puts the guest first.
         * LeagueFragment passes its matchType here.
         */
        private int hostFirst;

        public LeagueNoticeAdapter(int layoutResId, List data, int hostFirst) {
            super(layoutResId, data);
            this.hostFirst = hostFirst;
        }

        /**
         * Delegates to bindItem so the binding can be reached from subclasses.
         */
        @Override
        protected void convert(BaseViewHolder helper, LeagueFutureMatchResultBean.LeagueFutureMatchResult item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, LeagueFutureMatchResultBean.LeagueFutureMatchResult item) {
            ImageView team1Icon = (ImageView) helper.getView(R.id.imageView_item_match_notice_team_1_logo);
            ImageView team2Icon = (ImageView) helper.getView(R.id.imageView_item_match_notice_team_2_logo);
            TextView statusTextView = (TextView) helper.getView(R.id.textView_item_match_notice_shcedule_ongoing);

            // The two branches sort result codes differently. Host-first: 0 and 17 show the start
            // time, 1, 2, 3, 7, 8, 9, 11 and 16 show "进行中" in red, and 4, 5, 6, 10 and 12 to 15
            // show "完". Any other code leaves the status text as it was.
            if (hostFirst == 1) { // 主队在前
                //设置队名
                helper.setText(R.id.textView_item_match_notice_team_1, item.getHost().getName());
                helper.setText(R.id.textView_item_match_notice_team_2, item.getGuest().getName());
                //设置比分
                helper.setText(R.id.textView_item_match_notice_team_1_score, item.getHost().getScore_all());
                helper.setText(R.id.textView_item_match_notice_team_2_score, item.getGuest().getScore_all());
                // 队伍图标
                ImageLoader.loadTeamHead(mContext, item.getHost().getLogo(), team1Icon);
                ImageLoader.loadTeamHead(mContext, item.getGuest().getLogo(), team2Icon);

                switch (item.getResult()) {
                    case 0:
                    case 17:
                        // Shows the match time with its first five characters dropped.
                        statusTextView.setText(item.getMatch_time().substring(5));
                        statusTextView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                        // Replaces the scores set above with "-", since a match in this state
                        // shows no score.
                        helper.setText(R.id.textView_item_match_notice_team_1_score, "-");
                        helper.setText(R.id.textView_item_match_notice_team_2_score, "-");
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 7:
                    case 8:
                    case 9:
                    case 11:
                    case 16:
                        statusTextView.setText("进行中");
                        statusTextView.setTextColor(mContext.getResources().getColor(R.color.color_f1321d));
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 10:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        statusTextView.setText("完");
                        statusTextView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                        break;
                    default:
                        break;
                }
            } else { // 客队在前
                // Guest-first branch: same fields in swapped slots. Code 0 shows the time, 1 to 8
                // and 17 show "进行中", 9 to 16 show "完", and other codes leave the status unchanged.
                helper.setText(R.id.textView_item_match_notice_team_1, item.getGuest().getName());
                helper.setText(R.id.textView_item_match_notice_team_2, item.getHost().getName());
                //设置比分
                helper.setText(R.id.textView_item_match_notice_team_1_score, item.getGuest().getScore_all());
                helper.setText(R.id.textView_item_match_notice_team_2_score, item.getHost().getScore_all());
                ImageLoader.loadTeamHead(mContext, item.getGuest().getLogo(), team1Icon);
                ImageLoader.loadTeamHead(mContext, item.getHost().getLogo(), team2Icon);

                switch (item.getResult()) {
                    case 0:
                        statusTextView.setText(item.getMatch_time().substring(5));
                        statusTextView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                        helper.setText(R.id.textView_item_match_notice_team_1_score, "-");
                        helper.setText(R.id.textView_item_match_notice_team_2_score, "-");
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 17:
                        statusTextView.setText("进行中");
                        statusTextView.setTextColor(mContext.getResources().getColor(R.color.color_f1321d));
                        break;
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        statusTextView.setText("完");
                        statusTextView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                        break;
                    default:
                        break;
                }
            }

            //联赛名称
            helper.setText(R.id.textView_item_match_notice_shcedule_name, item.getLeague_cn_alias());
        }
    }
}
