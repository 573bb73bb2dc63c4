/*
 * Shows one expert's profile: header details, a follow button, recent bet results with a hit rate,
 * top leagues, a header list of new recommendations and a paged list of past ones. initEvent binds
 * the views and wires the adapters and listeners. initView reads expert_id and sends every
 * presenter request, and the presenter answers through the ExpertDetailView callbacks, each of
 * which fills one section. Pull-to-refresh and event 10014 reset pageIndex and run initView again,
 * while load-more fetches later pages of the past list. expertDetails, stored when the details
 * arrive, drives the follow toggle and the links to the league screen.
 */
package com.callatra.qiudashitiyu.feature.expert.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.ExpertDetailsResult;
import com.callatra.qiudashitiyu.bean.recommend.ExpertExtraBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;
import com.callatra.qiudashitiyu.feature.match.ui.BasketballDetailActivity;
import com.callatra.qiudashitiyu.feature.match.ui.FootballDetailActivity;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;

import app.adapter.BetStatusAdapter;
import app.adapter.LeagueRecordAdapter;
import app.adapter3.ResourceAdapter;
import app.binding.ExpertDetailsBinding2;
import app.binding.ExpertDetailsHeaderBinding;
import app.dialog.CommonDialog;
import app.dialog.OneKeyLoginHelper;
import app.recommend.presenter.ExpertDetailPresenter;
import app.util.ActivityNavigator;
import app.util.ImageLoader;
import app.util.ToastUtil;

import base.EventMessage;

import contract.ExpertDetailView;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家详情
 */
public class ExpertDetailsActivity2 extends BaseActivity<ExpertDetailPresenter> implements ExpertDetailView, AppBarLayout.OnOffsetChangedListener {
    private ExpertDetailsBinding2 binding;
    private ExpertDetailsHeaderBinding headerBinding;

    private ResourceAdapter resourceAdapter;
    private BetStatusAdapter betStatusAdapter;
    private ResourceAdapter scheduleAdapter;

    /**
     * Next page of finished resources to request; it starts at 1, rises after each non-empty page
     * and is reset to 1 before every full reload.
     */
    private int pageIndex = 1;
    private int expertId;
    /**
     * Null until onDetailsLoaded runs; the follow and league click handlers return early while it
     * is null.
     */
    private ExpertDetailsResult expertDetails;

    /**
     * Turns the checked radio button into a record count, then asks the presenter for that many:
     * rbHitRate5 gives 10, rbHitRate10 gives 15 and rbHitRate30 gives 30, and with nothing checked
     * the default is also 10. forceServer is false on the first load and true when the user
     * changes the choice.
     */
    private void loadHitRate(boolean forceServer) {
        int checkedId = binding.expertListGroup.getCheckedRadioButtonId();
        int length = 10;
        if (checkedId == R.id.rbHitRate5) {
            length = 10;
        } else if (checkedId == R.id.rbHitRate10) {
            length = 15;
        } else if (checkedId == R.id.rbHitRate30) {
            length = 30;
        }
        presenter.loadExpertExtra(expertId, length, forceServer);
    }

    @Override
    public void onExtraLoaded(ExpertExtraBean bean) {
        // Replaces the recent bet status row; the hit rate is shown with a percent sign, so 60
        // reads "60%".
        betStatusAdapter.setNewData(bean.records);
        binding.recentText.setText(bean.recent);
        binding.maxRedNumText.setText(bean.maxRed + "");
        binding.betRateText.setText(bean.hitRate + "%");
    }

    @Override
    public void onUnfinishedResourcesLoaded(List resourceList) {

    }

    @Override
    public void onFinishedResourcesLoaded(List resourceList) {
        // An empty page stops the refresh spinner and marks the end of load-more, and pageIndex is
        // not advanced, so no later page is asked for.
        if (resourceList.size() == 0) {
            binding.refreshLayout.setRefreshing(false);
            resourceAdapter.loadMoreEnd();
        } else {
            // Page 1 comes from initView (first load, refresh or event 10014) and replaces the
            // list; later pages come from load-more and are appended. For example the first call
            // returns 10 items, pageIndex becomes 2, and the next load-more asks for page 2 with
            // 10 items.
            if (pageIndex == 1) {
                resourceAdapter.setNewData(resourceList);
                binding.refreshLayout.setRefreshing(false);
            } else {
                resourceAdapter.addData(resourceList);
                resourceAdapter.loadMoreComplete();
            }
            pageIndex++;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh is allowed only while the app bar is fully expanded, so a downward drag
        // on a collapsed header scrolls the header back instead of refreshing.
        boolean enable = (verticalOffset == 0);
        binding.refreshLayout.setEnabled(enable);
    }

    private void applyTabConfig() {
        // When display is not 1 the follow button is made INVISIBLE, so it keeps its space, and
        // the two badges are removed; onDetailsLoaded later shows the follow button only when
        // display is 1.
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
            binding.recentRedText.setVisibility(View.VISIBLE);
            binding.expertHitText.setVisibility(View.VISIBLE);
        } else {
            binding.followText.setVisibility(View.INVISIBLE);
            binding.recentRedText.setVisibility(View.GONE);
            binding.expertHitText.setVisibility(View.GONE);
        }
    }

    private void fetchFollowStatus() {
        // Passes the logged-in user's id and identity together with expertId; it is called only
        // from onFollowSuccess after a new follow.
        presenter.setAutoReplay(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_details2;
    }

    @Override
    protected void initView() {
        // Uses binding in loadHitRate, so initEvent must have run first; a missing extra gives -1,
        // which is sent to the presenter unchecked.
        expertId = getIntent().getIntExtra("expert_id", -1);

        presenter.loadExpertDetails(expertId);
        presenter.loadLeagueRecords(expertId);
        presenter.loadChart(expertId);
        // Unfinished resources are asked for as one page of 99, while finished ones page in steps
        // of 10, starting from page 1.
        presenter.loadUnfinishedResources(expertId, 1, 99);
        presenter.loadFinishedResources(expertId, 1, 10, true);
        loadHitRate(false);
    }

    /**
     * Puts expert_id, which initView reads, and a pageIndex extra.
     */
    public static void start(Context context, int expertId, int pageIndex) {
        Intent intent = new Intent(context, ExpertDetailsActivity2.class);
        intent.putExtra("expert_id", expertId);
        intent.putExtra("pageIndex", pageIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Closes this instance and hands the incoming intent to ActivityNavigator to open this
        // screen again, so the screen is rebuilt for the new intent's expert instead of reusing
        // the old state.
        finish();
        ActivityNavigator.startActivity(this, ExpertDetailsActivity2.class, intent, false);
    }

    @Override
    protected ExpertDetailPresenter createPresenter() {
        return new ExpertDetailPresenter(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The offset listener is removed here and added back in onResume, so it is attached only
        // while the screen is in the foreground.
        binding.appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onEvent(this, "ExpertDetail", null);
        binding.appBar.addOnOffsetChangedListener(this);
    }

    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.expert_details));
        // The toolbar is hidden; the back image in the layout takes its place and gets a status
        // bar margin in initEvent.
        toolbar.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        // The content layout is the first child of frame_content; every other method that touches
        // binding depends on this line.
        binding = ExpertDetailsBinding2.bind(((FrameLayout) findViewById(R.id.frame_content)).getChildAt(0));
        applyTabConfig();
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImage);
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Inflated without a parent and added as a header of resourceAdapter, so the new
        // recommendation list scrolls together with the past one.
        headerBinding = ExpertDetailsHeaderBinding.inflate(LayoutInflater.from(ExpertDetailsActivity2.this));

        binding.historyRecommendList.setLayoutManager(new LinearLayoutManager(this));
        List<ResourceResult> resourceResultList = new ArrayList<>();
        resourceAdapter = new ResourceAdapter(R.layout.item_recyclervew_no_expert_info_expert, resourceResultList);
        binding.historyRecommendList.setAdapter(resourceAdapter);
        // Load-more asks for the current pageIndex with no forced refresh;
        // onFinishedResourcesLoaded advances the page.
        resourceAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadFinishedResources(expertId, pageIndex, 10, false);
            }
        }, binding.historyRecommendList);
        resourceAdapter.addHeaderView(headerBinding.getRoot());
        resourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                ResourceResult clicked = resourceAdapter.getItem(position);
                bundle.putInt("resource_id", clicked.getResource_id());
                ActivityNavigator.startActivityWithBundle(ExpertDetailsActivity2.this, ResourceDetailsActivity.class, bundle, false);
                // After opening the detail screen, bumps the item's view count locally after 500
                // ms and redraws, so the list shows the new count without a reload.
                binding.backImage.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clicked.setView_num(clicked.getView_num() + 1);
                        resourceAdapter.notifyDataSetChanged();
                    }
                }, 500);
            }
        });
        resourceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the first schedule entry counts: match type 1 opens football, 2 opens
                // basketball, and any other type, or an empty or null list, does nothing. The
                // match number is passed as a string.
                List<ResourceResult.Schedule> scheduleList = resourceAdapter.getItem(position).getSchedule();
                if (scheduleList != null && scheduleList.size() > 0) {
                    int type = scheduleList.get(0).getMatch_type();
                    if (type == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("match_num", scheduleList.get(0).getMatch_num() + "");
                        ActivityNavigator.startActivityWithBundle(ExpertDetailsActivity2.this, FootballDetailActivity.class, bundle, false);
                    } else if (type == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("match_num", scheduleList.get(0).getMatch_num() + "");
                        ActivityNavigator.startActivityWithBundle(ExpertDetailsActivity2.this, BasketballDetailActivity.class, bundle, false);
                    }
                }
            }
        });

        // 投注状态
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.nearTenBetList.setLayoutManager(layoutManager);
        List betRecords = new ArrayList<>();
        betStatusAdapter = new BetStatusAdapter(R.layout.item_bet_status, betRecords);
        binding.nearTenBetList.setAdapter(betStatusAdapter);

        headerBinding.newRecommendList.setLayoutManager(new LinearLayoutManager(this));
        List<ResourceResult> scheduleResultList = new ArrayList<>();
        scheduleAdapter = new ResourceAdapter(R.layout.item_recyclervew_no_expert_info_expert, scheduleResultList);
        headerBinding.newRecommendList.setAdapter(scheduleAdapter);
        // Same open-and-bump-view-count behaviour as the past list, for the header list of new
        // recommendations.
        scheduleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                ResourceResult clicked = scheduleAdapter.getItem(position);
                bundle.putInt("resource_id", clicked.getResource_id());
                ActivityNavigator.startActivityWithBundle(ExpertDetailsActivity2.this, ResourceDetailsActivity.class, bundle, false);
                headerBinding.newRecommendList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clicked.setView_num(clicked.getView_num() + 1);
                        scheduleAdapter.notifyDataSetChanged();
                    }
                }, 500);
            }
        });
        scheduleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ResourceResult.Schedule> scheduleList = scheduleAdapter.getItem(position).getSchedule();
                if (scheduleList != null && scheduleList.size() > 0) {
                    int type = scheduleList.get(0).getMatch_type();
                    if (type == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("match_num", scheduleList.get(0).getMatch_num() + "");
                        ActivityNavigator.startActivityWithBundle(ExpertDetailsActivity2.this, FootballDetailActivity.class, bundle, false);
                    } else if (type == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("match_num", scheduleList.get(0).getMatch_num() + "");
                        ActivityNavigator.startActivityWithBundle(ExpertDetailsActivity2.this, BasketballDetailActivity.class, bundle, false);
                    }
                }
            }
        });

        // Checked before the listener is set, so this first selection does not trigger a forced
        // reload; initView loads it with forceServer false.
        binding.expertListGroup.check(R.id.rbHitRate5);
        binding.expertListGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                loadHitRate(true);
            }
        });
        binding.followText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFollowClicked();
            }
        });
    }

    /**
     * A logged-out user is sent to login instead. For a followed expert the same
     * followExpertDetail call is made, but only after a confirm dialog; an unfollowed expert is
     * followed at once.
     */
    public void onFollowClicked() {
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(ExpertDetailsActivity2.this);
            return;
        }
        if (expertDetails == null) return;
        if (expertDetails.getIsFollowExpert() == 1) {
            CommonDialog.getInstance().show(ExpertDetailsActivity2.this, 2, getResources().getString(R.string.tip),
                    getResources().getString(R.string.are_you_cancel_follow),
                    getResources().getString(R.string.cancel),
                    getResources().getString(R.string.confirm), new CommonDialog.CommonDialogListener() {
                        @Override
                        public void cancel() {
                        }

                        @Override
                        public void onConfirm() {
                            presenter.followExpertDetail(expertId);
                        }
                    });

        } else {
            presenter.followExpertDetail(expertId);
        }
    }

    @Override
    public void onFollowSuccess() {
        // The stored flag still holds the state from before the request, so 1 means this call
        // unfollowed: the flag is cleared, the button restyled and the fan count lowered, for
        // example 120 becomes 119. Otherwise it is a new follow: the flag is set and fans rise by
        // one.
        if (expertDetails.getIsFollowExpert() == 1) {
            expertDetails.setIsFollowExpert(0);
            ToastUtil.showCenterToast(ExpertDetailsActivity2.this, getResources().getString(R.string.cancel_follow));
            binding.followText.setText(getResources().getString(R.string.follow));
            binding.followText.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.main_red));
            binding.followText.setBackground(getResources().getDrawable(R.drawable.bg_follow_main_color));
            expertDetails.setFans(expertDetails.getFans() - 1);
        } else {
            fetchFollowStatus();
            expertDetails.setIsFollowExpert(1);
            ToastUtil.showCenterToast(ExpertDetailsActivity2.this, getResources().getString(R.string.follow_success));
            binding.followText.setText(getResources().getString(R.string.followed));
            binding.followText.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.color_999999));
            binding.followText.setBackground(getResources().getDrawable(R.drawable.shape_corners_90_stroke_e3e3e3));
            expertDetails.setFans(expertDetails.getFans() + 1);
        }
        // Broadcasts the updated details under code 10038, then shows the new fan count.
        EventBus.getDefault().post(new EventMessage(10038, expertDetails));
        binding.fansCount.setText(expertDetails.getFans() + "");
    }

    @Override
    protected void onMessage(EventMessage message) {
        super.onMessage(message);
        int code = message.getCode();
        // 10014 does the same full reload as pull-to-refresh; 10001 reloads only the profile
        // details.
        if (10014 == code) {
            resourceAdapter.setEnableLoadMore(true);
            pageIndex = 1;
            initView();
        }
        if (10001 == code) {
            presenter.loadExpertDetails(expertId);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is enabled again because loadMoreEnd may have stopped it, and
                // pageIndex goes back to 1 so the next result replaces the list instead of adding
                // to it.
                resourceAdapter.setEnableLoadMore(true);
                pageIndex = 1;
                initView();
            }
        });
        binding.goodAtLeagueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expertDetails == null) return;
                ExpertLeagueMatchStatisticActivity.start(ExpertDetailsActivity2.this, expertDetails.getExpert_name(), expertId);
            }
        });
    }

    @Override
    public void onDetailsLoaded(ExpertDetailsResult expertDetailsResult) {
        // Kept for the follow toggle, onFollowSuccess and the league screen links.
        expertDetails = expertDetailsResult;
        ImageLoader.loadImage(this, expertDetailsResult.getHeadimgurl(), binding.expertHeadImage);
        binding.expertNameText.setText(expertDetailsResult.getExpert_name());
        binding.fansCount.setText(expertDetailsResult.getFans() + "");
        binding.expertIdentityText.setText(expertDetailsResult.getIdentity_desc());
        // The streak badge shows only from 4 up: 5 shows "5连红", while 3 hides the badge.
        if (expertDetailsResult.getRecent_red() >= 4) {
            binding.recentRedText.setText(expertDetailsResult.getRecent_red() + "连红");
            binding.recentRedText.setVisibility(View.VISIBLE);
        } else {
            binding.recentRedText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(expertDetailsResult.getRecent_record())) {
            binding.expertHitText.setVisibility(View.VISIBLE);
            binding.expertHitText.setText(expertDetailsResult.getRecent_record());
        } else {
            binding.expertHitText.setVisibility(View.GONE);
        }
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
            binding.followText.setVisibility(View.VISIBLE);
        }
        // Sets the button's text and colours from the follow flag; onFollowSuccess applies the
        // same two styles when the flag flips.
        if (expertDetailsResult.getIsFollowExpert() == 1) {
            binding.followText.setText(getResources().getString(R.string.followed));
            binding.followText.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.color_999999));
            binding.followText.setBackground(getResources().getDrawable(R.drawable.shape_corners_90_stroke_e3e3e3));
        } else {
            binding.followText.setText(getResources().getString(R.string.follow));
            binding.followText.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.main_red));
            binding.followText.setBackground(getResources().getDrawable(R.drawable.bg_follow_main_color));
        }
        binding.descriptionText.setText(expertDetailsResult.getDesc());
    }

    @Override
    public void onGoodAtLeagueLoaded(List leagueRecords) {
        if (leagueRecords.size() == 0) {
            binding.goodAtLeagueLayout.setVisibility(View.GONE);
        } else {
            binding.goodAtLeagueLayout.setVisibility(View.VISIBLE);

            List topThreeRecords;
            // Shows at most the first three records; subList is a view of the incoming list, not a
            // copy. A new adapter and layout manager are built on each call.
            if (leagueRecords.size() >= 3) {
                topThreeRecords = leagueRecords.subList(0, 3);
            } else {
                topThreeRecords = leagueRecords;
            }

            LeagueRecordAdapter goodAtLeagueAdapter = new LeagueRecordAdapter(R.layout.item_good_at_league, topThreeRecords);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            binding.goodAtLeagueList.setLayoutManager(mLayoutManager);
            binding.goodAtLeagueList.setAdapter(goodAtLeagueAdapter);
            goodAtLeagueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (expertDetails == null) return;
                    ExpertLeagueMatchStatisticActivity.start(ExpertDetailsActivity2.this, expertDetails.getExpert_name(), expertId);
                }
            });
        }
    }

    @Override
    public void onScheduleLoaded(List resourceList) {
        // An empty result hides the whole header section; otherwise the title shows the count, for
        // example 4 items gives "最新方案(4)".
        if (resourceList.size() == 0) {
            headerBinding.newRecommendLayout.setVisibility(View.GONE);
        } else {
            headerBinding.newRecommendLayout.setVisibility(View.VISIBLE);
            scheduleAdapter.setNewData(resourceList);
            headerBinding.newRecommendTitleText.setText("最新方案(" + resourceList.size() + ")");
        }
    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh spinner.
        binding.refreshLayout.setRefreshing(false);
    }
}
