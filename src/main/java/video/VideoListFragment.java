/*
 * Shows a video feed: a horizontal tab strip in a header above a paged vertical list, with one
 * shared VideoPlayer moved into whichever row is played. initData asks the presenter for tabs and
 * page 1, and showTabs and showVideoList receive the replies. showError rolls back a failed
 * load-more page. currentPosition and lastPosition hold adapter positions, which are the data
 * index plus one for the header, of the playing and last played row; -1 means none. The player is
 * released when its row scrolls away, when the page turns invisible, and before another row plays;
 * onVisible replays lastPosition.
 */
package video;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.news.NewsTabRequestBean;
import com.callatra.qiudashitiyu.bean.video.NewsVideoBean;
import com.callatra.qiudashitiyu.bean.video.VideoListRequestBean;
import com.callatra.qiudashitiyu.bean.video.VideoListResultBean;
import com.callatra.qiudashitiyu.bean.video.VideoTabResultBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.common.weight.CustomVideoController;
import com.callatra.qiudashitiyu.common.weight.RadiusImageView;
import com.callatra.qiudashitiyu.common.weight.video.CustomPrepareView;
import com.callatra.qiudashitiyu.feature.video.ui.VideoDetailsActivity;
import com.callatra.qiudashitiyu.feature.video.ui.VideoListActivity;
import com.yc.video.player.SimpleStateListener;
import com.yc.video.player.VideoPlayer;
import com.yc.video.tool.PlayerUtils;

import base.BaseFragment;

import app.lineup.formation.DividerItemDecoration;
import app.lineup.formation.HorizontalSpaceDecoration;

import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.ImageLoader;
import app.util.SystemInfo;
import app.util.TimeFormatter;

import app.binding.VideoListBinding;

import videolist.VideoListPresenter;
import videolist.VideoListView;

import analytics.Analytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoListFragment extends BaseFragment<VideoListPresenter> implements VideoListView, SwipeRefreshLayout.OnRefreshListener {

    VideoListBinding binding;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView videoRecyclerView;
    public RecyclerView tabRecyclerView;

    private VideoTabAdapter tabAdapter;
    /**
     * Shared with tabAdapter, so it is refilled in place and followed by a notify rather than
     * replaced.
     */
    private List tabList = new ArrayList<VideoTabResultBean.VideoTab>();
    private NewsVideoAdapter videoAdapter;
    /**
     * Shared with videoAdapter; onRefresh empties it and showVideoList appends each page to it.
     */
    private List videoList = new ArrayList<NewsVideoBean>();
    /**
     * Load-more raises this before requesting, and showError lowers it again when that request
     * fails.
     */
    private int page = 1;

    /**
     * Set by playVideo and reset to -1 when the player reports play state 0.
     */
    protected int currentPosition = -1;
    protected int lastPosition = -1;//列表中上一个播放的视频
    /**
     * One player instance is reused for every row; it is created in initPlayer.
     */
    protected VideoPlayer player;

    CustomLinearLayoutManager videoLayoutManager;

    private CustomVideoController controller;
    /**
     * Non-null only while the player is full screen; it routes the back key to the player.
     */
    private OnBackPressedCallback fullScreenBackCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initData() {
        NewsTabRequestBean requestBean = new NewsTabRequestBean();
        requestBean.setType(2);
        presenter.getVideoTabs(requestBean);

        // Tabs and the first page are requested back to back, and their replies are handled
        // independently.
        loadVideoList(page);
    }

    private void loadVideoList(int page) {
        VideoListRequestBean requestBean = new VideoListRequestBean();
        requestBean.setCid(0);
        requestBean.setPage(page);
        // Each page asks for 20 videos.
        requestBean.setPagesize(20);
        presenter.getVideoList(requestBean);
    }

    @Override
    protected void initListener() {

    }

    protected void initEvent() {

    }

    @Override
    protected void initView(View mView) {
        binding = VideoListBinding.bind(rootView);
        refreshLayout = binding.refreshLayout;
        videoRecyclerView = binding.videoList;

        // No title bar: base.BaseFragment has none, and the tab names the page.

        View headerView = getLayoutInflater().inflate(R.layout.layout_videofragment_head, null);
        tabRecyclerView = headerView.findViewById(R.id.recyclerView_video_tab);
        LinearLayoutManager tabLayoutManager = new CustomLinearLayoutManager(getActivity());
        tabLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        HorizontalSpaceDecoration tabItemDecoration = new HorizontalSpaceDecoration((int) getResources().getDimension(R.dimen.dp_15));
        tabRecyclerView.addItemDecoration(tabItemDecoration);
        tabRecyclerView.setLayoutManager(tabLayoutManager);
        // The adapter keeps the tabList instance itself, which is why showTabs clears and refills
        // that same list.
        tabAdapter = new VideoTabAdapter(R.layout.item_recyclervew_videotab, tabList);
        tabRecyclerView.setAdapter(tabAdapter);

        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped VideoTab is passed whole through the Bundle, so it must be
                // Serializable.
                bundle.putSerializable("videoTab", (Serializable) tabList.get(position));
                ActivityNavigator.startActivityWithBundle(getActivity(), VideoListActivity.class, bundle, false);
            }
        });

        videoLayoutManager = new CustomLinearLayoutManager(getActivity());
        videoLayoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration.Builder(getActivity())
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setPaddingStartRes(R.dimen.dp_15)
                .setPaddingEndRes(R.dimen.dp_15)
                .setColorRes(com.callatra.lib_base.R.color.color_f5f5f5).build();
        videoRecyclerView.addItemDecoration(dividerDecoration);
        videoRecyclerView.setLayoutManager(videoLayoutManager);
        videoAdapter = new NewsVideoAdapter(R.layout.item_news_type_4, videoList);
        videoRecyclerView.setAdapter(videoAdapter);
        // With this header in place, every adapter position is one above its videoList index,
        // which is why playVideo adds one and playLastVideo subtracts one.
        videoAdapter.addHeaderView(headerView);


        // Listeners are bound before initPlayer creates controller, which the scroll listener only
        // reads once scrolling happens.
        bindListeners();

        initPlayer();
    }

    @Override
    public void onRefresh() {

        // The list is emptied and the adapter told before page 1 is requested, so the refresh
        // reply is appended to an empty list instead of after the old rows.
        videoList.clear();
        videoAdapter.notifyDataSetChanged();
        page = 1;
        loadVideoList(page);

    }

    private void bindListeners() {
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("onItemClick=" + position);
                Bundle bundle = new Bundle();
                // The click position is used directly as a videoList index.
                bundle.putSerializable("videoDetails", (Serializable) videoList.get(position));
                ActivityNavigator.startActivityWithBundle(getActivity(), VideoDetailsActivity.class, bundle, false);
            }
        });

        videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The child-click position is passed as a videoList index; playVideo converts it
                // to an adapter position.
                playVideo(position);
            }
        });

        videoAdapter.setEnableLoadMore(true);
        videoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; if it fails, showError lowers it so the
                // next scroll asks for the same page again.
                page++;
                DebugLog.logDebug("onLoadMoreRequested=" + page);
                loadVideoList(page);
            }
        }, videoRecyclerView);

        refreshLayout.setOnRefreshListener(this);

        videoRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer != null) {
                    View v = playerContainer.getChildAt(0);
                    // The player is released only when it sits in the row leaving the screen and
                    // is not full screen, since full screen takes it out of the row's visible
                    // area.
                    if (v != null && v == player && !player.isFullScreen()) {
                        releasePlayer();
                    }
                }
            }
        });

        videoRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This local shadows the lastPosition field and holds only the last fully visible
                // adapter position.
                int lastPosition = videoLayoutManager.findLastCompletelyVisibleItemPosition();

                DebugLog.logDebug("onScrollStateChanged lastPosition=" + lastPosition + ";currentPosition=" + currentPosition + ";");
                // For example, currentPosition 3 with last visible 5 shows the full-screen button,
                // while 5 and 5 hide it. With nothing playing, -1 is below any visible position,
                // so the button is shown.
                if (currentPosition < lastPosition) {
                    controller.getBottomView().getmIvFullscreen().setVisibility(View.VISIBLE);
                } else {
                    controller.getBottomView().getmIvFullscreen().setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

        });
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        player = new VideoPlayer(context);
        player.setOnStateChangeListener(new SimpleStateListener() {

            @Override
            public void onPlayStateChanged(int playState) {
                // On play state 0 the player is taken out of its row, and the row's position moves
                // to lastPosition so playLastVideo can resume it.
                if (playState == 0) {
                    PlayerUtils.removeViewFormParent(player);
                    lastPosition = currentPosition;
                    currentPosition = -1;
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
                switch (playerState) {
                    case 1001://小屏
                        // The controller's back arrow is hidden in normal mode.
                        controller.getRootView().findViewById(R.id.iv_back).setVisibility(View.GONE);
                        if (fullScreenBackCallback != null) {
                            // Removing and clearing the callback returns the back key to the
                            // activity's normal handling.
                            fullScreenBackCallback.remove();
                            fullScreenBackCallback = null;
                        }
                        break;
                    case 1002://全屏
                        // While in full screen, the back key goes to the player; normal mode removes it.
                        if (fullScreenBackCallback != null) {
                            // Any earlier callback is removed first, so repeated full-screen
                            // entries never stack callbacks.
                            fullScreenBackCallback.remove();
                        }
                        fullScreenBackCallback = new OnBackPressedCallback(true) {
                            @Override
                            public void handleOnBackPressed() {
                                DebugLog.logDebug("handleOnBackPressed");
                                player.onBackPressed();
                            }
                        };
                        // getActivity is used here, so this state change must arrive while the
                        // fragment is attached.
                        getActivity().getOnBackPressedDispatcher().addCallback(fullScreenBackCallback);
                        break;
                }
            }
        });

        controller = new CustomVideoController(context);
        player.setController(controller);
        player.setLooping(true);//循环播放

        controller.getTitleView().getmTvVolume().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The video_volume flag in sp_other_info defaults to on. Each tap flips it, swaps
                // the icon and mutes or unmutes the player, and playVideo applies the stored value
                // again for every new video.
                boolean isVolumeOpen = SPUtils.getInstance("sp_other_info").getBoolean("video_volume", true);
                if (isVolumeOpen) {
                    SPUtils.getInstance("sp_other_info").put("video_volume", false);
                    controller.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_close));
                    player.setVolume(0f, 0f);
                } else {
                    SPUtils.getInstance("sp_other_info").put("video_volume", true);
                    controller.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_open));
                    player.setVolume(1f, 1f);
                }
            }
        });
    }

    /**
     * 释放播放器
     */
    private void releasePlayer() {
        // Returns early when initPlayer has not created a player yet.
        if (player == null)
            return;
        if (player.isFullScreen()) {
            player.stopFullScreen();
        }
        player.release();
        // After a release from full screen, the activity is put back in portrait so the list is
        // not left in landscape.
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Leaving the page releases the player instead of pausing it; onVisible later starts the
        // last row again.
        pausePlayer();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        playLastVideo();
        Analytics.onEvent(getContext(), "Video", null);
        // The status bar is restyled each time the page becomes visible.
        ImmersionBar.with(getActivity())
                .statusBarColor(com.callatra.lib_base.R.color.main_color)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
    }

    protected void pausePlayer() {
        releasePlayer();
    }

    protected void playLastVideo() {
        // -1 means no video has played yet.
        if (lastPosition == -1) return;
        // lastPosition is an adapter position; playVideo takes a videoList index.
        playVideo(lastPosition - 1);
    }

    protected void playVideo(int position) {
        // Indices at or past the list size return without playing, for example a stale
        // lastPosition after a refresh shortened the list.
        if (videoList == null || videoList.size() <= position) {
            return;
        }
        final NewsVideoBean newsVideoBean = (NewsVideoBean) videoList.get(position);
        final int itemPosition = position + 1;
        DebugLog.logDebug("onItemChildClick=" + itemPosition);
        if (currentPosition == itemPosition) {
            return;//点击相同视频，不做操作
        }

        // Another row holds the player, so it is released before moving.
        if (currentPosition != -1) {
            releasePlayer();
        }

        // The URL is set before the row lookup, so when the row is not laid out the player keeps
        // the new URL but stays detached.
        player.setUrl(newsVideoBean.getVideo_url());
        // findViewByPosition returns null for rows that are not currently laid out, so those
        // positions stop here.
        View itemView = videoLayoutManager.findViewByPosition(itemPosition);
        if (itemView == null) {
            return;
        }
        FrameLayout playerContainer = itemView.findViewById(R.id.player_container);
        if (playerContainer == null) {
            return;
        }

        CustomPrepareView prepareView = itemView.findViewById(R.id.imageView_item_newsImage_video);
        DebugLog.logDebug("videoDetials=" + newsVideoBean.getSize() + ";" + newsVideoBean.getSeconds());
        prepareView.setVideoSize(SystemInfo.formatSize(newsVideoBean.getSize()));
        prepareView.setVideoTime(TimeFormatter.formatDuration(newsVideoBean.getSeconds()));

        // Each play adds this row's prepare view to the shared controller.
        controller.addControlComponent(prepareView, true);

        // A view can have only one parent, so the player is detached from any earlier container
        // before going in at index 0.
        PlayerUtils.removeViewFormParent(player);
        playerContainer.addView(player, 0);
        player.start();

        // The stored volume choice is applied to every newly started video.
        boolean isVolumeOpen = SPUtils.getInstance("sp_other_info").getBoolean("video_volume", true);
        if (isVolumeOpen) {
            controller.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_open));
            player.setVolume(1f, 1f);
        } else {
            controller.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_close));
            player.setVolume(0f, 0f);
        }
        // This is only reached after the player is attached, so the early returns above leave
        // currentPosition unchanged.
        currentPosition = itemPosition;
        DebugLog.logDebug("lastPosition=" + videoLayoutManager.findLastCompletelyVisibleItemPosition() + ";currentPosition=" + currentPosition + ";");
        controller.getBottomView().getmIvFullscreen().setVisibility(View.VISIBLE);
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        // When loading ends, the pull-to-refresh spinner also stops.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String error, String code) {
        super.showError(error, code);
        refreshLayout.setRefreshing(false);
        // Only a failed load-more rolls back the page. For example, a failed request for page 3
        // sets page back to 2, so the next scroll asks for 3 again.
        if (videoAdapter.isLoading()) {
            page--;
            videoAdapter.loadMoreFail();
        }
    }


    @Override
    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter(this);
    }

    @Override
    public void showTabs(List tabs) {
        // A null or empty tab reply keeps the tabs already shown.
        if (tabs != null && tabs.size() > 0) {
            tabList.clear();
            tabList.addAll(tabs);
            tabAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showVideoList(VideoListResultBean videoListResultBean) {
        refreshLayout.setRefreshing(false);
        // A null reply ends load-more like an empty page, so no further pages are requested.
        if (videoListResultBean == null) {
            videoAdapter.loadMoreEnd();
            return;
        }
        if (videoListResultBean.getData() != null
                && videoListResultBean.getData().size() > 0) {
            // Pages are appended, which is why onRefresh must clear videoList first.
            videoList.addAll(videoListResultBean.getData());
            videoAdapter.notifyDataSetChanged();
            videoAdapter.loadMoreComplete();
        } else {
            videoAdapter.loadMoreEnd();
        }

    }


    /**
     * Binds each VideoTab's image and title into a cell of the horizontal tab strip.
     */
    public static class VideoTabAdapter extends BaseQuickAdapter<VideoTabResultBean.VideoTab, BaseViewHolder> {


        public VideoTabAdapter(int layoutResId, List<VideoTabResultBean.VideoTab> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoTabResultBean.VideoTab item) {
            convertTab(helper, item);
        }

        protected void convertTab(BaseViewHolder helper, VideoTabResultBean.VideoTab item) {
            RadiusImageView videoTabImage = helper.getView(R.id.imageView_item_videotab);
            ImageLoader.loadImage(mContext, item.getImg(), videoTabImage);
            helper.setText(R.id.textView_item_videotab_title, item.getTitle());
        }
    }

}
