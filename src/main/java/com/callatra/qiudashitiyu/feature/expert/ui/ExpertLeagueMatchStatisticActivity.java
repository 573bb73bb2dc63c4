/*
 * Shows an expert's per-league record list, using the expert id and name that start() puts in the
 * launching Intent. bindViews and setupRecyclerView run in initEvent. loadData in initView then
 * asks ExpertTotalPresenter for league records, and the presenter hands them back through
 * showLeagueRecords. Pull-to-refresh repeats the same request. Tapping a row opens
 * ExpertMonthStatisticActivity with type "lszj" and that row's league id. The other
 * ExpertTotalView callbacks are left empty here.
 */
package com.callatra.qiudashitiyu.feature.expert.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ExpertLeagueStatisticAdapter;
import app.binding.RefreshListBinding5;
import app.expert.ExpertTotalPresenter;
import app.expert.ExpertTotalView;
import app.lineup.formation.DividerItemDecoration;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.expert.ExpertTotalBean;
import com.callatra.qiudashitiyu.bean.expert.ExpertTotalListBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertLeagueRecordBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExpertLeagueMatchStatisticActivity extends BaseActivity<ExpertTotalPresenter> implements ExpertTotalView {

    private ExpertLeagueStatisticAdapter adapter;
    /**
     * The adapter is built over this list. showRecords clears and refills this same instance
     * rather than assigning a new one, so the adapter sees each new result.
     */
    private  List<ExpertLeagueRecordBean.DataDTO> records = new ArrayList<>();


    @Override
    protected ExpertTotalPresenter createPresenter() {
        return new ExpertTotalPresenter(this);
    }

    @Override
    public void showTotalList(List<ExpertTotalListBean.DataDTO> dataList) {

    }

    @Override
    public void showExpertTotal(ExpertTotalBean.DataDTO data) {

    }

    private CustomLinearLayoutManager createLayoutManager() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    public void showLeagueRecords(List<ExpertLeagueRecordBean.DataDTO> list) {
        showRecords(list);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_league_match_statistic;
    }

    @Override
    protected void initView() {
        loadData();
        setupRefresh();
    }

    /**
     * A missing "id" extra reads as -1, and zero also fails this check, so no request is made for
     * either.
     */
    private boolean isValidId(int id) {
        return id > 0;
    }

    @Override
    protected void initListener() {
        // The title is set only when a name was passed; otherwise the layout's default title
        // stays.
        String name = getIntent().getStringExtra("name");
        if (name != null)
            mainTitle.setText(name+"联赛战绩统计");
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        openMonthStatistic(position);
    }

    private void onRefresh() {
        requestData();
    }

    private void loadData() {
        // Without a valid id nothing is requested, so the list stays empty and the refresh spinner
        // is never stopped by showRecords.
        int id = getIntent().getIntExtra("id", -1);
        if (isValidId(id)) {
            presenter.loadExpertLeagueRecord(id);
        }
    }

    /**
     * The league id goes into the fourth parameter, which ExpertMonthStatisticActivity reads as
     * "month". That makes its canQuery pass and, because the type is not "my", its title uses the
     * league suffix. Position must index records, so rows and list entries have to stay in step.
     */
    private void openMonthStatistic(int position) {
        ExpertMonthStatisticActivity.start(this, "lszj",
                getIntent().getIntExtra("id", -1),
                getIntent().getStringExtra("name")
                , String.valueOf(records.get(position).getLeague_id()));
    }

    private void requestData() {
        int id = getIntent().getIntExtra("id", -1);
        if (isValidId(id)) {
            presenter.loadExpertLeagueRecord(id);
        }
    }

    private void initAdapter() {
        adapter = new ExpertLeagueStatisticAdapter(records, "");
        binding.recyclerView.setAdapter(adapter);
    }

    private void setItemClickListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void setupDecorationAndLayout(CustomLinearLayoutManager layoutManager) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration.Builder(this)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setColorRes(com.callatra.lib_base.R.color.color_e3e3e3)
                .build();
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void hideLoading() {

    }

    private void setupRecyclerView() {
        CustomLinearLayoutManager layoutManager = createLayoutManager();
        setupDecorationAndLayout(layoutManager);
        initAdapter();
        setItemClickListener();
    }

    private void setupRefresh() {
        // A pull goes through onRefresh to requestData. requestData repeats loadData's id check,
        // so a refresh without a valid id leaves the spinner running.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    protected void initEvent() {
        bindViews();
        setupRecyclerView();
    }

    private void bindViews() {
        // Binds to the first child of frame_content. Every later use of binding, including
        // setupRefresh called from initView, depends on this having run first.
        binding = RefreshListBinding5.bind(((FrameLayout) findViewById(R.id.frame_content)).getChildAt(0));
    }

    RefreshListBinding5 binding;

    /**
     * The keys "name" and "id" must match the ones read in initListener, loadData, requestData and
     * openMonthStatistic.
     */
    public static void start(Context context, String name, int id) {
        Intent starter = new Intent(context, ExpertLeagueMatchStatisticActivity.class);
        starter.putExtra("name", name);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    /**
     * Stops the refresh spinner, then replaces all rows with the new result; list must be
     * non-null.
     */
    private void showRecords(List<ExpertLeagueRecordBean.DataDTO> list) {
        binding.refreshLayout.setRefreshing(false);
        records.clear();
        records.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
