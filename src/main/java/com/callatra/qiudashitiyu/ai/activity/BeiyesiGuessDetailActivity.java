/*
 * Shows one match prediction from an AI model: the match header, win/draw/loss values with the
 * recommended side highlighted, index odds with a chart, and the model's recent league records.
 * initData requests the resource and the records side by side. showResource fills the header, then
 * requests odds for the match's schedule id, and that answer arrives in showOdds. Pull-to-refresh
 * repeats only the resource request, which in turn reloads the odds. The resource result is also
 * kept for the button that opens the full league record screen, which needs its league name.
 */
package com.callatra.qiudashitiyu.ai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.f_2;
import com.alsator.sports.R;
import com.gyf.immersionbar.i_2;
import com.callatra.qiudashitiyu.ai.bean.AiOddBean;
import com.callatra.qiudashitiyu.ai.bean.RecordByMonthBean;
import com.callatra.qiudashitiyu.ai.bean.ResourceAiBean;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;

import aiadapters.RecordAdapter;

import aicontracts.LeagueRecordView;

import aipresenters.LeagueRecordPresenter;

import decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import utils.ImageLoader;
import utils.IndexChartHelper;

import databinding.GuessDetailBinding;

public class BeiyesiGuessDetailActivity extends BaseActivity<LeagueRecordPresenter> implements LeagueRecordView {

    private int resourceId; //资源id
    private int mxId; //模型id
    private int lsId; //赛事id;
    private String title; //title

    private GuessDetailBinding binding;
    private RecordAdapter adapter;
    private ResourceAiBean.DataDTO resourceBean;
    /**
     * showRecords refills this list in place and then notifies the adapter it was handed to.
     */
    private List<RecordByMonthBean.DataDTO> records = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beiyesi_guess_detail;
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        DividerDecoration dividerItemDecoration = new DividerDecoration.Builder(this)
                .size(R.dimen.dp_0_5)
                .color(R.color.color_e3e3e3)
                .build();
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RecordAdapter(records);
        adapter.setEmptyViewEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        binding.moreRecordButton.setOnClickListener(this::onLeagueRecordClick);
    }

    /**
     * Does nothing until showResource has stored resourceBean, since the league name comes from
     * it.
     */
    private void onLeagueRecordClick(View view) {
        //联赛战绩
        if (resourceBean == null) {
            return;
        }

        BeiyesiLeagueMatchRecordActivity.start(this, resourceId, mxId, lsId, title, resourceBean.getLeague_name());
    }


    public static void start(Context context, int resourceId, int mxId, int lsId, String title) {
        Intent intent = new Intent(context, BeiyesiGuessDetailActivity.class);
        intent.putExtra("resourceId", resourceId);
        intent.putExtra("mxId", mxId);
        intent.putExtra("lsId", lsId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // The third argument, 3, is the same count showRecords compares against to show the
        // more-records button.
        presenter.loadResource(resourceId);
        presenter.loadRecords(mxId, lsId, 3);
        binding.leagueTitleText.setText(title);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        setupStatusBarLayout();
        i_2.p0(this).l0().i0(false).j(false).E();
    }

    @Override
    protected void setupToolbar() {
        // mxId 1 picks the first model title; any other value, including the -1 default, picks the
        // second.
        if (mxId == 1) {
            titleText.setText("贝叶斯模型");
        } else {
            titleText.setText("欧拉模型");
        }
    }

    @Override
    protected LeagueRecordPresenter createPresenter() {
        return new LeagueRecordPresenter(this);
    }

    @Override
    protected void initView() {
        FrameLayout frameLayout = findViewById(R.id.frame_content);
        binding = GuessDetailBinding.bind(frameLayout.getChildAt(0));

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.toolbarContainer.getLayoutParams();
        layoutParams.topMargin = f_2.c();

        //设置指数chart
        IndexChartHelper.instance.setupChart(this, binding.indexLayout);

        //设置推荐记录的RecyclerView
        initRecyclerView();
        //设置刷新
        setupRefresh();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        //返回按钮
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Posted to the view's queue so the bars are set after the current setup pass. The values
        // 80, 50 and 20 are constants here, not loaded data.
        binding.chartView.post(new Runnable() {
            @Override
            public void run() {
                binding.chartView.setBarData(80, 50, 20);
            }
        });
    }

    @Override
    public void showOdds(AiOddBean.DataDTO odds) {
        //即时，初指
        AiOddBean.DataDTO.FirstIndexDTO firstIndex = odds.getFirst_index();
        AiOddBean.DataDTO.NowIndexDTO nowIndex = odds.getNow_index();

        binding.nowIndexText.setText("即时：" + nowIndex.getLeftIndex() + " " + nowIndex.getCenterIndex() + " " + nowIndex.getRightIndex());
        binding.firstIndexText.setText("初指：" + firstIndex.getLeftIndex() + " " + firstIndex.getCenterIndex() + " " + firstIndex.getRightIndex());

        // When fewer than two index points exist, the chart is hidden with INVISIBLE rather than
        // GONE, so it keeps its space. The data is still passed to the chart in either case.
        boolean singleValue = odds.getIndex_list().size() < 2;
        //指数点有两个及以上才显示指数图表
        binding.indexLayout.setVisibility(singleValue ? View.INVISIBLE : View.VISIBLE);
        //设置指数回顾数据
        IndexChartHelper.instance.setChartData(this, binding.indexLayout, odds.getIndex_list());
    }

    @Override
    public void showResource(ResourceAiBean.DataDTO dto) {
        resourceBean = dto;

        // Ends the refresh spinner here, since a refresh only requests the resource.
        binding.refreshLayout.setRefreshing(false);
        binding.statsTitleText.setText(dto.getLeague_name() + "战绩统计");
        binding.leagueNameText.setText(dto.getLeague_name());
        binding.roundText.setText(dto.getRound() + "");
        binding.matchDateText.setText(dto.getMatch_date());

        //设置球队名称
        ResourceAiBean.DataDTO.TeamInfoDTO teamInfo = dto.getTeam_info();
        binding.hostNameText.setText(teamInfo.getHost_team_name());
        binding.guestNameText.setText(teamInfo.getGuest_team_name());

        ImageLoader.load(this, teamInfo.getHost_team_logo(), binding.hostLogoView);
        ImageLoader.load(this, teamInfo.getGuest_team_logo(), binding.guestLogoView);

        binding.winText.setText(dto.getW());
        binding.lossText.setText(dto.getL());
        binding.drawText.setText(dto.getH());

        // Recommendation "w" highlights the win box and shows its tag, and "l" does the same for
        // the loss box. Any other value leaves both boxes plain, and the draw box is never
        // restyled.
        if ("w".equals(dto.getRecommend())) {
            binding.winBackground.setBackground(getResources().getDrawable(R.drawable.bg_zs_group_life));
        } else {
            binding.winBackground.setBackground(getResources().getDrawable(R.drawable.bg_zs_group_wlife));
        }
        binding.winTag.setVisibility("w".equals(dto.getRecommend()) ? View.VISIBLE : View.GONE);

        if ("l".equals(dto.getRecommend())) {
            binding.lossBackground.setBackground(getResources().getDrawable(R.drawable.bg_zs_group_r));
        } else {
            binding.lossBackground.setBackground(getResources().getDrawable(R.drawable.bg_zs_group_wr));
        }
        binding.lossTag.setVisibility("l".equals(dto.getRecommend()) ? View.VISIBLE : View.GONE);

        // Odds are requested only after the resource arrives, because the schedule id comes from
        // it.
        presenter.loadOdds(dto.getSchedule_id());
    }

    @Override
    public void showRecords(List<? extends RecordByMonthBean.DataDTO> records) {
        this.records.clear();
        this.records.addAll(records);
        adapter.notifyDataSetChanged();
        // The more button appears only when exactly 3 records came back, the count requested in
        // initData.
        binding.moreRecordButton.setVisibility(records.size() == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate so the values are in place for the base class's
        // setup. Missing ids default to -1.
        resourceId = getIntent().getIntExtra("resourceId", -1);
        mxId = getIntent().getIntExtra("mxId", -1);
        lsId = getIntent().getIntExtra("lsId", -1);
        title = getIntent().getStringExtra("title");
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置刷新
     */
    private void setupRefresh() {
        // Refresh reloads only the resource and, through it, the odds; the record list keeps its
        // first result.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadResource(resourceId);
            }
        });
    }


    @Override
    public void onEmptyEvent() {
    }
}
