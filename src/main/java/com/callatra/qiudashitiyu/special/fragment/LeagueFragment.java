/*
 * Shows one league's page: a header image, a horizontal strip of upcoming matches, a short expert
 * ranking and a two-tab pager with a resource list and standings. The league record arrives
 * serialized in the arguments, and readArguments copies its id, name, match type and image into
 * fields that initView's setup methods then read. loadData and pull-to-refresh both call
 * requestLeagueData, whose three presenter requests come back through showLeagueTab,
 * showFutureMatches and showExpertRanks. Live score events patch matching upcoming-match entries
 * in place. The match and expert lists are shared with their adapters, so they are cleared and
 * refilled rather than replaced.
 */
package com.callatra.qiudashitiyu.special.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alsator.sports.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.match.activity.BasketballDetailActivity;
import com.callatra.qiudashitiyu.match.activity.FootballDetailActivity;
import com.callatra.qiudashitiyu.match.bean.WebSocketMatchBean;
import com.callatra.qiudashitiyu.news.activity.NewsDetailsActivity;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.activity.ResourceDetailsActivity;
import com.callatra.qiudashitiyu.special.activity.ExpertRankActivity;
import com.callatra.qiudashitiyu.bean.special.LeagueExpertRankResultBean;
import com.callatra.qiudashitiyu.bean.special.LeagueFutureMatchResultBean;
import com.callatra.qiudashitiyu.bean.special.LeagueTabResultBean;
import com.callatra.qiudashitiyu.weight.RadiusImageView;
import com.callatra.qiudashitiyu.weight.VpSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import eb.SpaceDecoration;

import jc.MatchNoticeAdapter;
import jc.RankItemAdapter;

import k4.b_2;

import kc.LeaguePresenter;

import lc.LeagueView;

import mc.Analytics;

import nc.ImageLoader;
import nc.IntentUtil;
import nc.Logger;

import pa.BaseFragment;
import pa.EventMessage;

/**
 * Registers itself as the swipe listener in initView, so a pull gesture lands in onRefresh.
 */
public class LeagueFragment extends BaseFragment<LeaguePresenter> implements LeagueView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshLayout_league)
    public VpSwipeRefreshLayout refreshLayout_league;

    @BindView(R.id.appbar_leagueFragment)
    public AppBarLayout appbar_leagueFragment;

    // 赛事公告
    @BindView(R.id.recyclerView_league_match_notice)
    public RecyclerView recyclerView_league_match_notice;
    @BindView(R.id.recyclerView_league_expert_rank)
    public RecyclerView recyclerView_league_expert_rank;

    @BindView(R.id.imageView_leagueImage)
    public RadiusImageView imageView_leagueImage;

    // 方案
    @BindView(R.id.tabLayout_leagueFragment)
    public TabLayout tabLayout_leagueFragment;
    // 资源
    @BindView(R.id.viewPager_leagueFragment_resource)
    public ViewPager viewPager_leagueFragment_resource;

    /**
     * Starts as the record from the arguments and is replaced by showLeagueTab only when the
     * server record has a non-empty create_time; the header image click reads its type and oid.
     */
    private LeagueTabResultBean.LeagueTabResult leagueTabResult;
    /**
     * 赛事id.
     */
    private String leagueNum;
    /**
     * 赛事名称.
     */
    private String leagueName;
    /**
     * 比赛类型：1-足球；2-篮球.
     */
    private int matchType;
    /**
     * 默认赛事图片
     */
    private String leagueImageUrl;

    /**
     * Backing list handed to matchNoticeAdapter; the adapter holds this same instance, so it is
     * only cleared and refilled, never reassigned.
     */
    private List<LeagueFutureMatchResultBean.LeagueFutureMatchResult> matchNotices = new ArrayList<>();
    private MatchNoticeAdapter matchNoticeAdapter;

    /**
     * Backing list of expertRankAdapter, holding at most the first three experts of the latest
     * response.
     */
    private List<LeagueExpertRankResultBean.LeagueExpertRank> expertRanks = new ArrayList<>();
    private RankItemAdapter expertRankAdapter;

    /**
     * Pager pages in tab order: index 0 is the resource list, index 1 the standings; onRefresh
     * casts by this order, so it must match the tab positions.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Stores the whole league record under "leagueResult", the key readArguments reads back.
     */
    public static LeagueFragment newInstance(LeagueTabResultBean.LeagueTabResult leagueTabResult) {
        Bundle args = new Bundle();
        args.putSerializable("leagueResult", leagueTabResult);
        LeagueFragment fragment = new LeagueFragment();
        fragment.X4(args);
        return fragment;
    }

    /**
     * Builds the two pages only once: if the list already has entries it is left as is, so a
     * repeated call adds no duplicate pages.
     */
    private void setupFragments() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        if (!fragments.isEmpty()) {
            return;
        }
        fragments.clear();
        LeagueResourceFragment resourceFragment = LeagueResourceFragment.newInstance(leagueNum, matchType);
        fragments.add(resourceFragment);
        StandingsFragment standingsFragment = StandingsFragment.newInstance(leagueNum, matchType);
        fragments.add(standingsFragment);
    }

    @Override
    protected void initView() {
        reuseView = false;
        refreshLayout_league.setOnRefreshListener(this);

        // Enables pull-to-refresh only while the app bar is fully expanded (offset 0); any upward
        // scroll gives a negative offset, e.g. -12, which disables it so the pull gesture does not
        // start while the header is collapsing.
        appbar_leagueFragment.b(new AppBarLayout.e_2() {
            @Override
            public void a(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    refreshLayout_league.setEnabled(true);
                } else {
                    refreshLayout_league.setEnabled(false);
                }
            }
        });
        // These setups read matchType, leagueName and leagueNum, so readArguments must have filled
        // those fields first.
        initMatchNotice();
        initExpertRank();
        setupViewPager();
    }

    @Override
    protected void onEvent(EventMessage event) {
        super.onEvent(event);
        // Event 10022 carries a WebSocketMatchBean; every notice whose match_num equals the pushed
        // one gets the new guest and host totals and result, and only those rows are redrawn.
        if (event.getCode() == 10022) {
            WebSocketMatchBean bean = (WebSocketMatchBean) event.getData();
            if (bean != null && bean.getData() != null) {
                for (int i = 0; i < matchNotices.size(); i++) {
                    // The loop does not stop at the first hit, so duplicate match numbers are all
                    // updated.
                    if (matchNotices.get(i).getMatch_num().equals(bean.getData().getMatch_num())) {
                        matchNotices.get(i).getGuest().setScore_all(bean.getData().getData().getGuest_score_all());
                        matchNotices.get(i).getHost().setScore_all(bean.getData().getData().getHost_score_all());
                        matchNotices.get(i).setResult(bean.getData().getData().getResult());
                        matchNoticeAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * 赛事比赛.
     */
    @Override
    public void showFutureMatches(List<LeagueFutureMatchResultBean.LeagueFutureMatchResult> leagueFutureMatchResult) {
        // Stops the refresh spinner; a null or empty list hides the strip instead of showing an
        // empty row.
        refreshLayout_league.setRefreshing(false);
        matchNotices.clear();
        if (leagueFutureMatchResult != null && leagueFutureMatchResult.size() > 0) {
            recyclerView_league_match_notice.setVisibility(View.VISIBLE);
            matchNotices.addAll(leagueFutureMatchResult);
            matchNoticeAdapter.notifyDataSetChanged();
        } else {
            recyclerView_league_match_notice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the header data, then only the page under the selected tab; the other page keeps
        // its old content.
        requestLeagueData();
        if (fragments == null || fragments.size() <= 0)
            return;
        if (tabLayout_leagueFragment.getSelectedTabPosition() == 0) {
            ((LeagueResourceFragment) fragments.get(0)).loadData();
        } else if (tabLayout_leagueFragment.getSelectedTabPosition() == 1) {
            ((StandingsFragment) fragments.get(1)).loadData();
        }
    }

    /**
     * 赛事
     */
    @Override
    public void showLeagueTab(LeagueTabResultBean.LeagueTabResult leagueResult) {
        // A record without create_time counts as no data: the header falls back to the image from
        // the arguments and leagueTabResult keeps its previous value.
        if (leagueResult != null && !TextUtils.isEmpty(leagueResult.getCreate_time())) {
            leagueTabResult = leagueResult;
            ImageLoader.loadImage(C2(), leagueResult.getImage(), imageView_leagueImage);
        } else {
            ImageLoader.loadImage(C2(), leagueImageUrl, imageView_leagueImage);
        }

    }

    @Override
    public void showExpertRanks(List<LeagueExpertRankResultBean.LeagueExpertRank> expertRankResults) {
        refreshLayout_league.setRefreshing(false);
        expertRanks.clear();
        if (expertRankResults != null && expertRankResults.size() > 0) {
            recyclerView_league_expert_rank.setVisibility(View.VISIBLE);
            // Caps the ranking at three: a response of five experts copies only indices 0 to 2;
            // the full list is reached through the header's more link.
            if (expertRankResults.size() > 3) {
                expertRanks.addAll(expertRankResults.subList(0, 3));
            } else {
                expertRanks.addAll(expertRankResults);
            }
            expertRankAdapter.notifyDataSetChanged();
        } else {
            recyclerView_league_expert_rank.setVisibility(View.GONE);
        }
    }

    private void initExpertRank() {
        // Header with the title "<league name>专家排行榜" and a more link that opens ExpertRankActivity
        // with league_name and league_id.
        View headView = S2().inflate(R.layout.layout_league_expert_head, null);
        TextView textView_league_expert_head = headView.findViewById(R.id.textView_league_expert_head);
        headView.findViewById(R.id.textView_league_expert_head_more).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("league_name", leagueName);
            bundle.putString("league_id", leagueNum);
            IntentUtil.startActivity(C2(), ExpertRankActivity.class, bundle, false);
        });
        textView_league_expert_head.setText(leagueName + "专家排行榜");
        LinearLayoutManager layoutManager = new LinearLayoutManager(C2());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_league_expert_rank.setLayoutManager(layoutManager);
        expertRankAdapter = new RankItemAdapter(R.layout.item_league_expert_rank, expertRanks, false);
        expertRankAdapter.g(headView);
        recyclerView_league_expert_rank.setAdapter(expertRankAdapter);
        expertRankAdapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, int position) {
                // Ignores a click whose position is past the end of the current list.
                if (expertRanks == null || expertRanks.size() <= position)
                    return;
                ExpertDetailsActivity2.start(P4(), expertRanks.get(position).getExpert_id(), 0);
            }
        });
    }


    private void initMatchNotice() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(C2());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Item spacing comes from the dp_5 and dp_15 dimension resources.
        SpaceDecoration itemDecoration = new SpaceDecoration((int) context.getResources()
                .getDimension(R.dimen.dp_5), (int) context.getResources().getDimension(R.dimen.dp_15));
        recyclerView_league_match_notice.addItemDecoration(itemDecoration);
        recyclerView_league_match_notice.setLayoutManager(layoutManager);
        // The adapter receives matchType along with the shared list.
        matchNoticeAdapter = new MatchNoticeAdapter(R.layout.item_recyclerview_match_notice, matchNotices, matchType);
        recyclerView_league_match_notice.setAdapter(matchNoticeAdapter);
        matchNoticeAdapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, int position) {
                Logger.log("onItemClick=" + position);
                if (matchNotices == null || matchNotices.size() <= position)
                    return;
                Bundle bundle = new Bundle();
                bundle.putString("match_num", matchNotices.get(position).getMatch_num());
                // Match type 1 opens football details and 2 basketball details; any other value
                // opens nothing.
                if (matchType == 1) {
                    IntentUtil.startActivity(C2(), FootballDetailActivity.class, bundle, false);
                } else if (matchType == 2) {
                    IntentUtil.startActivity(C2(), BasketballDetailActivity.class, bundle, false);
                }
            }
        });

    }

    /**
     * 请求赛事数据
     */
    private void requestLeagueData() {
        // Three independent requests; each answer returns through its own show callback, and the
        // two list callbacks stop the refresh spinner.
        presenter.requestLeagueTab(leagueNum);
        presenter.requestFutureMatches(leagueNum);
        presenter.requestExpertRanks(leagueNum);
    }

    private void setupViewPager() {
        setupFragments();
        // Pages come from the shared fragments list, so setupFragments must run first.
        viewPager_leagueFragment_resource.setAdapter(new LeagueFragmentAdapter(I2()));
        viewPager_leagueFragment_resource.setCurrentItem(0);
        // 绑定tablayout
        tabLayout_leagueFragment.setupWithViewPager(viewPager_leagueFragment_resource);
        // Titles are set after setupWithViewPager because that call creates the tabs from the
        // adapter; getTabAt(0) and getTabAt(1) need both pages to exist. The first tab reads
        // "<league name>方案", the second "积分榜".
        tabLayout_leagueFragment.getTabAt(0).r(leagueName + "方案");
        tabLayout_leagueFragment.getTabAt(1).r("积分榜");

        tabLayout_leagueFragment.addOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void H0(TabLayout.g_2 tab) {
                // Moves the pager to the selected tab's index.
                viewPager_leagueFragment_resource.setCurrentItem(tab.f());
            }

            @Override
            public void W(TabLayout.g_2 tab) {

            }

            @Override
            public void Y0(TabLayout.g_2 tab) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing is keyed by class name and league name, e.g. "LeagueFragment-<league name>",
        // and the same key closes it in onPause.
        Analytics.onPageStart(getClass().getSimpleName() + "-" + leagueName);
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.onPageEnd(getClass().getSimpleName() + "-" + leagueName);
    }

    @Override
    protected LeaguePresenter createPresenter() {
        return new LeaguePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_league;
    }

    /**
     * Fetches the league data and attaches the header image click, which routes by the record's
     * type: 1 expert, 2 resource, 3 news with comments shown, 4 football match, 5 basketball
     * match; other types do nothing.
     */
    @Override
    protected void loadData() {
        // 请求数据
        requestLeagueData();

        imageView_leagueImage.setOnClickListener(v -> {
            Logger.log("leagueTabResult=" + leagueTabResult.toString());
            switch (leagueTabResult.getType()) {
                case 1:// 专家
                    // For types 1 to 3 the oid must be a decimal integer, since it goes through
                    // Integer.parseInt; types 4 and 5 pass it unchanged as match_num.
                    ExpertDetailsActivity2.start(O4(), Integer.parseInt(leagueTabResult.getOid()), 0);
                    break;
                case 2:// 方案
                    Bundle resourceBundle = new Bundle();
                    resourceBundle.putInt("resource_id", Integer.parseInt(leagueTabResult.getOid()));
                    IntentUtil.startActivity(C2(), ResourceDetailsActivity.class, resourceBundle, false);
                    break;
                case 3: // 热点
                    Bundle infoBundle = new Bundle();
                    infoBundle.putInt("nid", Integer.parseInt(leagueTabResult.getOid()));
                    infoBundle.putInt("showComment", 1);
                    IntentUtil.startActivity(C2(), NewsDetailsActivity.class, infoBundle, false);
                    break;
                case 4:// 足球赛事
                    Bundle footballBundle = new Bundle();
                    footballBundle.putString("match_num", leagueTabResult.getOid());
                    IntentUtil.startActivity(C2(), FootballDetailActivity.class, footballBundle, false);
                    break;
                case 5:// 篮球赛事
                    Bundle basketballBundle = new Bundle();
                    basketballBundle.putString("match_num", leagueTabResult.getOid());
                    IntentUtil.startActivity(C2(), BasketballDetailActivity.class, basketballBundle, false);
                    break;
            }

        });
    }

    @Override
    protected void readArguments() {
        leagueTabResult = (LeagueTabResultBean.LeagueTabResult) H2().getSerializable("leagueResult");
        // The numeric league number becomes a String by concatenation, e.g. 36 becomes "36".
        leagueNum = leagueTabResult.getLeague_num() + "";
        leagueName = leagueTabResult.getLeague_name();
        matchType = leagueTabResult.getMatch_type();
        // Kept as the fallback header image used when showLeagueTab gets no usable record.
        leagueImageUrl = leagueTabResult.getImage();
    }

    /**
     * Pager adapter over the shared fragments list: the page count is the list size and page i is
     * fragments.get(i).
     */
    private class LeagueFragmentAdapter extends n_2 {

        public LeagueFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int e() {
            return fragments.size();
        }

        @Override
        public Fragment u(int position) {
            return fragments.get(position);
        }
    }

}
