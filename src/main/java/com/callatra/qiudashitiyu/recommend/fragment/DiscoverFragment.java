/*
 * Builds the recommend/discover screen: a promotional image banner, a hot-match carousel, a
 * horizontal match-notice strip, hot live rooms, a red-man ranking row and a paged, tab-filtered
 * list of recommended resources with follow buttons for their experts. loadData fans out requests
 * through DiscoverPresenter, which answers through the DiscoverView callbacks (showBanners,
 * showHotMatches, showRedMen, showResources and others) that copy results into the list fields the
 * adapters were built on. pageNumber and matchType are shared by the tab listener, the load-more
 * listener, the event handler and requestResourceList, so the tab or page is changed before each
 * request. Taps on any section route to football or basketball detail, expert, resource or news
 * screens.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.alsator.sports.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.bean.BannerListResultBean;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.live.activity.VideoLivingActivity;
import com.callatra.qiudashitiyu.live.bean.LiveHeatBean;
import com.callatra.qiudashitiyu.live.bean.VideoLivingListResultBean;
import com.callatra.qiudashitiyu.match.activity.BasketballDetailActivity;
import com.callatra.qiudashitiyu.match.activity.FootballDetailActivity;
import com.callatra.qiudashitiyu.news.activity.NewsDetailsActivity;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.activity.RedManRankActivity;
import com.callatra.qiudashitiyu.recommend.activity.ResourceDetailsActivity;
import com.callatra.qiudashitiyu.recommend.bean.HotmatchResultBean;
import com.callatra.qiudashitiyu.recommend.bean.PopularExpertResultBean;
import com.callatra.qiudashitiyu.recommend.bean.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.recommend.bean.RedManResultBean;
import com.callatra.qiudashitiyu.recommend.bean.ResourceResult;
import com.callatra.qiudashitiyu.recommend.bean.ValorousExpertResultBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import dg.EventBus;

import eb.FeedbackHelper;
import eb.LinearSpaceDecoration;
import eb.SpaceDecoration;

import fc.FollowResourceAdapter;
import fc.HotLivingAdapter;
import fc.HotMatchBannerAdapter;
import fc.MatchNoticeAdapter;
import fc.RedManAdapter;

import hc.DiscoverPresenter;

import ic.DiscoverView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import k4.BaseQuickAdapter;

import mc.Analytics;

import nc.ImageLoader;
import nc.IntentUtil;
import nc.Logger;
import nc.ResUtils;
import nc.ToastUtil;

import pa.BaseFragment;
import pa.EventMessage;

import va.ConfirmDialog;
import va.LoginHelper;
import va.NewItemTip;
import va.PopularExpertDialogHelper;

/**
 * @description: 推荐
 */
public class DiscoverFragment extends BaseFragment<DiscoverPresenter> implements DiscoverView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Its vertical offset decides whether the pull-to-refresh gesture is enabled; see the listener
     * added in initViews.
     */
    @BindView(R.id.appbar_discoverFragment)
    public AppBarLayout appbar_discoverFragment;

    @BindView(R.id.recyclerView_discoverFragment_resource)
    public RecyclerView recyclerView_discoverFragment_resource;

    @BindView(R.id.tabLayout_discoverFragment_expert)
    public TabLayout tabLayout_discoverFragment_expert;

    @BindView(R.id.tabLayout_discoverFragment_resource)
    public TabLayout tabLayout_discoverFragment_resource;

    @BindView(R.id.recyclerView_discoverFragment_match_notice)
    public RecyclerView recyclerView_discoverFragment_match_notice;

    @BindView(R.id.banner_discoverFragment)
    public Banner banner_discoverFragment;

    /**
     * Stopped by every response callback (showBanners, showResources, onLoadFailed,
     * onRequestError), not only the one that matches the request that started it.
     */
    @BindView(R.id.refreshLayout_discoverFragment)
    public SwipeRefreshLayout refreshLayout_discoverFragment;

    /**
     * Epoch time in seconds of the last resource response; 0 until the first one arrives, which
     * onResume uses as the signal not to report yet.
     */
    private long lastRefreshTime;

    private MatchNoticeAdapter matchNoticeAdapter;
    private HotMatchBannerAdapter hotMatchBannerAdapter;//轮播

    private FollowResourceAdapter resourceAdapter;
    /**
     * One-based page of the resource list; requestResourceList turns it into a row offset of
     * (pageNumber - 1) * 20, so page 3 starts at row 40.
     */
    private int pageNumber;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Held by the fragment so the banner click handler can look up the tapped entry by position
     * after showBanners has replaced its contents.
     */
    private List<BannerListResultBean.BannerResult> bannerList = new ArrayList<>();

    /**
     * Backs matchNoticeAdapter and is indexed directly by its click handler, so its order must
     * match the adapter's rows.
     */
    private List<HotmatchResultBean.HotMatchResult> hotMatchList = new ArrayList<>();

    /**
     * Backs hotLivingAdapter; heat updates from events change entries in place and then refresh
     * the adapter.
     */
    private List<VideoLivingListResultBean.Data> hotLivingList = new ArrayList<>();
    /**
     * The same list object is handed to resourceAdapter, so it is only cleared, appended to or
     * prepended to, never replaced, and each change is followed by an adapter notification.
     */
    private List<ResourceResult> resourceList = new ArrayList<>();

    private List<ResourceResult> pendingResourceList = new ArrayList<>();

    @BindView(R.id.rvRedMan)
    public RecyclerView rvRedMan;

    @BindView(R.id.ll_hot_living)
    public LinearLayout ll_hot_living;

    @BindView(R.id.rv_hot_living)
    public RecyclerView rv_hot_living;

    private HotLivingAdapter hotLivingAdapter;

    private RedManAdapter redManAdapter;

    /**
     * Sent as match_type in every resource request; the three tab positions 0, 1 and 2 map to the
     * same values.
     */
    private int matchType = 0;//资源类别，1为足球，2为篮球

    /**
     * Set while the popular-experts dialog is showing and reset to null by its dismiss listener.
     */
    Dialog popularExpertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover_test;
    }


    /**
     * Points at the expert list of whichever resource row last had its follow button tapped;
     * onFollowChanged reads and flips flags through it.
     */
    private List<ValorousExpertResultBean.ValorousExpertResult> expertList = new ArrayList<>();

    @BindView(R.id.viewPager_discoverFragment_expert)
    public ViewPager viewPager_discoverFragment_expert;

    @BindView(R.id.llyHotMatch)
    public View llyHotMatch;

    @BindView(R.id.banner_hot_match)
    public Banner bannerHotMatch;

    @BindView(R.id.tv_hot_match_num)
    public TextView tvHotMatchNum;

    @BindView(R.id.tvMoreRedMan)
    public View tvMoreRedMan;

    @Override
    protected void initListeners() {

    }

    /**
     * Sets up the horizontal red-man row: tapping an entry opens that expert's detail screen, and
     * the "more" view opens the full ranking screen.
     */
    private void initRedManList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRedMan.setLayoutManager(linearLayoutManager);
        redManAdapter = new RedManAdapter(new ArrayList<>());
        rvRedMan.setAdapter(redManAdapter);
        redManAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RedManResultBean.RedManResult instance = redManAdapter.getItem(position);
                ExpertDetailsActivity2.start(DiscoverFragment.this.getActivity(), instance.getExpert_id(), 0);
            }
        });
        tvMoreRedMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startActivity(DiscoverFragment.this.getActivity(), RedManRankActivity.class, false);
            }
        });
    }

    /**
     * 初始化热门直播
     */
    private void initHotLivingList() {
        // Horizontal list of live rooms with 15-unit spacing passed through a size conversion
        // helper; a tap opens the room unless the room data flags the user as blacklisted.
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearSpaceDecoration decoration = new LinearSpaceDecoration(com.blankj.utilcode.util.h_2.a(15f));
        rv_hot_living.addItemDecoration(decoration);
        rv_hot_living.setLayoutManager(layoutManager);
        hotLivingAdapter = new HotLivingAdapter(hotLivingList);
        rv_hot_living.setAdapter(hotLivingAdapter);
        hotLivingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A value of 1 blocks entry and shows a toast; any other value opens the live
                // room.
                if (hotLivingList.get(position).is_black() == 1) {
                    ToastUtil.showShort("您已被加入黑名单,无法查看当前直播");
                } else {
                    Intent intent = new Intent(getActivity(), VideoLivingActivity.class);
                    // The whole room entry travels to the live activity as a Serializable extra
                    // under the key "IntentBean".
                    intent.putExtra("IntentBean", (Serializable) hotLivingList.get(position));
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    /**
     * Routes a hot-match carousel tap by match_type: 1 opens football detail, 2 opens basketball
     * detail, and any other value does nothing; its two-argument form lets it serve as the
     * carousel's click listener by method reference.
     */
    private void openMatchDetail(HotmatchResultBean.HotMatchResult hotMatchResult, int position) {
        int match_type = hotMatchResult.getMatch_type();
        Bundle bundle = new Bundle();
        bundle.putString("match_num", hotMatchResult.getMatch_num());
        if (match_type == 1) {
            IntentUtil.startActivity(getActivity(), FootballDetailActivity.class, bundle, false);
        } else if (match_type == 2) {
            IntentUtil.startActivity(getActivity(), BasketballDetailActivity.class, bundle, false);
        }
    }

    /**
     * Sends the current user's id and identity with the given value to the presenter's unfollow
     * request; it needs a logged-in user because it dereferences the user info.
     */
    private void cancelFollowExpert(int position) {
        presenter.cancelFollow(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), position);
    }

    /**
     * 关注专家
     *
     * @param expert_id
     */
    private void followExpert(int expert_id) {
        // Sends one follow request for the current user; followExperts calls it once per selected
        // id.
        presenter.follow(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expert_id);
    }

    /**
     * Skips the report until at least one resource response has set lastRefreshTime, so the first
     * resume after creation sends nothing.
     */
    private void reportRefreshTime() {
        if (lastRefreshTime > 0) {
            presenter.reportRefreshTime(lastRefreshTime);
        }
    }

    /**
     * Persists a counter in the "sp_other_info" preferences and calls reportVisible only when the
     * stored value was 0, so the report fires once per install: the first load reads 0, writes 1
     * and reports, and the second reads 1, writes 2 and stays silent.
     */
    private void updateDiscoverVisibleCount() {

        int i = SPUtils.getInstance("sp_other_info").getInt("recommend_discover_visible", 0);

        SPUtils.getInstance("sp_other_info").put("recommend_discover_visible", i + 1);
        Logger.d("setUserVisibleHint=" + i);

        if (i == 0) {
            presenter.reportVisible();
        }
    }

    @Override
    protected void initViews() {
        // Adapters and listeners are created here, before loadData runs, so the response callbacks
        // always find an adapter to notify.
        initRedManList();
        refreshLayout_discoverFragment.setOnRefreshListener(this);
        appbar_discoverFragment.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // An offset of 0 means the app bar is fully expanded; any negative offset means it
                // is partly collapsed, and refresh is disabled then so a downward scroll expands
                // the bar instead of starting a refresh.
                if (i >= 0) {
                    refreshLayout_discoverFragment.setEnabled(true);
                } else {
                    refreshLayout_discoverFragment.setEnabled(false);

                }
            }
        });
        initHotLivingList();
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Spacing between match-notice cards comes from the dp_5 and dp_15 dimension resources.
        SpaceDecoration decoration = new SpaceDecoration((int) context.getResources().getDimension(R.dimen.dp_5), (int) context.getResources().getDimension(R.dimen.dp_15));
        recyclerView_discoverFragment_match_notice.addItemDecoration(decoration);
        recyclerView_discoverFragment_match_notice.setLayoutManager(layoutManager);
        // Shares hotMatchList with the click handler below, so a click position indexes the same
        // list the adapter draws.
        matchNoticeAdapter = new MatchNoticeAdapter(R.layout.item_recyclerview_match_notice, hotMatchList);
        recyclerView_discoverFragment_match_notice.setAdapter(matchNoticeAdapter);
        matchNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.d("onItemClick=" + position);
                Bundle bundle = new Bundle();
                bundle.putString("match_num", hotMatchList.get(position).getMatch_num());
                // Same routing rule as openMatchDetail: type 1 goes to football detail, type 2 to
                // basketball detail, and others are ignored.
                if (hotMatchList.get(position).getMatch_type() == 1) {
                    IntentUtil.startActivity(getActivity(), FootballDetailActivity.class, bundle, false);
                } else if (hotMatchList.get(position).getMatch_type() == 2) {
                    IntentUtil.startActivity(getActivity(), BasketballDetailActivity.class, bundle, false);
                }
            }
        });

        //初始化资源tab
        tabLayout_discoverFragment_resource.addTab(tabLayout_discoverFragment_resource.newTab().setText(ResUtils.getString("sell_fast", context)));
        // Tab order fixes the matchType mapping below: the first tab is the fast-selling list (0),
        // then football (1) and basketball (2).
        tabLayout_discoverFragment_resource.addTab(tabLayout_discoverFragment_resource.newTab().setText(ResUtils.getString("football", context)));
        tabLayout_discoverFragment_resource.addTab(tabLayout_discoverFragment_resource.newTab().setText(ResUtils.getString("basketball", context)));

        tabLayout_discoverFragment_resource.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Logger.d("tabSelect=" + tab.getPosition());
                // Positions outside 0 to 2 leave matchType unchanged; with only three tabs added,
                // none occur.
                switch (tab.getPosition()) {
                    case 0:
                        matchType = 0;
                        break;
                    case 1:
                        matchType = 1;
                        break;
                    case 2:
                        matchType = 2;
                        break;
                }
                // Going back to page 1 makes showResources replace the list rather than append the
                // new tab's rows to the old tab's.
                pageNumber = 1;
                requestResourceList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Vertical list of resource rows; the custom manager class is used here as in the
        // horizontal lists.
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        recyclerView_discoverFragment_resource.setLayoutManager(linearLayoutManager);
        // The adapter reports two kinds of tap inside a row's expert strip: i is the expert's
        // index within the row and position is the row's index in resourceList.
        resourceAdapter = new FollowResourceAdapter(resourceList, new FollowResourceAdapter.OnExpertClickListener() {
            @Override
            public void onFollowClick(int i, int position) {
                Logger.d("onClick=" + i + ";" + position);
                // Following needs a logged-in user; without one, the login flow starts and no
                // request is sent.
                if (!UserManager.getInstence().userIsLogin()) {
                    LoginHelper.getInstance().goToLogin(context);
                    return;
                }
                // i is the expert's index in the row at position; onFollowChanged reads the same
                // index in expertList, so it holds that row's experts.
                expertList = resourceList.get(position).getValorousExpertResults();
                ValorousExpertResultBean.ValorousExpertResult item = expertList.get(i);
                // Both branches make the same presenter call; an already-followed expert first
                // needs confirmation, and the flag itself is only flipped later in onFollowChanged
                // based on its current value.
                if (item.getIsFollowExpert() == 1) {
                    ConfirmDialog.getInstance().show(context, 2, getResources().getString(R.string.tip)
                            , getResources().getString(R.string.are_you_cancel_follow)
                            , getResources().getString(R.string.cancel)
                            , getResources().getString(R.string.confirm), new ConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void onConfirm() {
                                    presenter.followExpert(item.getExpert_id(), i);
                                }

                                @Override
                                public void cancel() {
                                }
                            });
                } else {
                    presenter.followExpert(item.getExpert_id(), i);
                }
            }

            @Override
            public void onExpertClick(int i, int position) {
                // Opens the detail of the i-th expert inside the tapped row, not the row's own
                // expert.
                ExpertDetailsActivity2.start(requireActivity(), resourceList.get(position).getValorousExpertResults().get(i).getExpert_id(), 0);
            }
        });
        recyclerView_discoverFragment_resource.setAdapter(resourceAdapter);
        resourceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //点击专家区域
                if (view.getId() == R.id.layout_expert) {
                    // The row's own expert area opens that expert's detail screen.
                    ExpertDetailsActivity2.start(requireActivity(), resourceList.get(position).getExpert().getExpert_id(), 0);
                }
                //点击赛程标签
                if (view.getId() == R.id.llyMatch) {
                    // Only the first schedule entry is used; an empty or null schedule list
                    // ignores the tap, and match_num is sent as a string whatever its field type.
                    List<ResourceResult.Schedule> scheduleList = resourceList.get(position).getSchedule();
                    if (scheduleList != null && scheduleList.size() > 0) {
                        int match_type = scheduleList.get(0).getMatch_type();
                        if (match_type == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("match_num", scheduleList.get(0).getMatch_num() + "");
                            IntentUtil.startActivity(requireActivity(), FootballDetailActivity.class, bundle, false);
                        } else if (match_type == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("match_num", "" + scheduleList.get(0).getMatch_num());
                            IntentUtil.startActivity(requireActivity(), BasketballDetailActivity.class, bundle, false);
                        }
                    }
                }
            }
        });

        resourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                Logger.d("onItemClick=" + position);
                // Rows with data_type 1 ignore plain item taps; all other rows open the resource
                // detail by resource_id.
                if (resourceList.get(position).getData_type() != 1) {

                    Bundle bundle = new Bundle();
                    bundle.putInt("resource_id", resourceList.get(position).getResource_id());
                    IntentUtil.startActivity(getActivity(), ResourceDetailsActivity.class, bundle, false);
                    // The view count is raised locally 500 ms after the detail opens, on the item
                    // tapped, if it is still in the list.
                    final ResourceResult clicked = resourceList.get(position);
                    recyclerView_discoverFragment_resource.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The position is looked up again because the list may have shifted in
                            // the meantime, for example when showNewResources inserts rows at the
                            // top or a reload clears it.
                            int index = resourceList.indexOf(clicked);
                            if (index >= 0) {
                                clicked.setView_num(clicked.getView_num() + 1);
                                resourceAdapter.notifyItemChanged(index);
                            }
                        }
                    }, 500);
                }
            }
        });
        // Load-more is tied to this RecyclerView; reaching the end triggers the listener below.
        resourceAdapter.setEnableLoadMore(true);
        resourceAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; onLoadFailed and onRequestError lower it
                // again so a retry asks for the same page.
                pageNumber++;
                Logger.d("onLoadMoreRequested=" + pageNumber);
                requestResourceList();
            }
        }, recyclerView_discoverFragment_resource);

    }

    /**
     * 接收消息
     *
     * @param messageEvent
     */
    @Override
    protected void onEventMessage(EventMessage messageEvent) {
        // The base class handles the event first; the branches below then match on the event type
        // code.
        super.onEventMessage(messageEvent);
        int type = messageEvent.getType();
        if (10014 == type) {
            // This type resets to page 1 and reissues the filtered resource request, and also asks
            // the presenter to load resources with argument 1; followExperts and onFollowChanged
            // post this same type.
            pageNumber = 1;
            requestResourceList();
            presenter.loadResourceList(1);
        } else if (type == 10026) {
            presenter.loadResourceList(1);
        } else if (messageEvent.getType() == 10031) {
            LiveHeatBean liveHeatBean = (LiveHeatBean) messageEvent.getData();
            // Finds the room whose id equals the event's room_id, copies the new heat into it,
            // refreshes the list and stops; if no room matches, nothing changes.
            for (VideoLivingListResultBean.Data data : hotLivingList) {
                if (data.getId() == liveHeatBean.getData().getRoom_id()) {
                    data.setHeat(liveHeatBean.getData().getHeat());
                    hotLivingAdapter.notifyDataSetChanged();
                    return;
                }
            }
        } else if (messageEvent.getType() == 10030) {
            presenter.loadResourceList(1);
        } else if (messageEvent.getType() == 10029) {
            presenter.loadResourceList(1);
        } else if (messageEvent.getType() == 10032) {
            presenter.loadResourceList(1);
        }
    }


    @Override
    public void showPopularExperts(List<PopularExpertResultBean.ExpertResult> expertList) {
        // A null or empty list shows no dialog, and popularExpertDialog keeps its previous value.
        if (expertList != null && expertList.size() > 0) {
            popularExpertDialog = PopularExpertDialogHelper.getInstance().show(getActivity(), expertList, new PopularExpertDialogHelper.OnConfirmListener() {
                @Override
                public void onConfirm(List<Integer> expertIdsList) {
                    // Confirming with nothing selected sends no request.
                    if (expertIdsList != null && expertIdsList.size() > 0) {
                        presenter.followExperts(expertIdsList);
                    }
                }

                @Override
                public void cancel() {
                }
            });
            popularExpertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Cleared on dismiss so the field holds a dialog only while one is showing.
                    popularExpertDialog = null;
                }
            });
        }
    }

    @Override
    public void showBanners(List<BannerListResultBean.BannerResult> bannerList) {
        // Banner data marks the end of a refresh here as well, since loadData requests banners
        // first.
        refreshLayout_discoverFragment.setRefreshing(false);
        Logger.d("initData" + bannerList.toString());
        // Copying into the field keeps the adapter and the click handler on one list even if the
        // caller reuses its own list.
        this.bannerList.clear();
        this.bannerList.addAll(bannerList);
        banner_discoverFragment.setAdapter(new BannerImageAdapter<BannerListResultBean.BannerResult>(this.bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerListResultBean.BannerResult data, int position, int size) {
                ImageLoader.load(context, data.getImage(), holder.imageView);
            }
        }).addBannerLifecycleObserver(this);//添加生命周期观察者
        banner_discoverFragment.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Routing by type: 1 opens an expert and 2 a resource, both taking oid as an int
                // id; 3 opens news by nid with its comment mode; 4 opens a match using oid as
                // match_num, split by match_type into football (1) or basketball (2). Other types
                // ignore the tap. For types 1 and 2, oid must parse as an int.
                int type = DiscoverFragment.this.bannerList.get(position).getType();
                switch (type) {
                    case 2:
                        Bundle bundle = new Bundle();
                        bundle.putInt("resource_id", Integer.parseInt(DiscoverFragment.this.bannerList.get(position).getOid()));
                        IntentUtil.startActivity(getActivity(), ResourceDetailsActivity.class, bundle, false);
                        break;
                    case 3:
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("nid", Integer.parseInt(DiscoverFragment.this.bannerList.get(position).getNid()));
                        bundle1.putInt("showComment", DiscoverFragment.this.bannerList.get(position).getShow_comment_model());
                        IntentUtil.startActivity(getActivity(), NewsDetailsActivity.class, bundle1, false);
                        break;
                    case 1:
                        ExpertDetailsActivity2.start(requireActivity(), Integer.parseInt(DiscoverFragment.this.bannerList.get(position).getOid()),0);
                        break;
                    case 4:
                        int match_type = DiscoverFragment.this.bannerList.get(position).getMatch_type();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("match_num", DiscoverFragment.this.bannerList.get(position).getOid());
                        if (match_type == 1) {
                            IntentUtil.startActivity(getActivity(), FootballDetailActivity.class, bundle2, false);
                        } else if (match_type == 2) {
                            IntentUtil.startActivity(getActivity(), BasketballDetailActivity.class, bundle2, false);
                        }
                        break;
                }
            }
        });
        // Pages change every 6000 ms, that is every six seconds.
        banner_discoverFragment.setLoopTime(6000);//设置轮播时间
        //设置圆角大小
        banner_discoverFragment.setBannerRound(18f);
        //设置指示器
        banner_discoverFragment.setIndicator(new RectangleIndicator(getActivity()));
        // Starts auto-play after the adapter, listener and indicator are set, so the first page is
        // drawn with them in place.
        banner_discoverFragment.start();
    }

    @Override
    public void onLoadFailed() {
        // Stops the spinner, marks the load-more footer as failed, and steps back one page so the
        // next load-more requests the page that failed.
        refreshLayout_discoverFragment.setRefreshing(false);
        resourceAdapter.loadMoreFail();
        pageNumber--;
    }

    @Override
    public void followExperts(List<Integer> expertIdsList) {
        // Sends one follow request per id, then posts the event type that makes onEventMessage
        // reload page 1.
        for (int i = 0; i < expertIdsList.size(); i++) {
            followExpert(expertIdsList.get(i));
        }
        EventBus.getDefault().post(new EventMessage<>(10014, null));
    }

    @Override
    public void showHotMatches(List<HotmatchResultBean.HotMatchResult> hotMatchList) {
        // At most five matches are shown: a list of 8 becomes its first 5, a list of 3 is kept as
        // it is, and an empty or null list hides the whole section.
        if (hotMatchList != null && hotMatchList.size() > 0) {
            llyHotMatch.setVisibility(View.VISIBLE);
            if (hotMatchList.size() >= 5) {
                hotMatchList = hotMatchList.subList(0, 5);
            }
            hotMatchBannerAdapter = new HotMatchBannerAdapter(hotMatchList, getActivity());
            bannerHotMatch.setAdapter(hotMatchBannerAdapter, false)
                    .setIndicator(new RectangleIndicator(getActivity())).isAutoLoop(false)
                    .setIndicatorGravity(2);
            // The count text uses the adapter's real count, so after the cap it reads at most 5.
            tvHotMatchNum.setText("今日" + hotMatchBannerAdapter.getRealCount() + "场");
        } else {
            llyHotMatch.setVisibility(View.GONE);
        }
        // When the new list is empty no adapter is created, so the listener is set again on any
        // adapter left from an earlier call.
        if (hotMatchBannerAdapter != null) {
            hotMatchBannerAdapter.setOnBannerListener(this::openMatchDetail);
        }
    }

    @Override
    public void onFollowChanged(int i) {
        // Flips the follow flag of the i-th entry in expertList: 1 becomes 0 with an unfollow
        // toast and request, and any other value becomes 1 with a success toast, haptic feedback
        // and a follow request.
        if (expertList.get(i).getIsFollowExpert() == 1) {
            expertList.get(i).setIsFollowExpert(0);
            ToastUtil.showShort(context, getResources().getString(R.string.cancel_follow));
            cancelFollowExpert(expertList.get(i).getExpert_id());
        } else {
            expertList.get(i).setIsFollowExpert(1);
            ToastUtil.showShort(context, getResources().getString(R.string.follow_success));
            FeedbackHelper.perform(getActivity());
            followExpert(expertList.get(i).getExpert_id());
        }
        // Redraws through the adapter with the value passed in, then posts the reload event so the
        // list picks up the server's state.
        resourceAdapter.refreshNotifyItemChanged(i);
        EventBus.getDefault().post(new EventMessage<>(10014, null));
    }

    @Override
    public void showResources(List<ResourceResult> resourceList) {
        refreshLayout_discoverFragment.setRefreshing(false);
        // Stored in seconds, e.g. 1,700,000,000,123 ms becomes 1,700,000,000; onResume reports
        // this value.
        lastRefreshTime = System.currentTimeMillis() / 1000;

        // A null result counts as the end of the data: page 1 is emptied and shown empty, and
        // later pages keep what is already loaded.
        if (resourceList == null) {
            if (pageNumber == 1) {
                this.resourceList.clear();
                resourceAdapter.notifyDataSetChanged();
            }
            resourceAdapter.loadMoreEnd();
        } else if (resourceList.size() > 0) {
            if (pageNumber == 1) {
                this.resourceList.clear();
                this.resourceList.addAll(resourceList);
                onResourceLoaded();
            } else {
                this.resourceList.addAll(resourceList);
            }
            resourceAdapter.notifyDataSetChanged();
            resourceAdapter.loadMoreComplete();

        } else {
            if (pageNumber == 1) {
                this.resourceList.clear();
            }
            // The adapter is still notified on an empty result, so a page-1 reload that came back
            // empty shows the cleared list before load-more ends.
            resourceAdapter.notifyDataSetChanged();
            resourceAdapter.loadMoreEnd();
        }
    }

    /**
     * Runs only after a non-empty page-1 result has replaced the list; it performs no work.
     */
    private void onResourceLoaded() {
    }

    @Override
    public void showNewResources(List<ResourceResult> resourceResultList) {
        // The timestamp is updated even when the result is empty, so the next onResume reports
        // this call's time.
        lastRefreshTime = System.currentTimeMillis() / 1000;
        if (resourceResultList != null && resourceResultList.size() > 0) {
            // New rows go in at the top, so with 3 new rows every earlier row's index rises by 3;
            // the delayed view-count update looks items up again for this reason.
            resourceList.addAll(0, resourceResultList);
            resourceAdapter.notifyDataSetChanged();
            // The tip shows how many rows were added and scrolls the list back to the top when
            // tapped.
            NewItemTip.show(getActivity(), appbar_discoverFragment, resourceResultList.size(), new NewItemTip.OnClickListener() {
                @Override
                public void onClick() {
                    recyclerView_discoverFragment_resource.scrollToPosition(0);
                }
            });
        }
    }

    /**
     * Builds one page request from the shared state: match_type from the selected tab, a fixed
     * page size of 20, an offset of (pageNumber - 1) * 20 (page 1 gives 0, page 2 gives 20),
     * is_free 0 and platform "1".
     */
    private void requestResourceList() {
        RecommendResourceRequestBean recommendResourceRequestBean = new RecommendResourceRequestBean();
        recommendResourceRequestBean.setIs_free(0);
        recommendResourceRequestBean.setMatch_type(matchType);
        recommendResourceRequestBean.setPagesize(20);
        // Reads the user id from the stored user info, so that info must be present even for users
        // who are not logged in.
        recommendResourceRequestBean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        recommendResourceRequestBean.setPlatform("1");
        recommendResourceRequestBean.setOffset((pageNumber - 1) * 20);
        presenter.requestResources(recommendResourceRequestBean);
    }

    @Override
    public void showRedMen(List<RedManResultBean.RedManResult> redManResultList) {
        // Replaces the red-man row's data in full each time.
        redManAdapter.setNewData(redManResultList);
    }

    /**
     * Handled like onLoadFailed after the base class reacts: the spinner stops, load-more is
     * marked failed and the page is stepped back.
     */
    @Override
    public void onRequestError(String code, String msg) {
        super.onRequestError(code, msg);
        refreshLayout_discoverFragment.setRefreshing(false);
        resourceAdapter.loadMoreFail();
        pageNumber--;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume so the dark status-bar font and window fitting hold after
        // returning from other screens.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init();
        // Reports the time of the last resource response, if there has been one, each time the
        // screen comes back.
        reportRefreshTime();
        Analytics.onEvent(getContext(), "Recommend", null);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads every section, the same as the first load.
        loadData();
    }

    /**
     * 初始化数据 (首次进入，手动刷新)
     */
    @Override
    protected void loadData() {
        // Requests banners, hot matches and red men, then resets to page 1 and requests resources
        // for the current tab, and finally bumps the visit counter.
        Logger.d("initData");
        presenter.loadBanners();
        presenter.loadHotMatch();
        presenter.loadRedMan();
        pageNumber = 1;
        requestResourceList();
        updateDiscoverVisibleCount();
    }

    @Override
    protected DiscoverPresenter createPresenter() {
        // The presenter gets this fragment as its view, so all results come back through the
        // DiscoverView methods above.
        return new DiscoverPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
