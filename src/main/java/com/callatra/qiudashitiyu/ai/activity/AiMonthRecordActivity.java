/*
 * Lists an AI model's results grouped by month and opens the per-month detail screen when a row is
 * tapped. The model id and name arrive as intent extras set by start and are read in onCreate.
 * They drive both the load request and the toolbar title. The initial load and pull-to-refresh
 * both call presenter.loadRecords, and the presenter answers through showRecords, which ends the
 * refresh spinner and replaces the adapter data.
 */
package com.callatra.qiudashitiyu.ai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.ai.bean.BundleAiRecord;
import com.callatra.qiudashitiyu.ai.bean.RecordByMonthBean;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;

import aiadapters.RecordAdapter;

import aicontracts.MonthRecordView;

import aipresenters.MonthRecordPresenter;

import decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import listadapter.BaseListAdapter;

import databinding.MonthRecordBinding;

public class AiMonthRecordActivity extends BaseActivity<MonthRecordPresenter> implements MonthRecordView {

    private MonthRecordBinding binding;
    private RecordAdapter adapter;

    private int recordId;
    private String recordName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_all_month_statistic;
    }

    @Override
    protected MonthRecordPresenter createPresenter() {
        return new MonthRecordPresenter(this);
    }

    /**
     * Puts the id under "id" and the name under "NAME", the keys onCreate reads back.
     */
    public static void start(Context context, int recordId, String recordName) {
        Intent intent = new Intent(context, AiMonthRecordActivity.class);
        intent.putExtra("id", recordId);
        intent.putExtra("NAME", recordName);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        FrameLayout frameLayout = findViewById(R.id.frame_content);
        // The screen's content is the first child of frame_content, so the binding is created from
        // that child view.
        binding = MonthRecordBinding.bind(frameLayout.getChildAt(0));
        binding.titleText.setText("月份");

        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerDecoration dividerItemDecoration = new DividerDecoration.Builder(this)
                .size(R.dimen.dp_0_5)
                .color(R.color.color_e3e3e3)
                .build();
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RecordAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position) {
                // The tapped row plus the model id and name are copied into a BundleAiRecord.
                // leagueId and leagueName are not set here, so the detail screen's league filter
                // and league title part depend on whatever those fields hold by default.
                RecordByMonthBean.DataDTO data = AiMonthRecordActivity.this.adapter.getItem(position);
                if (data == null) {
                    return;
                }
                BundleAiRecord bean = new BundleAiRecord();
                bean.aiId = recordId;
                bean.aiName = recordName;
                bean.month = data.getMonth();
                bean.total = data.getTotal();
                bean.red = data.getRed();
                bean.race = data.getRace();

                AiRecordDetailActivity.start(AiMonthRecordActivity.this, bean);
            }
        });
        //刷新
        binding.refreshLayout.setOnRefreshListener(this::refreshRecords);
    }

    @Override
    public void showRecords(List<RecordByMonthBean.DataDTO> records) {
        // Stops the spinner for both the first load and refreshes, then swaps in the new list.
        binding.refreshLayout.setRefreshing(false);
        adapter.setNewData(records);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the values are in place for setupToolbar and initData. A
        // missing id falls back to 1.
        recordId = getIntent().getIntExtra("id", 1);
        recordName = getIntent().getStringExtra("NAME");
        super.onCreate(savedInstanceState);
    }

    private void refreshRecords() {
        presenter.loadRecords(recordId);
    }

    @Override
    protected void initData() {
        presenter.loadRecords(recordId);
    }

    @Override
    protected void setupToolbar() {
        titleText.setText(recordName + "每月战绩统计");
    }

    @Override
    public void onEmptyEvent() {
    }
}
