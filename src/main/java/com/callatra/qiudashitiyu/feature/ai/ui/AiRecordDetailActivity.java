/*
 * Shows the paged match list behind one AI record: a BundleAiRecord parcel from the intent
 * supplies the model id, an optional month or league filter, and the totals shown in the header.
 * initView builds the request for page pageIndex + 1 with 20 rows and hands it to the presenter,
 * and showRecordDetail replaces or appends the rows, then advances pageIndex. Pull-to-refresh
 * resets pageIndex to 0 and reloads, and the adapter's load-more callback fetches the next page.
 */
package com.callatra.qiudashitiyu.feature.ai.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.ai.BundleAiRecord;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import app.lineup.formation.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ai.RecordDetailPresenter;
import ai.RecordDetailView;

import ai.ui.RecordDetailAdapter;

public class AiRecordDetailActivity extends BaseActivity<RecordDetailPresenter> implements RecordDetailView {

    private static final String EXTRA_DATA = "EXTRA_DATA";
    private RecordDetailAdapter adapter;
    /**
     * Zero-based count of pages already shown; requests send pageIndex + 1, so pages sent to the
     * presenter start at 1.
     */
    private int pageIndex = 0;
        private app.binding.ExpertMonthActivityBinding binding;
    private BundleAiRecord record;


    /**
     * 重新加载第一页
     */
    private void reloadFirstPage() {
        // Resetting to 0 makes showRecordDetail replace the list instead of appending to it.
        pageIndex = 0;
        initView();
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // pageIndex was already advanced by the last showRecordDetail, so this asks for the
        // following page.
        initView();
    }


    @Override
    protected RecordDetailPresenter createPresenter() {
        return new RecordDetailPresenter(this);
    }

    public static void start(Context context, BundleAiRecord data) {
        Intent intent = new Intent(context, AiRecordDetailActivity.class);
        intent.putExtra(EXTRA_DATA, data);

        // The activity starts only when the package manager resolves the intent; otherwise the
        // call does nothing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_month_statistic;
    }


    @Override
    protected void initView() {
        // Month and league are sent only when set, and a leagueId of 0 or below means no league
        // filter. Example: pageIndex 2 with a month gives page 3, pagesize 20, modelId and month.
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", pageIndex + 1);
        param.put("pagesize", 20);
        param.put("modelId", record.aiId);
        if (record != null) {
            if (record.month != null) param.put("month", record.month);
            if (record.leagueId > 0) param.put("leagueId", record.leagueId);
        }

        presenter.loadRecordDetail(param);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parcel is read before super.onCreate so record is set before anything that call
        // runs.
        record = getIntent().getParcelableExtra(EXTRA_DATA);
        super.onCreate(savedInstanceState);

        if (record == null) {
            Log.w("Init", "Record data is null");

        }


    }


    @Override
    protected void initListener() {
        // The title prefers the league name, then the month; with neither, aiName is also left out
        // and only the suffix shows.
        StringBuilder titleBuilder = new StringBuilder();
        if (record.leagueName != null) {
            titleBuilder.append(record.aiName).append(record.leagueName);
        } else if (record.month != null) {
            titleBuilder.append(record.aiName).append(record.month);
        }
        titleBuilder.append("战绩统计");
        mainTitle.setText(titleBuilder.toString());
    }

    @Override
    public void hideLoading() {
        Log.w("DataError", "Failed to load data");    }
    @Override
    protected void initEvent() {
                View v = findViewById(R.id.frame_content);
        View inflated = ((FrameLayout) v).getChildAt(0);
        binding = app.binding.ExpertMonthActivityBinding.bind(inflated);



        // total and red fill the two placeholders in that order.
        binding.recordText.setText(String.format("发%s场中%s场", record.total, record.red));
        binding.raceText.setText(record.race + "场");

        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration.Builder(this).setDividerSizeRes(R.dimen.dp_0_5).setColorRes(com.callatra.lib_base.R.color.color_e3e3e3).build();
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new RecordDetailAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(this::reloadFirstPage);
        // Load more fires when the list scrolls to its end; loadMoreEnd in showRecordDetail stops
        // further calls.
        adapter.setOnLoadMoreListener(this::loadNextPage, binding.recyclerView);
        // This layout shows whenever the adapter holds no rows.
        View emptyView = View.inflate(this, R.layout.layout_empty_team_point_record, null);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showRecordDetail(List list) {


        binding.refreshLayout.setRefreshing(false);
        if (pageIndex == 0) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }

        // A full page of 20 rows means more may follow; a shorter page ends loading. Example: 20
        // rows keeps load-more on, 7 rows ends it.
        if (list.size() >= 20) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        // Advanced after every response, including a refresh, so after a reload it is 1 and the
        // next load asks for page 2.
        pageIndex += 1;
    }

}
