/*
 * Shows one expert's profile page. initView reads the expert id from the launching intent, builds
 * three lists and a line chart, and wires a share button. initData then sends six presenter
 * requests, and each result comes back through its own ExpertDetailsView callback, which fills the
 * matching views. The loaded ExpertDetailsResult is kept in a field: the follow, chat and league
 * handlers return early until it arrives. A display flag from UserManager's tab-list config
 * decides whether the follow, chat, rate, bet-record, rank and league sections are shown at all.
 */
package com.callatra.qiudashitiyu.recommend.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsator.sports.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.callatra.qiudashitiyu.NewMainActivity;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.chat.activity.ChatActivity;
import com.callatra.qiudashitiyu.recommend.bean.ChartBean;
import com.callatra.qiudashitiyu.recommend.bean.ExpertBetRecordChartResult;
import com.callatra.qiudashitiyu.recommend.bean.ExpertDetailsResult;
import com.callatra.qiudashitiyu.recommend.bean.ExpertExtraBean;
import com.callatra.qiudashitiyu.recommend.bean.ExpertLeagueRecordBean;
import com.callatra.qiudashitiyu.recommend.bean.ExpertLeagueResultBean;
import com.callatra.qiudashitiyu.recommend.bean.ExpertNearTenRecordResultBean;
import com.callatra.qiudashitiyu.recommend.bean.ResourceResult;
import com.callatra.qiudashitiyu.worldcup.bean.ChangMainTabBean;

import org.greenrobot.eventbus.EventBus;

import widget.DividerDecoration;
import widget.FeedbackHelper;

import adapter.BetStatusAdapter;
import adapter.OtherResourceAdapter;

import presenter.ExpertDetailsPresenter;

import contract.ExpertDetailsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import analytics.Analytics;

import util.ChartHelper;
import util.DeviceUtils;
import util.ImageLoader;
import util.IntentUtil;
import util.Logger;
import util.ToastUtil;

import event.EventMessage;

import dialog.ChatGuideHelper;
import dialog.ConfirmDialog;
import dialog.LoginHelper;
import dialog.ShareDialog;

/**
 * 专家详情页面
 */
public class ExpertDetailsActivity extends BaseActivity<ExpertDetailsPresenter> implements ExpertDetailsView {
    @BindView(R.id.textView_follow)
    public TextView textView_follow;
    @BindView(R.id.textView_item_rate_profit)
    public TextView textView_item_rate_profit;
    @BindView(R.id.textView_item_rate_fit)
    public TextView textView_item_rate_fit;
    @BindView(R.id.textView_item_profit)
    public TextView textView_item_profit;
    @BindView(R.id.textView_item_fit)
    public TextView textView_item_fit;
    @BindView(R.id.textView_item_max_red)
    public TextView textView_item_max_red;
    @BindView(R.id.textView_expert_name)
    public TextView textView_expert_name;
    @BindView(R.id.textView_expert_identity)
    public TextView textView_expert_identity;
    @BindView(R.id.textView_expert_rank)
    public TextView textView_expert_rank;
    @BindView(R.id.textView_newRecommend)
    public TextView textView_newRecommend;
    @BindView(R.id.textView_historyRecommend)
    public TextView textView_historyRecommend;
    @BindView(R.id.recyclerView_new_recommend)
    public RecyclerView recyclerView_new_recommend;
    @BindView(R.id.recyclerView_history_recommend)
    public RecyclerView recyclerView_history_recommend;
    @BindView(R.id.imageView_expert_head)
    public ImageView imageView_expert_head;
    @BindView(R.id.textView_expertDetails_description)
    public TextView textView_expertDetails_description;
    @BindView(R.id.relativeLayout_chat)
    public RelativeLayout relativeLayout_chat;
    @BindView(R.id.space_expertDetails_betRecord)
    public Space space_expertDetails_betRecord;
    @BindView(R.id.linearLayout_expertDetails_betRecord)
    public LinearLayout linearLayout_expertDetails_betRecord;
    @BindView(R.id.linearLayout_neatTenBet)
    public LinearLayout linearLayout_neatTenBet;
    @BindView(R.id.recyclerView_nearTenBet)
    public RecyclerView recyclerView_nearTenBet;
    @BindView(R.id.space_expert_nearTenBet)
    public Space space_expert_nearTenBet;
    @BindView(R.id.linearLayout_expert_all_rate)
    public LinearLayout linearLayout_expert_all_rate;
    @BindView(R.id.space_expert_newRecommend)
    public Space space_expert_newRecommend;
    @BindView(R.id.lineChart_expertDetails_betRecord)
    public LineChart lineChart_expertDetails_betRecord;
    @BindView(R.id.relativeLayout_hide_type_match_expert_identity)
    public RelativeLayout relativeLayout_hide_type_match_expert_identity;
    @BindView(R.id.relativeLayout_expert_rank)
    public LinearLayout relativeLayout_expert_rank;
    @BindView(R.id.space_expert_rank)
    public Space space_expert_rank;
    @BindView(R.id.textView_expert_shanchang_league_1)
    public TextView textView_expert_shanchang_league_1;
    @BindView(R.id.textView_expert_shanchang_league_2)
    public TextView textView_expert_shanchang_league_2;
    @BindView(R.id.textView_expert_shanchang_league_3)
    public TextView textView_expert_shanchang_league_3;
    @BindView(R.id.relativeLayout_expert_shanchang_league)
    public RelativeLayout relativeLayout_expert_shanchang_league;
    @BindView(R.id.space_expert_shanchang_league)
    public Space space_expert_shanchang_league;
    @BindView(R.id.tv_expert_level_list)
    public TextView tv_expert_level_list;
    @BindView(R.id.tv_season)
    public TextView tv_current_season_star, tv_max_star, tv_max_v5_count, tv_season;
    @BindView(R.id.iv_level)
    public ImageView iv_level;

    /**
     * Read from the "expert_id" extra in initView and passed to every presenter request, so it
     * must be set before initData runs.
     */
    private int expertId;
    /**
     * Null until onExpertDetailsLoaded stores it; after that, onFollowClicked flips its follow
     * flag locally instead of reloading the details.
     */
    private ExpertDetailsResult expertDetails;
    /**
     * Each adapter is built over one of the list fields below. The lists are therefore changed in
     * place and the adapter notified; assigning a new list would leave the adapter showing the old
     * one.
     */
    private BetStatusAdapter betStatusAdapter;
    private OtherResourceAdapter newRecommendAdapter, historyRecommendAdapter;
    private List<ExpertNearTenRecordResultBean.ExpertNearTenRecord> nearTenBetList = new ArrayList<>();
    private List<ResourceResult> newRecommendList = new ArrayList<>();
    private List<ResourceResult> historyRecommendList = new ArrayList<>();
    /**
     * Page counters start at 1, and a callback seeing page 1 clears its list before adding, so
     * resetting a counter to 1 rebuilds that list from scratch.
     */
    private int newRecommendPage = 1;
    private int historyRecommendPage = 1;
    /**
     * Shared by both recommendation requests; onNewRecommendLoaded treats a page shorter than this
     * as the last one.
     */
    private int pageSize = 10;
    private List<Entry> chartEntries = new ArrayList<>();

    @Override
    protected void initListener() {

    }

    /**
     * The presenter gets this activity as its view, so every request result lands in one of the
     * callback methods below.
     */
    @Override
    protected ExpertDetailsPresenter createPresenter() {
        return new ExpertDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_details;
    }


    /**
     * A display value of exactly 1 shows the six follow, chat, rate and bet-record views; any
     * other value hides them. It runs first in initView, so these sections are already hidden or
     * shown before any data arrives.
     */
    private void updateFollowVisibility() {
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
            relativeLayout_hide_type_match_expert_identity.setVisibility(View.VISIBLE);
            textView_follow.setVisibility(View.VISIBLE);
            relativeLayout_chat.setVisibility(View.VISIBLE);
            linearLayout_expert_all_rate.setVisibility(View.VISIBLE);
            linearLayout_expertDetails_betRecord.setVisibility(View.VISIBLE);
            space_expertDetails_betRecord.setVisibility(View.VISIBLE);
        } else {
            relativeLayout_hide_type_match_expert_identity.setVisibility(View.GONE);
            textView_follow.setVisibility(View.GONE);
            relativeLayout_chat.setVisibility(View.GONE);
            linearLayout_expert_all_rate.setVisibility(View.GONE);
            linearLayout_expertDetails_betRecord.setVisibility(View.GONE);
            space_expertDetails_betRecord.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void toRedManRank() {
        IntentUtil.startActivity(this, RedManRankActivity.class, false);
    }

    /**
     * Order matters: the adapters created by the init helpers must exist before initData's
     * responses call notifyDataSetChanged on them.
     */
    @Override
    protected void initView() {
        updateFollowVisibility();
        titleView.setText(getResources().getString(R.string.expert_details));
        Drawable rightImageViewDrawable = getResources().getDrawable(R.drawable.icon_share_2);
        rightImageView.setImageDrawable(rightImageViewDrawable);
        rightImageView.setVisibility(View.VISIBLE);
        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share image is built when the button is clicked, so it reflects whatever has
                // loaded by then. The screen capture goes on top, and a footer drawable, rendered
                // through a throwaway ImageView, goes below it before the merged bitmap goes to
                // the share dialog.
                Bitmap bitmap1 = DeviceUtils.captureScreen(ExpertDetailsActivity.this);
                ImageView imageView = new ImageView(ExpertDetailsActivity.this);
                imageView.setImageResource(R.drawable.icon_share_bottom_1);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Bitmap bottomBitmap = DeviceUtils.viewToBitmap(ExpertDetailsActivity.this, imageView);
                Bitmap bitmap = DeviceUtils.mergeBitmap(bitmap1, bottomBitmap);
                new ShareDialog().shareImage(ExpertDetailsActivity.this, bitmap, null);
            }
        });
        // The launching intent must carry extras with "expert_id"; getInt returns 0 when the key
        // is absent.
        Bundle bundle = getIntent().getExtras();
        expertId = bundle.getInt("expert_id");
        initNearTenBet();
        initNewRecommend();
        initHistoryRecommend();
        ChartHelper.initChart(this, lineChart_expertDetails_betRecord);
        tv_expert_level_list.setOnClickListener(view -> {
            jumpToExpertLevel(view);
        });
    }

    /**
     * The view argument is not used. The main activity is started, an event with code 10034
     * carrying a ChangMainTabBean named "ExpertLevel" is posted, and this page finishes so it is
     * not left on the back stack.
     */
    private void jumpToExpertLevel(View view) {
        IntentUtil.startActivity(this, NewMainActivity.class, false);
        ChangMainTabBean event = new ChangMainTabBean("ExpertLevel");
        EventBus.getDefault().post(new EventMessage<ChangMainTabBean>(10034, event));
        finish();
    }

    /**
     * Needs the loaded details for the expert's name, so a tap before onExpertDetailsLoaded does
     * nothing.
     */
    @OnClick
    public void toExpertLeague() {
        if (expertDetails == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("expert_id", expertId);
        bundle.putString("expert_name", expertDetails.getExpert_name());
        IntentUtil.startActivity(this, ExpertLeagueActivity.class, bundle, false);
    }

    /**
     * Both recommendation requests start from the current page counters, which are 1 on first
     * load. The other four requests only need expertId.
     */
    @Override
    protected void initData() {
        presenter.getExpertDetails(expertId);
        requestHistoryRecommend();
        requestNewRecommend();
        presenter.getNearTenRecord(expertId);
        presenter.getExpertLeague(expertId);
        presenter.getBetRecordChart(expertId);
    }

    /**
     * Event code 10014 or 10001 resets both page counters and requests both lists again, so the
     * next callbacks clear and refill them. onFollowClicked posts code 10014 itself.
     */
    @Override
    protected void onEventMessage(EventMessage event) {
        super.onEventMessage(event);
        int eventCode = event.getCode();
        if (10014 == eventCode || 10001 == eventCode) {
            Logger.info("方案支付成功后,会触发该事件");
            newRecommendPage = 1;
            historyRecommendPage = 1;
            requestHistoryRecommend();
            requestNewRecommend();
        }
    }

    /**
     * Login comes first, and then loaded details. Only unfollowing asks for confirmation;
     * following calls changeFollow at once. Either way the outcome arrives in onFollowClicked.
     */
    @OnClick
    public void follow() {
        if (!UserManager.getInstence().userIsLogin()) {
            LoginHelper.getInstance().toLogin(this);
            return;
        }

        if (expertDetails == null) {
            return;
        }
        if (expertDetails.getIsFollowExpert() == 1) {
            ConfirmDialog.getInstance().show(ExpertDetailsActivity.this, 2, getResources().getString(R.string.tip),
                    getResources().getString(R.string.are_you_cancel_follow), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void confirm() {
                            presenter.changeFollow(expertId);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        } else {
            presenter.changeFollow(expertId);
        }
    }

    /**
     * Toggles on the locally held flag rather than a server value. Unfollow sets the flag to 0,
     * restyles the button to match the unfollowed look used in bindExpertDetails, and reports
     * through cancelFollow. Follow reports first, then sets the flag to 1, restyles, and shows the
     * feedback prompt. Both branches end by posting event 10014.
     */
    @Override
    public void onFollowClicked() {
        if (expertDetails.getIsFollowExpert() == 1) {
            expertDetails.setIsFollowExpert(0);
            ToastUtil.show(this, getResources().getString(R.string.cancel_follow));
            textView_follow.setText(getResources().getString(R.string.follow));
            textView_follow.setTextColor(getResources().getColor(R.color.main_color));
            textView_follow.setBackground(getResources().getDrawable(R.drawable.shape_corners_3_color_white));
            cancelFollow();
        } else {
            followExpert();
            expertDetails.setIsFollowExpert(1);
            ToastUtil.show(this, getResources().getString(R.string.follow_success));
            textView_follow.setText(getResources().getString(R.string.followed));
            textView_follow.setTextColor(getResources().getColor(R.color.white));
            textView_follow.setBackground(getResources().getDrawable(R.drawable.shape_corners_3_stroke_white));
            FeedbackHelper.show(this);
        }
        EventBus.getDefault().post(new EventMessage<String>(10014,null));
    }

    /**
     * Pages are fetched one after another before anything is shown, because the adapter is only
     * notified when a page comes back short or empty. With pageSize 10: page 1 returns 10 items,
     * so page 2 is requested; page 2 returns 4, so the list holds 14 and the adapter is notified.
     * An empty first page hides the title, list and spacer instead.
     */
    @Override
    public void onNewRecommendLoaded(List<ResourceResult> resultBeans) {
        if (newRecommendPage == 1) {
            newRecommendList.clear();
        }
        if (resultBeans != null && resultBeans.size() > 0) {
            newRecommendList.addAll(resultBeans);
            // A full page means more may follow, so keep requesting until a short page arrives
            if (resultBeans.size() < pageSize) {
                newRecommendAdapter.notifyDataSetChanged();
            } else {
                newRecommendPage++;
                requestNewRecommend();
            }
        } else {
            if (newRecommendPage == 1) {
                textView_newRecommend.setVisibility(View.GONE);
                recyclerView_new_recommend.setVisibility(View.GONE);
                space_expert_newRecommend.setVisibility(View.GONE);
            } else {
                newRecommendAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Unlike the new list, this one only notifies and signals loadMoreComplete, which lets the
     * adapter fire the next load-more when the user scrolls. An empty page after the first calls
     * loadMoreEnd to stop paging. An empty first page hides the title and list; this section has
     * no spacer view to hide.
     */
    @Override
    public void onHistoryRecommendLoaded(List<ResourceResult> resultBeans) {
        if (historyRecommendPage == 1) {
            historyRecommendList.clear();
        }
        if (resultBeans != null && resultBeans.size() > 0) {
            historyRecommendList.addAll(resultBeans);
            historyRecommendAdapter.notifyDataSetChanged();
            historyRecommendAdapter.loadMoreComplete();
        } else {
            if (historyRecommendPage == 1) {
                textView_historyRecommend.setVisibility(View.GONE);
                recyclerView_history_recommend.setVisibility(View.GONE);
            } else {
                historyRecommendAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Only records whose bet_status is not 0 are kept. For example, 10 records with 3 at status 0
     * leave 7 cells. Null or empty input leaves the previous list untouched. The section is hidden
     * whenever the list ends up empty, including when every record was filtered out.
     */
    @Override
    public void onNearTenBetLoaded(List<ExpertNearTenRecordResultBean.ExpertNearTenRecord> expertNearTenRecordResultBeans) {
        if (expertNearTenRecordResultBeans != null && expertNearTenRecordResultBeans.size() > 0) {
            nearTenBetList.clear();
            for (int i = 0; i < expertNearTenRecordResultBeans.size(); i++) {
                if (expertNearTenRecordResultBeans.get(i).getBet_status() != 0) {
                    nearTenBetList.add(expertNearTenRecordResultBeans.get(i));
                }
            }
            betStatusAdapter.notifyDataSetChanged();
        }
        if (nearTenBetList == null || nearTenBetList.size() == 0) {
            linearLayout_neatTenBet.setVisibility(View.GONE);
            space_expert_nearTenBet.setVisibility(View.GONE);
        }
    }

    /**
     * The chat guide appears only when the display flag is 1 and the expert is not yet followed.
     * It is anchored to the chat layout and dismissed in onDestroy.
     */
    @Override
    public void onExpertDetailsLoaded(ExpertDetailsResult expertDetailsResult) {
        expertDetails = expertDetailsResult;
        bindExpertDetails(expertDetails);
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
            if (expertDetailsResult != null) {
                if (expertDetailsResult.getIsFollowExpert() != 1) {
                    ChatGuideHelper.show(this, relativeLayout_chat);
                }
            }
        }
    }

    @Override
    public void onExpertExtraLoaded(ExpertExtraBean bean) {

    }

    @Override
    public void onChartDataLoaded(List<ChartBean.DataDTO> dataDTOList) {


    }

    /**
     * Names fill the three slots in reverse order. With three leagues, the first goes to slot 3
     * and the third to slot 1; with two, the first goes to slot 2 and the second to slot 1. With
     * more than three, the section stays visible but all three slots are hidden.
     */
    @Override
    public void onExpertLeagueLoaded(List<ExpertLeagueResultBean.ExpertLeague> leagues) {
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
            if (leagues != null && leagues.size() > 0) {
                relativeLayout_expert_shanchang_league.setVisibility(View.VISIBLE);
                space_expert_shanchang_league.setVisibility(View.VISIBLE);
                if (leagues.size() == 1) {
                    textView_expert_shanchang_league_1.setVisibility(View.VISIBLE);
                    textView_expert_shanchang_league_1.setText(leagues.get(0).getLeague_name());
                    textView_expert_shanchang_league_2.setVisibility(View.GONE);
                    textView_expert_shanchang_league_3.setVisibility(View.GONE);
                } else if (leagues.size() == 2) {
                    textView_expert_shanchang_league_2.setVisibility(View.VISIBLE);
                    textView_expert_shanchang_league_2.setText(leagues.get(0).getLeague_name());
                    textView_expert_shanchang_league_1.setVisibility(View.VISIBLE);
                    textView_expert_shanchang_league_1.setText(leagues.get(1).getLeague_name());
                    textView_expert_shanchang_league_3.setVisibility(View.GONE);
                } else if (leagues.size() == 3) {
                    textView_expert_shanchang_league_3.setVisibility(View.VISIBLE);
                    textView_expert_shanchang_league_3.setText(leagues.get(0).getLeague_name());
                    textView_expert_shanchang_league_2.setVisibility(View.VISIBLE);
                    textView_expert_shanchang_league_2.setText(leagues.get(1).getLeague_name());
                    textView_expert_shanchang_league_1.setVisibility(View.VISIBLE);
                    textView_expert_shanchang_league_1.setText(leagues.get(2).getLeague_name());
                } else {
                    textView_expert_shanchang_league_1.setVisibility(View.GONE);
                    textView_expert_shanchang_league_2.setVisibility(View.GONE);
                    textView_expert_shanchang_league_3.setVisibility(View.GONE);
                }
            } else {
                relativeLayout_expert_shanchang_league.setVisibility(View.GONE);
                space_expert_shanchang_league.setVisibility(View.GONE);
            }
        } else {
            relativeLayout_expert_shanchang_league.setVisibility(View.GONE);
            space_expert_shanchang_league.setVisibility(View.GONE);
        }

    }


    @Override
    public void onLeagueRecordLoaded(List<ExpertLeagueRecordBean.DataDTO> dataBeansResult) {

    }

    /**
     * result must be non-null, since the log line reads it before any check. Collections.reverse
     * reorders the list held by result in place before it is charted. A null or empty record list
     * leaves the chart as ChartHelper.initChart set it up.
     */
    @Override
    public void onBetRecordChartLoaded(ExpertBetRecordChartResult result) {
        Logger.debug("experChartResult=" + (result.getWinning_bet_record() == null ? 0 : result.getWinning_bet_record().size()));
        if (result.getWinning_bet_record() != null && result.getWinning_bet_record().size() > 0) {
            List<ExpertBetRecordChartResult.ExpertBetRecord> titleList = result.getWinning_bet_record();
            Collections.reverse(titleList);
            ChartHelper.setChartData(this, lineChart_expertDetails_betRecord, titleList, "",
                    getResources().getColor(R.color.color_ef4c41));
        }
    }

    @Override
    public void onLoadComplete() {

    }

    /**
     * Chat needs login, loaded details and a followed expert; otherwise a toast is shown and the
     * method returns. The chat target's id comes from the details' expert_id, not from the
     * intent's expertId.
     */
    @OnClick
    public void toChat() {
        if (!UserManager.getInstence().userIsLogin()) {
            LoginHelper.getInstance().toLogin(this);
            return;
        }

        if (expertDetails == null) {
            return;
        }

        if (expertDetails.getIsFollowExpert() != 1) {
            ToastUtil.show(this, "您还未关注，关注后对话");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("name", expertDetails.getExpert_name());
        bundle.putInt("user_id", expertDetails.getExpert_id());
        IntentUtil.startActivity(this, ChatActivity.class, bundle, false);
    }

    /**
     * Reports the current user's id and identity together with expertId. It is reached only from
     * onFollowClicked, after follow() has passed its login check.
     */
    private void cancelFollow() {
        presenter.reportUnfollow(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }

    private void requestHistoryRecommend() {
        presenter.getHistoryRecommend(expertId, historyRecommendPage, pageSize, false);
    }

    private void requestNewRecommend() {
        presenter.getNewRecommend(expertId, newRecommendPage, pageSize);
    }

    /**
     * The click handler indexes newRecommendList directly. This works because the adapter was
     * built over that same list, so adapter positions and list indexes match.
     */
    private void initNewRecommend() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView.ItemDecoration divider = new DividerDecoration.Builder(this)
                .sizeRes(R.dimen.dp_0_5)
                .colorRes(R.color.color_f5f5f5).build();
        recyclerView_new_recommend.addItemDecoration(divider);
        recyclerView_new_recommend.setLayoutManager(manager);
        newRecommendAdapter = new OtherResourceAdapter(R.layout.item_recyclervew_no_expert_info_resource, newRecommendList);
        recyclerView_new_recommend.setAdapter(newRecommendAdapter);
        newRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.debug("onItemClick=" + position);
                Bundle bundle = new Bundle();
                bundle.putInt("resource_id", newRecommendList.get(position).getResource_id());
                IntentUtil.startActivity(ExpertDetailsActivity.this, ResourceDetailsActivity.class, bundle, false);
            }
        });
    }

    /**
     * Same report as cancelFollow but through reportFollow; onFollowClicked calls it before the
     * local flag becomes 1, which does not change what is sent because only ids are passed.
     */
    private void followExpert() {

        presenter.reportFollow(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }

    /**
     * Same list setup as initNewRecommend, plus load-more bound to this RecyclerView. Each
     * load-more trigger increments historyRecommendPage before requesting, so the callback sees a
     * page number above 1 and appends instead of clearing.
     */
    private void initHistoryRecommend() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView.ItemDecoration divider = new DividerDecoration.Builder(this)
                .sizeRes(R.dimen.dp_0_5)
                .colorRes(R.color.color_f5f5f5).build();
        recyclerView_history_recommend.addItemDecoration(divider);
        recyclerView_history_recommend.setLayoutManager(manager);
        historyRecommendAdapter = new OtherResourceAdapter(R.layout.item_recyclervew_no_expert_info_resource, historyRecommendList);
        recyclerView_history_recommend.setAdapter(historyRecommendAdapter);
        historyRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.debug("onItemClick=" + position);
                Bundle bundle = new Bundle();
                bundle.putInt("resource_id", historyRecommendList.get(position).getResource_id());
                IntentUtil.startActivity(ExpertDetailsActivity.this, ResourceDetailsActivity.class, bundle, false);
            }
        });
        historyRecommendAdapter.setEnableLoadMore(true);
        historyRecommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                historyRecommendPage++;
                Logger.debug("onLoadMoreRequested=" + historyRecommendPage);
                requestHistoryRecommend();
            }
        }, recyclerView_history_recommend);
    }

    /**
     * A 10-column grid lays out up to ten filtered bet results in a single row.
     */
    private void initNearTenBet() {
        betStatusAdapter = new BetStatusAdapter(R.layout.item_bet_status, nearTenBetList);
        recyclerView_nearTenBet.setAdapter(betStatusAdapter);
        GridLayoutManager manager = new GridLayoutManager(this, 10);
        recyclerView_nearTenBet.setLayoutManager(manager);
    }

    /**
     * Each stat falls back to the crossbar string below its threshold. profit_all under 100 also
     * hides its rate label, so 85 shows the crossbar and 120 shows "120". max_bet_record under 60
     * behaves the same way. max_red_num under 3 shows the crossbar but keeps its label. A rate
     * label hidden here is never made visible again by this method.
     */
    private void bindExpertDetails(ExpertDetailsResult expertDetails) {
        ImageLoader.loadImage(this, expertDetails.getHeadimgurl(), imageView_expert_head);
        textView_expert_name.setText(expertDetails.getExpert_name());
        textView_expert_identity.setText(expertDetails.getIdentity_desc());
        if (expertDetails.getIsFollowExpert() == 1) {
            textView_follow.setText(getResources().getString(R.string.followed));
            textView_follow.setTextColor(getResources().getColor(R.color.white));
            textView_follow.setBackground(getResources().getDrawable(R.drawable.shape_corners_3_stroke_white));
        } else {
            textView_follow.setText(getResources().getString(R.string.follow));
            textView_follow.setTextColor(getResources().getColor(R.color.main_color));
            textView_follow.setBackground(getResources().getDrawable(R.drawable.shape_corners_3_color_white));
        }
        textView_expertDetails_description.setText(expertDetails.getDesc());
        if (expertDetails.getProfit_all() < 100) {
            textView_item_rate_profit.setVisibility(View.GONE);
            textView_item_profit.setText(getResources().getString(R.string.crossbar));
        } else {
            textView_item_profit.setText(expertDetails.getProfit_all() + "");
        }
        textView_item_rate_profit.setTypeface(DeviceUtils.getNumberTypeface());
        textView_item_profit.setTypeface(DeviceUtils.getNumberTypeface());
        if (expertDetails.getMax_bet_record() < 60) {
            textView_item_rate_fit.setVisibility(View.GONE);
            textView_item_fit.setText(getResources().getString(R.string.crossbar));
        } else {
            textView_item_fit.setText(expertDetails.getMax_bet_record() + "");
        }
        textView_item_rate_fit.setTypeface(DeviceUtils.getNumberTypeface());
        textView_item_fit.setTypeface(DeviceUtils.getNumberTypeface());
        if (expertDetails.getMax_red_num() < 3) {
            textView_item_max_red.setText(getResources().getString(R.string.crossbar));
        } else {
            textView_item_max_red.setText(expertDetails.getMax_red_num() + "");
        }
        textView_item_max_red.setTypeface(DeviceUtils.getNumberTypeface());
        // The rank row appears only when the display flag is 1 and red_top_level is between 1 and
        // 5. For example, level 3 shows the red_rank_top string followed by 3; level 0 or 6 hides
        // the row and its spacer.
        int redLevel = expertDetails.getRed_top_level();
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
            if (redLevel > 0 && redLevel < 6) {
                relativeLayout_expert_rank.setVisibility(View.VISIBLE);
                space_expert_rank.setVisibility(View.VISIBLE);
                textView_expert_rank.setText(getResources().getString(R.string.red_rank_top) + redLevel);
            } else {
                relativeLayout_expert_rank.setVisibility(View.GONE);
                space_expert_rank.setVisibility(View.GONE);
            }
        } else {
            relativeLayout_expert_rank.setVisibility(View.GONE);
            space_expert_rank.setVisibility(View.GONE);
        }


        // A pro_num of zero or below shows "--" instead of the number.
        if (expertDetails.pro_num > 0) {
            tv_max_v5_count.setText(expertDetails.pro_num + "");
        } else {
            tv_max_v5_count.setText("--");
        }
        tv_max_star.setText("x" + expertDetails.max_star);
        tv_season.setText("S" + expertDetails.the_season + "赛季段位");

        // red_count picks one of five level images: 0–3 gives v1, 4–7 gives v2, 8–12 gives v3,
        // 13–18 gives v4, and 19 or more gives v5. A count of 10, for example, shows v3. Negative
        // counts fall into the first branch.
        int v = expertDetails.red_count;
        if (v <= 3) {
            iv_level.setImageResource(R.drawable.ic_v1_big);
        } else if (v <= 7) {
            iv_level.setImageResource(R.drawable.ic_v2_big);
        } else if (v <= 12) {
            iv_level.setImageResource(R.drawable.ic_v3_big);
        } else if (v <= 18) {
            iv_level.setImageResource(R.drawable.ic_v4_big);
        } else if (v > 18) {
            iv_level.setImageResource(R.drawable.ic_v5_big);
        }
        tv_current_season_star.setText("x" + expertDetails.red_count);
    }

    /**
     * Dismisses the chat guide that onExpertDetailsLoaded may have shown, after the base class has
     * done its own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChatGuideHelper.dismiss();
    }

    /**
     * The page is tracked on every resume, including each return from chat, league or resource
     * screens opened from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Analytics.trackPage(this, "ExpertDetail", null);
    }
}
