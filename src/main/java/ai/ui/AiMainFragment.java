/*
 * Shows two prediction models side by side. For each model, id 1 feeds the "first" fields and
 * views and id 2 the "second" ones, and each has rates, a header with totals, a monthly race
 * chart, a strip of recent records and a list of today's guesses. initView binds the views and
 * builds the lists. initData, which pull-to-refresh also calls, asks the presenter for six loads,
 * and the presenter answers through the show* callbacks, each routed by model id. firstInfo and
 * secondInfo stay null until showInfo delivers them, and most click handlers do nothing before
 * that. A purchase event marks the matching guess as bought and opens its detail.
 */
package ai.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.Analytics;

import base.BaseFragment;
import base.EventMessage;

import app.chart.LineChartController;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.ai.AiInfoBean;
import com.callatra.qiudashitiyu.bean.ai.AiRaceBean;
import com.callatra.qiudashitiyu.bean.ai.AiRateBean;
import com.callatra.qiudashitiyu.bean.ai.AiResourceListBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.common.utils.chart.DataModel;
import com.callatra.qiudashitiyu.feature.ai.ui.AiMonthRecordActivity;
import com.callatra.qiudashitiyu.feature.ai.ui.BeiyesiGuessDetailActivity;
import com.callatra.qiudashitiyu.feature.ai.ui.BeiyesiRecordActivity;
import com.callatra.qiudashitiyu.feature.ai.ui.BeiyesiYesterdayHitRecordActivity;
import com.callatra.qiudashitiyu.feature.ai.ui.BeyesDetailActivity;

import app.binding.AiAnalysisBinding;

import app.dialog.AiPayDialog;
import app.dialog.OneKeyLoginHelper;

import app.lineup.formation.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ai.AiDataPresenter;
import ai.AiFullView;

import app.util.ActivityNavigator;
import app.util.ImageLoader;
import app.util.SimpleChartStyler;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AiMainFragment extends BaseFragment<AiDataPresenter> implements AiFullView {
    private AiRecordAdapter firstRaceAdapter;
    /**
     * Full guess list for model 1 as last delivered. The adapter shows the first ten items and
     * later the rest appended in the same order, so an adapter position indexes this list
     * directly.
     */
    private final ArrayList firstResources = new ArrayList();
    private AiRecordAdapter secondRaceAdapter;
    /**
     * Full guess list for model 2, kept in step with secondGuessAdapter the same way
     * firstResources is with the first adapter.
     */
    private ArrayList secondResources = new ArrayList();
    TodayGuessAdapter firstGuessAdapter;
    /**
     * Header data for model 2. It is null until showInfo receives id 2, and the record, detail and
     * league clicks check it before doing anything.
     */
    private AiInfoBean.DataDTO secondInfo;
    TodayGuessAdapter secondGuessAdapter;
    AiAnalysisBinding binding;
    /**
     * Header data for model 1. It is null until showInfo receives id 1, and the record,
     * yesterday-hit and detail clicks check it first.
     */
    private AiInfoBean.DataDTO firstInfo;

    @Override
    protected AiDataPresenter createPresenter() {
        return new AiDataPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ai_main;
    }

    @Override
    protected void initView(View view) {
        // The content is the second child of the root layout.
        binding = AiAnalysisBinding.bind(((ViewGroup) view).getChildAt(1));
        // The badge stays hidden once openSecondDetail has stored this flag, so it survives
        // restarts.
        if (SPUtils.getInstance().getBoolean("is_ola_press")) {
            binding.olaNew.setVisibility(View.GONE);
        } else {
            binding.olaNew.setVisibility(View.VISIBLE);
        }
        // A refresh reruns every load. The spinner is stopped in showInfo, not here.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AiMainFragment.this.initData();
            }
        });
        SimpleChartStyler.style(getContext(), binding.chart1);
        SimpleChartStyler.style(getContext(), binding.chart2);
        // The adapters must exist before initData runs, because every show* callback writes into
        // them.
        setupFirstGuessList();
        setupSecondGuessList();
        setupRecordLists();
    }

    @Override
    protected void initData() {
        // Answers come back asynchronously through the AiFullView callbacks. showInfo waits until
        // both models have arrived before it reorders the layout, so the order of answers does not
        // matter there.
        this.presenter.loadRates();
        this.presenter.loadInfo(1);
        this.presenter.loadInfo(2);
        this.presenter.loadRaces();
        this.presenter.loadAllModelRecords();
        this.presenter.loadResources();
    }

    @Override
    protected void onEventMessage(EventMessage eventMessage) {
        super.onEventMessage(eventMessage);
        // Event 10035 carries a resource id as an Integer. The first list is searched before the
        // second, and only the first match is marked bought (is_buy = 1), refreshed in its adapter
        // and opened. The return stops the search there.
        if (eventMessage.getCode() == 10035) {
            for (int i = 0; i < firstResources.size(); i++) {
                AiResourceListBean.DataDTO dataDTO = (AiResourceListBean.DataDTO) this.firstResources.get(i);
                if (dataDTO.getResource_id() == ((Integer) eventMessage.getData()).intValue()) {
                    dataDTO.setIs_buy(1);
                    this.firstGuessAdapter.notifyItemChanged(i);
                    BeiyesiGuessDetailActivity.launch(getActivity(), dataDTO.getResource_id(), dataDTO.getModel_id(), dataDTO.getLeague_id(), this.firstInfo.getTitle());
                    return;
                }
            }
            for (int i2 = 0; i2 < secondResources.size(); i2++) {
                AiResourceListBean.DataDTO dataDTO2 = (AiResourceListBean.DataDTO) this.secondResources.get(i2);
                if (dataDTO2.getResource_id() == ((Integer) eventMessage.getData()).intValue()) {
                    dataDTO2.setIs_buy(1);
                    this.secondGuessAdapter.notifyItemChanged(i2);
                    BeiyesiGuessDetailActivity.launch(getActivity(), dataDTO2.getResource_id(), dataDTO2.getModel_id(), dataDTO2.getLeague_id(), this.secondInfo.getTitle());
                    return;
                }
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each listener forwards to a private handler. Those handlers, like the inline ones below,
        // check the matching info first and do nothing while it is still null.
        binding.recordLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                AiMainFragment.this.openFirstRecord(view);
            }
        });
        binding.recordOlaLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                AiMainFragment.this.openSecondRecord(view);
            }
        });
        binding.yesterdayHitCount.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                AiMainFragment.this.openFirstYesterdayHit(view);
            }
        });
        binding.yesterdayHitCount2.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                AiMainFragment.this.openSecondYesterdayHit(view);
            }
        });
        binding.beyesMoreRecord.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                AiMainFragment.this.showMoreFirst(view);
            }
        });
        binding.olaMoreGuess.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                AiMainFragment.this.showMoreSecond(view);
            }
        });
        binding.beyesLogo.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                AiMainFragment.this.openFirstDetail(view);
            }
        });
        binding.olaLogo.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                AiMainFragment.this.openSecondDetail(view);
            }
        });
        binding.totalRed1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (AiMainFragment.this.firstInfo != null) {
                    AiMonthRecordActivity.start(AiMainFragment.this.requireActivity(), AiMainFragment.this.firstInfo.getId(), AiMainFragment.this.firstInfo.getTitle());
                }
            }
        });
        binding.totalRed2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (AiMainFragment.this.secondInfo != null) {
                    AiMonthRecordActivity.start(AiMainFragment.this.requireActivity(), AiMainFragment.this.secondInfo.getId(), AiMainFragment.this.secondInfo.getTitle());
                }
            }
        });
        // Opens the same record screen as recordOlaLayout, with EXTRA_ID 2 and the second model's
        // title.
        binding.moreLeague.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (AiMainFragment.this.secondInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_ID", 2);
                    bundle.putString("EXTRA_NAME", AiMainFragment.this.secondInfo.getTitle());
                    ActivityNavigator.startActivityWithBundle(AiMainFragment.this.requireActivity(), BeiyesiRecordActivity.class, bundle, false);
                }
            }
        });
    }

    private void setupFirstGuessList() {
        // Vertical list with 0.5 dp grey dividers and an empty placeholder. Clicks pass the
        // adapter position, which is used as an index into firstResources.
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration decoration = new DividerItemDecoration.Builder(getContext()).setDividerSizeRes(R.dimen.dp_0_5).setColorRes(com.callatra.lib_base.R.color.color_e3e3e3).build();
        binding.todayGuessList1.addItemDecoration(decoration);
        binding.todayGuessList1.setLayoutManager(customLinearLayoutManager);
        this.firstGuessAdapter = new TodayGuessAdapter(new ArrayList());
        firstGuessAdapter.setEnableLoadMore(true);
        binding.todayGuessList1.setAdapter(firstGuessAdapter);
        firstGuessAdapter.setOnItemClickListener((adapter, view, i) -> {
            onFirstItemClick(adapter, view, i);
        });
        addEmptyView(getContext(), this.firstGuessAdapter);
    }

    private void setupSecondGuessList() {
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration decoration = new DividerItemDecoration.Builder(getContext()).setDividerSizeRes(R.dimen.dp_0_5).setColorRes(com.callatra.lib_base.R.color.color_e3e3e3).build();
        binding.todayGuessList2.addItemDecoration(decoration);
        binding.todayGuessList2.setLayoutManager(customLinearLayoutManager);
        // Same setup as the first guess list, wired to secondResources through onSecondItemClick.
        this.secondGuessAdapter = new TodayGuessAdapter(new ArrayList());
        secondGuessAdapter.setEnableLoadMore(true);
        binding.todayGuessList2.setAdapter(this.secondGuessAdapter);
        secondGuessAdapter.setOnItemClickListener((adapter, view, i) -> {
            onSecondItemClick(adapter, view, i);
        });
        addEmptyView(getContext(), this.secondGuessAdapter);
    }

    private void addEmptyView(Context context, BaseQuickAdapter adapter) {
        // A fresh placeholder view is inflated for each adapter, because a single View can have
        // only one parent.
        adapter.setEmptyView(View.inflate(context, R.layout.layout_empty_team_point_record, null));
    }

    private void onFirstItemClick(BaseQuickAdapter adapter, View view, int i) {
        // A logged-out user gets the one-key login flow and nothing else. A logged-in user's tap
        // is ignored when bet_status is above zero. Otherwise a bought item (is_buy == 1) opens
        // its detail, and an unbought one opens the pay dialog with its price, id and title.
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(getActivity());
        } else if (((AiResourceListBean.DataDTO) this.firstResources.get(i)).getBet_status() <= 0) {
            AiResourceListBean.DataDTO dataDTO = (AiResourceListBean.DataDTO) this.firstResources.get(i);
            if (1 == ((AiResourceListBean.DataDTO) this.firstResources.get(i)).getIs_buy()) {
                // Falls back to an empty title when the model header has not loaded yet.
                String title = this.firstInfo == null ? "" : this.firstInfo.getTitle();
                BeiyesiGuessDetailActivity.launch(getContext(), dataDTO.getResource_id(), dataDTO.getModel_id(), dataDTO.getLeague_id(), title);
                return;
            }
            new AiPayDialog(dataDTO.getPrice(), dataDTO.getResource_id(), dataDTO.getTitle()).show(getChildFragmentManager(), "AiPayDialog");
        }
    }

    private void onSecondItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Same rules as onFirstItemClick, applied to secondResources and secondInfo.
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(getActivity());
        } else if (((AiResourceListBean.DataDTO) this.secondResources.get(i)).getBet_status() <= 0) {
            AiResourceListBean.DataDTO dataDTO = (AiResourceListBean.DataDTO) this.secondResources.get(i);
            if (1 == ((AiResourceListBean.DataDTO) this.secondResources.get(i)).getIs_buy()) {
                String title = this.secondInfo == null ? "" : this.secondInfo.getTitle();
                BeiyesiGuessDetailActivity.launch(getContext(), dataDTO.getResource_id(), dataDTO.getModel_id(), dataDTO.getLeague_id(), title);
                return;
            }
            new AiPayDialog(dataDTO.getPrice(), dataDTO.getResource_id(), dataDTO.getTitle()).show(getChildFragmentManager(), "AiPayDialog");
        }
    }

    private void openFirstRecord(View view) {
        if (this.firstInfo != null) {
            Bundle bundle = new Bundle();
            // EXTRA_ID tells the record screen which model to show, and EXTRA_NAME carries its
            // title.
            bundle.putInt("EXTRA_ID", 1);
            bundle.putString("EXTRA_NAME", this.firstInfo.getTitle());
            ActivityNavigator.startActivityWithBundle(requireActivity(), BeiyesiRecordActivity.class, bundle, false);
        }
    }

    private void openSecondRecord(View view) {
        if (this.secondInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_ID", 2);
            bundle.putString("EXTRA_NAME", this.secondInfo.getTitle());
            ActivityNavigator.startActivityWithBundle(requireActivity(), BeiyesiRecordActivity.class, bundle, false);
        }
    }

    private void openFirstYesterdayHit(View view) {
        if (this.firstInfo != null) {
            Bundle bundle = new Bundle();
            // Only the model id is passed here, but the click still waits until firstInfo has
            // loaded.
            bundle.putInt("EXTRA_ID", 1);
            ActivityNavigator.startActivityWithBundle(requireActivity(), BeiyesiYesterdayHitRecordActivity.class, bundle, false);
        }
    }

    private void openSecondYesterdayHit(View view) {
        if (this.secondInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_ID", 2);
            ActivityNavigator.startActivityWithBundle(requireActivity(), BeiyesiYesterdayHitRecordActivity.class, bundle, false);
        }
    }

    // Appends the items after the first ten and hides the "more" button.
    private void showMoreFirst(View view) {
        // showResourceList makes this button visible only when there are more than ten items, so
        // the sublist starting at 10 has items. For example, with 14 items the adapter holds 0–9
        // and gains 10–13 here. After this, adapter positions still match firstResources index for
        // index.
        if (!this.firstResources.isEmpty()) {
            firstGuessAdapter.addData(this.firstResources.subList(10, this.firstResources.size()));
            binding.beyesMoreRecord.setVisibility(View.GONE);
        }
    }

    private void showMoreSecond(View view) {
        // Mirrors showMoreFirst for the second list. olaMoreGuess is shown only when that list has
        // more than ten items.
        if (!this.secondResources.isEmpty()) {
            this.secondGuessAdapter.addData(this.secondResources.subList(10, this.secondResources.size()));
            binding.olaMoreGuess.setVisibility(View.GONE);
        }
    }

    private void openFirstDetail(View view) {
        if (this.firstInfo != null) {
            Bundle bundle = new Bundle();
            // Opens the detail screen for model 1. The "new" badge handling in openSecondDetail
            // has no counterpart here.
            bundle.putInt("EXTRA_ID", 1);
            ActivityNavigator.startActivityWithBundle(requireActivity(), BeyesDetailActivity.class, bundle, false);
        }
    }

    private void openSecondDetail(View view) {
        if (this.secondInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_ID", 2);
            ActivityNavigator.startActivityWithBundle(requireActivity(), BeyesDetailActivity.class, bundle, false);
            // Stores the flag that initView reads, so the "new" badge stays hidden on later
            // launches, and hides it right away in this session.
            SPUtils.getInstance().put("is_ola_press", true);
            binding.olaNew.setVisibility(View.GONE);
        }
    }

    private void setupRecordLists() {
        // Two horizontal strips with 6 dp transparent gaps. showAllRecordsForModel fills them with
        // at most three records each.
        LinearLayoutManager firstLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        DividerItemDecoration firstDecoration = new DividerItemDecoration.Builder(getContext()).setDividerSizeRes(R.dimen.dp_6).setColorRes(com.callatra.lib_base.R.color.transparent).build();
        binding.allRecordList.addItemDecoration(firstDecoration);
        binding.allRecordList.setLayoutManager(firstLayoutManager);
        this.firstRaceAdapter = new AiRecordAdapter(new ArrayList());
        binding.allRecordList.setAdapter(this.firstRaceAdapter);
        LinearLayoutManager secondLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        DividerItemDecoration secondDecoration = new DividerItemDecoration.Builder(getContext()).setDividerSizeRes(R.dimen.dp_6).setColorRes(com.callatra.lib_base.R.color.transparent).build();
        binding.allRecordOlaList.addItemDecoration(secondDecoration);
        binding.allRecordOlaList.setLayoutManager(secondLayoutManager);
        this.secondRaceAdapter = new AiRecordAdapter(new ArrayList());
        binding.allRecordOlaList.setAdapter(this.secondRaceAdapter);
    }

    @Override
    public void showRates(List list) {
        // Entries are matched by id 1 or 2, and any other id is ignored. If an id appears twice,
        // the later entry's text wins.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AiRateBean.DataDTO dataDTO = (AiRateBean.DataDTO) it.next();
            if (dataDTO.getId() == 1) {
                binding.data1.setText(dataDTO.getRate());
                binding.dataTitle1.setText(dataDTO.getRateType());
            }
            if (dataDTO.getId() == 2) {
                binding.data2.setText(dataDTO.getRate());
                binding.dataTitle2.setText(dataDTO.getRateType());
            }
        }
    }

    @Override
    public void showInfo(AiInfoBean.DataDTO dataDTO) {
        // Runs on every info answer, so whichever model arrives first ends the refresh spinner.
        binding.refreshLayout.setRefreshing(false);
        if (dataDTO.getId() == 1) {
            this.firstInfo = dataDTO;
            ImageLoader.loadImage(this.context, dataDTO.getLogo(), binding.aiLogo1);
            binding.aiTitle1.setText(dataDTO.getTitle());
            binding.aiDescTitle1.setText(dataDTO.getTitle());
            binding.aiDesc1.setText(dataDTO.getDesc());
            // The header total shows the model's race value. The yesterday line below is built the
            // same way from the yesterDay totals.
            binding.total1.setText("" + dataDTO.getTotalData().getRace() + "");
            binding.sendServe1.setText("" + dataDTO.getTotalData().getTotal() + "" + dataDTO.getTotalData().getRed());
            binding.yesterday1.setText(dataDTO.getYesterDay().getTotal() + "" + dataDTO.getYesterDay().getRed());
        }
        if (dataDTO.getId() == 2) {
            // Model 2 sets no description text, only its two title views.
            this.secondInfo = dataDTO;
            ImageLoader.loadImage(this.context, dataDTO.getLogo(), binding.aiLogo2);
            binding.aiTitle2.setText(dataDTO.getTitle());
            binding.aiDescTitle2.setText(dataDTO.getTitle());
            binding.total2.setText("" + dataDTO.getTotalData().getRace() + "");
            binding.sendServe2.setText("" + dataDTO.getTotalData().getTotal() + "" + dataDTO.getTotalData().getRed());
            binding.yesterday2.setText(dataDTO.getYesterDay().getTotal() + "" + dataDTO.getYesterDay().getRed());
        }
        // Once both models are loaded, the one with the higher race value is placed on top.
        if (this.firstInfo != null && this.secondInfo != null) {
            RelativeLayout.LayoutParams firstParams = (RelativeLayout.LayoutParams) binding.beyesLayout.getLayoutParams();
            RelativeLayout.LayoutParams secondParams = (RelativeLayout.LayoutParams) binding.olaLayout.getLayoutParams();
            // Both BELOW rules are cleared first. Otherwise an old rule on one layout could stay
            // next to a new rule on the other, leaving each placed below the other.
            firstParams.removeRule(RelativeLayout.BELOW);
            secondParams.removeRule(RelativeLayout.BELOW);
            // The higher race value goes on top, and a tie keeps model 1 on top. For example, race
            // 5 against 7 puts model 2 on top, and 7 against 7 keeps model 1 there. The red status
            // bar is set only when model 1 is on top, and onVisible later resets it to main_color.
            if (this.firstInfo.getTotalData().getRace() < this.secondInfo.getTotalData().getRace()) {
                firstParams.addRule(RelativeLayout.BELOW, R.id.lly_ola);
                binding.olaIndicator.setVisibility(View.VISIBLE);
                binding.beyesIndicator.setVisibility(View.INVISIBLE);
            } else {
                secondParams.addRule(RelativeLayout.BELOW, R.id.lly_beyes);
                binding.olaIndicator.setVisibility(View.INVISIBLE);
                binding.beyesIndicator.setVisibility(View.VISIBLE);
                ImmersionBar.with(getActivity()).statusBarColor(com.callatra.lib_base.R.color.main_red).statusBarDarkFont(false).fitsSystemWindows(true).init();
            }
            // The changed params are set back on each layout so the new rules take effect.
            binding.olaLayout.setLayoutParams(secondParams);
            binding.beyesLayout.setLayoutParams(firstParams);
        }
    }

    @Override
    public void showResourceList(List list, int modelId) {
        // The incoming list is copied into firstResources, and the adapter gets a sublist view of
        // the first ten. For example, with 14 items the adapter shows 0–9 and the "more" button
        // appears. With 10 or fewer, the adapter shows them all and the button is hidden.
        if (modelId == 1) {
            this.firstResources.clear();
            this.firstResources.addAll(list);
            if (list.size() > 10) {
                binding.beyesMoreRecord.setVisibility(View.VISIBLE);
                this.firstGuessAdapter.replaceData(list.subList(0, 10));
            } else {
                binding.beyesMoreRecord.setVisibility(View.GONE);
                this.firstGuessAdapter.replaceData(list);
            }
        }
        if (modelId == 2) {
            // Same handling as model 1, using secondResources, secondGuessAdapter and
            // olaMoreGuess.
            this.secondResources.clear();
            this.secondResources.addAll(list);
            if (list.size() > 10) {
                binding.olaMoreGuess.setVisibility(View.VISIBLE);
                this.secondGuessAdapter.replaceData(list.subList(0, 10));
            } else {
                binding.olaMoreGuess.setVisibility(View.GONE);
                this.secondGuessAdapter.replaceData(list);
            }
        }
    }

    @Override
    public void showRaceInfo(int modelId, AiRaceBean aiRaceBean) {
        List<AiRaceBean.DataDTO> data = aiRaceBean.getData();
        // Each month becomes one point, with x set to its index, y to its race value and the month
        // as its label. A fresh LineChartController is created on every call.
        ArrayList points = new ArrayList();
        for (int i = 0; i < data.size(); i++) {
            AiRaceBean.DataDTO dataDTO = data.get(i);
            points.add(new DataModel(i, dataDTO.getRace(), dataDTO.getMonth()));
        }
        // At least two points are needed to draw a line. With zero or one the chart is made
        // INVISIBLE, so it keeps its space in the layout.
        if (points.size() > 1) {
            if (modelId == 1) {
                new LineChartController(binding.chart1, getContext()).updateChart(points);
                binding.chart1.setVisibility(View.VISIBLE);
            }
            if (modelId == 2) {
                new LineChartController(binding.chart2, getContext()).updateChart(points);
                binding.chart2.setVisibility(View.VISIBLE);
            }
        } else {
            if (modelId == 1) {
                binding.chart1.setVisibility(View.INVISIBLE);
            }
            if (modelId == 2) {
                binding.chart2.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void showAllRecordsForModel(int modelId, List list) {
        if (modelId == 1) {
            // Only the first three records are shown. For example, five records show items 0–2,
            // and two records show both.
            if (list.size() > 3) {
                this.firstRaceAdapter.replaceData(list.subList(0, 3));
            } else {
                this.firstRaceAdapter.replaceData(list);
            }
        }
        if (modelId == 2) {
            if (list.size() > 3) {
                this.secondRaceAdapter.replaceData(list.subList(0, 3));
            } else {
                this.secondRaceAdapter.replaceData(list);
            }
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Logs an analytics event each time the fragment becomes visible. It also resets the
        // status bar to main_color, replacing the red set in showInfo.
        Analytics.onEvent(getContext(), "", null);
        ImmersionBar.with(getActivity()).statusBarColor(com.callatra.lib_base.R.color.main_color).statusBarDarkFont(false).fitsSystemWindows(true).init();
    }
}
