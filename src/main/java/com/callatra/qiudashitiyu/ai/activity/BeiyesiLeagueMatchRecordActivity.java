/*
 * Shows one league's record list for the mxId and lsId passed in by start, titled from the match
 * and league names in the same intent. initData reads the extras and asks LeagueRecordPresenter
 * for records with a fixed third argument of 0, and pull-to-refresh repeats that exact request.
 * The presenter answers through showRecords, which stops the refresh spinner and replaces the
 * whole list shared with RecordAdapter. showRecords uses binding and adapter, so it depends on
 * initView having run setupRecyclerView first.
 */
package com.callatra.qiudashitiyu.ai.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.ai.bean.AiOddBean;
import com.callatra.qiudashitiyu.ai.bean.RecordByMonthBean;
import com.callatra.qiudashitiyu.ai.bean.ResourceAiBean;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.worldcup.bean.TeamPointRecordResultBean;

import eb.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import k4.BaseQuickAdapter;

import ka.RecordAdapter;

import ma.LeagueRecordPresenter;

import na.LeagueRecordView;

import ua.ActivityRecordBinding;

public class BeiyesiLeagueMatchRecordActivity extends BaseActivity<LeagueRecordPresenter> implements LeagueRecordView {
    /**
     * Bound in initView to the first child of frame_content, so it stays null until then.
     */
    ActivityRecordBinding binding;

    /**
     * The same list object is handed to RecordAdapter, so showRecords changes it in place instead
     * of assigning a new list, which the adapter would not see.
     */
    private List<RecordByMonthBean.DataDTO> records = new ArrayList<>();
    private RecordAdapter adapter;

    private int lsId;
    private int mxId;
    private int resourceId;
    private String leagueName;
    private String title;

    private List<TeamPointRecordResultBean.Data.Item> teamRecords = new ArrayList<>();

    /**
     * Inflates the shared empty-record layout with no parent and hands it to the adapter through
     * b0.
     */
    private void addEmptyView(Context context, BaseQuickAdapter baseQuickAdapter) {
        View inflate = View.inflate(context, R.layout.layout_empty_team_point_record, null);
        baseQuickAdapter.b0(inflate);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .sizeRes(R.dimen.dp_0_5)
                .colorRes(R.color.color_e3e3e3)
                .build();
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter wraps the records field itself, not a copy, which is why a clear, addAll and
        // notifyDataSetChanged in showRecords is enough to redraw.
        adapter = new RecordAdapter(records);
        binding.recyclerView.setAdapter(adapter);
        addEmptyView(this, adapter);
        adapter.c0(true);
    }

    /**
     * The extra keys written here must match the ones initData reads; matchName is stored under
     * "title".
     */
    public static void start(Context context, int resourceId, int mxId, int lsId, String matchName, String leagueName) {
        Intent intent = new Intent(context, BeiyesiLeagueMatchRecordActivity.class);
        intent.putExtra("resourceId", resourceId);
        intent.putExtra("mxId", mxId);
        intent.putExtra("lsId", lsId);
        intent.putExtra("title",matchName);
        intent.putExtra("leagueName",leagueName);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Missing integer extras fall back to -1, and that value is sent to the presenter
        // unchanged.
        resourceId = getIntent().getIntExtra("resourceId", -1);
        mxId = getIntent().getIntExtra("mxId", -1);
        lsId = getIntent().getIntExtra("lsId", -1);
        title = getIntent().getStringExtra("title");
        leagueName = getIntent().getStringExtra("leagueName");
        // String concatenation turns a missing title or league name into the text "null" in the
        // toolbar.
        titleView.setText(title + leagueName + "联赛战绩");

        // Uses the same arguments as the refresh listener, so a pull-to-refresh reloads exactly
        // what was loaded first.
        presenter.getLeagueRecords(mxId, lsId, 0);
    }

    @Override
    protected void setupToolbar() {

    }

    @Override
    protected void initView() {
        binding = ActivityRecordBinding.bind(((FrameLayout) findViewById(R.id.frame_content)).getChildAt(0));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getLeagueRecords(mxId, lsId, 0);
            }
        });
        setupRecyclerView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_beiyesi_league_match_record;
    }

    @Override
    protected LeagueRecordPresenter createPresenter() {
        return new LeagueRecordPresenter(this);
    }

    @Override
    public void showResource(ResourceAiBean.DataDTO resource) {

    }

    @Override
    public void showRecords(List<? extends RecordByMonthBean.DataDTO> records) {
        // The spinner is stopped before the list is touched, so it ends even when an empty list
        // arrives.
        binding.refreshLayout.setRefreshing(false);
        // Clearing before addAll makes each response a full replacement: 12 rows followed by a
        // response of 5 leaves 5.
        this.records.clear();
        this.records.addAll(records);
        adapter.notifyDataSetChanged();
        adapter.P();
    }

    @Override
    public void showOdds(AiOddBean.DataDTO odds) {

    }

    @Override
    public void hideLoading() {

    }
}
