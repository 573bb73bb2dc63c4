/*
 * Shows one news category as a pull-to-refresh, paged list with a banner header, and plays inline
 * video in the list item whose player container is fully visible when scrolling stops. Loading
 * goes through the presenter: loadNewsList builds a page request, the presenter answers through
 * onNewsListLoaded, and showNewsList merges that page into newsList and tags each new item with a
 * layout type. One shared VideoPlayer moves between item containers, and playingPosition and
 * previousPlayingPosition record where it is. That lets it be released when its row detaches or
 * the page pauses, and replayed on resume. Full-screen mode registers a back-press callback, which
 * is dropped again on return to normal mode.
 */
package com.callatra.qiudashitiyu.news.fragment;

import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import presenter.TouTiaoPresenter;

import butterknife.BindView;

import view.NewsListView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.bean.BannerListResultBean;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.match.activity.BasketballDetailActivity;
import com.callatra.qiudashitiyu.match.activity.FootballDetailActivity;
import com.callatra.qiudashitiyu.news.activity.NewsDetailsActivity;
import com.callatra.qiudashitiyu.news.bean.GetNewsListRequestBean;
import com.callatra.qiudashitiyu.news.bean.NewsListResultBean;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.activity.ResourceDetailsActivity;
import com.callatra.qiudashitiyu.video.activity.VideoDetailsActivity;
import com.callatra.qiudashitiyu.video.bean.NewsVideoBean;
import com.callatra.qiudashitiyu.weight.CustomVideoController;
import com.callatra.qiudashitiyu.weight.video.CustomPrepareView;
import com.yc.kernel.utils.VideoLogUtils;
import com.yc.video.player.SimpleStateListener;
import com.yc.video.player.VideoPlayer;
import com.yc.video.tool.PlayerUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import adapter.BannerImageAdapter2;
import adapter.NewsListAdapter;

import decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import util.DateUtil;
import util.DeviceUtils;
import util.IntentUtil;
import util.Logger;

import base.BaseFragment;

public class TouTiaoFragment extends BaseFragment<TouTiaoPresenter> implements NewsListView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshLayout_toutiaoFragment)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView_news_toutiao)
    public RecyclerView recyclerView_news_toutiao;
    /**
     * Category sent with every list request; it is read from the "cid" argument, and Bundle.getInt
     * yields 0 when that key is absent.
     */
    private int categoryId;
    /**
     * 1-based page number. Load-more increments it before requesting, refresh resets it to 1, and
     * an empty page decrements it so the next load-more asks for the same page again: page 3 comes
     * back empty, page returns to 2, and the next scroll requests 3 again.
     */
    private int page = 1;

    private NewsListAdapter newsAdapter;
    /**
     * Backing list handed to the adapter. It is mutated in place, so showNewsList must call
     * notifyDataSetChanged after changing it.
     */
    private List<NewsVideoBean> newsList = new ArrayList<>();
    private Banner bannerView;
    /**
     * Copy of the latest banner results; the banner click handler looks entries up here by
     * position.
     */
    private List<BannerListResultBean.BannerResult> bannerList = new ArrayList<>();

    /**
     * Index into newsList, not an adapter position (the banner row is subtracted before it is
     * stored); -1 when no video is playing.
     */
    protected int playingPosition = -1;       // 正在播放的位置
    protected VideoPlayer videoPlayer;
    /**
     * Set from playingPosition when the player reports state 0, just before playingPosition is
     * reset to -1.
     */
    protected int previousPlayingPosition = -1; // 上个页面播放的位置，然后再返回，需要还原其播放状态
    private CustomVideoController videoController;
    private OnBackPressedCallback fullScreenBackCallback;
    /**
     * Container passed to the last playVideoAt call; restorePlayingVideo puts the player back into
     * it.
     */
    private FrameLayout currentPlayerContainer;
    private CustomLinearLayoutManager layoutManager;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_toutiao;
    }

    @Override
    protected void readArguments() {
        Bundle bundle = H2();
        categoryId = bundle.getInt("cid");
    }

    @Override
    protected void initView() {

        // Kept as a field because the scroll listener and playVideoAt both query
        // findLastCompletelyVisibleItemPosition.
        layoutManager = new CustomLinearLayoutManager(C2());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerDecoration divider = new DividerDecoration.Builder(C2())
                .size(R.dimen.dp_0_5)
                .marginLeft(R.dimen.dp_15)
                .marginRight(R.dimen.dp_15)
                .color(R.color.color_edeef3)
                .build();
        recyclerView_news_toutiao.addItemDecoration(divider);
        recyclerView_news_toutiao.setLayoutManager(layoutManager);
        newsAdapter = new NewsListAdapter(newsList);
        recyclerView_news_toutiao.setAdapter(newsAdapter);

        // The banner header is inflated without a parent and its Banner view is kept in
        // bannerView, so showBanners can fill it once banner data arrives.
        View bannerHeaderView = S2().inflate(R.layout.layout_banner, null);
        bannerView = bannerHeaderView.findViewById(R.id.banner);
        newsAdapter.g(bannerHeaderView);

        initListeners();
        // Must run before any scroll settles, because the scroll listener reads videoController,
        // which is only created here.
        initVideoPlayer();
    }

    private void initListeners() {
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.log("onItemClick=" + position);
                Bundle bundle = new Bundle();
                // Type 3 items pass the whole bean to the video details screen; all other items
                // open the news details screen with just their nid and comment setting. The click
                // position indexes newsList directly.
                if (newsList.get(position).getItemType() == 3) {
                    bundle.putSerializable("videoDetails", newsList.get(position));
                    IntentUtil.startActivity(C2(), VideoDetailsActivity.class, bundle, false);
                } else {
                    bundle.putInt("nid", newsList.get(position).getNid());
                    bundle.putInt("showComment", newsList.get(position).getShow_comment_model());
                    IntentUtil.startActivity(C2(), NewsDetailsActivity.class, bundle, false);
                }
            }
        });
        newsAdapter.c0(true);
        newsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request; showNewsList undoes this when the page comes
                // back empty.
                page++;
                Logger.log("onLoadMoreRequested=" + page);
                loadNewsList(page, categoryId);
            }
        }, recyclerView_news_toutiao);

        refreshLayout.setOnRefreshListener(this);

        newsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // 播放器所在的item移出屏幕时释放播放器
        recyclerView_news_toutiao.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                VideoLogUtils.i("addOnChildAttachStateChangeListener-----DetachedFromWindow---" + view + ":" + layoutManager.findLastCompletelyVisibleItemPosition());

                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                // Rows without a player container are text or image items and never hold the
                // player.
                if (playerContainer == null) {
                    return;
                }
                View v = playerContainer.getChildAt(0);
                // Releases the player only if the detaching row holds it and it is not full
                // screen, so full-screen playback keeps running even when its row scrolls away.
                if ((v != null) && (v == videoPlayer) && (!videoPlayer.isFullScreen())) {
                    releaseVideoPlayer();
                }
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {
                VideoLogUtils.i("addOnChildAttachStateChangeListener-----AttachedToWindow---" + view);
            }
        });
        recyclerView_news_toutiao.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动停止时自动播放
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The full-screen button is shown only when the playing position is above the
                    // last fully visible one. Playing 2 with last 5 shows it; playing 5 with last
                    // 5 hides it.
                    int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (playingPosition < lastCompletelyVisibleItemPosition) {
                        videoController.getBottomView().getmIvFullscreen().setVisibility(View.VISIBLE);
                    } else {
                        videoController.getBottomView().getmIvFullscreen().setVisibility(View.INVISIBLE);
                    }

                    autoPlayVisibleVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * Scans the attached rows top to bottom and plays the first one whose player container is
     * entirely on screen, then stops, so at most one video starts per scroll stop.
     */
    private void autoPlayVisibleVideo(RecyclerView rv) {
        //检查RV的所有子view
        if (rv == null) {
            return;
        }
        for (int index = 0; index < rv.getChildCount(); index++) {
            View item = rv.getChildAt(index);
            if (item == null) {
                continue;
            }

            Rect bounds = new Rect();
            //如果item中包含播放容器，则取出第一个开始播放
            FrameLayout childFrontCover = item.findViewById(R.id.player_container);
            if (childFrontCover != null) {
                //获取播放容器的可见范围
                childFrontCover.getLocalVisibleRect(bounds);
                int height = childFrontCover.getHeight();

                // 播放容器完全显示出来时才自动播放
                if (bounds.top == 0 && bounds.bottom == height) {
                    int positionInList = rv.getChildViewHolder(item).getLayoutPosition();
                    // 减去头部banner
                    positionInList = positionInList - 1;
                    // playVideoAt returns at once if this position is already playing, so repeated
                    // scroll stops don't restart it.
                    playVideoAt(childFrontCover, positionInList);
                    break;
                }

            }
        }
    }

    // 初始化播放器
    private void initVideoPlayer() {
        // A single player instance serves the whole fragment; it is moved from row to row rather
        // than created per item.
        videoPlayer = new VideoPlayer<>(context);
        videoPlayer.setOnStateChangeListener(new SimpleStateListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // 空闲状态
                if (playState == 0) {
                    // State 0 is treated as idle: the player is detached from its row and the
                    // position moves into previousPlayingPosition, so onResumeVideo can replay
                    // that item.
                    PlayerUtils.removeViewFormParent(videoPlayer);
                    previousPlayingPosition = playingPosition;
                    playingPosition = -1;
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
                switch (playerState) {
                    // 普通模式
                    case 1001:
                        videoController.getRootView().findViewById(R.id.iv_back).setVisibility(View.GONE);
                        // Removing the callback on return to normal mode gives back presses to the
                        // activity again.
                        if (fullScreenBackCallback != null) {
                            fullScreenBackCallback.remove();
                            fullScreenBackCallback = null;
                        }
                        break;
                    // 全屏模式
                    case 1002:
                        // Any earlier callback is removed first, so at most one full-screen back
                        // callback is ever registered.
                        if (fullScreenBackCallback != null) {
                            fullScreenBackCallback.remove();
                        }
                        // Registered enabled, so while full screen every back press goes to the
                        // player instead of closing the screen.
                        fullScreenBackCallback = new OnBackPressedCallback(true) {
                            @Override
                            public void handleOnBackPressed() {
                                Logger.log("handleOnBackPressed");
                                videoPlayer.onBackPressed();
                            }
                        };
                        C2().getOnBackPressedDispatcher().addCallback(fullScreenBackCallback);
                        break;
                }
            }
        });
        videoController = new CustomVideoController(context);
        videoPlayer.setController(videoController);
        videoPlayer.setLooping(true);
        videoController.getTitleView().getmTvVolume().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "video_volume" flag in "sp_other_info" defaults to true (sound on). Each
                // click flips it, stores it, and updates the icon and the player volume.
                // playVideoAt reads the same flag, so the choice carries over to later videos.
                if (SPUtils.getInstance("sp_other_info").getBoolean("video_volume", true)) {
                    SPUtils.getInstance("sp_other_info").put("video_volume", false);
                    videoController.getTitleView().getmTvVolume()
                            .setImageDrawable(d3().getDrawable(R.drawable.icon_volume_close));
                    videoPlayer.setVolume(0f, 0f);
                } else {
                    SPUtils.getInstance("sp_other_info").put("video_volume", true);
                    videoController.getTitleView().getmTvVolume()
                            .setImageDrawable(d3().getDrawable(R.drawable.icon_volume_open));
                    videoPlayer.setVolume(1.0f, 1.0f);
                }
            }
        });
    }


    @Override
    public void showBanners(List<BannerListResultBean.BannerResult> bannerResults) {

        // A null result leaves the previous banners in place; otherwise the list is replaced and
        // the adapter is rebuilt.
        if (bannerResults != null) {
            bannerList.clear();
            bannerList.addAll(bannerResults);
            bannerView.setAdapter(new BannerImageAdapter2(bannerResults)).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(context));
            bannerView.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The banner type picks the target. 1 opens an expert by numeric oid, 2 a
                    // resource by numeric oid, 3 a news item by nid, and 4 a match by oid kept as
                    // a string. Any other type does nothing.
                    int type = bannerList.get(position).getType();
                    switch (type) {
                        case 1:
                            // 专家
                            ExpertDetailsActivity2.r3(C2(), Integer.parseInt(bannerList.get(position).getOid()), 0);
                            break;
                        case 2:
                            // 跳转至资料详情
                            Bundle b = new Bundle();
                            b.putInt("resource_id", Integer.parseInt(bannerList.get(position).getOid()));
                            IntentUtil.startActivity(C2(), ResourceDetailsActivity.class, b, false);
                            break;
                        case 3:
                            // 资讯
                            Bundle bundle = new Bundle();
                            bundle.putInt("nid", Integer.parseInt(bannerList.get(position).getNid()));
                            bundle.putInt("showComment", bannerList.get(position).getShow_comment_model());
                            IntentUtil.startActivity(C2(), NewsDetailsActivity.class, bundle, false);
                            break;
                        case 4:
                            // 比赛详情
                            int matchType = bannerList.get(position).getMatch_type();
                            Bundle bundle_goal = new Bundle();
                            bundle_goal.putString("match_num", bannerList.get(position).getOid());
                            // Only match types 1 and 2 have a screen; any other value leaves the
                            // click without effect.
                            if (matchType == 1) {
                                IntentUtil.startActivity(C2(), FootballDetailActivity.class, bundle_goal, false);
                            } else if (matchType == 2) {
                                IntentUtil.startActivity(C2(), BasketballDetailActivity.class, bundle_goal, false);
                            }
                            break;
                    }
                }
            });
            bannerView.start();
        }
    }

    private void loadNewsList(int page, int cid) {
        // The request carries the page number and the category id.
        GetNewsListRequestBean requestBean = new GetNewsListRequestBean();
        requestBean.setPage(page);
        requestBean.setCid(cid);
        // The result comes back asynchronously through onNewsListLoaded or showError.
        presenter.getNewsList(requestBean);
    }

    @Override
    public void onRefresh() {
        // With page back at 1, showNewsList clears the list before adding the new data; banners
        // are reloaded too.
        page = 1;
        loadNewsList(page, categoryId);
        presenter.getBanners();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The spinner is stopped here, in showError and in onNewsListLoaded, so it ends whatever
        // the outcome of a request.
        refreshLayout.setRefreshing(false);
    }


    @Override
    public void b4() {
        super.b4();
    }

    @Override
    public void showError(String title, String message) {
        super.showError(title, message);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onNewsListLoaded(NewsListResultBean data) {
        refreshLayout.setRefreshing(false);
        showNewsList(data);
    }

    @Override
    public void onResumeVideo() {
        super.onResumeVideo();
        restorePlayingVideo();
    }

    @Override
    public void onPauseVideo() {
        super.onPauseVideo();
        pauseVideo();
    }

    // 恢复播放界面
    protected void restorePlayingVideo() {
        // -1 means nothing was playing when the page was left, so there is nothing to restore.
        if (previousPlayingPosition == -1) {
            return;
        }
        playVideoAt(currentPlayerContainer, previousPlayingPosition);
    }

    protected void pauseVideo() {
        // Pausing fully releases the player rather than pausing it; resume restarts playback
        // through playVideoAt.
        releaseVideoPlayer();
    }

    @Override
    public void i4() {
        super.i4();
    }

    @Override
    public void j4() {
        super.j4();
    }

    @Override
    public void Q3() {
        super.Q3();
    }

    /**
     * Three cases: a null result, a page with items that is merged into the list, and an empty
     * page that rolls page back by one.
     */
    private void showNewsList(NewsListResultBean data) {
        if (data == null) {
            newsAdapter.P();
        } else if (data.getData() != null && data.getData().size() > 0) {
            // Later pages are appended; only the first page replaces what is shown.
            if (page == 1) {
                newsList.clear();         // 当前是第一页,先清空列表
            }
            newsList.addAll(data.getData());
            // 设置每一条数据的布局类型，这样方便在适配器中添加多条布局
            for (int i = 0; i < data.getData().size(); i++) {
                NewsVideoBean bean = data.getData().get(i);

                // nid 0 with a nonzero id marks a video (3). A nonzero nid with id 0 is an
                // article: 0 when it has no first image, 2 with three or more images, 1 otherwise.
                // For example [""] gives 0, ["a","b"] gives 1, and ["a","b","c"] gives 2. Items
                // where both ids are zero or both are nonzero keep their existing type.
                if (bean.getNid() == 0 && bean.getId() != 0) {
                    bean.setNews_type(3);
                } else if (bean.getNid() != 0 && bean.getId() == 0) {


                    if (bean.getIcon() == null || bean.getIcon().size() == 0 || TextUtils.isEmpty(bean.getIcon().get(0))) {
                        bean.setNews_type(0);
                    } else {
                        if (bean.getIcon() != null && bean.getIcon().size() >= 3) {
                            bean.setNews_type(2);
                        } else if (bean.getIcon() != null && bean.getIcon().size() < 3 && !TextUtils.isEmpty(bean.getIcon().get(0))) {
                            bean.setNews_type(1);
                        }
                    }
                }
            }

            newsAdapter.notifyDataSetChanged();
            newsAdapter.O();
        } else {
            page--;
            // 数据请求完毕
            newsAdapter.P();
        }
    }

    /**
     * The container is recorded before the early returns, so restorePlayingVideo later uses the
     * last container asked for even when nothing new started.
     */
    protected void playVideoAt(FrameLayout holder, int position) {
        currentPlayerContainer = holder;
        if (playingPosition == position) {
            return;
        }
        if (playingPosition != -1) {
            // The shared player can only sit in one row, so the current playback is released
            // before moving it.
            releaseVideoPlayer();
        }
        // A position past the end of the list starts nothing and leaves playingPosition unchanged.
        if (newsList == null || newsList.size() <= position) {
            return;
        }
        NewsVideoBean bean = newsList.get(position);

        videoPlayer.setUrl(bean.getVideo_url());
        FrameLayout controller = holder;
        if (controller == null) {
            return;
        }
        CustomPrepareView prepareView = controller.findViewById(R.id.imageView_item_newsImage_video);
        // The prepare view shows the video's formatted file size and duration before playback
        // starts.
        prepareView.setVideoSize((DeviceUtils.formatFileSize(bean.getSize())) + "");
        prepareView.setVideoTime((DateUtil.formatSeconds(bean.getSeconds())) + "");
        videoController.addControlComponent(prepareView, true);
        // A view that still has a parent can't be added to another; Android throws
        // IllegalStateException, so the player is detached first. Index 0 puts it beneath the
        // row's other children.
        PlayerUtils.removeViewFormParent(videoPlayer);
        holder.addView(videoPlayer, 0);
        videoPlayer.start();
        // The stored volume preference is applied on every start, so a muted choice persists
        // across videos.
        if (SPUtils.getInstance("sp_other_info").getBoolean("video_volume", true)) {
            videoController.getTitleView().getmTvVolume().setImageDrawable(d3().getDrawable(R.drawable.icon_volume_open));
            videoPlayer.setVolume(1.0f, 1.0f);
        } else {
            videoController.getTitleView().getmTvVolume().setImageDrawable(d3().getDrawable(R.drawable.icon_volume_close));
            videoPlayer.setVolume(0f, 0f);
        }
        // Set only after start succeeds, so every earlier return leaves the previous value in
        // place.
        playingPosition = position;
        // Same full-screen button rule as in the scroll listener, applied when playback begins.
        int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        if (playingPosition < lastCompletelyVisibleItemPosition) {
            videoController.getBottomView().getmIvFullscreen().setVisibility(View.VISIBLE);
        } else {
            videoController.getBottomView().getmIvFullscreen().setVisibility(View.INVISIBLE);
        }

    }

    private void releaseVideoPlayer() {
        if (videoPlayer == null) {
            return;
        }
        // Full screen is left before release, so the player is back in normal mode when it stops.
        if (videoPlayer.isFullScreen()) {
            videoPlayer.stopFullScreen();
        }
        videoPlayer.release();

        // 释放播放器后恢复竖屏
        if (C2().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            C2().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected TouTiaoPresenter createPresenter() {
        return new TouTiaoPresenter(this);
    }

    @Override
    protected void loadData() {
        // The first load uses the current page, which starts at 1, and fetches banners alongside
        // the list.
        loadNewsList(page, categoryId);
        presenter.getBanners();
    }
}
