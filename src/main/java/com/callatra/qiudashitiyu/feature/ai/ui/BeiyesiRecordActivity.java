/*
 * Shows the league records for one prediction model and opens a detail page for a tapped league.
 * The model ID and name come from the EXTRA_ID and EXTRA_NAME extras. The ID, defaulting to 1,
 * drives AllRecordPresenter.loadAllRecords on start and on pull-to-refresh, and the name sets the
 * title. Results arrive in showAllRecords, which stops the spinner and refills the list the
 * adapter shares. A tap copies that row's league values, with the model ID and name, into a
 * BundleAiRecord for AiRecordDetailActivity.
 */
package com.callatra.qiudashitiyu.feature.ai.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.ai.AiAllRecordBean;
import com.callatra.qiudashitiyu.bean.ai.BundleAiRecord;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import app.lineup.formation.DividerItemDecoration;

import app.binding.RelativeSwipeListBinding;

import java.util.ArrayList;
import java.util.List;

import ai.AllRecordPresenter;
import ai.AllRecordView;

import ai.ui.AllRecordAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 贝叶斯赛事 全部战绩
 */

public class BeiyesiRecordActivity extends BaseActivity<AllRecordPresenter> implements AllRecordView {
    /**
     * Set by bindViews only when frame_content has a child; setupViews then uses it directly, so
     * that child must exist.
     */
    private RelativeSwipeListBinding binding;


    /**
     * Handed to the adapter as is; showRecords refills it in place so the adapter and this field
     * keep the same list.
     */
    private List recordList = new ArrayList<AiAllRecordBean.DataDTO>(); // 存储赛事信息列表

    private AllRecordAdapter adapter;

    @Override
    protected AllRecordPresenter createPresenter() {
        return new AllRecordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beiyesi_record;
    }


    @Override
    protected void initView() {
        //请求数据
        requestRecords();
    }

    //请求战绩信息
    private void requestRecords() {
        //竞彩模型ID
        int modelId = getIntent().getIntExtra(EXTRA_ID, 1);
        // With no EXTRA_ID the model ID falls back to 1; the request is skipped if no presenter
        // exists.
        if (null != presenter) {
            presenter.loadAllRecords(modelId);
        }
    }

    @Override
    protected void initListener() {
        //设置标题
        setTitleText();
    }

    private void setTitleText() {
        String modelName = getIntent().getStringExtra(EXTRA_NAME);
        // Without EXTRA_NAME the title bar keeps whatever text it already had.
        if (null != modelName) {
            //设置标题
            mainTitle.setText(modelName + "联赛战绩");
        }
    }

    // 初始化RecyclerView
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
            // Binding happens only when frame_content holds the inflated layout.
            binding = RelativeSwipeListBinding.bind(framelayout.getChildAt(0));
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

        // 绑定点击事件
        setItemClickListener();
    }

    /**
     * 设置RecyclerView适配器
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setupAdapter() {
        // Runs after initRecyclerView has set the layout manager; the empty view set below and the
        // item listener set later both need this adapter.
        adapter = new AllRecordAdapter(recordList);
        adapter.setEnableLoadMore(true);
        binding.recyclerView.setAdapter(adapter);

        showEmptyView();
    }

    @Override
    public void showAllRecords(List data) {

        //隐藏刷新控件
        if (null != binding) {
            // Stops the spinner for both the first load and a refresh before the rows change.
            binding.refreshLayout.setRefreshing(false);
        }
        //列表数据
        showRecords(data);
    }

    private void showRecords(List data) {
        // A null response clears the rows instead of failing.
        if (null != recordList) {
            recordList.clear();
            if (null != data) {
                recordList.addAll(data);
            }
        }

        // Loading is marked finished after each response because the whole set arrives at once.
        if (null != adapter) {
            // 通知适配器数据更新
            adapter.notifyDataSetChanged();
            //隐藏上拉刷新
            adapter.loadMoreEnd();
        }

        scrollPlaceholder();
    }

    @Override
    public void hideLoading() {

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

    private void setItemClickListener() {
        //添加Item 点击事件
        if (adapter != null) {
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                onItemClicked(baseQuickAdapter, view, position);
            });
        }
    }

    private void onItemClicked(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // 打开赛事详情页面
        openRecordDetail(position);
    }


    /**
     * 初始化RecyclerView配置
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initRecyclerView() {
        // Only the layout manager and divider are set here; setupAdapter attaches the adapter
        // afterwards.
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
     * 设置下拉刷新监听器
     */
    private void setupRefreshListener() {
        binding.refreshLayout.setOnRefreshListener(() -> {
            onRefreshTriggered();
        });
    }

    /**
     * 处理下拉刷新触发
     */
    private void onRefreshTriggered() {
        //竞彩模型ID
        int modelId = getIntent().getIntExtra(EXTRA_ID, 1);
        if (null != presenter) {
            // Re-reads the model ID from the intent, so a refresh reloads the same model as the
            // first request.
            presenter.loadAllRecords(modelId);
        }
    }

    /**
     * 打开赛事记录详情页面
     *
     * @param position 赛事位置
     */
    private void openRecordDetail(int position) {
        // getItem returns an AiAllRecordBean.DataDTO, the only type loaded into recordList, or null
        // for a position out of range.
        AiAllRecordBean.DataDTO matchInfo = adapter.getItem(position);

        if (matchInfo == null) return;

        // The detail screen receives a BundleAiRecord built from this row plus this screen's model
        // ID and name.
        AiRecordDetailActivity.start(this, buildRecord(matchInfo));
    }

    /**
     * 创建Bundle并添加基本信息
     */
    private BundleAiRecord buildRecord(AiAllRecordBean.DataDTO record) {
        BundleAiRecord recordData = new BundleAiRecord();
        // Uses the same fallback of 1 as the requests, so the detail page gets the model these
        // records were loaded for.
        recordData.aiId = getIntent().getIntExtra(EXTRA_ID, 1);
        recordData.aiName = getIntent().getStringExtra(EXTRA_NAME);


        // League ID and name plus the total, red and race values come from the tapped row.
        recordData.leagueId = record.getLeague_id();
        recordData.leagueName = record.getLeague_name();
        recordData.total = record.getTotal();
        recordData.red = record.getRed();
        recordData.race = record.getRace();

        return recordData;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void scrollPlaceholder() {

        for (int i = 0; i < DEFAULT_COUNT; i++) {

        }
    }


    /**
     * Keys the caller must use for the model ID and name extras.
     */
    private static final String EXTRA_ID = "EXTRA_ID"; // 资源ID参数
    private static final String EXTRA_NAME = "EXTRA_NAME"; // 名称参数
    private static final int DEFAULT_COUNT = 10;

}
