/*
 * Lists resources for one league in a paged vertical list, and falls back to the general
 * recommended resources when the league's first page comes back empty. initData and events 10001
 * or 10014 reset page to 1 and request league resources. showResources takes every reply: page 1
 * replaces the list, later pages append, and an empty first league page sets useRecommend and asks
 * for recommendations instead. Load-more raises page and then asks whichever source useRecommend
 * selects. Both request methods compute the offset from page, so page must be set before either is
 * called.
 */
package app.adapter2;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;
import com.callatra.qiudashitiyu.bean.special.LeagueResourceRequestBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;

import base.BaseFragment;
import base.EventMessage;

import app.adapter.MultiTypeResourceAdapter;

import app.league.ResourcePresenter;
import app.league.ResourceView;

import app.lineup.formation.DividerItemDecoration;

import app.util.ActivityNavigator;
import app.util.DebugLog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 专区资源
 */
public class LeagueResourceFragment extends BaseFragment<ResourcePresenter> implements ResourceView {

    /**
     * The fragment's layout root is itself this RecyclerView; initView casts rootView into it.
     */
    public RecyclerView resourceRecycler;

    private MultiTypeResourceAdapter adapter;
    /**
     * Backs the adapter; a page 1 reply replaces its contents and later replies append to it.
     */
    private List resources = new ArrayList();

    private String leagueId;
    private int matchType;
    /**
     * 1-based page number; both requests send offset (page - 1) * 20, e.g. page 3 gives offset 40
     * with page size 20.
     */
    private int page;
    /**
     * Set when the first league page is empty; every league request clears it. Only load-more
     * checks it; initData and the event reload always request league resources.
     */
    private boolean useRecommend = false;

    public static LeagueResourceFragment newInstance(String leagueId, int matchType) {
        Bundle args = new Bundle();
        args.putString("league_id", leagueId);
        args.putInt("match_type", matchType);
        LeagueResourceFragment fragment = new LeagueResourceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears useRecommend, so that a later empty first page can switch to recommendations again.
     */
    private void requestLeagueResources() {
        useRecommend = false;
        LeagueResourceRequestBean requestBean = new LeagueResourceRequestBean();
        requestBean.setIs_free(0);
        requestBean.setMatch_type(matchType);
        requestBean.setPagesize(20);
        requestBean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        requestBean.setPlatform("1");
        requestBean.setOffset((page - 1) * 20);
        requestBean.setLeague_num(leagueId);
        presenter.loadLeagueResources(requestBean);
    }

    /**
     * Same paging fields as the league request but without league_num; it leaves useRecommend
     * unchanged.
     */
    private void requestRecommendResources() {
        RecommendResourceRequestBean requestBean = new RecommendResourceRequestBean();
        requestBean.setIs_free(0);
        requestBean.setMatch_type(matchType);
        requestBean.setPagesize(20);
        requestBean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        requestBean.setPlatform("1");
        requestBean.setOffset((page - 1) * 20);
        presenter.loadRecommendResources(requestBean);
    }

    private void setupList() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration divider = new DividerItemDecoration.Builder(getActivity())
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setPaddingStartRes(R.dimen.dp_15)
                .setPaddingEndRes(R.dimen.dp_15)
                .setColorRes(R.color.color_f5f5f5)
                .build();
        resourceRecycler.addItemDecoration(divider);
        resourceRecycler.setLayoutManager(linearLayoutManager);
        adapter = new MultiTypeResourceAdapter(resources, null);
        resourceRecycler.setAdapter(adapter);
        // Only the expert area inside an item reacts; it opens that item's expert details.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layout_expert:
                        if (resources != null && resources.size() > position) {
                            ExpertDetailsActivity2.start(requireContext(),
                                    ((ResourceResult) resources.get(position)).getExpert().getExpert_id(), 0);
                        }
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("onItemClick=" + position);
                // Items with data_type 1 do nothing on tap; every other item opens
                // ResourceDetailsActivity with its resource_id.
                if (((ResourceResult) resources.get(position)).getData_type() == 1) {

                } else { // 资源
                    if (resources != null && resources.size() > position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("resource_id", ((ResourceResult) resources.get(position)).getResource_id());
                        ActivityNavigator.startActivityWithBundle(getActivity(), ResourceDetailsActivity.class, bundle, false);
                    }
                }
            }
        });
    
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page rises before the request, so each load-more moves the offset on by 20 from
                // the previous one.
                page = page + 1;
                DebugLog.logDebug("onLoadMoreRequested=" + page);

                if (useRecommend) {
                    requestRecommendResources();
                } else {
                    requestLeagueResources();
                }
            }
        }, resourceRecycler);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_league_resource;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initArguments() {
        leagueId = getArguments().getString("league_id");
        matchType = getArguments().getInt("match_type");
    }

    @Override
    protected void initView(View view) {
        // The layout's root must be a RecyclerView, or this cast throws ClassCastException.
        resourceRecycler = (RecyclerView) rootView;

        lazyLoad = false;

        setupList();
    }

    @Override
    protected void initData() {
        // LeagueFragment's onRefresh also calls this directly, so a refresh always starts again
        // from league resources on page 1.
        page = 1;
        requestLeagueResources();
    }

    @Override
    protected void onEventMessage(EventMessage event) {
        super.onEventMessage(event);

        int eventCode = event.getCode();
        // Either event restarts from page 1 with league resources, even if recommendations are
        // showing, because requestLeagueResources clears useRecommend.
        if (10001 == eventCode || 10014 == eventCode) {
            page = 1;
            requestLeagueResources();
        }
    }

    @Override
    protected ResourcePresenter createPresenter() {
        return new ResourcePresenter(this);
    }

    @Override
    public void showResources(List result) {
        // On page 1, a null league reply switches this fragment to recommended resources. On later
        // pages, or when recommended resources are already asked for, nothing new is requested.
        if (result == null) {
            // 首页没有专区资源时改为请求推荐资源
            if (page == 1 && !useRecommend) {
                useRecommend = true;
                requestRecommendResources();
            }
            adapter.loadMoreEnd();
        } else if (result != null && result.size() > 0) {
            // Example: an empty first league page sets useRecommend and requests recommendations
            // at offset 0; when 20 of them arrive, page is still 1, so this branch clears the old
            // list, adds them, and loadMoreComplete lets the next load-more fetch recommendation
            // page 2.
            if (page == 1) {
                resources.clear();
            }
            resources.addAll(result);
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        } else {
            // Same fallback as the null case; loadMoreEnd stops further load-more for this source.
            if (page == 1 && !useRecommend) {
                useRecommend = true;
                requestRecommendResources();
            }
            adapter.notifyDataSetChanged();
            adapter.loadMoreEnd();
        }
    }
}
