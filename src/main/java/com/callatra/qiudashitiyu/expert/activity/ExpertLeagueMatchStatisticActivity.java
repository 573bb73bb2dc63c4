/*
 * Screen that lists an expert's hit record league by league. The expert id and name come from the
 * intent built by start. initView binds the layout and list, initData requests league records and
 * attaches pull to refresh, and showRecords replaces the shared records list. Tapping a row opens
 * ExpertMonthStatisticActivity in "lszj" mode and passes the row's league id in the month slot.
 */
package com.callatra.qiudashitiyu.expert.activity;

import android.content.Context;
import android.content.Intent;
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

import databinding.ExpertLeagueMatchStatisticBinding;

import decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import presenter.ExpertStatisticPresenter;

import recordadapter.ExpertLeagueRecordAdapter;

/*
联赛命中情况
* */
public class ExpertLeagueMatchStatisticActivity extends BaseActivity<ExpertStatisticPresenter> implements ExpertStatisticView {
    /**
     * Puts the name and id extras that this screen reads back later; readers fall back to -1 when
     * id is absent.
     */
    public static void start(Context context, String name, int id) {
        Intent intent = new Intent(context, ExpertLeagueMatchStatisticActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    ExpertLeagueMatchStatisticBinding binding;
    @Override
    protected void initData() {
        // The id is read from the intent each time rather than stored, here and in the refresh
        // listener, with -1 as the fallback.
        int expertId = getIntent().getIntExtra("id", -1);
        presenter.loadLeagueRecords(expertId);
        // The refresh listener is attached here rather than in setupList, so it relies on initView
        // having already set binding.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                int expertId = getIntent().getIntExtra("id", -1);
                presenter.loadLeagueRecords(expertId);
            }
        });
    }

    @Override
    protected void readIntentExtras() {
        tvTitle.setText(getIntent().getStringExtra("name") + "联赛战绩统计");
    }

    @Override
    protected void initView() {
        // The screen's own layout is the first child of frame_content, so the binding attaches to
        // that child.
        binding = ExpertLeagueMatchStatisticBinding.bind(((FrameLayout) findViewById(R.id.frame_content)).getChildAt(0));
        setupList();
    }

    private ExpertLeagueRecordAdapter adapter;

    /**
     * The adapter holds this same list, and showRecords changes it in place.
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
        // Passes an empty tag, unlike the "my" tag the monthly screen passes.
        adapter = new ExpertLeagueRecordAdapter(records, "");
        binding.recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // league_id becomes a string by concatenation with an empty string and is sent as
                // the month argument. ExpertMonthStatisticActivity passes that value to the
                // presenter as its month.
                ExpertMonthStatisticActivity.start(ExpertLeagueMatchStatisticActivity.this, "lszj",
                        getIntent().getIntExtra("id", -1), getIntent().getStringExtra("name"), records.get(position).getLeague_id()+"");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_league_match_statistic;
    }

    @Override
    protected ExpertStatisticPresenter createPresenter() {
        return new ExpertStatisticPresenter(this);
    }

    @Override
    public void showRecords(List<ExpertLeagueRecordBean.DataDTO> recordList) {
        // Stops the refresh spinner before the list is replaced.
        binding.refreshLayout.setRefreshing(false);
        // Clearing and then adding keeps the adapter's reference valid; an empty result leaves the
        // list empty.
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
