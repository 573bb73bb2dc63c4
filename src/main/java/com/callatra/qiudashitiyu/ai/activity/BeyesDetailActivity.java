/*
 * Model detail screen. aiId is read from the intent before the base class is created, and it picks
 * the layout and the toolbar colour. initData sends four requests (info, monthly races, resources,
 * all records), and pull-to-refresh re-runs all of them. Each result arrives in its own show
 * method: a text header, a line chart, a resource list trimmed to 10 with a "more" button that
 * appends the rest, and a top-3 horizontal list. Tapping a resource first checks login, ignores
 * rows with a positive bet_status, then opens the guess detail for bought rows and a pay dialog
 * otherwise. Event 10035 marks a resource as bought and opens its detail.
 */
package com.callatra.qiudashitiyu.ai.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alsator.sports.R;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.ai.bean.AiAllRecordBean;
import com.callatra.qiudashitiyu.ai.bean.AiInfoBean;
import com.callatra.qiudashitiyu.ai.bean.AiRaceBean;
import com.callatra.qiudashitiyu.ai.bean.AiRateBean;
import com.callatra.qiudashitiyu.ai.bean.AiResourceListBean;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.utils.chart.DataModel;

import eb.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import k4.BaseQuickAdapter;

import ka.HotRecordAdapter;
import ka.ResourceAdapter;

import ma.BeyesDetailPresenter;

import na.BeyesDetailView;

import nc.IntentUtil;
import nc.ViewHelper;

import oc.RaceChart;

import pa.EventMessage;

import ua.ActivityBeyesDetailBinding;

import va.LoginHelper;

public class BeyesDetailActivity extends BaseActivity<BeyesDetailPresenter> implements BeyesDetailView {

    /**
     * Vertical resource list; its rows are what onItemClick and event 10035 look up by position.
     */
    private ResourceAdapter adapter;
    private HotRecordAdapter hotAdapter;
    private ActivityBeyesDetailBinding binding;
    /**
     * Default 1; 1 selects activity_ai_beiyes in getLayoutId and any other value selects
     * activity_ai_ola, while only 2 recolours the toolbar.
     */
    private int aiId = 1;
    /**
     * Stays null until showInfo runs; the click handlers return early or pass an empty title while
     * it is null.
     */
    private AiInfoBean.DataDTO info;

    private void setupHorizontalList() {
        // Horizontal list whose 6dp transparent divider only adds spacing between cards.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .sizeRes(R.dimen.dp_6)
                .colorRes(R.color.transparent)
                .build();
        binding.hotRecordList.addItemDecoration(divider);
        binding.hotRecordList.setLayoutManager(layoutManager);
        // Starts empty; showAllRecords fills it with at most three records.
        hotAdapter = new HotRecordAdapter(new ArrayList<>());
        binding.hotRecordList.setAdapter(hotAdapter);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .sizeRes(R.dimen.dp_0_5)
                .colorRes(R.color.color_e3e3e3)
                .build();
        binding.resourceList.addItemDecoration(divider);
        binding.resourceList.setLayoutManager(layoutManager);
        // Starts empty; showResources and showMoreResources supply its rows.
        adapter = new ResourceAdapter(new ArrayList<>());
        adapter.c0(true);
        binding.resourceList.setAdapter(adapter);

        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            onItemClick(baseQuickAdapter, view, i);
        });
        View view = View.inflate(this, R.layout.layout_empty_team_point_record, null);
        adapter.b0(view);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Guests are sent to login before the row is even read, so nothing below runs for them.
        if (!UserManager.getInstence().userIsLogin()) {
            LoginHelper.getInstance().toLogin(BeyesDetailActivity.this);
            return;
        }
        AiResourceListBean.DataDTO item = adapter.t().get(i);
        // Rows with a positive bet_status ignore taps completely.
        if (item.getBet_status() > 0) return;
        // is_buy of 1 opens the guess detail; any other value opens the pay dialog with the row's
        // price, resource id and title.
        if (1 == item.getIs_buy()) {
            BeiyesiGuessDetailActivity.start(BeyesDetailActivity.this, item.getResource_id(), item.getModel_id(), item.getLeague_id(), info == null ? "" : info.getTitle());
        } else {
            new ia.AiPayDialog(item.getPrice(), item.getResource_id(), item.getTitle()).show(getSupportFragmentManager(), "AiPayDialog");
        }
    }

    /**
     * Full list from the last showResources, kept even though only the first 10 are shown, so
     * showMoreResources can append the rest.
     */
    private final ArrayList<AiResourceListBean.DataDTO> resources = new ArrayList<>();

    @Override
    protected void initData() {
        // The four requests are independent and their results can arrive in any order; only
        // showInfo stops the refresh spinner.
        presenter.getAiInfo(aiId);
        presenter.getAiRaces(aiId);
        presenter.getAiResources(aiId);
        presenter.getAiAllRecords(aiId);
    }

    @Override
    protected void setupToolbar() {
        // Only aiId 2 gets the red toolbar and status bar; other ids keep the layout's default.
        if (aiId == 2) {
            titleBar.setBackgroundColor(getResources().getColor(R.color.color_f25858));
            ImmersionBar.with(this).f0(R.color.color_f25858).i0(false).j(true).E();
        }
    }

    @Override
    protected void initView() {
        binding = ActivityBeyesDetailBinding.bind(((FrameLayout) findViewById(R.id.frame_content)).getChildAt(0));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh re-runs initData, so all four requests are sent again.
                initData();
            }
        });
        ViewHelper.initChart(this, binding.lineChart);
        setupRecyclerView();
        setupHorizontalList();
        binding.allRecordView.setOnClickListener(this::openRecord);
        binding.yesterdayRecordView.setOnClickListener(this::openYesterdayRecord);
        binding.moreView.setOnClickListener(this::showMoreResources);
        binding.monthRecordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (info == null) {
                    return;
                }
                AiMonthRecordActivity.start(BeyesDetailActivity.this, info.getId(), info.getTitle());
            }
        });
    }

    @Override
    protected void onEventReceived(EventMessage event) {
        super.onEventReceived(event);
        switch (event.getCode()) {
            // The event data is cast to int, so this code expects an Integer resource id. Only the
            // first matching row is marked bought, refreshed and opened, because of the return; an
            // id with no matching row does nothing.
            case 10035:
                List<AiResourceListBean.DataDTO> items = adapter.t();
                int resourceId = (int) event.getData();
                for (int i = 0; i < items.size(); i++) {
                    AiResourceListBean.DataDTO dto = items.get(i);
                    if (dto.getResource_id() == resourceId) {
                        dto.setIs_buy(1);
                        adapter.notifyItemChanged(i);
                        BeiyesiGuessDetailActivity.start(BeyesDetailActivity.this, dto.getResource_id(), dto.getModel_id(), dto.getLeague_id(), info == null ? "" : info.getTitle());
                        return;
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        if (aiId == 1) {
            return R.layout.activity_ai_beiyes;
        } else {
            return R.layout.activity_ai_ola;
        }
    }

    @Override
    protected BeyesDetailPresenter createPresenter() {
        return new BeyesDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the intent value is already in place if the base class
        // calls getLayoutId or setupToolbar during creation.
        aiId = getIntent().getIntExtra("EXTRA_ID", 1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showInfo(AiInfoBean.DataDTO info) {
        // The header text is built from the totals: total 30 and red 18 give "发30场中18", and race 5
        // gives "净胜5场".
        binding.refreshLayout.setRefreshing(false);
        this.info = info;
        titleView.setText(info.getTitle());
        binding.descText.setText(info.getDesc());
        binding.raceText.setText("净胜" + info.getTotalData().getRace() + "场");
        binding.totalText.setText("发" + info.getTotalData().getTotal() + "场中" + info.getTotalData().getRed());
        binding.yesterdayText.setText(info.getYesterDay().getTotal() + "中" + info.getYesterDay().getRed());
    }

    @Override
    public void showRates(List<? extends AiRateBean.DataDTO> records) {

    }

    @Override
    public void showRaces(int id, AiRaceBean res) {
        // Each month becomes one DataModel made of its list index, race value and month.
        List<AiRaceBean.DataDTO> data = res.getData();
        List<DataModel> xValues = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            AiRaceBean.DataDTO dto = data.get(i);
            xValues.add(new DataModel(i, dto.getRace(), dto.getMonth()));
        }
        // A chart needs at least two points: three months draw the chart, while one month or none
        // hides it with INVISIBLE, which keeps its space in the layout.
        if (xValues.size() > 1) {
            RaceChart chart = new RaceChart(binding.lineChart, this);
            chart.setData(xValues);
            binding.lineChart.setVisibility(View.VISIBLE);
        } else {
            binding.lineChart.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public void showResources(List<? extends AiResourceListBean.DataDTO> res, int id) {
        this.resources.clear();
        this.resources.addAll(res);
        // More than 10 resources shows only the first 10 plus the more button: 14 items show 10,
        // and the other 4 wait for showMoreResources. Exactly 10 hides the button.
        if (res.size() > 10) {
            binding.moreView.setVisibility(View.VISIBLE);
            adapter.Y(res.subList(0, 10));
        } else {
            binding.moreView.setVisibility(View.GONE);
            adapter.Y(res);
        }
    }

    @Override
    public void showAllRecords(int id, List<? extends AiAllRecordBean.DataDTO> records) {
        // The hot list is capped at three: five records show the first three.
        if (records.size() > 3) {
            hotAdapter.Y(records.subList(0, 3));
        } else {
            hotAdapter.Y(records);
        }
    }

    /**
     * 打开联赛战绩页面
     */
    private void openRecord(View view) {
        // Passes the model id and title; BeiyesiRecordActivity builds its toolbar title from
        // EXTRA_NAME.
        if (info == null) return;
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_ID", aiId);
        bundle.putString("EXTRA_NAME", info.getTitle());
        IntentUtil.startActivity(BeyesDetailActivity.this, BeiyesiRecordActivity.class, bundle, false);
    }

    /**
     * 打开昨日战绩页面
     */
    private void openYesterdayRecord(View view) {
        // Only the id is passed, because the yesterday screen uses a fixed title.
        if (info == null) return;
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_ID", aiId);
        IntentUtil.startActivity(BeyesDetailActivity.this, BeiyesiYesterdayHitRecordActivity.class, bundle, false);
    }

    /**
     * 显示前10条之后的剩余资源
     */
    private void showMoreResources(View view) {
        // moreView is only visible when resources holds more than 10, so the subList from index 10
        // has rows. With 14 resources, items 10 to 13 are appended and the button is hidden so
        // they cannot be added twice.
        if (resources.isEmpty()) {
            return;
        }
        adapter.f(resources.subList(10, resources.size()));
        binding.moreView.setVisibility(View.GONE);
    }

}
