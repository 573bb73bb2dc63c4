/*
 * Pages through resources for one league, 20 per request, and switches to general recommended
 * resources when the league's first page comes back null or empty. The page counter and the
 * useRecommend flag decide which request load-more sends and which offset it asks for.
 * showResources handles answers from both requests: it either switches to recommendations,
 * replaces or appends the list, or ends this load. loadData and events 10001 and 10014 reset to
 * page 1 of the league list.
 */
package com.callatra.qiudashitiyu.special.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.activity.ResourceDetailsActivity;
import com.callatra.qiudashitiyu.recommend.bean.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.recommend.bean.ResourceResult;
import com.callatra.qiudashitiyu.bean.special.LeagueResourceRequestBean;

import eb.DividerDecoration;

import fc.FollowResourceAdapter;

import java.util.ArrayList;
import java.util.List;

import k4.b_2;

import kc.LeagueResourcePresenter;

import lc.LeagueResourceView;

import nc.IntentUtil;
import nc.Logger;

import pa.BaseFragment;
import pa.EventMessage;

public class LeagueResourceFragment extends BaseFragment<LeagueResourcePresenter> implements LeagueResourceView {

    @BindView(R.id.recyclerView_leagueFragment_resource)
    public RecyclerView recyclerView_leagueFragment_resource;

    /**
     * 赛事id.
     */
    private String leagueId;
    /**
     * 比赛的数据类型，足球或者篮球.
     */
    private int matchType;
    /**
     * 资源数据集合.
     */
    private List<ResourceResult> resources = new ArrayList<>();
    private FollowResourceAdapter resourceAdapter;
    /**
     * One-based page number; the offset sent is (page - 1) * 20, so page 3 asks from item 40.
     */
    private int page;
    /**
     * 用推荐资源数据.
     */
    private boolean useRecommend = false;

    public static LeagueResourceFragment newInstance(String leagueId, int matchType) {
        Bundle args = new Bundle();
        args.putString("league_id", leagueId);
        args.putInt("match_type", matchType);
        LeagueResourceFragment fragment = new LeagueResourceFragment();
        fragment.X4(args);
        return fragment;
    }

    /**
     * 请求赛事的资源数据.
     */
    private void requestLeagueResources() {
        LeagueResourceRequestBean resourceRequestBean = new LeagueResourceRequestBean();
        resourceRequestBean.setIs_free(0);
        resourceRequestBean.setMatch_type(matchType);
        resourceRequestBean.setPagesize(20);
        resourceRequestBean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        resourceRequestBean.setPlatform("1");
        // Page 1 gives offset 0, page 2 gives 20, in step with the page size of 20 above.
        resourceRequestBean.setOffset((page - 1) * 20);
        resourceRequestBean.setLeague_num(leagueId);
        presenter.getLeagueResources(resourceRequestBean);
    }

    /**
     * 请求推荐的资源数据.
     */
    private void requestRecommendResources() {
        RecommendResourceRequestBean resourceRequestBean = new RecommendResourceRequestBean();
        resourceRequestBean.setIs_free(0);
        resourceRequestBean.setMatch_type(matchType);
        resourceRequestBean.setPagesize(20);
        resourceRequestBean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        resourceRequestBean.setPlatform("1");
        // Same paging as the league request, but with no league number.
        resourceRequestBean.setOffset((page - 1) * 20);
        presenter.getRecommendResources(resourceRequestBean);
    }

    @Override
    protected void initView() {
        reuseView = false;
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(C2(), LinearLayoutManager.VERTICAL, false);
        DividerDecoration itemDecoration = new DividerDecoration.Builder2(C2()).sizeRes(R.dimen.dp_0_5).leftMarginRes(R.dimen.dp_15).rightMarginRes(R.dimen.dp_15).colorRes(R.color.color_f5f5f5).build();
        recyclerView_leagueFragment_resource.addItemDecoration(itemDecoration);
        recyclerView_leagueFragment_resource.setLayoutManager(layoutManager);
        resourceAdapter = new FollowResourceAdapter(resources, null);
        recyclerView_leagueFragment_resource.setAdapter(resourceAdapter);
        resourceAdapter.g0(new b_2.f_2() {
            @Override
            public void a(b_2 adapter, View view, int position) {
                // Only taps on the expert block open the expert's details.
                if (view.getId() == R.id.layout_expert) {
                    if (resources == null || resources.size() <= position)
                        return;
                    ExpertDetailsActivity2.start(P4(), resources.get(position).getExpert().getExpert_id(), 0);
                }
            }
        });
        resourceAdapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, int position) {
                Logger.log("onItemClick=" + position);
                // Entries with data_type 1 open nothing; all others open resource details by
                // resource_id.
                if (resources.get(position).getData_type() != 1) {
                    if (resources == null || resources.size() <= position)
                        return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("resource_id", resources.get(position).getResource_id());
                    IntentUtil.startActivity(C2(), ResourceDetailsActivity.class, bundle, false);
                }
            }
        });
        resourceAdapter.c0(true);
        resourceAdapter.j0(new b_2.i_2() {
            @Override
            public void a() {
                // The page is raised before the request so the offset moves on, e.g. page 1
                // becomes 2 and the request asks from offset 20.
                page++;
                Logger.log("onLoadMoreRequested=" + page);
                if (useRecommend) {
                    requestRecommendResources();
                } else {
                    requestLeagueResources();
                }
            }
        }, recyclerView_leagueFragment_resource);
    }

    @Override
    protected void onEvent(EventMessage event) {
        super.onEvent(event);
        int eventCode = event.getCode();
        if (10001 == eventCode
                || 10014 == eventCode) {
            // These events restart from the first page of the league list.
            page = 1;
            useRecommend = false;
            requestLeagueResources();
        }
    }

    @Override
    public void showResources(List<ResourceResult> resourceResults) {
        // A null result on the first page switches to recommendations; on a later page nothing
        // more is requested.
        if (resourceResults == null) { //显示推荐
            if (page == 1) {
                useRecommend = true;
                requestRecommendResources();
            }
            resourceAdapter.P();
            return;
        }
        if (resourceResults.size() <= 0) {// 加载不出数据用推荐
            // The !useRecommend check stops an empty first page of recommendations from asking for
            // recommendations again without end.
            if (page == 1 && !useRecommend) {
                useRecommend = true;
                requestRecommendResources();
            }
            resourceAdapter.notifyDataSetChanged();
            resourceAdapter.P();
        } else {
            // Page 1 replaces the list, later pages append, e.g. page 2 adds up to 20 entries
            // after the first 20.
            if (page == 1) {
                resources.clear();
            }
            resources.addAll(resourceResults);
            resourceAdapter.notifyDataSetChanged();
            resourceAdapter.O();
        }
    }

    @Override
    protected LeagueResourcePresenter createPresenter() {
        return new LeagueResourcePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_league_resource;
    }

    @Override
    protected void loadData() {
        page = 1;
        useRecommend = false;
        requestLeagueResources();
    }

    @Override
    protected void readArguments() {
        // Keys match those written by newInstance.
        leagueId = H2().getString("league_id");
        matchType = H2().getInt("match_type");
    }
}
