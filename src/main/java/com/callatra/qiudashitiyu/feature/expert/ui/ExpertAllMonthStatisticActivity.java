/*
 * Shows an expert's record broken down by month in a refreshable vertical list, and opens that
 * month's detail screen when a row is tapped. initEvent binds the views, reads expert_id from the
 * intent and builds the recycler view, adapter and listeners. initView then asks the presenter for
 * the records, which come back through showLeagueRecords. The adapter and the activity share one
 * list object, monthList, which is refilled in place on every load. The title comes from the name
 * extra, and that name and the expert id are passed on to the detail screen.
 */
package com.callatra.qiudashitiyu.feature.expert.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.expert.ExpertTotalBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertLeagueRecordBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import app.adapter.ExpertLeagueStatisticAdapter;
import app.binding.MonthListBinding;
import app.lineup.formation.DividerItemDecoration;
import app.expert.ExpertTotalPresenter;
import app.expert.ExpertTotalView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ExpertAllMonthStatisticActivity extends BaseActivity<ExpertTotalPresenter> implements ExpertTotalView {
    /**
     * Stays 0 until initEvent reads expert_id; a missing extra gives -1, and hasExpertId rejects
     * both 0 and -1, so then no request is ever made.
     */
    private int expertId = 0;
    private String expertName = "";

    private ExpertLeagueStatisticAdapter adapter;
    MonthListBinding binding;
    /**
     * This is the same list object the adapter is built with; showMonthList changes its contents
     * instead of assigning a new list, so the adapter keeps seeing the current rows.
     */
    private List monthList = new ArrayList();

    private CustomLinearLayoutManager createLayoutManager() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    @Override
    protected ExpertTotalPresenter createPresenter() {
        return new ExpertTotalPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_all_month_statistic;
    }

    @Override
    public void showTotalList(List records) {

    }

    @Override
    public void showExpertTotal(ExpertTotalBean.DataDTO total) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLeagueRecords(List leagueRecords) {
        // Stops the pull-to-refresh spinner before replacing the rows, so the first load and a
        // refresh both end the same way.
        binding.refreshLayout.setRefreshing(false);
        showMonthList(leagueRecords);
    }

    @Override
    protected void initView() {
        ensureMonthList();
        // Needs initEvent to have set expertId first; otherwise requestData sees 0 and loads
        // nothing.
        requestData();
    }

    private void requestData() {
        if (hasExpertId()) {
            presenter.loadExpertRecord(expertId);
        }
    }

    @Override
    protected void initListener() {
        String name = getIntent().getStringExtra("name");
        if (name != null) {
            expertName = name;
            // For example a name extra of X gives the title X每月战绩统计; without the extra the title
            // is left as it is and expertName stays empty.
            mainTitle.setText(name + "每月战绩统计");
        }
    }

    @Override
    protected void initEvent() {
        // The screen's own layout is the first child of frame_content; binding must be set here
        // before setupViews, which uses it for the list and the refresh layout.
        binding = MonthListBinding.bind(((FrameLayout) findViewById(R.id.frame_content)).getChildAt(0));
        expertId = getIntent().getIntExtra("expert_id", -1);
        initViews();
    }

    private void setupViews() {
        setupRecyclerView(createLayoutManager());
        setupAdapter();
        setupListeners();
    }

    private void initViews() {
        setupViews();
    }

    private void setupListeners() {
        setupItemClick();
        setupRefreshListener();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        openMonthDetail(position);
    }

    private void setupItemClick() {
        adapter.setOnItemClickListener((adapter1, view, position) -> ExpertAllMonthStatisticActivity.this.onItemClick(adapter1, view, position));
    }

    private void onRefresh() {
        refreshData();
    }

    private void setupRefreshListener() {
        binding.refreshLayout.setOnRefreshListener(() -> ExpertAllMonthStatisticActivity.this.onRefresh());
    }

    private void showMonthList(List records) {
        // Clear and then addAll on the shared list; an empty result empties it, and the adapter
        // then shows no rows.
        monthList.clear();
        monthList.addAll(records);
        adapter.notifyDataSetChanged();
    }

    private void openMonthDetail(int position) {
        // The position indexes monthList directly and the element is cast to
        // ExpertLeagueRecordBean.DataDTO, so the list must hold only those; its month chooses
        // which month the detail screen shows.
        ExpertMonthStatisticActivity.start(this,
                "my",
                expertId,
                expertName,
                ((ExpertLeagueRecordBean.DataDTO) monthList.get(position)).getMonth()
        );
    }

    private void refreshData() {
        requestData();
    }

    private boolean hasExpertId() {
        // True only for positive ids: for example 42 passes, while the -1 default and 0 do not.
        return expertId > 0;
    }

    private void ensureMonthList() {
        if (monthList == null) {
            monthList = new ArrayList<>();
        }
    }

    private void setupAdapter() {
        // The same "my" tag is given to this adapter and to the detail screen opened from a row.
        adapter = new ExpertLeagueStatisticAdapter(monthList, "my");
        binding.monthList.setAdapter(adapter);
    }

    private void setupRecyclerView(CustomLinearLayoutManager layoutManager) {
        // Draws a half-dp light grey line between rows; it is added before the layout manager is
        // set.
        DividerItemDecoration divider = new DividerItemDecoration.Builder(this)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setColorRes(com.callatra.lib_base.R.color.color_e3e3e3)
                .build();
        binding.monthList.addItemDecoration(divider);
        binding.monthList.setLayoutManager(layoutManager);
    }
}
