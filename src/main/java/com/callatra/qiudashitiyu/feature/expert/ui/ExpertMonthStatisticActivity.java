/*
 * Shows one expert's statistic for a month or a league. The header shows totals, and below it a
 * paged list of resources. readArguments fills type, expertId, name and month from the Intent. If
 * canQuery passes, initView requests both the totals and page 1, answered through showExpertTotal
 * and showTotalList. Load-more raises page and fetches the next page; pull-to-refresh fetches
 * totals and page 1 again. The page field decides whether a result replaces or extends the
 * resources list that the adapter renders.
 */
package com.callatra.qiudashitiyu.feature.expert.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.ExpertStatisticAdapter;
import app.binding.ExpertMonthActivityBinding;
import app.expert.ExpertTotalPresenter;
import app.expert.ExpertTotalView;
import app.lineup.formation.DividerItemDecoration;
import app.util.ActivityNavigator;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.expert.ExpertTotalBean;
import com.callatra.qiudashitiyu.bean.expert.ExpertTotalListBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertLeagueRecordBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExpertMonthStatisticActivity extends BaseActivity<ExpertTotalPresenter> implements ExpertTotalView {
        ExpertMonthActivityBinding binding;
    /**
     * The page to request next. appendRecords treats page 1 as a fresh list and any higher page as
     * more rows to add.
     */
    private int page = 1;

    private String type;
    private int expertId;
    private String name;
    private String month;
    private List<ExpertTotalListBean.DataDTO> resources = new ArrayList<>();

    private ExpertStatisticAdapter adapter;

    @Override
    protected ExpertTotalPresenter createPresenter() {
        return new ExpertTotalPresenter(this);
    }

    @Override
    public void showTotalList(List<ExpertTotalListBean.DataDTO> dataList) {
        // dataList must be non-null, since its size is read here and again in appendRecords.
        Log.e("sjh","list_net:" +dataList.size() );
        binding.refreshLayout.setRefreshing(false);
        appendRecords(dataList);
    }

    private void showEmptyView() {
        View emptyView  = View.inflate(this, R.layout.layout_empty_team_point_record, null);
        adapter.setEmptyView(emptyView);
    }

    private void setupViews() {
        setupLayoutManager();
        setupAdapter();
        setItemClickListener();
        showEmptyView();
    }

    private boolean canQuery() {
        // canQuery needs a positive expert id and a non-empty month. A missing "expert_id" extra
        // reads as -1, and a missing "month" reads as null, so either one blocks every request.
        return expertId > 0 && month != null && !month.isEmpty();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        openResource(position);
    }

    /**
     * page is raised even when canQuery fails, so a blocked load still moves the counter.
     */
    private void loadNextPage() {
        page++;
        loadIfAllowed();
    }

    private void reload() {
        refreshData();
    }

    private void requestData() {
        // Callers check canQuery first; this method sends both requests without checking.
        presenter.loadExpertTotal(type, expertId, month);
        presenter.loadExpertTotalList(type, expertId, month, page);
    }

    private void readArguments() {
        name = getIntent().getStringExtra("name");
        month=getIntent().getStringExtra("month");
        type=getIntent().getStringExtra("type");
        expertId=getIntent().getIntExtra("expert_id",-1);
        Log.e("sjh","month:" +month);
    }

    @Override
    public void showExpertTotal(ExpertTotalBean.DataDTO data) {
        binding.refreshLayout.setRefreshing(false);
        showTotals(data);
    }

    @Override
    public void showLeagueRecords(List<ExpertLeagueRecordBean.DataDTO> list) {

    }

    private void loadIfAllowed() {
        if (canQuery()) {
            presenter.loadExpertTotalList(type, expertId, month, page);
        }
    }

    private void openResource(int position) {
        Bundle bundle=new Bundle();
        bundle.putInt("resource_id",resources.get(position).getResource_id());
        ActivityNavigator.startActivityWithBundle(this, ResourceDetailsActivity.class,bundle,false);
    }

    /**
     * Both requests ask for page 1 explicitly, and page is then reset to 1. When that response
     * reaches appendRecords, it replaces the list instead of adding to it.
     */
    private void refreshData() {
        if (canQuery()) {
            presenter.loadExpertTotal(type, expertId, month);
            presenter.loadExpertTotalList(type, expertId, month, 1);
            page = 1;
        }
    }

    private void setupAdapter() {
        // The adapter gets the resources list itself, which appendRecords clears and refills in
        // place.
        adapter = new ExpertStatisticAdapter(resources);
        binding.recyclerView.setAdapter(adapter);
        setupLoadMore();
    }

    private void setItemClickListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void setupLayoutManager() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration.Builder(this)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setColorRes(com.callatra.lib_base.R.color.color_e3e3e3)
                .build();
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    private void setupLoadMore() {
        adapter.setEnableLoadMore(true);
        // The RecyclerView is passed in so the adapter can detect scrolling to the end and call
        // loadNextPage.
        adapter.setOnLoadMoreListener(this::loadNextPage, binding.recyclerView);
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(this::reload);
    }

    private void bindViews() {
        binding = ExpertMonthActivityBinding.bind(((FrameLayout) findViewById(R.id.frame_content)).getChildAt(0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_month_statistic;
    }

    @Override
    protected void initView() {

        // canQuery reads fields that readArguments fills in initListener. If this ran before them,
        // expertId would still be 0 and nothing would be requested.
        if (canQuery())
            requestData();
    }

    @Override
    protected void initListener() {
        readArguments();
        setTitle();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initEvent() {

        bindViews();
        setupViews();
        setupRefresh();
    }

    /**
     * The parameter order (type, expert_id, name, month) differs from the order the extras are
     * read in readArguments; callers must keep it.
     */
    public static void start(Context context, String type, int expert_id, String name, String month) {
        Intent starter = new Intent(context, ExpertMonthStatisticActivity.class);

        starter.putExtra("expert_id", expert_id);
        starter.putExtra("name", name);
        starter.putExtra("month", month);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }


    private void appendRecords(List<ExpertTotalListBean.DataDTO> list) {
        // Page 1 replaces the rows; later pages add to them. For example, page 2 with 20 items
        // grows a 20-row list to 40.
        if (page == 1)
            resources.clear();
        resources.addAll(list);
        adapter.notifyDataSetChanged();
        Log.e("sjh","dataListSize:" +resources.size() );
        updateLoadState(list.size());
    }

    // A full page of 20 items means more pages may follow.
    private void updateLoadState(int size) {
        if (size == 20)
            adapter.loadMoreComplete();
        else
            adapter.loadMoreEnd();
    }

    private void showTotals(ExpertTotalBean.DataDTO item) {
        // With total 12 and red 7 the record text reads "发12场中7场"; race 5 gives "5场".
        binding.recordText.setText(String.format("发%s场中%s场", item.getTotal(), item.getRed()));
        binding.raceText.setText(String.format("%s场", item.getRace()));

    }

    private void setTitle(){
        // For "my", the last two characters of month become the month number, so a month ending in
        // "07" gives name + "07" + the month suffix. This runs whether or not canQuery passed, so
        // month needs at least two characters whenever the type is "my".
        if ("my".equals(type)){
            String monthNumber=month.substring(month.length()-2);
            mainTitle.setText(name + monthNumber+"月战绩统计");
        }else
            mainTitle.setText(name + "联赛战绩统计");
    }
}
