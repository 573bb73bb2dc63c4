/*
 * Discovery screen that shows a top image carousel, a hot-match carousel, live rooms, match
 * notices, a row of experts and a paged resource feed filtered by tab, filled by
 * RecommendPresenter through the DiscoverView callbacks. initView binds the views and builds each
 * list's adapter, and initData asks the presenter for banners, hot matches, experts and page 1 of
 * resources; pull-to-refresh runs initData again. The shared pageIndex and matchType decide which
 * slice loadResourcePage asks for, and showResources, showError and onRefreshFailed adjust the
 * list and the page to the reply. A follow tap goes from the resource adapter to the presenter and
 * comes back through onFollowClick, which posts event 10014, the code onEventMessage answers by
 * reloading page 1. lastRefreshTime is set whenever resources arrive, so onVisible can fetch only
 * newer items and put them at the top.
 */
package app.recommend.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.BannerListResultBean;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.HotmatchResultBean;
import com.callatra.qiudashitiyu.bean.recommend.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;
import com.callatra.qiudashitiyu.bean.recommend.ValorousExpertResultBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.feature.match.ui.BasketballDetailActivity;
import com.callatra.qiudashitiyu.feature.match.ui.FootballDetailActivity;
import com.callatra.qiudashitiyu.feature.news.ui.NewsDetailsActivity;
import com.callatra.qiudashitiyu.feature.recommend.ui.RedManRankActivity;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;
import com.callatra.qiudashitiyu.live.activity.VideoLivingActivity;
import com.callatra.qiudashitiyu.live.bean.LiveHeatBean;
import com.callatra.qiudashitiyu.live.bean.VideoLivingListResultBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import base.BaseFragment;
import base.EventMessage;

import app.adapter.HotLivingAdapter;
import app.adapter.HotMatchBannerAdapter;
import app.adapter.MatchNoticeAdapter;
import app.adapter.MultiTypeResourceAdapter;
import app.adapter.RedManAdapter;

import app.lineup.formation.ActionHelper;
import app.lineup.formation.MarginItemDecoration;
import app.lineup.formation.SpaceItemDecoration;

import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.ImageLoader;
import app.util.ToastUtil;

import app.binding.DiscoverExpertBinding;

import app.dialog.CommonDialog;
import app.dialog.OneKeyLoginHelper;
import app.dialog.NewResourcePopup;
import app.dialog.PopularExpertDialog;

import app.recommend.presenter.RecommendPresenter;

import app.recommend.view.DiscoverView;

import org.greenrobot.eventbus.EventBus;

import analytics.Analytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 发现
 */
public class DiscoverFragment extends BaseFragment<RecommendPresenter> implements DiscoverView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Spinner for pull-to-refresh; each reply callback turns it off, and the app bar listener
     * enables it only while the bar is fully expanded.
     */
    public SwipeRefreshLayout refreshLayout;
    public AppBarLayout appBarLayout;

    public Banner bannerView; // 焦点图广告
    public View rankEntry;
    /**
     * Items of the top carousel; the click listener reads this list by the tapped position, so it
     * must hold the same items the carousel shows.
     */
    private List banners = new ArrayList<>();
    private RedManAdapter expertAdapter;
    public TabLayout tabLayout;
    public RecyclerView resourceList;
    public RecyclerView noticeList;
    private MatchNoticeAdapter matchNoticeAdapter;
    /**
     * Backing list of matchNoticeAdapter; item clicks read it by adapter position.
     */
    private List matches = new ArrayList<>();
    private HotLivingAdapter liveAdapter;
    /**
     * Backing list shared with liveAdapter; showLives and the heat update change it in place and
     * then notify the adapter.
     */
    private List lives = new ArrayList<>();
    public LinearLayout layoutUnused;
    public Banner bannerTop; // 热门赛事广告
    public TextView todayCountText; // 赛事轮播图今日赛事数量
    private HotMatchBannerAdapter bannerAdapter;
    private MultiTypeResourceAdapter resourceAdapter;
    public View bannerLayout;
    public TabLayout expertTabLayout;
    public ViewPager viewPager;
    public RecyclerView liveList;
    public RecyclerView expertList;
    /**
     * 1-based page of the resource feed; loadResourcePage turns it into an offset of (pageIndex -
     * 1) * 20, so page 3 asks from offset 40.
     */
    private int pageIndex;
    /**
     * Backing list of resourceAdapter; every adapter callback position indexes into this list.
     */
    private List resources = new ArrayList<>();
    /**
     * The popular-expert dialog while it is showing; its dismiss listener sets this back to null.
     */
    Dialog dialog;
    /**
     * Resource tab filter sent as match_type: tab 0 gives 0, tab 1 gives 1, tab 2 gives 2.
     */
    private int matchType = 0;
    /**
     * Expert row taken from the tapped resource item in the resource adapter's onItemClick;
     * onFollowClick later reads it by the same expert index.
     */
    private List experts = new ArrayList<>();
    /**
     * Epoch seconds of the last resource reply; it stays 0 until the first reply, and
     * loadNewResources asks for nothing while it is 0.
     */
    private long lastRefreshTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void initData() {
        // Each request is fired independently; the replies arrive later through the DiscoverView
        // callbacks.
        presenter.loadBanners();
        presenter.loadHotMatches();
        presenter.loadRedMen();
        // Reset before loading, because the offset is computed from pageIndex and showResources
        // only replaces the list when pageIndex is 1.
        pageIndex = 1;
        loadResourcePage();
        // 第一次进这个板块，要去引导关注
        checkFirstVisit();
    }

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter(this);
    }

    protected void setupExtra() {
        // do nothing.
    }

    protected void onDestroyExtra() {
        // do nothing.
    }

    @Override
    protected void initView(View view) {
        // Binds to the rootView field kept by the base class, not to the view argument.
        DiscoverExpertBinding expertBinding = DiscoverExpertBinding.bind(rootView);

        refreshLayout = expertBinding.refreshLayout;
        appBarLayout = expertBinding.appBarLayout;
        expertTabLayout = expertBinding.expertTabLayout;
        viewPager = expertBinding.expertViewPager;
        bannerView = expertBinding.discoverBanner;
        tabLayout = expertBinding.resourceTabLayout;
        resourceList = expertBinding.resourceRecyclerView;
        noticeList = expertBinding.matchNoticeRecyclerView;
        layoutUnused = expertBinding.hotLivingLayout;
        liveList = expertBinding.hotLivingRecyclerView;
        expertList = expertBinding.redManRecyclerView;
        rankEntry = expertBinding.moreRedManText;
        bannerLayout = expertBinding.hotMatchLayout;
        bannerTop = expertBinding.hotMatchBanner;
        todayCountText = expertBinding.hotMatchNumText;

        // Each init method creates the adapter that the later show callbacks and click listeners
        // use.
        initMatchNotice();
        initLiveList();
        initExpertList();
        initResourceList();

        refreshLayout.setOnRefreshListener(this);
        // A pull-down refreshes only when the bar is fully expanded (offset 0); while it is
        // collapsed the offset is negative and the gesture is left to scrolling.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
        // Tab order defines matchType: position 0, 1, 2 in the order added here.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.sell_fast));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.football));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.basketball));
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab loads nothing; initData's own request covers it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                DebugLog.logDebug("tabSelect=" + tab.getPosition());
                // A position outside 0 to 2 leaves matchType unchanged, but page 1 is still
                // reloaded.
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
                // A tab change always starts over at page 1, so showResources replaces the old
                // tab's items instead of appending.
                pageIndex = 1;
                loadResourcePage();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onEventMessage(EventMessage messageEvent) {
        super.onEventMessage(messageEvent);
        int code = messageEvent.getCode();
        // Code 10014 is posted by onFollowClick and followExperts; it reloads page 1 of the feed
        // as well as calling refreshData(1).
        if (10014 == code) {
            pageIndex = 1;
            loadResourcePage();
            presenter.refreshData(1);
        } else if (code == 10026) {
            presenter.refreshData(1);
        } else if (messageEvent.getCode() == 10031) { // 更新热度
            // The payload must be a LiveHeatBean; the loop finds the first live whose id equals
            // its room_id, copies the heat, refreshes the whole list and stops; with no match
            // nothing changes.
            LiveHeatBean bean = (LiveHeatBean) messageEvent.getData();
            for (Iterator iterator = lives.iterator(); iterator.hasNext(); ) {
                VideoLivingListResultBean.Data data = (VideoLivingListResultBean.Data) iterator.next();
                if (data.getId() == bean.getData().getRoom_id()) {
                    data.setHeat(bean.getData().getHeat());
                    liveAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (messageEvent.getCode() == 10030) {
            presenter.refreshData(1);
        } else if (messageEvent.getCode() == 10029) {
            presenter.refreshData(1);
        } else if (messageEvent.getCode() == 10032) {
            presenter.refreshData(1);
        }
    }

    @Override
    public void onRefresh() {
        // Runs the full load again, including the visit counter in checkFirstVisit.
        initData();
    }

    @Override
    public void onRefreshFailed() {
        // Stops the spinner, marks load-more as failed and steps pageIndex back, so a failed page
        // 3 leaves pageIndex at 2 and the next load-more asks for page 3 again.
        refreshLayout.setRefreshing(false);
        resourceAdapter.loadMoreFail();
        pageIndex -= 1;
    }

    @Override
    public void onFollowClick(int position) {
        // Flips the local follow flag before the presenter call, shows the toast, then sends
        // follow or unfollow for that expert; position indexes the experts row stored by the last
        // follow tap.
        if (((ValorousExpertResultBean.ValorousExpertResult) experts.get(position)).getIsFollowExpert() == 1) {
            ((ValorousExpertResultBean.ValorousExpertResult) experts.get(position)).setIsFollowExpert(0);
            ToastUtil.showShortToast(context, getResources().getString(R.string.cancel_follow));
            unfollowExpert(((ValorousExpertResultBean.ValorousExpertResult) experts.get(position)).getExpert_id());
        } else {
            ((ValorousExpertResultBean.ValorousExpertResult) experts.get(position)).setIsFollowExpert(1);
            ToastUtil.showShortToast(context, getResources().getString(R.string.follow_success));
            // Only a new follow shows the expert-daily prompt.
            ActionHelper.promptExpertDaily(getActivity());
            followExpert(((ValorousExpertResultBean.ValorousExpertResult) experts.get(position)).getExpert_id());
        }
        resourceAdapter.refreshNotifyItemChanged(position);
        // Tells listeners of code 10014, this fragment included, to reload the feed.
        EventBus.getDefault().post(new EventMessage(10014, null));
    }

    @Override
    public void showError(String code, String message) {
        // Same rollback as onRefreshFailed: spinner off, load-more failed, pageIndex one step
        // back.
        super.showError(code, message);
        refreshLayout.setRefreshing(false);
        resourceAdapter.loadMoreFail();
        pageIndex -= 1;
    }

    @Override
    public void showBanners(List list) {
        // A null or empty list hides the hot-match area; otherwise at most the first five items
        // are shown, so 8 items show 5 and 3 items show 3.
        if (list != null && list.size() > 0) {
            bannerLayout.setVisibility(View.VISIBLE);
            List shownMatches;
            if (list.size() >= 5) {
                // subList is a view over the presenter's list, not a copy.
                shownMatches = list.subList(0, 5);
            } else {
                shownMatches = list;
            }
            bannerAdapter = new HotMatchBannerAdapter(shownMatches, getActivity());
            // The false argument turns off the library's infinite looping and isAutoLoop(false)
            // stops auto-scrolling, so the user swipes through the matches by hand.
            bannerTop.setAdapter(bannerAdapter, false)
                    .setIndicator(new RectangleIndicator(getActivity()))
                    .isAutoLoop(false)
                    .setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
            // 几场赛事
            todayCountText.setText("今日" + bannerAdapter.getRealCount() + "场");
        } else {
            bannerLayout.setVisibility(View.GONE);
        }
        if (bannerAdapter != null) {
            // A tapped hot match opens the football or basketball detail through openMatchDetail.
            bannerAdapter.setOnBannerListener((data, position) -> openMatchDetail(((HotmatchResultBean.HotMatchResult) data), position));
        }
    }

    @Override
    public void showTopBanners(List list) {
        // The spinner stops even when the list is null; a null list leaves the carousel as it was.
        refreshLayout.setRefreshing(false);
        if (list != null) {
            // banners is refilled in place and handed to a new adapter, so the click listener
            // below reads the same items the carousel shows.
            banners.clear();
            banners.addAll(list);
            bannerView.setAdapter(new BannerImageAdapter<BannerListResultBean.BannerResult>(banners) {
                @Override
                public void onBindView(BannerImageHolder holder,
                                       BannerListResultBean.BannerResult data,
                                       int position,
                                       int size) {
                    bindImage(holder, data, position, size);
                }

                void bindImage(BannerImageHolder holder,
                               BannerListResultBean.BannerResult data,
                               int position,
                               int size) {
                    ImageLoader.loadImage(context, data.getImage(), holder.imageView);
                }
            }).addBannerLifecycleObserver(this);
            bannerView.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Routes by banner type: 1 opens expert details, 2 resource details, 3 news
                    // with nid and the comment flag, 4 a football or basketball match; any other
                    // type does nothing. Integer.parseInt throws NumberFormatException if oid or
                    // nid is not a number.
                    switch (((BannerListResultBean.BannerResult) banners.get(position)).getType()) {
                        case 1:
                            ExpertDetailsActivity2.start(requireContext(),
                                    Integer.parseInt(((BannerListResultBean.BannerResult) banners.get(position)).getOid()), 0);
                            break;
                        case 2:
                            Bundle bundle = new Bundle();
                            bundle.putInt("resource_id", Integer.parseInt(((BannerListResultBean.BannerResult) banners.get(position)).getOid()));
                            ActivityNavigator.startActivityWithBundle(getActivity(), ResourceDetailsActivity.class, bundle, false);
                            break;
                        case 3:
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("nid", Integer.parseInt(((BannerListResultBean.BannerResult)
                                    banners.get(position)).getNid()));
                            bundle2.putInt("showComment", ((BannerListResultBean.BannerResult)
                                    banners.get(position)).getShow_comment_model());
                            ActivityNavigator.startActivityWithBundle(getActivity(), NewsDetailsActivity.class, bundle2, false);
                            break;
                        case 4:
                            // Local value that shadows the matchType field; 1 opens football, 2
                            // basketball, anything else opens nothing.
                            int matchType = ((BannerListResultBean.BannerResult) banners.get(position)).getMatch_type();
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("match_num", ((BannerListResultBean.BannerResult) banners.get(position)).getOid());
                            if (matchType == 1) {
                                ActivityNavigator.startActivityWithBundle(getActivity(), FootballDetailActivity.class, bundle3, false);
                            } else if (matchType == 2) {
                                ActivityNavigator.startActivityWithBundle(getActivity(), BasketballDetailActivity.class, bundle3, false);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            // Switches every 6000 ms, with corners rounded by 18, and starts cycling only after
            // the adapter and listeners are set.
            bannerView.setLoopTime(6000);
            bannerView.setBannerRound(18f);
            bannerView.setIndicator(new RectangleIndicator(getActivity()));
            bannerView.start();
        }
    }

    @Override
    public void showSelectDialog(List list) {
        // A null or empty list shows no dialog.
        if (list != null) {
            if (list.size() > 0) {
                // Only a non-empty selection is sent to the presenter; cancel does nothing.
                dialog = PopularExpertDialog.getInstance().show(getActivity(), list,
                        new PopularExpertDialog.ExpertSelectionListener() {
                            @Override
                            public void onExpertsSelected(List fids) {
                                if (fids != null) {
                                    if (fids.size() > 0) {
                                        presenter.followSelectedExperts(fids);
                                    }
                                }
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                // Clears the field once the dialog closes, so it never refers to a dismissed
                // dialog.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        dialog = null;
                    }
                });
            }
        }
    }

    @Override
    public void followExperts(List list) {
        // One follow request per id, each element cast to Integer, then a single 10014 event; an
        // empty list sends no requests but still posts the event.
        hideLoading();
        for (int index = 0; index < list.size(); index++) {
            followExpert((Integer) list.get(index));
        }
        EventBus.getDefault().post(new EventMessage(10014, null));
    }

    @Override
    public void showExperts(List list) {
        // Replaces the expert row's data with the new list.
        expertAdapter.setNewData(list);
    }

    /**
     * lastRefreshTime is stored in epoch seconds even when the list is null or empty.
     * loadNewResources uses it as the "since" point. A null or empty list ends load-more and, on
     * page 1, clears the items. Only page 1 replaces the items; later pages are appended.
     */
    @Override
    public void showResources(List list) {
        refreshLayout.setRefreshing(false);
        lastRefreshTime = System.currentTimeMillis() / 1000;
        if (list == null) {
            // 没有数据
            if (pageIndex == 1) {
                resources.clear();
                resourceAdapter.notifyDataSetChanged();
            }
            // loadMoreEnd tells the adapter there are no further pages, so scrolling down stops
            // asking for more.
            resourceAdapter.loadMoreEnd();
        } else {
            if (list.size() > 0) {
                // Page 1 replaces and later pages append: page 2 with 20 items after a full page 1
                // leaves 40 items.
                if (pageIndex == 1) {
                    resources.clear();
                    resources.addAll(list);
                } else {
                    resources.addAll(list);
                }
                resourceAdapter.notifyDataSetChanged();
                // loadMoreComplete lets the adapter ask for the next page when the end is reached
                // again.
                resourceAdapter.loadMoreComplete();
            } else {
                if (pageIndex == 1) {
                    // An empty later page keeps what is loaded; only an empty page 1 clears the
                    // list.
                    resources.clear();
                }
                resourceAdapter.notifyDataSetChanged();
                resourceAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * 打开赛事详情
     */
    private void openMatchDetail(HotmatchResultBean.HotMatchResult matchBean, int position) {
        // Match type 1 opens football and 2 basketball, both with match_num as a string extra;
        // other types open nothing.
        int matchType = matchBean.getMatch_type();
        Bundle bundle = new Bundle();
        bundle.putString("match_num", matchBean.getMatch_num());
        if (matchType == 1) {
            ActivityNavigator.startActivityWithBundle(getActivity(), FootballDetailActivity.class, bundle, false);
        } else if (matchType == 2) {
            ActivityNavigator.startActivityWithBundle(getActivity(), BasketballDetailActivity.class, bundle, false);
        }
    }

    /**
     * 关注专家
     */
    private void followExpert(int expertId) {
        // Sends the current user's id and identity with the expert id; the follow state shown is
        // the one onFollowClick already set locally.
        presenter.followExpert(UserManager.getInstence().getUserInfo().getUser_id(),
                UserManager.getInstence().getUserInfo().getIdentity(),
                expertId);
    }

    /**
     * 取消关注
     */
    private void unfollowExpert(int expertId) {
        // Same arguments as followExpert, sent to the presenter's unfollow call.
        presenter.cancelFollowExpert(UserManager.getInstence().getUserInfo().getUser_id(),
                UserManager.getInstence().getUserInfo().getIdentity(),
                expertId);
    }

    @Override
    public void showLives(List list) {
        // Refills the shared list in place; a null list makes addAll throw NullPointerException.
        lives.clear();
        lives.addAll(list);
        liveAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化直播
     */
    private void initLiveList() {
        // Horizontal row with 15 dp between items.
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        SpaceItemDecoration decoration = new SpaceItemDecoration(SizeUtils.dp2px(15f));
        liveList.addItemDecoration(decoration);
        liveList.setLayoutManager(layoutManager);
        liveAdapter = new HotLivingAdapter(lives);
        liveList.setAdapter(liveAdapter);
        liveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A live flagged is_black == 1 shows a toast and opens nothing; any other live is
                // passed whole as a Serializable under "IntentBean".
                if (((VideoLivingListResultBean.Data) lives.get(position)).is_black() == 1) {
                    ToastUtil.showAppShortToast("您已被加入黑名单,无法查看当前直播");
                    return;
                }
                Intent intent = new Intent(getActivity(), VideoLivingActivity.class);
                intent.putExtra("IntentBean", (Serializable) lives.get(position));
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * 初始化赛事提醒
     */
    private void initMatchNotice() {
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Item margins come from the dp_5 and dp_15 dimension resources.
        MarginItemDecoration decoration = new MarginItemDecoration((int) context.getResources().getDimension(R.dimen.dp_5),
                (int) context.getResources().getDimension(R.dimen.dp_15));
        noticeList.addItemDecoration(decoration);
        noticeList.setLayoutManager(layoutManager);
        matchNoticeAdapter = new MatchNoticeAdapter(R.layout.item_recyclerview_match_notice, matches);
        noticeList.setAdapter(matchNoticeAdapter);
        matchNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("onItemClick=" + position);
                Bundle bundle = new Bundle();
                // Passes match_num to the football detail for type 1 or the basketball detail for
                // type 2; any other type opens nothing.
                bundle.putString("match_num", ((HotmatchResultBean.HotMatchResult) matches.get(position)).getMatch_num());
                if (((HotmatchResultBean.HotMatchResult) matches.get(position))
                        .getMatch_type() == 1) {
                    ActivityNavigator.startActivityWithBundle(
                            getActivity(),
                            FootballDetailActivity.class,
                            bundle,
                            false);
                } else if (((HotmatchResultBean.HotMatchResult) matches.get(position)).getMatch_type() == 2) {
                    ActivityNavigator.startActivityWithBundle(
                            getActivity(),
                            BasketballDetailActivity.class,
                            bundle,
                            false);
                }
            }
        });
    }

    /**
     * 初始化红人
     */
    private void initExpertList() {
        // Horizontal expert row that starts empty; showExperts fills it later.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        expertList.setLayoutManager(layoutManager);
        expertAdapter = new RedManAdapter(new ArrayList<>());
        expertList.setAdapter(expertAdapter);
        expertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the expert from the adapter's own data, which showExperts replaced.
                ExpertDetailsActivity2.start(getActivity(), expertAdapter.getItem(position).getExpert_id(), 0);
            }
        });
        rankEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "more" entry opens the ranking screen.
                ActivityNavigator.startActivityClass(getActivity(), RedManRankActivity.class, false);
            }
        });
    }

    /**
     * 记录进入次数，首次进入时加载推荐关注
     */
    private void checkFirstVisit() {
        // The counter in the "sp_other_info" store grows on every call; only the very first call
        // reads 0 and loads popular experts: call one reads 0 and writes 1, call two reads 1 and
        // writes 2.
        int count = SPUtils.getInstance("sp_other_info").getInt("recommend_discover_visible", 0);
        SPUtils.getInstance("sp_other_info").put("recommend_discover_visible", count + 1);
        DebugLog.logDebug("setUserVisibleHint=" + count);
        if (count == 0) { // 第一次进入这个板块，要求关注
            presenter.loadPopularExperts();
        }
    }

    private void initResourceList() {
        // Vertical feed whose load-more listener below is bound to this RecyclerView.
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        resourceList.setLayoutManager(linearLayoutManager);
        // position is the expert's index in the valorous row at clickItemPosition; onItemClick
        // keeps that row's experts in experts, which onFollowClick reads by the same index. A
        // user who is not logged in gets the login flow instead of a follow change.
        resourceAdapter = new MultiTypeResourceAdapter(resources, new MultiTypeResourceAdapter.ItemEventListener() {
            @Override
            public void onItemClick(int position, int clickItemPosition) { // 点击关注按钮
                DebugLog.logDebug("onClick=" + position + ";" + clickItemPosition);
                // A user who is not logged in gets the one-key login flow and no follow change.
                if (!UserManager.getInstence().userIsLogin()) {
                    OneKeyLoginHelper.getInstance().init(context);
                } else {
                    // Stores the tapped item's expert row so onFollowClick can use the same
                    // position later.
                    experts = ((ResourceResult) resources.get(clickItemPosition)).getValorousExpertResults();
                    final ValorousExpertResultBean.ValorousExpertResult entity = (ValorousExpertResultBean.ValorousExpertResult) experts.get(position);
                    // Unfollowing needs confirmation in a dialog; following goes straight to the
                    // presenter.
                    if (entity.getIsFollowExpert() == 1) {
                        CommonDialog.getInstance().show(context, 2,
                                getResources().getString(R.string.tip),
                                getResources().getString(R.string.are_you_cancel_follow),
                                getResources().getString(R.string.cancel),
                                getResources().getString(R.string.confirm),
                                new CommonDialog.CommonDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        presenter.changeFollowState(entity.getExpert_id(), position);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                    } else {
                        presenter.changeFollowState(entity.getExpert_id(), position);
                    }
                }
            }

            @Override
            public void onItemLongClick(int position, int clickItemPosition) { // 点击头像
                // Opens the details of the expert at the same row and index used for follow taps.
                ExpertDetailsActivity2.start(
                        requireContext(),
                        ((ResourceResult) resources.get(clickItemPosition)).getValorousExpertResults().get(position).getExpert_id(),
                        0);
            }
        });
        resourceList.setAdapter(resourceAdapter);
        resourceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) { // 点击专家头像，赛事
                // layout_expert opens the resource's expert; llyMatch opens the first schedule's
                // match, football for type 1 and basketball for type 2; a null or empty schedule
                // opens nothing.
                if (view.getId() == R.id.layout_expert) {
                    ExpertDetailsActivity2.start(requireContext(), ((ResourceResult) resources.get(position)).getExpert().getExpert_id(), 0);
                }
                if (view.getId() == R.id.llyMatch) {
                    List list = ((ResourceResult) resources.get(position)).getSchedule();
                    if (list != null) {
                        if (list.size() > 0) {
                            int matchType = ((ResourceResult.Schedule) list.get(0)).getMatch_type();
                            if (matchType == 1) {
                                // 进入足球赛事详情
                                Bundle bundle = new Bundle();
                                // Prefixing "" turns match_num into the string extra the detail
                                // screens read.
                                bundle.putString("match_num", "" + ((ResourceResult.Schedule) list.get(0)).getMatch_num());
                                ActivityNavigator.startActivityWithBundle(requireContext(), FootballDetailActivity.class, bundle, false);
                            } else if (matchType == 2) {
                                // 进入篮球比赛详情
                                Bundle bundle = new Bundle();
                                bundle.putString("match_num", "" + ((ResourceResult.Schedule) list.get(0)).getMatch_num());
                                ActivityNavigator.startActivityWithBundle(requireContext(), BasketballDetailActivity.class, bundle, false);
                            }
                        }
                    }
                }
            }
        });
        resourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("onItemClick=" + position);
                // Items with data_type 1 open nothing on tap; every other item opens resource
                // details by resource_id.
                if (((ResourceResult) resources.get(position)).getData_type() != 1) {
                    Bundle param = new Bundle();
                    param.putInt("resource_id", ((ResourceResult) resources.get(position)).getResource_id());
                    ActivityNavigator.startActivityWithBundle(getActivity(), ResourceDetailsActivity.class, param, false);
                    // About 500 ms after opening details, the view count of the tapped item is
                    // raised by one locally, if the item is still in the list.
                    final ResourceResult clicked = (ResourceResult) resources.get(position);
                    resourceList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Looks the item up by object, not by position, because a reload or a
                            // prepend from showNewResources can move or remove it within the
                            // delay; -1 means it is gone and nothing is changed.
                            int index = resources.indexOf(clicked);
                            if (index >= 0) {
                                clicked.setView_num(clicked.getView_num() + 1);
                                resourceAdapter.notifyItemChanged(index);
                            }
                        }
                    }, 500);
                }
            }
        });
        // Each load-more raises pageIndex before the request; showError and onRefreshFailed step
        // it back when the request fails.
        resourceAdapter.setEnableLoadMore(true);
        resourceAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex += 1;
                DebugLog.logDebug("onLoadMoreRequested=" + pageIndex);
                loadResourcePage();
            }
        }, resourceList);
    }

    private void loadNewResources() { // 获取情报更新
        // Skipped until the first resource reply has set lastRefreshTime.
        if (lastRefreshTime > 0) {
            presenter.loadNewResources(lastRefreshTime);
        }
    }

    private void loadResourcePage() {
        // Paid and free filtering is fixed (is_free 0) and the page size is 20, matching the
        // multiplier in the offset: page 1 starts at 0, page 2 at 20.
        RecommendResourceRequestBean request = new RecommendResourceRequestBean();
        request.setIs_free(0);
        request.setMatch_type(matchType);
        request.setPagesize(20);
        request.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        request.setPlatform("1");
        request.setOffset((pageIndex - 1) * 20);
        presenter.loadResources(request);
    }

    @Override
    public void onVisible() {
        super.onVisible();

        // Each time the fragment becomes visible it sets dark status-bar icons, asks for newer
        // resources and logs the "Recommend" analytics event.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init();
        loadNewResources();
        Analytics.onEvent(getContext(), "Recommend", null);
    }

    @Override
    public void showNewResources(List list) {
        // The timestamp advances even on a null or empty reply, so the next check only asks for
        // items after this moment.
        lastRefreshTime = System.currentTimeMillis() / 1000;
        if (list != null) {
            if (list.size() > 0) {
                // New items go in at index 0, so they appear above the loaded pages; the popup,
                // shown under the app bar with the count, scrolls the list back to the top when
                // tapped.
                resources.addAll(0, list);
                resourceAdapter.notifyDataSetChanged();
                NewResourcePopup.show(getActivity(), appBarLayout, list.size(), new NewResourcePopup.NewResourceListener() {
                    @Override
                    public void onResourceClick() { // 回到最顶部
                        resourceList.scrollToPosition(0);
                    }
                });
            }
        }
    }
}
