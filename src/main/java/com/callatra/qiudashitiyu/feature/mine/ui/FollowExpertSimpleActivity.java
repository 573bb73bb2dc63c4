/*
 * Shows the current user's followed experts in a pull-to-refresh list. initData builds a one-shot
 * request from the logged-in user's id and passes it to the presenter. The loaded list comes back
 * through onMyFollowExpertLoaded, which stops the spinner and replaces the adapter's contents. A
 * swipe gesture or event code 10038 in onMessage reruns initData. initEvent sets up the views and
 * the adapter, and tapping a row opens that expert's detail screen.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertResultBean;
import com.callatra.qiudashitiyu.bean.recommend.MyFollowExpertListRequestBean;

import app.recommend.presenter.MyFollowExpertPresenter;
import app.recommend.view.FollowExpertView;

import java.util.ArrayList;
import java.util.List;

import base.EventMessage;

import app.adapter5.FollowExpertAdapter;

/**
 * 我的关注
 */
public class FollowExpertSimpleActivity extends BaseActivity<MyFollowExpertPresenter> implements FollowExpertView {
    /**
     * Looked up in initEvent. onMyFollowExpertLoaded uses it to stop the spinner after every load.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;

    /**
     * Created in initEvent. onMyFollowExpertLoaded and the item click both use it, so neither may run
     * before initEvent.
     */
    FollowExpertAdapter adapter;


    @Override
    protected int getLayoutId() {
        // The layout must hold views with the ids swipeRefreshLayout and recyclerView, or
        // initEvent gets null from findViewById.
        return R.layout.activity_follow_expert_simple;
    }


    @Override
    protected void initListener() {
        mainTitle.setText("我的关注");
    }

    @Override
    protected MyFollowExpertPresenter createPresenter() {
        // The presenter gets this activity as its FollowExpertView, which is how
        // onMyFollowExpertLoaded is reached.
        return new MyFollowExpertPresenter(this);
    }

    @Override
    protected void initData() {
        // Fetches the whole follow list in one request: page 1 with a page size of 999. There is
        // no further paging.
        MyFollowExpertListRequestBean paramsBean = new MyFollowExpertListRequestBean();
        paramsBean.setExpert_platform(1);
        // The request carries the user id from UserManager's current user info.
        paramsBean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        paramsBean.setPage(1);
        paramsBean.setPagesize(999);
        // A pull to refresh and event 10038 both land here, so every reload sends the same full
        // request.
        presenter.loadMyFollowExperts(paramsBean);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initEvent() {
        swipeRefreshLayout = contentView.findViewById(R.id.swipeRefreshLayout);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowExpertAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh reloads the list. The spinner is stopped in onMyFollowExpertLoaded.
                initData();
            }
        });
        // The adapter is bound before setEmptyView because BaseQuickAdapter inflates an empty view
        // given by layout id into the bound RecyclerView.
        adapter.bindToRecyclerView(recyclerView);
        // The empty layout shows whenever the adapter holds no items, including after a load that
        // returns an empty list.
        adapter.setEmptyView(R.layout.layout_follow_not_follow);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The item's expert_id identifies the expert to open, and position comes straight
                // from the adapter.
                ExpertDetailsActivity2.start(FollowExpertSimpleActivity.this, adapter.getItem(position).getExpert_id(), 0);
            }
        });


    }



    @Override
    protected void onMessage(EventMessage message) {
        // The base class handles the message first, and this screen then reacts only to its own
        // code.
        super.onMessage(message);
        // event 10038 triggers a reload of the list
        if (10038 == message.getCode()) {
            initData();
        }
    }

    @Override
    public void onMyFollowExpertLoaded(List data) {
        // Runs on every result, including the first load when no spinner is showing, so the
        // indicator never stays on after data arrives.
        swipeRefreshLayout.setRefreshing(false);
        // setNewData replaces the whole list rather than appending, matching the single-page
        // request in initData.
        adapter.setNewData(data);
    }
}
