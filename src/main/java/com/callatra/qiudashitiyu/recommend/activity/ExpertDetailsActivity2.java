/*
 * Shows one expert's profile page: the expert's details, a list of the expert's latest plans in a
 * header, and a paged list of all their plans. loadData reads expert_id from the intent and sends
 * all presenter requests; the presenter answers through the view callbacks, which fill the
 * bindings and adapters. expertId, pageIndex and expertDetails are shared between the click
 * handlers and those callbacks. loadData reads the hit-rate radio group, so initViews must bind
 * mainBinding before it runs. Pull-to-refresh and event 10014 reset paging to page 1 and rerun
 * loadData.
 */
package com.callatra.qiudashitiyu.recommend.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.expert.activity.ExpertLeagueMatchStatisticActivity;
import com.callatra.qiudashitiyu.match.activity.BasketballDetailActivity;
import com.callatra.qiudashitiyu.match.activity.FootballDetailActivity;
import com.callatra.qiudashitiyu.recommend.bean.ChartBean;
import com.callatra.qiudashitiyu.recommend.bean.ExpertBetRecordChartResult;
import com.callatra.qiudashitiyu.recommend.bean.ExpertDetailsResult;
import com.callatra.qiudashitiyu.recommend.bean.ExpertExtraBean;
import com.callatra.qiudashitiyu.recommend.bean.ExpertLeagueRecordBean;
import com.callatra.qiudashitiyu.recommend.bean.ExpertLeagueResultBean;
import com.callatra.qiudashitiyu.recommend.bean.ExpertNearTenRecordResultBean;
import com.callatra.qiudashitiyu.recommend.bean.ResourceResult;

import adapter.BetStatusAdapter;
import adapter.GoodAtLeagueAdapter;
import adapter.HitRecordAdapter;
import adapter.OtherResourceAdapter;

import presenter.ExpertDetailsPresenter;
import contract.ExpertDetailsView;

import java.util.ArrayList;
import java.util.List;

import k4.b_2;
import k4.d_2;

import util.DeviceUtils;
import util.ImageLoader;
import util.IntentUtil;
import util.ToastUtil;

import analytics.Analytics;

import event.EventMessage;

import databinding.ActivityExpertDetails2Binding;
import databinding.ExpertDetailsHeaderBinding;

import dialog.ConfirmDialog;
import dialog.LoginHelper;
import dialog.ShareDialog;

public class ExpertDetailsActivity2 extends BaseActivity<ExpertDetailsPresenter> implements ExpertDetailsView {

    /**
     * Read from the "expert_id" extra, or -1 when the extra is absent; passed to every presenter
     * request and screen launch.
     */
    private int expertId;
    /**
     * Next page to ask for in the full plan list. Example: page 1 arrives, so it becomes 2, and
     * the next paging request asks for page 2. It only advances on a non-empty page.
     */
    private int pageIndex = 1;
    private ActivityExpertDetails2Binding mainBinding;
    private ExpertDetailsHeaderBinding headerBinding;
    /**
     * Paged list in rvResources; the header view (headerBinding root) is handed to this adapter in
     * initViews.
     */
    private OtherResourceAdapter resourceAdapter;
    private OtherResourceAdapter latestPlanAdapter;

    private HitRecordAdapter betStatusAdapter;
    private BetStatusAdapter betRecordAdapter;
    /**
     * Null until showExperDetails runs; handlers that need the name or follow state return early
     * while it is null.
     */
    private ExpertDetailsResult expertDetails;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_details2;
    }

    @Override
    protected void loadData() {
        // The -1 default is still sent to the presenter when the extra is missing.
        expertId = getIntent().getIntExtra("expert_id", -1);

        presenter.loadExpertDetails(expertId);
        presenter.loadNearTenRecords(expertId);
        presenter.loadLeagueRecords(expertId);

        // The header list is fetched once as page 1 with size 99, and nothing asks for a second
        // page.
        presenter.loadLatestResources(expertId, 1, 99);

        // Same page size of 10 as the paging callback in initViews, which passes false for the
        // last argument instead of true.
        presenter.loadResources(expertId, 1, 10, true);
        loadHitRateRecords(false);
    }

    @Override
    protected void initToolbar() {
        tvTitle.setText(getResources().getString(R.string.expert_details));

        Drawable shareDrawable = getResources().getDrawable(R.drawable.icon_share_2);
        ivRight.setImageDrawable(shareDrawable);
        tvRight.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frame_content);
        // Binds the view at index 0 of frame_content, so the activity's content must be the first
        // child of that frame.
        mainBinding = ActivityExpertDetails2Binding.bind(frameLayout.getChildAt(0));
        // Runs once, right after binding; showExperDetails later sets some of the same views
        // again.
        updateTabVisibility();

        com.blankj.utilcode.util.f_2.a(mainBinding.ivBack);
        mainBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Inflated without a parent. Its root is passed to resourceAdapter below, and its
        // rvLatestResources gets its own adapter.
        headerBinding = ExpertDetailsHeaderBinding.inflate(LayoutInflater.from(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mainBinding.rvResources.setLayoutManager(layoutManager);
        resourceAdapter = new OtherResourceAdapter(R.layout.item_recyclervew_no_expert_info_expert, new ArrayList<>());
        mainBinding.rvResources.setAdapter(resourceAdapter);
        // Asks for page pageIndex, 10 items, false flag; showMoreResources advances pageIndex when
        // the page has data.
        resourceAdapter.j0(new b_2.i_2() {
            @Override
            public void a() {
                presenter.loadResources(expertId, pageIndex, 10, false);
            }
        }, mainBinding.rvResources);
        resourceAdapter.g(headerBinding.getRoot());
        resourceAdapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, final int position) {
                Bundle bundle = new Bundle();
                // The adapter item at the clicked position is cast to ResourceResult to get its id
                // for the detail screen.
                bundle.putInt("resource_id", ((ResourceResult) resourceAdapter.A(position)).getResource_id());
                IntentUtil.startActivity(ExpertDetailsActivity2.this, ResourceDetailsActivity.class, bundle, false);
                // 500 ms after launching the detail screen, the view count of the item at that
                // position goes up by one and the list redraws. The visit shows without a refetch.
                mainBinding.ivBack.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((ResourceResult) resourceAdapter.A(position)).setView_num(((ResourceResult) resourceAdapter.A(position)).getView_num() + 1);
                        resourceAdapter.notifyDataSetChanged();
                    }
                }, 500);

            }
        });
        resourceAdapter.g0(new b_2.f_2() {
            @Override
            public void a(b_2 adapter, View view, int position) {
                // Only the first schedule chooses the screen: match_type 1 opens football, 2 opens
                // basketball. Other types, or a null or empty schedule list, open nothing.
                // match_num is passed as a string.
                List<ResourceResult.Schedule> schedules = ((ResourceResult) resourceAdapter.A(position)).getSchedule();
                if (schedules != null && schedules.size() > 0) {
                    int type = schedules.get(0).getMatch_type();
                    if (type == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("match_num", schedules.get(0).getMatch_num() + "");
                        IntentUtil.startActivity(ExpertDetailsActivity2.this, FootballDetailActivity.class, bundle, false);
                    } else if (type == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("match_num", schedules.get(0).getMatch_num() + "");
                        IntentUtil.startActivity(ExpertDetailsActivity2.this, BasketballDetailActivity.class, bundle, false);
                    }
                }
            }
        });

        LinearLayoutManager betLayoutManager = new LinearLayoutManager(this);
        betLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mainBinding.rvBetStatus.setLayoutManager(betLayoutManager);
        betStatusAdapter = new HitRecordAdapter(R.layout.item_bet_status, new ArrayList<>());
        mainBinding.rvBetStatus.setAdapter(betStatusAdapter);


        LinearLayoutManager newPlanLayoutManager = new LinearLayoutManager(this);
        headerBinding.rvLatestResources.setLayoutManager(newPlanLayoutManager);
        // Same item layout and the same two click behaviours as the main list, without paging.
        latestPlanAdapter = new OtherResourceAdapter(R.layout.item_recyclervew_no_expert_info_expert, new ArrayList<>());
        headerBinding.rvLatestResources.setAdapter(latestPlanAdapter);
        latestPlanAdapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, final int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("resource_id", ((ResourceResult) latestPlanAdapter.A(position)).getResource_id());
                IntentUtil.startActivity(ExpertDetailsActivity2.this, ResourceDetailsActivity.class, bundle, false);
                headerBinding.rvLatestResources.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((ResourceResult) latestPlanAdapter.A(position)).setView_num(((ResourceResult) latestPlanAdapter.A(position)).getView_num() + 1);
                        latestPlanAdapter.notifyDataSetChanged();
                    }
                }, 500);
            }
        });
        latestPlanAdapter.g0(new b_2.f_2() {
            @Override
            public void a(b_2 adapter, View view, int position) {
                List<ResourceResult.Schedule> schedules = ((ResourceResult) latestPlanAdapter.A(position)).getSchedule();
                if (schedules != null && schedules.size() > 0) {
                    int type = schedules.get(0).getMatch_type();
                    if (type == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("match_num", schedules.get(0).getMatch_num() + "");
                        IntentUtil.startActivity(ExpertDetailsActivity2.this, FootballDetailActivity.class, bundle, false);
                    } else if (type == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("match_num", schedules.get(0).getMatch_num() + "");
                        IntentUtil.startActivity(ExpertDetailsActivity2.this, BasketballDetailActivity.class, bundle, false);
                    }
                }
            }
        });

        // The default option is checked before the listener is attached, so this call does not
        // trigger a load. The first load comes from loadHitRateRecords(false) in loadData.
        mainBinding.rgHitRate.check(R.id.rbHitRate5);
        mainBinding.rgHitRate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every later option change reloads with animate set to true.
                loadHitRateRecords(true);
            }
        });
    }



    @Override
    protected void onEventMessage(EventMessage event) {
        super.onEventMessage(event);
        int code = event.getCode();
        // Same reset as pull-to-refresh: page 1 and a full reload of every request.
        if (10014 == code) {
            resourceAdapter.c0(true);
            pageIndex = 1;
            loadData();
        }

        // Only the profile is refetched for this code.
        if (10001 == code) {
            presenter.loadExpertDetails(expertId);
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        mainBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page goes back to 1 before loadData, so the first page of the full list is
                // handled as fresh data in showMoreResources.
                resourceAdapter.c0(true);
                pageIndex = 1;
                loadData();
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share image is a capture of the screen merged with a captured ImageView of
                // icon_share_bottom_1, in that order. It is then passed to ShareDialog.
                Bitmap bitmap = DeviceUtils.captureScreen(ExpertDetailsActivity2.this);
                ImageView imageView = new ImageView(ExpertDetailsActivity2.this);
                imageView.setImageResource(R.drawable.icon_share_bottom_1);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                bitmap = DeviceUtils.mergeBitmap(bitmap, DeviceUtils.captureView(ExpertDetailsActivity2.this, imageView));

                ShareDialog dialog = new ShareDialog();
                dialog.show(ExpertDetailsActivity2.this, bitmap, null);
            }
        });
        mainBinding.llGoodAtLeague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The statistics screen needs the expert name, so taps before the profile arrives
                // do nothing.
                if (expertDetails == null) {
                    return;
                }
                ExpertLeagueMatchStatisticActivity.start(ExpertDetailsActivity2.this, expertDetails.getExpert_name(), expertId);
            }
        });
    }

    /**
     * Presenter callback after followExpert. It flips the follow state locally instead of
     * refetching, restyles tvFollow and moves the fan count by one. Example: 120 fans while
     * following becomes 119. It then posts event 10038 carrying the changed details. It relies on
     * expertDetails being set, which follow checks before calling the presenter.
     */
    @Override
    public void toggleFollow() {
        if (expertDetails.getIsFollowExpert() == 1) {
            expertDetails.setIsFollowExpert(0);
            ToastUtil.show(ExpertDetailsActivity2.this, getResources().getString(R.string.cancel_follow));
            mainBinding.tvFollow.setText(getResources().getString(R.string.follow));
            mainBinding.tvFollow.setTextColor(getResources().getColor(R.color.main_red));
            mainBinding.tvFollow.setBackground(getResources().getDrawable(R.drawable.bg_follow_main_color));

            expertDetails.setFans(expertDetails.getFans() - 1);
        } else {
            // reportFollow is sent only when switching to followed.
            sendFollowRequest();
            expertDetails.setIsFollowExpert(1);
            ToastUtil.show(ExpertDetailsActivity2.this, getResources().getString(R.string.follow_success));
            mainBinding.tvFollow.setText(getResources().getString(R.string.followed));
            mainBinding.tvFollow.setTextColor(getResources().getColor(R.color.color_999999));
            mainBinding.tvFollow.setBackground(getResources().getDrawable(R.drawable.shape_corners_90_stroke_e3e3e3));

            expertDetails.setFans(expertDetails.getFans() + 1);
        }
        dg.c_2.c().j(new EventMessage<>(10038, expertDetails));
        mainBinding.tvFans.setText(expertDetails.getFans() + "");
    }

    /**
     * Order matters: a logged-out user gets the login prompt, then a missing profile is ignored.
     * Unfollowing needs confirmation, while following calls the presenter straight away.
     */
    @OnClick
    public void follow() {
        if (!UserManager.getInstence().userIsLogin()) {
            LoginHelper.getInstance().showLogin(this);
            return;
        }
        if (expertDetails == null) {
            return;
        }
        if (expertDetails.getIsFollowExpert() == 1) {
            ConfirmDialog.getInstance().show(this, 2, getResources().getString(R.string.tip), getResources().getString(R.string.are_you_cancel_follow), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    presenter.followExpert(expertId);
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            presenter.followExpert(expertId);
        }
    }

    @Override
    public void showNearTenRecords(List<ExpertNearTenRecordResultBean.ExpertNearTenRecord> recordResults) {
        // Records with bet_status 0 are dropped. The filtered list is only shown if
        // betRecordAdapter is set.
        List<ExpertNearTenRecordResultBean.ExpertNearTenRecord> nearTenRecords = new ArrayList<>();
        for (ExpertNearTenRecordResultBean.ExpertNearTenRecord item : recordResults) {
            if (item.getBet_status() != 0) {
                nearTenRecords.add(item);
            }
        }
        if (betRecordAdapter != null) {
            betRecordAdapter.f0(nearTenRecords);
        }
    }

    @Override
    public void showResources(List<ResourceResult> resourceResults) {
        // Feeds the header's latest-plan list; an empty result hides the whole section. The title
        // shows the item count in parentheses, e.g. 3 items gives a count of 3.
        if (resourceResults.size() == 0) {
            headerBinding.llLatestResources.setVisibility(View.GONE);
        } else {
            headerBinding.llLatestResources.setVisibility(View.VISIBLE);

            latestPlanAdapter.f0(resourceResults);
            headerBinding.tvLatestResourcesTitle.setText("最新方案(" + resourceResults.size() + ")");
        }
    }

    @Override
    public void showExperDetails(ExpertDetailsResult detailsResult) {
        // Stored for the follow, share-free and league handlers that read it later.
        expertDetails = detailsResult;
        ImageLoader.loadImage(this, detailsResult.getHeadimgurl(), mainBinding.ivAvatar);
        mainBinding.tvExpertName.setText(detailsResult.getExpert_name());
        mainBinding.tvFans.setText("" + detailsResult.getFans());
        mainBinding.tvIdentityDesc.setText(detailsResult.getIdentity_desc());
        // The streak badge appears only from 4 up. A value of 3 hides it; 5 shows 5 followed by
        // the streak label.
        if (detailsResult.getRecent_red() >= 4) {
            mainBinding.tvRecentRed.setText("" + detailsResult.getRecent_red() + "连红");
            mainBinding.tvRecentRed.setVisibility(View.VISIBLE);
        } else {
            mainBinding.tvRecentRed.setVisibility(View.GONE);
        }

        // Hidden when the text is null or empty.
        if (!TextUtils.isEmpty(detailsResult.getRecent_record())) {
            mainBinding.tvRecentRecord.setVisibility(View.VISIBLE);
            mainBinding.tvRecentRecord.setText(detailsResult.getRecent_record());
        } else {
            mainBinding.tvRecentRecord.setVisibility(View.GONE);
        }

        // tvFollow is only made visible here when display is 1. Otherwise it keeps the INVISIBLE
        // state set by updateTabVisibility. The streak and record visibility above is set whatever
        // display is.
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
            mainBinding.tvFollow.setVisibility(View.VISIBLE);
        }
        if (detailsResult.getIsFollowExpert() == 1) {
            mainBinding.tvFollow.setText(getResources().getString(R.string.followed));
            mainBinding.tvFollow.setTextColor(getResources().getColor(R.color.color_999999));
            mainBinding.tvFollow.setBackground(getResources().getDrawable(R.drawable.shape_corners_90_stroke_e3e3e3));
        } else {
            mainBinding.tvFollow.setText(getResources().getString(R.string.follow));
            mainBinding.tvFollow.setTextColor(getResources().getColor(R.color.main_red));
            mainBinding.tvFollow.setBackground(getResources().getDrawable(R.drawable.bg_follow_main_color));
        }

        mainBinding.tvDesc.setText(detailsResult.getDesc());

    }

    @Override
    public void showLeagueRecords(List<ExpertLeagueRecordBean.DataDTO> records) {
        if (records.size() == 0) {
            mainBinding.llGoodAtLeague.setVisibility(View.GONE);
        } else {
            mainBinding.llGoodAtLeague.setVisibility(View.VISIBLE);

            // At most three leagues are shown, e.g. 5 records give the first 3. subList is a view
            // over the incoming list.
            if (records.size() >= 3) {
                records = records.subList(0, 3);
            }
            // A new adapter and layout manager are created on every call rather than reused.
            b_2<ExpertLeagueRecordBean.DataDTO, d_2> leagueAdapter = new GoodAtLeagueAdapter(R.layout.item_good_at_league, records);
            mainBinding.rvGoodAtLeague.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mainBinding.rvGoodAtLeague.setAdapter(leagueAdapter);

            leagueAdapter.h0(new b_2.g_2() {
                @Override
                public void O0(b_2 adapter, View view, int position) {
                    // Same null guard and target as the llGoodAtLeague click in setListeners.
                    if (expertDetails == null) {
                        return;
                    }
                    ExpertLeagueMatchStatisticActivity.start(ExpertDetailsActivity2.this, expertDetails.getExpert_name(), expertId);
                }
            });
        }
    }

    @Override
    public void showMoreResources(List<ResourceResult> resourceResults) {
        // An empty page stops the spinner and leaves pageIndex unchanged, so the next paging
        // request asks for the same page again.
        if (resourceResults.size() == 0) {
            mainBinding.swipeRefresh.setRefreshing(false);
            resourceAdapter.P();
        } else {
            // Page 1 (after refresh or first load) goes through f0 and stops the spinner. Later
            // pages go through f followed by O.
            if (pageIndex == 1) {
                resourceAdapter.f0(resourceResults);
                mainBinding.swipeRefresh.setRefreshing(false);
            } else {
                resourceAdapter.f(resourceResults);
                resourceAdapter.O();
            }
            // Advanced only after a non-empty page. Example: page 2 with 10 items makes it 3.
            pageIndex++;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.trackEvent(this, "ExpertDetail", null);
    }

    private void sendFollowRequest() {
        // Reads user id and identity from UserManager. This is reached from toggleFollow only
        // after follow has passed its login check.
        presenter.reportFollow(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }

    @Override
    public void hideRefreshing() {
        // Lets the presenter stop the spinner, e.g. when a request ends without data for
        // showMoreResources.
        mainBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showChart(List<ChartBean.DataDTO> dataDTOS) {
    }

    @Override
    public void showExtraInfo(ExpertExtraBean bean) {
        // The hit rate is shown with a percent sign, e.g. 62 gives "62%". maxRed is shown as plain
        // text.
        betStatusAdapter.f0(bean.records);
        mainBinding.tvRecent.setText(bean.recent);
        mainBinding.tvMaxRed.setText(bean.maxRed + "");
        mainBinding.tvHitRate.setText(bean.hitRate + "%");
    }

    @Override
    public void showLeagueResults(List<ExpertLeagueResultBean.ExpertLeague> leagueResults) {
    }

    @Override
    public void showBetRecordChart(ExpertBetRecordChartResult chartResult) {
    }

    @Override
    protected ExpertDetailsPresenter createPresenter() {
        return new ExpertDetailsPresenter(this);
    }

    private void loadHitRateRecords(boolean animate) {
        // number of records for the checked hit-rate option
        int rate = 10;
        // rbHitRate10 asks for 15 and rbHitRate30 for 30. Any other checked id, including
        // rbHitRate5 or none, keeps 10.
        int checkedRadioId = mainBinding.rgHitRate.getCheckedRadioButtonId();
        switch (checkedRadioId) {
            case R.id.rbHitRate10:
                rate = 15;
                break;
            case R.id.rbHitRate30:
                rate = 30;
                break;
        }
        presenter.loadHitRateInfo(expertId, rate, animate);
    }

    private void updateTabVisibility() {
        // With display 1, the streak and record views are shown now and trimmed later by
        // showExperDetails. Otherwise the follow button becomes INVISIBLE, keeping its space, and
        // the other two are GONE.
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
            mainBinding.tvRecentRed.setVisibility(View.VISIBLE);
            mainBinding.tvRecentRecord.setVisibility(View.VISIBLE);
        } else {
            mainBinding.tvFollow.setVisibility(View.INVISIBLE);
            mainBinding.tvRecentRed.setVisibility(View.GONE);
            mainBinding.tvRecentRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Only expert_id is read back by this class, in loadData.
     */
    public static void start(Context context, int expertId, int pageIndex) {
        Intent starter = new Intent(context, ExpertDetailsActivity2.class);
        starter.putExtra("expert_id", expertId);
        starter.putExtra("pageIndex", pageIndex);
        context.startActivity(starter);
    }
}
