package com.callatra.qiudashitiyu.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.bean.FollowExpertResultBean;
import com.callatra.qiudashitiyu.recommend.bean.HotExpertResultBean;
import com.callatra.qiudashitiyu.recommend.bean.MyFollowExpertListRequestBean;

import expertpresenter.FollowExpertPresenter;
import expertview.FollowExpertView;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;

import expertadapter.FollowExpertAdapter;

/**
 * 我的关注
 */
public class FollowExpertSimpleActivity extends BaseActivity<FollowExpertPresenter> implements FollowExpertView {
    @BindView
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView
    public RecyclerView recyclerView;

    /**
     * Created in initViews. showFollowExperts and the item click both use it, so neither may run
     * before initViews.
     */
    FollowExpertAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_expert_simple;
    }


    @Override
    protected void initTitle() {
        titleText.setText("我的关注");
    }

    @Override
    protected FollowExpertPresenter createPresenter() {
        return new FollowExpertPresenter(this);
    }

    @Override
    protected void loadData() {
        // Fetches the whole follow list in one request: page 1 with a page size of 999. There is
        // no further paging, so onNoMoreData has nothing to do.
        MyFollowExpertListRequestBean paramsBean = new MyFollowExpertListRequestBean();
        paramsBean.setExpert_platform(1);
        paramsBean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        paramsBean.setPage(1);
        paramsBean.setPagesize(999);
        presenter.requestFollowExperts(paramsBean);
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowExpertAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh reloads the list. The spinner is stopped in showFollowExperts.
                loadData();
            }
        });
        // setEmptyView(int) inflates into the bound RecyclerView, so binding must come before it.
        adapter.bindToRecyclerView(recyclerView);
        // Shown whenever the list is empty, including after a refresh that returns no follows.
        adapter.setEmptyView(R.layout.layout_follow_not_follow);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ExpertDetailsActivity2.start(FollowExpertSimpleActivity.this, adapter.getItem(i).getExpert_id(), 0);
            }
        });


    }



    @Override
    protected void handleEvent(EventMessage message) {
        super.handleEvent(message);
        // event 10038 triggers a reload of the list
        if (10038 == message.getCode()) {
            loadData();
        }
    }

    @Override
    public void onNoMoreData() {

    }

    /**
     * Required by FollowExpertView. This screen ignores follow-state changes and hot experts.
     */
    @Override
    public void onFollowStateChanged(int position, boolean follow) {

    }

    @Override
    public void showHotExperts(List<HotExpertResultBean.HotExpert> data) {

    }

    @Override
    public void showFollowExperts(List<FollowExpertResultBean.FollowExpert> data) {
        // Replaces the list outright rather than appending, which fits the single-page request.
        swipeRefreshLayout.setRefreshing(false);
        adapter.setNewData(data);
    }
}
