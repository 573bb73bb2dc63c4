/*
 * Lists one model's per-league records, keyed by the EXTRA_ID (default 1) and EXTRA_NAME extras
 * from the launching screen. initData and pull-to-refresh both call getAllRecords with that id,
 * and showRecords replaces the whole list the adapter shows. Tapping a row copies the row's league
 * totals and the intent's id and name into a BundleAiRecord and opens AiRecordDetailActivity with
 * it.
 */
package com.callatra.qiudashitiyu.ai.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.ai.bean.AiAllRecordBean;
import com.callatra.qiudashitiyu.ai.bean.BundleAiRecord;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;

import eb.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import k4.BaseQuickAdapter;

import ka.AiAllRecordAdapter;

import ma.AiRecordPresenter;

import na.AiRecordView;

import ua.ActivityBeiyesiRecordBinding;

public class BeiyesiRecordActivity extends BaseActivity<AiRecordPresenter> implements AiRecordView {

    ActivityBeiyesiRecordBinding binding;

    private int page = 0;

    /**
     * Shared with AiAllRecordAdapter as its backing list, so it is only changed in place.
     */
    private List<AiAllRecordBean.DataDTO> records = new ArrayList<>();
    AiAllRecordAdapter adapter;

    private void addEmptyView(Context context, BaseQuickAdapter baseQuickAdapter) {
        View inflate = View.inflate(context, R.layout.layout_empty_team_point_record, null);
        baseQuickAdapter.b0(inflate);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .sizeRes(R.dimen.dp_0_5)
                .colorRes(R.color.color_e3e3e3)
                .build();
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setLayoutManager(layoutManager);

        // The adapter is built over the records field, so the clear and addAll in showRecords show
        // up after notifyDataSetChanged.
        adapter = new AiAllRecordAdapter(records);
        adapter.c0(true);
        binding.recyclerView.setAdapter(adapter);

        // Refresh goes through refreshData, which sends the same request as initData.
        binding.refreshLayout.setOnRefreshListener(this::refreshData);
        addEmptyView(this, adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The row returned by A for position i is null-checked, so a tap that resolves to
                // no row opens nothing.
                AiAllRecordBean.DataDTO dataDTO = adapter.A(i);
                if (dataDTO == null) {
                    return;
                }
                BundleAiRecord bundleAiRecord = new BundleAiRecord();
                // The default of 1 matches the one used for loading, so the detail screen gets the
                // same model id the list was fetched with.
                bundleAiRecord.aiId = getIntent().getIntExtra("EXTRA_ID", 1);
                bundleAiRecord.aiName = getIntent().getStringExtra("EXTRA_NAME");
                // League id, name, total, red and race all come from the tapped row, so the detail
                // screen starts with the figures shown in that row.
                bundleAiRecord.leagueId = dataDTO.getLeague_id();
                bundleAiRecord.leagueName = dataDTO.getLeague_name();
                bundleAiRecord.total = dataDTO.getTotal();
                bundleAiRecord.red = dataDTO.getRed();
                bundleAiRecord.race = dataDTO.getRace();

                AiRecordDetailActivity.start(BeiyesiRecordActivity.this, bundleAiRecord);
            }
        });
    }

    @Override
    protected void initView() {
        binding = ActivityBeiyesiRecordBinding.bind(((FrameLayout) findViewById(R.id.frame_content)).getChildAt(0));
        setupRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beiyesi_record;
    }

    @Override
    protected void initData() {
        presenter.getAllRecords(getIntent().getIntExtra("EXTRA_ID", 1));
    }

    @Override
    protected void setupToolbar() {
        // A missing EXTRA_NAME is concatenated as the text "null" in front of the fixed suffix.
        titleView.setText(getIntent().getStringExtra("EXTRA_NAME")+"联赛战绩");
    }

    @Override
    protected AiRecordPresenter createPresenter() {
        return new AiRecordPresenter(this);
    }

    @Override
    public void showRecords(List<? extends AiAllRecordBean.DataDTO> records) {
        // The spinner is cleared first so a refresh always ends, even when the response is empty.
        binding.refreshLayout.setRefreshing(false);
        // Each response replaces the list completely; there is no paging here.
        this.records.clear();
        this.records.addAll(records);
        adapter.notifyDataSetChanged();

        adapter.P();
    }

    @Override
    public void hideLoading() {

    }

    private void refreshData() {
        presenter.getAllRecords(getIntent().getIntExtra("EXTRA_ID", 1));
    }
}
