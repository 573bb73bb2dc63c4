/*
 * Shows one prediction resource for a match: league and team info, the recommended side, opening
 * and live odds with a trend chart, and the latest model records. The intent extras (resource,
 * model and league IDs plus a title) are read in onCreate and drive requests to AiDataPresenter2,
 * whose results come back through the AiDataView callbacks. The odds are requested only from
 * showResource, using the schedule ID in that response, so odds always follow a resource load.
 * Records load on their own request. Pull-to-refresh reloads the resource, and with it the odds,
 * but not the records. The more-records row opens the league record screen using the stored
 * resource data.
 */
package com.callatra.qiudashitiyu.feature.ai.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.ai.AiOddBean;
import com.callatra.qiudashitiyu.bean.ai.ResourceAiBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import app.util.ImageLoader;
import app.util.OddsChartHelper;

import java.util.ArrayList;
import java.util.List;

import ai.AiDataPresenter2;
import ai.AiDataView;

import ai.ui.RecordAdapter;

import app.binding.LeagueMatchBinding;
import app.lineup.formation.DividerItemDecoration;

/**
 * 贝叶斯竞彩详情
 */

public class BeiyesiGuessDetailActivity extends BaseActivity<AiDataPresenter2> implements AiDataView {

    /**
     * Bound in initEvent to the first child of frame_content; every other method that touches
     * views assumes this binding already exists.
     */
    private LeagueMatchBinding binding;

    /**
     * Each is -1 when the launching intent lacks the extra; mxId also chooses the model name shown
     * in the title bar.
     */
    private int resourceId, mxId, lsId; //竞彩资源ID，模型ID，联赛ID，外部传递
    private String title;
    /**
     * Null until the first showResource; openLeagueRecord ignores clicks until then because it
     * needs the league name from here.
     */
    private ResourceAiBean.DataDTO resourceData;

    private RecordAdapter indexAdapter;

    /**
     * The adapter is built over this same list instance, so showRecords must change it in place
     * rather than reassign it for the rows to update.
     */
    private List indexList = new ArrayList();

    /**
     * Extras are read before super.onCreate so these fields already hold their values if the base
     * class runs setup hooks from onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        resourceId = getIntent().getIntExtra("resourceId", -1);
        mxId = getIntent().getIntExtra("mxId", -1);
        lsId = getIntent().getIntExtra("lsId", -1);
        title = getIntent().getStringExtra("title");

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Hides the shared toolbar and draws content under a transparent status bar with light
        // icons; the layout's own toolbar is pushed down in initEvent.
        hideToolbar();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    protected void initListener() {
        String modelName;
        // mxId 1 selects the first model name; any other value, including the -1 default for a
        // missing extra, selects the second.
        if (mxId == 1) {
            modelName = "贝叶斯模型";
        } else {
            modelName = "欧拉模型";
        }
        mainTitle.setText(modelName);
    }

    @Override
    protected AiDataPresenter2 createPresenter() {
        return new AiDataPresenter2(this);
    }

    @Override
    protected void initEvent() {
        FrameLayout framelayout = findViewById(R.id.frame_content);
        // Binds to the layout inflated inside frame_content, so that child must already exist when
        // this runs.
        binding = LeagueMatchBinding.bind(framelayout.getChildAt(0));

        ImageView rightImage = new ImageView(this);
        rightImage.setVisibility(View.GONE);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.toolbar.getLayoutParams();
        // With a transparent status bar and fitsSystemWindows off, the toolbar would sit under the
        // bar; a top margin equal to the bar height moves it below.
        layoutParams.topMargin = BarUtils.getStatusBarHeight(); //顶部间距适配状态栏高度

        OddsChartHelper.Companion.configureChart(this, binding.chartView);

        // The adapter created here must exist before any showRecords callback, which notifies it
        // without a null check.
        initRecyclerView();

        setupRefreshListener();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beiyesi_guess_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        binding.leftTitleImage.setOnClickListener(v -> onBackClicked(v));


        // Posting defers the fixed bar percentages to the view's message queue, after the current
        // setup pass has finished.
        binding.barView.post(() -> playLoadingAnimation());
    }

    @Override
    protected void initView() {

        //获取竞彩资源详情
        requestResourceDetail();
        //获取战绩
        requestIndexList();

        // Uses binding, so initEvent must already have bound the views before initView runs.
        binding.mainTitleText.setText(title);

    }

    /**
     * Stores the resource for later navigation, stops the refresh spinner, fills the league, team
     * and recommendation views, then chains the odds request with this response's schedule ID.
     */
    @Override
    public void showResource(ResourceAiBean.DataDTO data) {
        this.resourceData = data;
        //隐藏顶部刷新
        binding.refreshLayout.setRefreshing(false);

        //联赛赛事信息
        showLeagueInfo(data);

        //球队信息
        showTeamInfo(data.getTeam_info());

        //展示结果信息
        updateRecommend(data.getRecommend());

        //获取指数信息
        presenter.loadMatchOdds(data.getSchedule_id());
    }

    /**
     * One odds response feeds both the opening/live text and the trend chart.
     */
    @Override
    public void showMatchOdds(AiOddBean.DataDTO data) {
        //初指\即时信息
        showIndexOdds(data.getFirst_index(), data.getNow_index());

        //指数列表数据
        showIndexList(data.getIndex_list());

    }


    /**
     * Replaces the rows in place, then shows the more-records row only when exactly 3 records
     * arrive; for example, 2 records hide it and 3 show it.
     */
    @Override
    public void showRecords(List data) {
        indexList.clear();
        indexList.addAll(data);

        indexAdapter.notifyDataSetChanged();

        //显示全部战绩
        binding.moreRecordLayout.setVisibility(data.size() != 3 ? View.GONE : View.VISIBLE);

    }

    @Override
    public void hideLoading() {
        Log.w("BeiyesiDebug", "数据加载失败");

    }

    private void playLoadingAnimation() {
        // 柱状视图设置固定数值
        double random = Math.random();
        binding.barView.setPercents(80, 50, 20);
    }


    //加载战绩
    private void requestIndexList() {
        // Passes 3, the same count showRecords compares against to decide whether the more-records
        // row appears.
        presenter.loadRecords(mxId, lsId, 3);

    }

    /**
     * Each line is a label followed by the three index values joined by spaces, e.g. values 1.85,
     * 3.40 and 4.10 become the label then "1.85 3.40 4.10"; live goes to jsText, opening to
     * czText.
     */
    private void showIndexOdds(AiOddBean.DataDTO.FirstIndexDTO firstIndex,
                               AiOddBean.DataDTO.NowIndexDTO nowIndex) {

        String nowIndexText = String.format("即时：%s %s %s", nowIndex.getLeftIndex(),
                nowIndex.getCenterIndex(),
                nowIndex.getRightIndex());

        String firstIndexText = String.format("初指：%s %s %s", firstIndex.getLeftIndex(),
                firstIndex.getCenterIndex(),
                firstIndex.getRightIndex());

        binding.jsText.setText(nowIndexText);
        binding.czText.setText(firstIndexText);
    }

    //图表展示
    private void showIndexList(List indexList) {

        //数据大于1条，展示
        boolean isShowChart = indexList.size() >= 2;
        // With 0 or 1 entries the chart is made INVISIBLE rather than GONE, so it keeps its layout
        // space; 1 entry hides it, 2 entries draw it.
        binding.chartView.setVisibility(isShowChart ? View.VISIBLE : View.INVISIBLE);

        if (isShowChart) {
            OddsChartHelper.Companion.showOddsChart(this, binding.chartView, indexList);
        }
    }

    private void showLeagueInfo(ResourceAiBean.DataDTO data) {

        // The league name fills both the records heading and the league label; the round is turned
        // into text by concatenation so setText does not take the int as a resource ID.
        binding.nameText.setText(String.format("%s战绩统计", data.getLeague_name()));

        binding.leagueMatchText.setText(data.getLeague_name());
        binding.leagueIdText.setText(data.getRound() + "");
        binding.timeText.setText(data.getMatch_date());
    }

    //球队信息
    private void showTeamInfo(ResourceAiBean.DataDTO.TeamInfoDTO teamInfo) {
        // Host goes into slot 1 and guest into slot 2, for names and logos alike.
        binding.team1NameText.setText(teamInfo.getHost_team_name());
        binding.team2NameText.setText(teamInfo.getGuest_team_name());

        ImageLoader.loadImage(this, teamInfo.getHost_team_logo(), binding.team1Logo);
        ImageLoader.loadImage(this, teamInfo.getGuest_team_logo(), binding.team2Logo);
    }

    //展示结果信息
    private void updateRecommend(String recommend) {

        // "w" highlights the first group with its icon, "l" highlights the second; any other
        // value, including null because equals is called on the literal, leaves both plain with
        // icons gone.
        boolean isLife = "w".equals(recommend);
        binding.zsGroup.setBackgroundResource(isLife ? R.drawable.bg_zs_group_life : R.drawable.bg_zs_group_wlife);
        binding.zsIcon.setVisibility(isLife ? View.VISIBLE : View.GONE);

        boolean isDead = "l".equals(recommend);
        binding.ksGroup.setBackgroundResource(isDead ? R.drawable.bg_zs_group_r : R.drawable.bg_zs_group_wr);
        binding.ksIcon.setVisibility(isDead ? View.VISIBLE : View.GONE);
    }


    private void initRecyclerView() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this, RecyclerView.VERTICAL, false);

        binding.recyclerView.addItemDecoration(new DividerItemDecoration.Builder(this)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setColorRes(com.callatra.lib_base.R.color.color_e3e3e3)
                .build());

        binding.recyclerView.setLayoutManager(linearLayoutManager);
        indexAdapter = new RecordAdapter(indexList);
        indexAdapter.setShowNextIcon(false);
        binding.recyclerView.setAdapter(indexAdapter);

        binding.moreRecordLayout.setOnClickListener(view -> {
            openLeagueRecord(view);
        });
    }

    private void openLeagueRecord(View view) {
        // Clicks before the first resource arrives do nothing, since the league name comes from
        // resourceData.
        if (resourceData == null) {
            return;
        }
        BeiyesiLeagueMatchRecordActivity.launch(this, resourceId, mxId, lsId, title, resourceData.getLeague_name());
    }

    /**
     * 加载资源详情，在创建或者刷新时调用
     */
    private void requestResourceDetail() {
        // Called from initView and from pull-to-refresh; the response reaches showResource, which
        // also reloads the odds.
        presenter.loadResource(resourceId);

    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClicked(View view) {
        finish();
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
        Log.d("BeiyesiDebug", "触发下拉刷新");
        requestResourceDetail();
    }


    /**
     * 提供静态方法来启动页面
     *
     * @param context    上下文
     * @param resourceId 资源ID
     */
    public static void launch(Context context, int resourceId, int mxId, int lsId, String title) {
        Intent intent = new Intent(context, BeiyesiGuessDetailActivity.class);
        intent.putExtra("resourceId", resourceId); // 传递资源ID参数
        intent.putExtra("mxId", mxId); // 传递模型ID参数
        intent.putExtra("lsId", lsId); // 传递联赛ID参数
        intent.putExtra("title", title); // 传递标题参数

        // The activity starts only if the intent resolves to a component; otherwise the call does
        // nothing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
