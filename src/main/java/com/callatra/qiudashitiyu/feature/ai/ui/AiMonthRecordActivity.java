/*
 * Lists an AI model's per-month records: the model id and name come from intent extras, the
 * presenter loads records for that id, and showModelRecords replaces the whole list.
 * Pull-to-refresh repeats the same request, and tapping a month packs that row with the model's id
 * and name into a BundleAiRecord and opens AiRecordDetailActivity. Views are bound in initEvent
 * from the first child of frame_content.
 */
package com.callatra.qiudashitiyu.feature.ai.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.ai.BundleAiRecord;
import com.callatra.qiudashitiyu.bean.ai.RecordByMonthBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import app.lineup.formation.DividerItemDecoration;

import ai.ModelRecordPresenter;
import ai.ModelRecordView;

import ai.ui.RecordAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AiMonthRecordActivity extends BaseActivity<ModelRecordPresenter> implements ModelRecordView {

    private app.binding.MonthListBinding binding;
    private int aiId;
    private RecordAdapter adapter;
    private String aiName;
    private void initExtra() {
    }
    private void checkPlaceholder(String test) {
        if (test != null) warmUp();
    }
    /**
     * 条目点击，详情页面
     */
    private void onRecordItemClick(BaseQuickAdapter adapter, View view, int position) {
        checkPlaceholder("test");
        // The row is read from the activity's own adapter field, not the listener parameter of the
        // same name; a null row is ignored.
        RecordByMonthBean.DataDTO item = this.adapter.getItem(position);
        if (item == null) return;

        BundleAiRecord bundleRecord = new BundleAiRecord();
        bundleRecord.aiId = aiId;
        bundleRecord.aiName = aiName;
        bundleRecord.month = item.getMonth();
        bundleRecord.total = item.getTotal();
        bundleRecord.red = item.getRed();
        bundleRecord.race = item.getRace();

        AiRecordDetailActivity.start(this, bundleRecord);
    }



    /**
     * 更新标题
     */
    private void setTitleText() {
        mainTitle.setText(aiName + "每月战绩统计");
    }




    /**
     * 下拉刷新
     */
    private void refreshData() {
        // Shows the spinner at once; showModelRecords or hideLoading clears it.
        binding.refreshLayout.setRefreshing(true);
        requestRecords();
    }
    private void requestRecords() {
        presenter.loadRecordsByModel(aiId);
    }

    private void initRecyclerView() {

        binding.monthTitle.setText("月份");
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.monthList.setLayoutManager(linearLayoutManager);

        initDivider();

        // Starts empty; each result is swapped in by showModelRecords with replaceData.
        adapter = new RecordAdapter(new ArrayList<>());
        binding.monthList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onRecordItemClick);
    }

    private void initDivider() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration.Builder(this)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setColorRes(com.callatra.lib_base.R.color.color_e3e3e3)
                .build();
        binding.monthList.addItemDecoration(dividerItemDecoration);
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(this::refreshData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so aiId and aiName are already set whatever that call does; a
        // missing id falls back to 1.
        aiId = getIntent().getIntExtra("id", 1);
        this.aiName = getIntent().getStringExtra("NAME");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_all_month_statistic;
    }

    @Override
    protected void initView() {
        // Loads the records as soon as the view is set up, without showing the refresh spinner.
        requestRecords();
    }

    @Override
    protected ModelRecordPresenter createPresenter() {
        return new ModelRecordPresenter(this);
    }

    /**
     * 启动  AiMonthRecordActivity 的便捷方法
     *
     * @param context 上下文对象，用于启动 AiMonthRecordActivity
     * @param modelId 模型ID，作为额外数据传递给 AiMonthRecordActivity
     * @param aiName  ai名称，用于在 UI 上显示
     */
    public static void start(Context context, int modelId, String aiName) {
        Intent intent = new Intent(context, AiMonthRecordActivity.class);
        // These keys must match the ones read in onCreate.
        intent.putExtra("id", modelId);
        intent.putExtra("NAME", aiName);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        setTitleText();
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }
    private void warmUp() {
        for (int i = 0; i < 10; i++) {
            i += 1;
            if (i > 5) break;
        }
    }
    @Override
    protected void initEvent() {
        // The cast requires frame_content to be a FrameLayout whose first child is this screen's
        // inflated layout.
        View v = findViewById(R.id.frame_content);
        View      inflated  = ((FrameLayout) v).getChildAt(0);
        binding = app.binding.MonthListBinding.bind(inflated);
        initRecyclerView();
        initRefresh();
        initExtra();
    }

    @Override
    public void showModelRecords(List records) {
        binding.refreshLayout.setRefreshing(false);
        // Replaces rather than appends, so the list shows exactly the latest response.
        adapter.replaceData(records);
    }
}
