/*
 * Shows one sport's expert page: a horizontal strip of experts, a banner of up to five hot matches
 * and a paged list of resources. The fragment builds request beans and hands them to
 * RecommendExpertPresenter, which answers through the onRedManResult, onHotMatchResult and
 * onResourceResult callbacks of RecommendExpertView. initView wires adapters and click handlers,
 * initTitle reads the sport type from the arguments, and initData sends all three requests. Every
 * request carries expertType, so initTitle must run before initData. The resource list, the page
 * counter and the adapters are shared between the load-more, refresh and result paths.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.match.activity.BasketballDetailActivity;
import com.callatra.qiudashitiyu.match.activity.FootballDetailActivity;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.activity.ResourceDetailsActivity;
import com.callatra.qiudashitiyu.recommend.bean.HotmatchResultBean;
import com.callatra.qiudashitiyu.recommend.bean.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.recommend.bean.RedManRequestBean;
import com.callatra.qiudashitiyu.recommend.bean.RedManResultBean;
import com.callatra.qiudashitiyu.recommend.bean.ResourceResult;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import eventbus.EventBus;

import adapter.FollowResourceAdapter;
import adapter.HotMatchBannerAdapter;
import adapter.RedManAdapter;

import presenter.RecommendExpertPresenter;

import contract.RecommendExpertView;

import java.util.ArrayList;
import java.util.List;

import quickadapter.BaseQuickAdapter;

import util.IntentUtil;
import util.Logger;

import base.BaseFragment;
import base.EventMessage;

/**
 * 推荐专家和资讯
 *
 */
public class RecommendExpertResFragment extends BaseFragment<RecommendExpertPresenter> implements RecommendExpertView {

    @BindView(R.id.tvTopListTitle)
    public TextView tvTopListTitle;

    @BindView(R.id.llyMore)
    public View llyMore;

    @BindView(R.id.rvRedMan)
    public RecyclerView rvRedMan;

    @BindView(R.id.recyclerView_discoverFragment_resource)
    public RecyclerView recyclerView_discoverFragment_resource;

    @BindView(R.id.refreshLayout_discoverFragment)
    public SwipeRefreshLayout refreshLayout_discoverFragment;

    @BindView(R.id.llyHotMatch)
    public View llyHotMatch;

    @BindView(R.id.bannerHotMatch)
    public Banner bannerHotMatch;

    @BindView(R.id.tvHotMatchNum)
    public TextView tvHotMatchNum;

    private int expertType;// 1=足球，2=篮球

    /**
     * Backs resourceAdapter: onResourceResult changes this list in place and then notifies the
     * adapter, and the click handlers read items from it by adapter position, so the two must stay
     * in step.
     */
    private List<ResourceResult> resources = new ArrayList<>();

    private FollowResourceAdapter resourceAdapter;
    /**
     * Stays null until the first non-empty hot match result, and is replaced by a new adapter on
     * each later non-empty one.
     */
    private HotMatchBannerAdapter hotMatchAdapter;

    /**
     * One-based page number for the resource list; loadResources turns it into an offset and
     * onResourceResult uses it to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Holds at most seven experts, as cut in onRedManResult; an item click at an index equal to
     * its size is treated as the see-more cell.
     */
    private List<RedManResultBean.RedManResult> redMen = new ArrayList<>();
    private RedManAdapter redManAdapter;

    /**
     * Match type 1 opens the football detail page and 2 the basketball one, both with match_num in
     * the bundle; any other type opens nothing.
     */
    private void openMatchDetail(HotmatchResultBean.HotMatchResult match, int position) {
        int matchType = match.getMatch_type();
        Bundle bundle = new Bundle();
        bundle.putString("match_num", match.getMatch_num());
        if (matchType == 1) {
            IntentUtil.startActivity(C2(), FootballDetailActivity.class, bundle, false);
        } else if (matchType == 2) {
            IntentUtil.startActivity(C2(), BasketballDetailActivity.class, bundle, false);
        }
    }

    /**
     * The sport type is stored under the key type, which initTitle reads back into expertType.
     */
    public static RecommendExpertResFragment newInstance(int expertType) {
        Bundle args = new Bundle();
        args.putInt("type", expertType);
        RecommendExpertResFragment fragment = new RecommendExpertResFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Asks for the expert strip of the current sport with is_red set to 0; the answer arrives in
     * onRedManResult.
     */
    private void loadRedMen() {
        RedManRequestBean requestBean = new RedManRequestBean();
        requestBean.setExpert_type(expertType);
        requestBean.setIs_red(0);
        presenter.getRedManList(requestBean);
    }

    /**
     * Requests one page of 20 resources for the current sport and the logged-in user's id; the
     * answer arrives in onResourceResult.
     */
    private void loadResources() {
        RecommendResourceRequestBean requestBean = new RecommendResourceRequestBean();
        requestBean.setIs_free(0);
        requestBean.setMatch_type(expertType);
        requestBean.setPagesize(20);
        requestBean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        requestBean.setPlatform("1");
        // The offset skips all earlier pages: page 1 gives 0, and page 3 gives (3 - 1) * 20 = 40.
        requestBean.setOffset((page - 1) * 20);
        presenter.getResourceList(requestBean);
    }

    /**
     * Sets up both lists and their listeners only; no data is requested here, since initData does
     * that.
     */
    @Override
    protected void initView() {
        lazyLoad = false;

        LinearLayoutManager layoutManager = new LinearLayoutManager(J2());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRedMan.setLayoutManager(layoutManager);
        redManAdapter = new RedManAdapter(redMen);
        rvRedMan.setAdapter(redManAdapter);

        redManAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.log("onItemClick=" + position + redMen.size());
                // A position equal to the list size lies one past the last expert, so it is taken
                // as the see-more cell and posts the same message as llyMore; smaller positions
                // open that expert's detail page.
                if (position == redMen.size()) {
                    // 点查看更多
                    EventBus.getDefault().post(new EventMessage<>(10013, null));
                } else {
                    ExpertDetailsActivity2.start(C2(), redMen.get(position).getExpert_id(), 0);
                }
            }
        });

        llyMore.setOnClickListener(v -> onMoreClick(v));

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(J2());
        recyclerView_discoverFragment_resource.setLayoutManager(layoutManager2);
        resourceAdapter = new FollowResourceAdapter(resources);
        recyclerView_discoverFragment_resource.setAdapter(resourceAdapter);
        resourceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {// 专家点击事件
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the expert area opens that expert's detail page, and a tap on the match
                // area opens the first schedule's detail page by its match type; a null or empty
                // schedule, or a type other than 1 or 2, does nothing.
                if (view.getId() == R.id.layout_expert) {
                    ExpertDetailsActivity2.start(P4(), resources.get(position).getExpert().getExpert_id(), 0);
                }
                if (view.getId() == R.id.llyMatch) {// 赛事点击事件
                    List<ResourceResult.Schedule> scheduleList = resources.get(position).getSchedule();
                    if (scheduleList != null && scheduleList.size() > 0) {
                        int matchType = scheduleList.get(0).getMatch_type();
                        if (matchType == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("match_num", "" + scheduleList.get(0).getMatch_num());
                            IntentUtil.startActivity(P4(), FootballDetailActivity.class, bundle, false);
                        } else if (matchType == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("match_num", "" + scheduleList.get(0).getMatch_num());
                            IntentUtil.startActivity(P4(), BasketballDetailActivity.class, bundle, false);
                        }
                    }
                }
            }
        });

        resourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {// 详情点击事件
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.log("onItemClick=" + position);
                // Items whose data_type is 1 open nothing on tap; all others open the resource
                // detail page by resource_id.
                if (resources.get(position).getData_type() != 1) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("resource_id", resources.get(position).getResource_id());
                    IntentUtil.startActivity(C2(), ResourceDetailsActivity.class, bundle1, false);
                    // update viewNum
                    final ResourceResult clicked = resources.get(position);
                    recyclerView_discoverFragment_resource.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs 500 ms after the detail page is started. It raises the shown
                            // view count of the item tapped by one, if it is still in the list.
                            int index = resources.indexOf(clicked);
                            if (index >= 0) {
                                clicked.setView_num(clicked.getView_num() + 1);
                                resourceAdapter.notifyItemChanged(index);
                            }
                        }
                    }, 500);
                }
            }
        });

        resourceAdapter.c0(true);
        resourceAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request so the new offset points past the rows already
                // shown, and onResourceResult then appends because page is above 1.
                page++;
                Logger.log("onLoadMoreRequested=" + page);
                loadResources();
            }
        }, recyclerView_discoverFragment_resource);

        refreshLayout_discoverFragment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reruns initData, which resets page to 1, so the next resource result
                // replaces the list instead of appending to it.
                initData();
            }
        });
    }

    @Override
    protected void initTitle() {
        // Reads the value newInstance stored; any type other than 1 or 2 leaves the title
        // unchanged.
        expertType = H2().getInt("type");// 1=足球，2=篮球
        if (expertType == 1)
            tvTopListTitle.setText("足球专家");
        if (expertType == 2)
            tvTopListTitle.setText("篮球专家");
    }

    /**
     * Posts the same message as the see-more cell of the expert strip.
     */
    private static void onMoreClick(View v) {
        // 点查看更多
        EventBus.getDefault().post(new EventMessage<>(10013, null));
    }

    @Override
    protected void initData() {
        loadRedMen();
        // page must be reset before loadResources, since the request offset is computed from it
        // and onResourceResult uses it to replace the old list.
        page = 1;
        loadResources();
        // The three requests are sent one after another without waiting; each result is handled by
        // its own callback, so none depends on another.
        presenter.getHotMatchList(expertType);// 热门赛事
    }

    @Override
    public void onResourceResult(List<ResourceResult> list) {
        // The refresh spinner is stopped whatever the outcome.
        refreshLayout_discoverFragment.setRefreshing(false);
        if (list == null) {// 请求失败
            resourceAdapter.loadMoreEnd();
        } else if (list.size() > 0) {
            // Page 1 replaces the list, as after a refresh; later pages append. For example, a
            // second page of 20 after a first page of 20 leaves 40 items.
            if (page == 1) {
                resources.clear();
                resources.addAll(list);
            } else {
                resources.addAll(list);
            }
            resourceAdapter.notifyDataSetChanged();
            resourceAdapter.loadMoreComplete();
        } else {
            // An empty page keeps the current items and marks load-more as ended, as a failed
            // request does.
            resourceAdapter.notifyDataSetChanged();
            resourceAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRedManResult(List<RedManResultBean.RedManResult> list) {
        // A null or empty answer leaves the current strip as it is.
        if (list != null && list.size() > 0) {
            redMen.clear();
            List<RedManResultBean.RedManResult> showList;
            // Lists of up to 7 are shown whole, and longer ones are cut to the first 7. For
            // example, 7 results show 7 and 10 results show 7.
            if (list.size() > 7) {
                showList = list.subList(0, 7);
            } else {
                showList = list;
            }
            // addAll copies the chosen elements into redMen, so the list kept does not depend on
            // the subList view.
            redMen.addAll(showList);
            redManAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHotMatchResult(List<HotmatchResultBean.HotMatchResult> list) {
        if (list != null && list.size() > 0) {
            llyHotMatch.setVisibility(View.VISIBLE);

            List<HotmatchResultBean.HotMatchResult> bannerList;
            // Up to five matches go into the banner: 8 matches give the first 5, and 3 matches
            // give all 3.
            if (list.size() >= 5) {
                bannerList = list.subList(0, 5);
            } else {
                bannerList = list;
            }

            // A new adapter is built on each non-empty result, and the match count text is taken
            // from it.
            hotMatchAdapter = new HotMatchBannerAdapter(bannerList, C2());
            bannerHotMatch.setAdapter(hotMatchAdapter, false)
                    .setIndicator(new RectangleIndicator(C2()))
                    .isAutoLoop(false)
                    .setIndicatorGravity(2);

            tvHotMatchNum.setText("今日" + hotMatchAdapter.getRealCount() + "场");
        } else {
            // A null or empty answer hides the section but keeps any earlier hotMatchAdapter.
            llyHotMatch.setVisibility(View.GONE);
        }
        // The click listener is attached whenever an adapter exists, so after an empty answer it
        // is set again on the earlier adapter; each banner item click passes its data to
        // openMatchDetail.
        if (hotMatchAdapter != null) {
            hotMatchAdapter.setOnBannerListener((data, position) -> openMatchDetail((HotmatchResultBean.HotMatchResult) data, position));
        }

    }

    @Override
    protected RecommendExpertPresenter createPresenter() {
        // The presenter gets this fragment as its RecommendExpertView and answers through the
        // three result methods.
        return new RecommendExpertPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_expert_resource;
    }
}
