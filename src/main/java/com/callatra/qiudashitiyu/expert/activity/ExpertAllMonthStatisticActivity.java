/*
 * Screen that lists an expert's hit record month by month. initView binds the layout and sets up
 * the RecyclerView, and initData asks ExpertStatisticPresenter for records. The presenter answers
 * through showRecords, which replaces the shared records list and refreshes the adapter. Tapping a
 * row opens ExpertMonthStatisticActivity in "my" mode for that row's month, and pull to refresh
 * reloads the same records. The other ExpertStatisticView callbacks are left empty here.
 */
package com.callatra.qiudashitiyu.expert.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.recommend.bean.ExpertLeagueRecordBean;
import com.callatra.qiudashitiyu.worldcup.bean.ExpertTotalBean;
import com.callatra.qiudashitiyu.worldcup.bean.ExpertTotalListBean;

import contract.ExpertStatisticView;

import databinding.ExpertAllMonthStatisticBinding;

import decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import presenter.ExpertStatisticPresenter;

import recordadapter.ExpertLeagueRecordAdapter;

/*
每月命中情况
* */
public class ExpertAllMonthStatisticActivity extends BaseActivity<ExpertStatisticPresenter> implements ExpertStatisticView {

    ExpertAllMonthStatisticBinding binding;
    @Override
    protected void initData() {
        // Uses expertId, which initView reads from the intent, so initView must already have run
        // for the right expert to be requested.
        presenter.loadRecords(expertId);
    }

    /**
     * Holds 0 only until initView runs; after that it is the expert_id extra, or -1 when that
     * extra is missing.
     */
    private int expertId = 0;
    /**
     * Stays empty unless the intent carries a name, so the item click always passes a non-null
     * string.
     */
    private String name = "";


    @Override
    protected void readIntentExtras() {
        tvTitle.setText(getIntent().getStringExtra("name")+"每月战绩统计");
        if (getIntent().getStringExtra("name") != null) {
            name = getIntent().getStringExtra("name");
        }
    }

    @Override
    protected void initView() {
        // The screen's own layout is the first child of frame_content, so the binding attaches to
        // that child rather than to the whole activity layout.
        binding = ExpertAllMonthStatisticBinding.bind(((FrameLayout) findViewById(R.id.frame_content)).getChildAt(0));
        expertId =getIntent().getIntExtra("expert_id",-1);
        setupList();
    }

    private ExpertLeagueRecordAdapter adapter;

    /**
     * The adapter holds this same list, and showRecords changes it in place so that the adapter
     * sees the new rows.
     */
    private List<ExpertLeagueRecordBean.DataDTO> records = new ArrayList<>();

    private void setupList() {
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerDecoration decor = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dp_0_5)
                .setColor(R.color.color_e3e3e3)
                .build();
        binding.recyclerView.addItemDecoration(decor);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ExpertLeagueRecordAdapter(records, "my");
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes records, which lines up with the adapter rows because both use
                // the same list. The row's month string becomes the month extra of the next
                // screen.
                ExpertMonthStatisticActivity.start(ExpertAllMonthStatisticActivity.this, "my",
                        expertId, name,records.get(position).getMonth());
            }
        });

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadRecords(expertId);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_all_month_statistic;
    }

    @Override
    protected ExpertStatisticPresenter createPresenter() {
        return new ExpertStatisticPresenter(this);
    }

    @Override
    public void showRecords(List<ExpertLeagueRecordBean.DataDTO> recordList) {
        // Stops the refresh spinner first, so a pull to refresh ends whenever data arrives.
        binding.refreshLayout.setRefreshing(false);
        // Clearing and then adding keeps the adapter's list reference valid; an empty result
        // leaves the list empty.
        records.clear();
        records.addAll(recordList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMonthList(List<ExpertTotalListBean.DataDTO> dataList) {

    }

    @Override
    public void onNoData() {

    }

    @Override
    public void showTotal(ExpertTotalBean.DataDTO data) {

    }
}
