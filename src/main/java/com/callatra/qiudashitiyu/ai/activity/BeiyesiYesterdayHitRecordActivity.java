/*
 * Shows a paged list of the previous day's resources for the model id in EXTRA_ID (default 1). The
 * page field tracks the last requested page. initData and refresh request page 0, and each
 * load-more request first increments page. showRecords reads page to decide whether a response
 * replaces the list (page 0) or is appended to it. The size of each response decides whether
 * loading more stays enabled.
 */
package com.callatra.qiudashitiyu.ai.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.ai.bean.AiResourceListBean;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;

import eb.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import k4.BaseQuickAdapter;

import ka.AiResourceAdapter;

import ma.YesterdayHitPresenter;

import na.YesterdayHitView;

import ua.ActivityBeiyesiYesterdayHitRecordBinding;

public class BeiyesiYesterdayHitRecordActivity extends BaseActivity<YesterdayHitPresenter> implements YesterdayHitView {

    ActivityBeiyesiYesterdayHitRecordBinding binding;

    /**
     * 0 marks the first page; showRecords treats any response at page 0 as a replacement, not an
     * append.
     */
    private int page = 0;

    /**
     * Backing list of AiResourceAdapter, changed only in place so the adapter keeps seeing it.
     */
    private List<AiResourceListBean.DataDTO> records = new ArrayList<>();
    AiResourceAdapter adapter;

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

        adapter = new AiResourceAdapter(records);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(this::refreshData);
        adapter.c0(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request goes out, so showRecords reads it as the page
                // the reply belongs to: after page 0 loads 20 rows, the next scroll sends page 1.
                page++;
                presenter.getYesterdayHits(getIntent().getIntExtra("EXTRA_ID", 1), page);
            }
        },binding.recyclerView);

        addEmptyView(this, adapter);


    }

    private void refreshData() {
        // Resetting to 0 makes the next showRecords clear the old rows before adding the fresh
        // ones.
        page = 0;
        presenter.getYesterdayHits(getIntent().getIntExtra("EXTRA_ID", 1), page);
    }

    @Override
    public void showRecords(List<? extends AiResourceListBean.DataDTO> records) {
        binding.refreshLayout.setRefreshing(false);
        // After an empty load-more response page is stepped back, so the next load-more asks for the same
        // number again. Example: page 3 is empty, page becomes 2, and the next scroll requests 3
        // again.
        if (records.size() == 0) {
            // An empty first page also clears the list, so rows from before a refresh do not
            // remain.
            if (page == 0) {
                this.records.clear();
                adapter.notifyDataSetChanged();
            } else {
                page--;
            }
            adapter.P();
        } else {
            // Page 0 replaces the list and later pages append: page 0 with 20 rows then page 1
            // with 7 leaves 27 rows.
            if (page == 0) {
                this.records.clear();
            }
            this.records.addAll(records);
            adapter.notifyDataSetChanged();
            // 返回不足20条时不再加载更多
            if (records.size()<20){
                adapter.P();
            }else{
                adapter.O();
            }
        }
    }

    @Override
    protected void initView() {
        binding = ActivityBeiyesiYesterdayHitRecordBinding.bind(((FrameLayout) findViewById(R.id.frame_content)).getChildAt(0));
        setupRecyclerView();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beiyesi_yesterday_hit_record;
    }

    @Override
    protected void initData() {
        // page is still 0 here, so the first load goes through the replace branch in showRecords.
        presenter.getYesterdayHits(getIntent().getIntExtra("EXTRA_ID", 1), page);
    }

    @Override
    protected void setupToolbar() {
        // The title is fixed and does not depend on the intent.
        titleView.setText("昨日战绩");
    }

    @Override
    protected YesterdayHitPresenter createPresenter() {
        return new YesterdayHitPresenter(this);
    }
}
