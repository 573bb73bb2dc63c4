/*
 * Lists a model's records for one league. The extras passed by launch (model and league IDs,
 * title, league name) are read in initView, which sets the title bar and asks AiDataPresenter2 for
 * records; pull-to-refresh repeats the same request. Records come back through showRecords, which
 * stops the spinner, refills the list shared with the adapter and marks loading finished. The list
 * and refresh views must already be bound in initEvent when that callback arrives.
 */
package com.callatra.qiudashitiyu.feature.ai.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.ai.AiOddBean;
import com.callatra.qiudashitiyu.bean.ai.ResourceAiBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import ai.AiDataPresenter2;
import ai.AiDataView;

import ai.ui.RecordAdapter;

import app.binding.RelativeSwipeRecyclerBinding;
import app.lineup.formation.DividerItemDecoration;

public class BeiyesiLeagueMatchRecordActivity extends BaseActivity<AiDataPresenter2> implements AiDataView {
    private RelativeSwipeRecyclerBinding binding;


    /**
     * Each is -1 when the launching intent lacks the extra.
     */
    private int resourceId, mxId, lsId; //竞彩资源ID，模型ID，联赛ID，外部传递

    private String title, leagueName; //标题，联赛名称，外部传递

    /**
     * The adapter holds this same list, so showRecords clears and refills it rather than replacing
     * it.
     */
    private List recordList = new ArrayList<>(); // 存储赛事信息列表

    private List matchList = new ArrayList<>();

    private RecordAdapter adapter;

    @Override
    protected AiDataPresenter2 createPresenter() {
        return new AiDataPresenter2(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beiyesi_league_match_record;
    }


    @Override
    protected void initView() {
        //获取外部数据
        getExternalData();

        //获取联赛战绩记录
        requestRecords();
    }

    //获取外部数据
    private void getExternalData() {
        resourceId = getIntent().getIntExtra("resourceId", -1);
        mxId = getIntent().getIntExtra("mxId", -1);
        lsId = getIntent().getIntExtra("lsId", -1);
        title = getIntent().getStringExtra("title");

        leagueName = getIntent().getStringExtra("leagueName");

        //设置标题
        String titleText = String.format("%s%s联赛战绩", title, leagueName);
        // The title and league name are joined directly before the suffix, e.g. title "A" and
        // league "B" give "AB" then the suffix; a missing extra appears as the text "null".
        mainTitle.setText(titleText);
    }

    @Override
    protected void initEvent() {
        FrameLayout framelayout = findViewById(R.id.frame_content);
        // Binds the layout inflated inside frame_content; the refresh listener and list setup
        // below depend on it.
        binding = RelativeSwipeRecyclerBinding.bind(framelayout.getChildAt(0));

        // 设置下拉刷新监听器
        setupRefreshListener();
        // 初始化RecyclerView
        initRecyclerView();
    }


    @Override
    protected void initListener() {

    }

    /**
     * 设置下拉刷新监听器
     */
    private void setupRefreshListener() {
        binding.refreshLayout.setOnRefreshListener(() -> {
            onRefreshTriggered();
        });
    }

    /**
     * 处理下拉刷新触发
     */
    private void onRefreshTriggered() {
        Log.d("LeagueRecord", "触发下拉刷新");
        requestRecords();
    }

    private void requestRecords() {
        // Passes 0 as the third argument, where the detail screen passes 3.
        presenter.loadRecords(mxId, lsId, 0);
    }

    /**
     * 初始化RecyclerView配置
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration.Builder(this)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setColorRes(com.callatra.lib_base.R.color.color_e3e3e3)
                .build());
        adapter = new RecordAdapter(recordList);
        binding.recyclerView.setAdapter(adapter);

        // The empty view is attached as soon as the adapter exists, so an empty result shows that
        // layout instead of a blank list.
        showEmptyView();

        adapter.setEnableLoadMore(true);
    }

    private void showEmptyView() {
        View emptyView = View.inflate(this, R.layout.layout_empty_team_point_record, null);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showResource(ResourceAiBean.DataDTO data) {

    }

    @Override
    public void showMatchOdds(AiOddBean.DataDTO data) {

    }

    @Override
    public void showRecords(List data) {

        // Stops the pull-to-refresh spinner for both the first load and a refresh.
        binding.refreshLayout.setRefreshing(false);

        recordList.clear();
        recordList.addAll(data);


        adapter.notifyDataSetChanged();

        // The whole list arrives in one response, so loading is marked finished after every
        // response and no further page is requested.
        adapter.loadMoreEnd();
    }

    @Override
    public void hideLoading() {
        Log.w("LeagueRecord", "数据加载失败");

    }

    /**
     * 跳转静态方法
     */
    public static void launch(Context context,
                              int resourceId,
                              int mxId,
                              int lsId,
                              String title,
                              String leagueName) {

        Intent intent = new Intent(context, BeiyesiLeagueMatchRecordActivity.class);

        intent.putExtra("resourceId", resourceId); // 传递资源ID参数
        intent.putExtra("mxId", mxId); // 传递模型ID参数
        intent.putExtra("lsId", lsId); // 传递联赛ID参数
        intent.putExtra("title", title); // 传递标题参数
        intent.putExtra("leagueName", leagueName); // 传递联赛名称参数

        // A null context skips the start instead of throwing.
        if (context != null) {
            context.startActivity(intent);
        }
    }
}
