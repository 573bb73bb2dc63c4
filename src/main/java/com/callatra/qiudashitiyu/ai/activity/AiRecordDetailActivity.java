/*
 * Shows the individual picks of one AI model, filtered by month or league, as a paged list with
 * pull-to-refresh and load-more. A BundleAiRecord passed as a parcelable extra supplies the
 * filters, the summary counts in the header and the toolbar title. initData builds the query from
 * the page counter and the record, and the presenter returns a page through showRecords.
 * showRecords advances the counter, so each request's page number depends on the previous result
 * having arrived.
 */
package com.callatra.qiudashitiyu.ai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.ai.bean.AiRecordDetailBean;
import com.callatra.qiudashitiyu.ai.bean.BundleAiRecord;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;

import aiadapters.RecordDetailAdapter;

import aicontracts.RecordDetailView;

import aipresenters.RecordDetailPresenter;

import decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listadapter.BaseListAdapter;

import databinding.RecordDetailBinding;

public class AiRecordDetailActivity extends BaseActivity<RecordDetailPresenter> implements RecordDetailView {

    private RecordDetailBinding binding;
    private RecordDetailAdapter adapter;
    /**
     * Number of pages already received. Requests send page + 1, so the server sees 1-based page
     * numbers.
     */
    private int page = 0;
    private BundleAiRecord record;

    public static void start(Context context, BundleAiRecord bundleAiRecord) {
        Intent intent = new Intent(context, AiRecordDetailActivity.class);
        intent.putExtra("EXTRA_DATA", bundleAiRecord);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_month_statistic;
    }

    @Override
    protected RecordDetailPresenter createPresenter() {
        return new RecordDetailPresenter(this);
    }

    /**
     * Refresh restarts from the first page, and showRecords then replaces the list instead of
     * appending.
     */
    private void reloadFirstPage() {
        page = 0;
        initData();
    }

    @Override
    protected void initData() {
        HashMap<String, Object> query = new HashMap<>();
        query.put("page", page + 1);
        // The page size of 20 must match the size test in showRecords, which ends load-more when a
        // page holds fewer items.
        query.put("pagesize", 20);
        query.put("modelId", record.aiId);

        // Both filters are optional: month is sent only when non-null, and leagueId only when
        // positive.
        if (record.month != null) {
            query.put("month", record.month);
        }
        if (record.leagueId > 0) {
            query.put("leagueId", record.leagueId);
        }
        presenter.loadRecords(query);
    }

    @Override
    protected void setupToolbar() {
        String rights = "战绩统计";
        if (record.leagueName != null) {
            // With aiName "A", leagueName "L" and month "M", the title becomes "AMAL" followed by
            // 战绩统计; with neither leagueName nor month it is just 战绩统计.
            rights = record.aiName + record.leagueName + "战绩统计";
        }

        String title = rights;
        if (record.month != null) {
            title = record.aiName + record.month + rights;
        }
        titleText.setText(title);
    }

    @Override
    protected void initView() {
        FrameLayout frameLayout = findViewById(R.id.frame_content);
        binding = RecordDetailBinding.bind(frameLayout.getChildAt(0));
        // The header summary comes straight from the passed record, not from the loaded pages.
        binding.statsText.setText("发" + record.total + "场中" + record.red + "场");
        binding.raceText.setText(record.race + "场");

        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerDecoration dividerItemDecoration = new DividerDecoration.Builder(this)
                .size(R.dimen.dp_0_5)
                .color(R.color.color_e3e3e3)
                .build();
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RecordDetailAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        //刷新
        binding.refreshLayout.setOnRefreshListener(this::reloadFirstPage);
        adapter.setUseEmpty(true);
        // Load-more reuses initData, and the page counter already advanced by showRecords selects
        // the next page.
        adapter.setOnLoadMoreListener(new BaseListAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                initData();
            }
        }, binding.recyclerView);
        View emptyView = View.inflate(this, R.layout.layout_empty_team_point_record, null);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void onEmptyEvent() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate because setupToolbar, initView and initData all dereference
        // record.
        record = getIntent().getParcelableExtra("EXTRA_DATA");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showRecords(List<AiRecordDetailBean.Record> list) {
        // The first page replaces the data and ends the refresh; later pages are appended. A later
        // page shorter than 20 marks the end: 20 items on page 2 keep load-more on, while 7 items
        // end it.
        if (page == 0) {
            binding.refreshLayout.setRefreshing(false);
            adapter.replaceData(list);
        } else {
            adapter.addData(list);
            if (list.size() < 20) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
        page++;
    }
}
