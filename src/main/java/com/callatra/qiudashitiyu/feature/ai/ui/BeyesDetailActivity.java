/*
 * Shows one AI prediction model's detail page: summary texts, a line chart, the three latest
 * records and a list of today's picks that can be bought or opened. The type from the intent picks
 * the layout, the status bar colour and the model that every presenter request asks for.
 * loadAllData fires four presenter loads whose answers return through the AiFullView callbacks,
 * and each callback fills its own part of the page. showInfo also ends a pull-to-refresh and
 * stores detailInfo, which the record pages need before they open. A purchase event marks the
 * matching pick as bought and opens its detail.
 */
package com.callatra.qiudashitiyu.feature.ai.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.ai.AiInfoBean;
import com.callatra.qiudashitiyu.bean.ai.AiRaceBean;
import com.callatra.qiudashitiyu.bean.ai.AiResourceListBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.common.utils.chart.DataModel;

import base.EventMessage;
import app.binding.ExpertDetailsBinding;
import app.chart.LineChartController;
import app.dialog.AiPayDialog;
import app.dialog.OneKeyLoginHelper;
import app.lineup.formation.DividerItemDecoration;
import app.util.ActivityNavigator;
import app.util.PercentChartStyler;

import ai.AiDataPresenter;
import ai.AiFullView;

import ai.ui.AiRecordAdapter;
import ai.ui.TodayGuessAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class BeyesDetailActivity extends BaseActivity<AiDataPresenter> implements AiFullView {
    private ExpertDetailsBinding binding;
    /**
     * Model type from the EXTRA_ID extra, 1 by default; 1 selects the beiyes layout and any other
     * value the ola layout, while 2 also turns the toolbar red. It is forwarded to every presenter
     * load and to two of the record pages.
     */
    private int type = 1;
    private AiRecordAdapter raceAdapter;
    private TodayGuessAdapter resourceAdapter;
    /**
     * Set by showInfo; it stays null until the info request answers, and the record pages refuse
     * to open while it is null.
     */
    private AiInfoBean.DataDTO detailInfo;
    /**
     * Full copy of the last resource list; the adapter holds only the first ten until the more
     * button adds the rest.
     */
    private final List allResources = new ArrayList();
    private void addEmptyView() {
        View resourceEmptyView= View.inflate(this, R.layout.layout_empty_team_point_record,null);
        resourceAdapter.setEmptyView(resourceEmptyView);
    }

    /**
     * Handles the purchase event: finds the first displayed row with this resource id, flips it to
     * bought, redraws just that row and opens its detail. Only the adapter's rows are searched, so
     * a pick still hidden behind the more button is left as it is.
     */
    private void markResourceBought(int resourceId) {
        List<AiResourceListBean.DataDTO> adapterList = resourceAdapter.getData();
        for (int j = 0;j < adapterList.size(); j++) {
            AiResourceListBean.DataDTO item = adapterList.get(j);
            if (item.getResource_id() == resourceId) {
                item.setIs_buy(1);
                resourceAdapter.notifyItemChanged(j);
                openGuessDetail(item);
                break;
            }
        }
    }

    /**
     * Gate for a tapped pick: a guest is sent to one-key login, a pick whose bet_status is above 0
     * does nothing, a bought pick (is_buy 1) opens its detail, and any other pick opens the pay
     * dialog.
     */
    private void onItemBuyClick(int position) {
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(this);
            return;
        }
        AiResourceListBean.DataDTO item = resourceAdapter.getData().get(position);
        if (item.getBet_status() > 0) {
            return;
        }
        if (1 == item.getIs_buy()) {
            openGuessDetail(item);
        } else {
            showPayDialog(item);
        }
    }

    /**
     * Binds to the first child of frame_content, where the layout's root is expected; binding
     * stays null if the frame is missing or empty, and every later setup step reads binding.
     */
    private void findViews() {
        FrameLayout frameView = findViewById(R.id.frame_content);
        if (frameView != null && frameView.getChildCount() > 0) {
            binding = ExpertDetailsBinding.bind(frameView.getChildAt(0));
        }
    }

    private void onRecordClick(View view) {
        openRecordPage();
    }

    private void onYesterdayRecordClick(View view) {
        openYesterdayRecordPage();
    }

    private void onMoreClick(View view) {
        showMoreResources();
    }

    private void onMonthRecordClick(View view) {
        openMonthRecordPage();
    }

    private void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        onItemBuyClick(position);
    }

    private void onRefresh() {
        loadAllData();
    }

    /**
     * The four requests run independently and each answer arrives in its own callback, so the page
     * may fill in any order. Nothing is sent while presenter is null.
     */
    private void loadAllData() {
        if (presenter != null) {
            presenter.loadInfo(type);
            presenter.loadRace(type);
            presenter.loadModelRecords(type);
            presenter.loadResourcesForModel(type);
        }
    }

    private void openGuessDetail(AiResourceListBean.DataDTO item) {
        // The title falls back to an empty string when info has not arrived, so a pick can still
        // be opened.
        String title = detailInfo == null ? "" : detailInfo.getTitle();
        BeiyesiGuessDetailActivity.launch(this, item.getResource_id(), item.getModel_id(), item.getLeague_id(), title);
    }

    private void openMonthRecordPage() {
        if (detailInfo == null) {
            return;
        }
        AiMonthRecordActivity.start(this, detailInfo.getId(), detailInfo.getTitle());
    }

    private void openRecordPage() {
        if (detailInfo == null) {
            return;
        }
        // This page gets the model type as EXTRA_ID, while the month page gets the info id.
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_ID", type);
        bundle.putString("EXTRA_NAME", detailInfo.getTitle());
        ActivityNavigator.startActivityWithBundle(this, BeiyesiRecordActivity.class, bundle, false);
    }

    private void openYesterdayRecordPage() {
        if (detailInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_ID", type);
        ActivityNavigator.startActivityWithBundle(this,BeiyesiYesterdayHitRecordActivity.class,bundle,false);
    }

    private void pauseBriefly() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Each race entry becomes a chart point whose x is its position in the list, e.g. the third
     * entry gets x 2, paired with its race value and month label.
     */
    private List toChartModels(List list) {
        List result = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            AiRaceBean.DataDTO dto = (AiRaceBean.DataDTO) list.get(i);
            result.add(new DataModel(i, dto.getRace(), dto.getMonth()));
        }
        return result;
    }

    private void setupChartView() {
        PercentChartStyler.style(this,binding.aiChart);
    }

    private void bindClickListeners() {
        binding.recordLayout.setOnClickListener(view -> onRecordClick(view));
        binding.yesterdayHitLayout.setOnClickListener(view -> onYesterdayRecordClick(view));
        binding.moreRecordLayout.setOnClickListener(view -> onMoreClick(view));
        binding.totalRedLayout.setOnClickListener(view -> onMonthRecordClick(view));
    }

    private void setupTopList() {
        // Horizontal strip of records with a transparent 6dp gap between items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(BeyesDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
        DividerItemDecoration itemDecoration = new DividerItemDecoration.Builder(this).setDividerSizeRes(R.dimen.dp_6).setColorRes(com.callatra.lib_base.R.color.transparent).build();
        binding.allRecordList.addItemDecoration(itemDecoration);
        binding.allRecordList.setLayoutManager(layoutManager);
        raceAdapter = new AiRecordAdapter(new ArrayList());
        binding.allRecordList.setAdapter(raceAdapter);
    }

    private void bindAdapterListener() {
        resourceAdapter.setOnItemClickListener((adapter, view, position) -> onAdapterItemClick(adapter, view, position));
    }

    private void setupResourceList() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration itemDecoration  = new DividerItemDecoration.Builder(this).setDividerSizeRes(R.dimen.dp_0_5).setColorRes(com.callatra.lib_base.R.color.color_e3e3e3).build();
        binding.todayGuessList.addItemDecoration(itemDecoration);
        binding.todayGuessList.setLayoutManager(layoutManager);
        // Created here because bindAdapterListener and addEmptyView, called just below, both use
        // this adapter.
        resourceAdapter = new TodayGuessAdapter(new ArrayList());
        resourceAdapter.setEnableLoadMore(true);
        binding.todayGuessList.setAdapter(resourceAdapter);
        bindAdapterListener();
        addEmptyView();
    }

    private void setupViews() {
        setupTopList();
        setupResourceList();
    }

    /**
     * Paints the toolbar and status bar the same red and turns dark status-bar font off so the
     * icons read on it.
     */
    private void applyRedStatusBar() {
        toolbar.setBackgroundColor(getResources().getColor(com.callatra.lib_base.R.color.color_f25858));
        ImmersionBar.with(this).statusBarColor(com.callatra.lib_base.R.color.color_f25858).statusBarDarkFont(false).fitsSystemWindows(true).init();
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    /**
     * Appends every pick after the first ten, e.g. 25 picks show 10 at first and gain 15 here,
     * then hides the button so they cannot be added twice. The button is visible only when more
     * than ten exist, so index 10 is within the list.
     */
    private void showMoreResources() {
        if (allResources.isEmpty()) {
            return;
        }
        resourceAdapter.addData(allResources.subList(10, allResources.size()));
        binding.moreRecordLayout.setVisibility(View.GONE);
    }

    private void showPayDialog(AiResourceListBean.DataDTO item) {
        AiPayDialog payDialog = new AiPayDialog(item.getPrice(), item.getResource_id(), item.getTitle());
        payDialog.show(getSupportFragmentManager(), "AiPayDialog");
    }

    /**
     * A line needs at least two points; with one or none the chart is made INVISIBLE, which keeps
     * its space in the layout, unlike GONE.
     */
    private void showChart(List list) {
        if (list.size() > 1) {
            LineChartController chartController = new LineChartController(binding.aiChart, this);
            chartController.updateChart(list);
            binding.aiChart.setVisibility(View.VISIBLE);
        } else {
            binding.aiChart.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows at most the first three records; shorter lists are shown whole.
     */
    private void showTopThree(List list) {
        if (list.size() > 3) {
            raceAdapter.replaceData(list.subList(0, 3));
        } else {
            raceAdapter.replaceData(list);
        }
    }

    private void bindInfo(AiInfoBean.DataDTO info) {
        mainTitle.setText(info.getTitle());
        binding.aiDescText.setText(info.getDesc());
        // Texts are built from the totals (net wins, picks issued against hits) and from
        // yesterday's issued against hits.
        binding.totalText.setText("净胜" + info.getTotalData().getRace() + "场");
        binding.sendServeText.setText("发" + info.getTotalData().getTotal() + "场中" + info.getTotalData().getRed());
        binding.yesterdayText.setText(info.getYesterDay().getTotal() + "中" + info.getYesterDay().getRed());
        pauseBriefly();
    }

    /**
     * More than ten picks shows the first ten and reveals the more button; ten or fewer shows all
     * and hides it, so a refresh with a shorter list also removes the button.
     */
    private void displayResources(List list) {
        if (list.size() > 10) {
            binding.moreRecordLayout.setVisibility(View.VISIBLE);
            resourceAdapter.replaceData(list.subList(0, 10));
        } else {
            binding.moreRecordLayout.setVisibility(View.GONE);
            resourceAdapter.replaceData(list);
        }
    }

    @Override
    protected AiDataPresenter createPresenter() {
        return new AiDataPresenter(this);
    }

    @Override
    public void showResourceList(List list, int typeID) {
        // Cleared first so a refresh replaces the old picks instead of adding to them.
        allResources.clear();
        allResources.addAll(list);
        displayResources(list);
    }

    @Override
    public void showAllRecordsForModel(int typeID, List list) {
        showTopThree(list);
    }

    @Override
    public void showRaceInfo(int typeID, AiRaceBean race) {
        showChart(toChartModels(race.getData()));
    }

    @Override
    public void showInfo(AiInfoBean.DataDTO info) {
        // Only the info answer stops the refresh spinner.
        binding.refreshLayout.setRefreshing(false);
        detailInfo = info;
        bindInfo(info);
    }

    @Override
    public void showRates(List list) {
    }

    @Override
    protected int getLayoutId() {
        return type == 1 ? R.layout.activity_ai_beiyes : R.layout.activity_ai_ola;
    }

    @Override
    protected void initView() {
        loadAllData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout depends on the type, so it is read before the base class inflates it
        type = getIntent().getIntExtra("EXTRA_ID", 1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListener() {
        // Type 2 gets the red toolbar and status bar; other types keep the base styling.
        if (type == 2) {
            applyRedStatusBar();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initEvent() {
        // findViews must run first because every later step reads binding; setupViews creates the
        // adapters that the presenter callbacks fill.
        findViews();
        setupRefresh();
        setupChartView();
        setupViews();
        bindClickListeners();
    }

    @Override
    protected void onMessage(EventMessage event) {
        super.onMessage(event);
        // Event 10035 carries the bought resource id as an Integer, unboxed here.
        if (event.getCode() == 10035) {
            int resourceId = (int) event.getData();
            markResourceBought(resourceId);
        }
    }
}
