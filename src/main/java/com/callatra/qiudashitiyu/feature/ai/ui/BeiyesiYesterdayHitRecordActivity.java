/*
 * Pages through yesterday's prediction hit records for one model. The model ID from EXTRA_ID,
 * defaulting to 1, goes with the current page number to AiResourceListPresenter.loadResourceList.
 * The first page loads on start and on pull-to-refresh, and later pages load when the adapter's
 * load-more fires. Results return to showResourceList, which stops the spinner and passes them to
 * showRecords, where pageNumber decides whether rows are replaced or appended. pageNumber is
 * shared state: it is set or advanced before each request and read when the response arrives.
 */
package com.callatra.qiudashitiyu.feature.ai.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import app.lineup.formation.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import ai.AiResourceListPresenter;
import ai.AiResourceListView;

import ai.ui.YesterdayHitRecordAdapter;

import app.binding.RefreshListBinding3;

/**
 * 昨日战绩
 */
public class BeiyesiYesterdayHitRecordActivity extends BaseActivity<AiResourceListPresenter> implements AiResourceListView {
    /**
     * Set in bindViews only if frame_content has a child; the rest of setup uses it without a
     * check.
     */
    private RefreshListBinding3 binding;


    /**
     * Shared with the adapter; it is cleared for page 0 and appended to for later pages, always in
     * place.
     */
    private List recordList = new ArrayList<>(); // 存储赛事信息列表

    private YesterdayHitRecordAdapter adapter;

    /**
     * Zero-based page of the latest request; showRecords steps it back when a later page comes
     * back empty.
     */
    private int pageNumber = 0;

    @Override
    protected AiResourceListPresenter createPresenter() {
        return new AiResourceListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beiyesi_yesterday_hit_record;
    }

    @Override
    protected void initView() {
        requestFirstPage();
    }

    @Override
    public void showResourceList(List data) {
        // Stops the refresh spinner for every response, load-more ones included.
        binding.refreshLayout.setRefreshing(false);
        showRecords(data);
    }

    @Override
    protected void initListener() {
        //标题
        mainTitle.setText("昨日战绩");

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initEvent() {
        // 绑定ViewBinding 初始化RecyclerView
        bindViews();

        // 设置RecyclerView适配器和监听器
        setupViews();
    }

    /**
     * 绑定视图组件
     */
    private void bindViews() {
        FrameLayout framelayout = findViewById(R.id.frame_content);
        if (framelayout != null && framelayout.getChildCount() > 0) {
            binding = RefreshListBinding3.bind(framelayout.getChildAt(0));

        }
    }

    /**
     * 设置所有视图相关的配置
     */
    private void setupViews() {
        // 初始化RecyclerView
        initRecyclerView();

        // 设置适配器
        setupAdapter();

        // 设置下拉刷新监听器
        setupRefreshListener();

        //加载更多
        setupLoadMore();

        //显示空布局
        showEmptyView();
    }


    /**
     * 设置RecyclerView适配器
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setupAdapter() {
        // This must run before setupLoadMore and showEmptyView, which both use the adapter;
        // setupLoadMore does so without a null check.
        adapter = new YesterdayHitRecordAdapter(recordList);
        adapter.setEnableLoadMore(true);
        binding.recyclerView.setAdapter(adapter);

    }

    /**
     * 显示空布局
     */
    private void showEmptyView() {
        View emptyView = View.inflate(this, R.layout.layout_empty_team_point_record, null);
        if (null != adapter) {
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * 初始化RecyclerView配置
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        DividerItemDecoration itemDecoration = new DividerItemDecoration.Builder(this)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setColorRes(com.callatra.lib_base.R.color.color_e3e3e3)
                .build();

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * 设置加载更多监听器
     */
    private void setupLoadMore() {
        // Passing the RecyclerView lets the adapter call loadNextPage when the list is scrolled
        // near its end.
        adapter.setOnLoadMoreListener(() -> {
            loadNextPage();
        }, binding.recyclerView);
    }

    /**
     * 设置下拉刷新监听器
     */
    private void setupRefreshListener() {
        binding.refreshLayout.setOnRefreshListener(() -> {
            reloadFirstPage();
        });
    }

    /**
     * 刷新加载第一页
     */
    private void reloadFirstPage() {
        // Resetting to 0 makes showRecords replace the list instead of appending to it.
        pageNumber = 0;

        //竞彩模型ID
        int modelId = getIntent().getIntExtra(EXTRA_ID, 1);
        if (null != presenter) {
            presenter.loadResourceList(modelId, pageNumber);
        }
    }

    /**
     * 请求第一页
     */
    private void requestFirstPage() {
        pageNumber = 0;

        //竞彩模型ID
        int modelId = getIntent().getIntExtra(EXTRA_ID, 1);
        if (null != presenter) {
            presenter.loadResourceList(modelId, pageNumber);
        }
    }

    //加载下一页
    private void loadNextPage() {
        // Advanced before the request so that showRecords handles the response as this page.
        pageNumber++;

        //竞彩模型ID
        int modelId = getIntent().getIntExtra(EXTRA_ID, 1);
        if (null != presenter) {
            presenter.loadResourceList(modelId, pageNumber);
        }
    }

    //显示数据列表
    private void showRecords(List data) {

        if (null == data || data.isEmpty()) {
            // An empty later page undoes the increment so the next load-more asks for the same
            // page again; an empty first page clears the list so the empty view shows.
            if (pageNumber > 0) {
                pageNumber--;
            } else {
                recordList.clear();
                adapter.notifyDataSetChanged();
            }
            // In both empty cases no further pages are offered.
            adapter.loadMoreEnd();
            scrollPlaceholder();
            return;
        }

        if (pageNumber == 0) {
            recordList.clear();
        }
        recordList.addAll(data);

        adapter.notifyDataSetChanged();

        // Fewer than 20 rows marks the last page: e.g. page 0 with 20 rows keeps load-more open,
        // then page 1 with 7 rows brings the list to 27 and ends it.
        if (data.size() < 20) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        scrollPlaceholder();

    }

    private void scrollPlaceholder() {

        for (int i = 0; i < DEFAULT_COUNT; i++) {

        }
    }



    /**
     * The model ID extra key read by every request.
     */
    private static final String EXTRA_ID = "EXTRA_ID"; // 资源ID参数
    private static final int DEFAULT_COUNT = 10;
}
