/*
 * Shows a header row of video tabs above a paged, pull-to-refresh list of videos, and plays one
 * video inline inside the tapped list item. initData requests the tabs and page 1, and the
 * VideoListView callbacks fill the lists and stop the refresh spinner. A single VideoPlayer and
 * CustomVideoController are created once in initPlayer and then moved between item containers.
 * playingPosition and lastPlayingPosition hold adapter positions, one more than the index in
 * videos, and they tie playVideo, the player state listener, the detach listener and
 * resumeLastVideo together. Hiding the fragment releases the player, and showing it again tries to
 * replay the last video.
 */
package com.callatra.qiudashitiyu.video.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.alsator.sports.R;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.news.bean.NewsTabRequestBean;
import com.callatra.qiudashitiyu.video.activity.VideoDetailsActivity;
import com.callatra.qiudashitiyu.video.activity.VideoListActivity;
import com.callatra.qiudashitiyu.video.bean.NewsVideoBean;
import com.callatra.qiudashitiyu.video.bean.VideoListRequestBean;
import com.callatra.qiudashitiyu.video.bean.VideoListResultBean;
import com.callatra.qiudashitiyu.video.bean.VideoTabResultBean;
import com.callatra.qiudashitiyu.weight.CustomVideoController;
import com.callatra.qiudashitiyu.weight.video.CustomPrepareView;
import com.yc.video.player.SimpleStateListener;
import com.yc.video.player.VideoPlayer;
import com.yc.video.tool.PlayerUtils;

import decoration.DividerDecoration;
import decoration.HorizontalSpaceDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import k4.b_2;

import analytics.Analytics;
import util.DateUtil;
import util.DeviceUtils;
import util.IntentUtil;
import util.Logger;

import base.BaseFragment;

import adapter.VideoListAdapter;
import adapter.VideoTabAdapter;

import presenter.VideoListPresenter;

import view.VideoListView;

/**
 * 视频界面
 */
public class VideoFragment extends BaseFragment<VideoListPresenter> implements VideoListView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * This view lives in the inflated header rather than the fragment layout, so initView finds it
     * with findViewById instead of it being bound.
     */
    public RecyclerView videoTabRecyclerView;
    private VideoTabAdapter tabAdapter;
    private VideoListAdapter newsAdapter;

    /**
     * refreshLayout and recyclerView_video_list are assigned by VideoFragment_ViewBinding and set
     * back to null by its unbind, so they can only be used between those two points.
     */
    @BindView(R.id.refreshLayout_videoFragment)
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView_video_List)
    public RecyclerView recyclerView_video_list;

    /**
     * tabs and videos are the list objects passed to their adapters in initView. The code
     * therefore only clears and refills them, never reassigns them, and follows each change with
     * notifyDataSetChanged.
     */
    private List<VideoTabResultBean.VideoTab> tabs = new ArrayList<>();
    private List<NewsVideoBean> videos = new ArrayList<>();

    /**
     * Kept as a field because playVideo and the scroll listener use it to find item views by
     * adapter position and to find the last fully visible row.
     */
    CustomLinearLayoutManager listLayoutManager;

    /**
     * The page counter is 1-based. Load-more requests the next page, and the counter advances
     * only when that page arrives. onRefresh resets it to 1.
     */
    private int page = 1;
    /**
     * Holds the page number of the most recent request. onVideoListLoaded copies it into page only
     * when that reply carries items, so an empty page leaves page unchanged.
     */
    private int requestedPage = 1;

    //播放器
    protected VideoPlayer videoPlayer;
    private CustomVideoController videoController;
    protected int playingPosition = -1;//记录正在播放的位置
    /**
     * Set from playingPosition when the player reports play state 0, and read by resumeLastVideo.
     * The value -1 means there is nothing to resume.
     */
    protected int lastPlayingPosition = -1;

    /**
     * At most one back-press callback from this fragment exists at a time. The player state
     * listener creates, replaces and removes it.
     */
    private OnBackPressedCallback backPressedCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter(this);
    }

    @Override
    protected void initView() {

        // Inflated with a null parent, so the root's layout attributes are not applied at this
        // point.
        View head = getLayoutInflater().inflate(R.layout.layout_videofragment_head, null);
        videoTabRecyclerView = head.findViewById(R.id.recyclerView_video_tab);

        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(C2());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        HorizontalSpaceDecoration decoration = new HorizontalSpaceDecoration((int) getResources().getDimension(R.dimen.dp_15));
        videoTabRecyclerView.addItemDecoration(decoration);

        videoTabRecyclerView.setLayoutManager(linearLayoutManager);
        tabAdapter = new VideoTabAdapter(R.layout.item_recyclervew_videotab, tabs);
        videoTabRecyclerView.setAdapter(tabAdapter);

        // The callback takes the tab at the given position, stores it under "videoTab" and opens
        // VideoListActivity. The cast throws ClassCastException if VideoTab is not Serializable.
        tabAdapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("videoTab", (Serializable) tabs.get(position));
                IntentUtil.startActivity(C2(), VideoListActivity.class, bundle, false);
            }
        });

        listLayoutManager = new CustomLinearLayoutManager(C2());
        listLayoutManager.setOrientation(RecyclerView.VERTICAL);

        DividerDecoration divider = new DividerDecoration.Builder(C2())
                .sizeRes(R.dimen.dp_0_5)
                .marginLeftRes(R.dimen.dp_15)
                .marginRightRes(R.dimen.dp_15)
                .colorRes(R.color.color_f5f5f5)
                .build();

        recyclerView_video_list.addItemDecoration(divider);

        recyclerView_video_list.setLayoutManager(listLayoutManager);
        newsAdapter = new VideoListAdapter(R.layout.item_news_type_4, videos);
        recyclerView_video_list.setAdapter(newsAdapter);
        newsAdapter.g(head);
        initListeners();

        //播放器初始化
        initPlayer();
    }

    /**
     * Builds the single player and controller that all list items share. It runs once from
     * initView, and later code only moves, releases and restarts this instance.
     */
    private void initPlayer() {
        videoPlayer = new VideoPlayer(context);
        videoPlayer.setOnStateChangeListener(new SimpleStateListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // On play state 0 the player is detached from its item and its position moves into
                // lastPlayingPosition for resumeLastVideo. Resetting playingPosition to -1 lets a
                // later tap on the same item start it again.
                if (playState == 0) {
                    PlayerUtils.removeViewFormParent(videoPlayer);
                    lastPlayingPosition = playingPosition;
                    playingPosition = -1;
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
                switch (playerState) {
                    // State 1001 hides the controller's back icon and drops the callback, so back
                    // presses are no longer forwarded to the player.
                    case 1001:
                        videoController.getRootView().findViewById(R.id.iv_back).setVisibility(View.GONE);
                        if (backPressedCallback != null) {
                            backPressedCallback.remove();
                            backPressedCallback = null;
                        }
                        break;
                    case 1002:
                        // State 1002 removes any earlier callback before passing a new one to
                        // C2().Y().a, so back presses reach videoPlayer.onBackPressed through a
                        // single callback.
                        if (backPressedCallback != null) {
                            backPressedCallback.remove();
                        }
                        backPressedCallback = new OnBackPressedCallback(true) {
                            @Override
                            public void handleOnBackPressed() {
                                Logger.d("handleOnBackPressed");
                                videoPlayer.onBackPressed();
                            }
                        };
                        C2().Y().a(backPressedCallback);
                        break;
                }
            }
        });

        videoController = new CustomVideoController(context);
        videoPlayer.setController(videoController);
        videoPlayer.setLooping(true);

        videoController.getTitleView().getmTvVolume().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the "video_volume" flag in "sp_other_info" (default true), then sets the
                // icon and the player volume to match. playVideo reads the same flag, so the next
                // video starts with this choice.
                boolean videoVolume = SPUtils.getInstance("sp_other_info").getBoolean("video_volume", true);
                if (videoVolume) {
                    SPUtils.getInstance("sp_other_info").put("video_volume", false);
                    videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.icon_volume_close));
                    videoPlayer.setVolume(0, 0);
                } else {
                    SPUtils.getInstance("sp_other_info").put("video_volume", true);
                    videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.icon_volume_open));
                    videoPlayer.setVolume(1, 1);
                }
            }
        });
    }

    /**
     * Exits full screen first, then releases the player, then restores portrait orientation if the
     * activity was left in another one. It returns early when initPlayer has not run yet.
     */
    private void releasePlayer() {
        if (videoPlayer == null) {
            return;
        }
        if (videoPlayer.isFullScreen()) {
            videoPlayer.stopFullScreen();
        }
        videoPlayer.release();
        if (C2().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            C2().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void initListeners() {
        // Uses the click position directly as an index into videos, as playVideo does, and passes
        // that bean under "videoDetails" to VideoDetailsActivity.
        newsAdapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, int position) {
                Logger.d("onItemClick=" + position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("videoDetails", (Serializable) videos.get(position));
                IntentUtil.startActivity(C2(), VideoDetailsActivity.class, bundle, false);
            }
        });

        newsAdapter.g0(new b_2.f_2() {
            @Override
            public void a(b_2 adapter, View view, int position) {
                playVideo(position);
            }
        });

        newsAdapter.c0(true);
        newsAdapter.j0(new b_2.i_2() {
            @Override
            public void a() {
                // Each load-more asks for the next page of 20; the page advances when it arrives.
                Logger.d("onLoadMoreRequested=" + (page + 1));
                requestVideos(page + 1);
            }
        }, recyclerView_video_list);

        refreshLayout.setOnRefreshListener(this);

        recyclerView_video_list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When the row holding the player is detached and the player is child 0 of its
                // container, which is where playVideo inserts it, the player is released. In full
                // screen it is not released.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer != null) {
                    View v = playerContainer.getChildAt(0);
                    if (v != null && v == videoPlayer && !videoPlayer.isFullScreen()) {
                        releasePlayer();
                    }
                }
            }
        });

        recyclerView_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The full-screen button shows only when the playing position is above the last
                // fully visible row. For example, playing 3 with last visible 5 shows it, while
                // playing 6 with last visible 5 hides it.
                int lastPosition = listLayoutManager.findLastCompletelyVisibleItemPosition();
                Logger.d("onScrollStateChanged lastPosition=" + lastPosition + ";currentPosition=" + playingPosition + ";");

                if (playingPosition < lastPosition) {
                    videoController.getBottomView().getmIvFullscreen().setVisibility(View.VISIBLE);
                } else {
                    videoController.getBottomView().getmIvFullscreen().setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void initData() {
        NewsTabRequestBean requestBean = new NewsTabRequestBean();
        // Tabs and the first page of videos are requested one after another without waiting, and
        // each reply comes back through its own callback.
        requestBean.setType(2);
        presenter.requestVideoTabs(requestBean);
        requestVideos(page);
    }

    /**
     * Records the page before sending, so onVideoListLoaded knows which page the reply completes.
     * cid is 0 for every request from this screen.
     */
    private void requestVideos(int page) {
        requestedPage = page;
        VideoListRequestBean requestBean = new VideoListRequestBean();
        requestBean.setCid(0);
        requestBean.setPage(page);
        requestBean.setPagesize(20);
        presenter.requestVideoList(requestBean);
    }

    @Override
    protected void initTitle() {
        titleLayout.setVisibility(View.VISIBLE);
        titleTextView.setText("视频");
    }

    /**
     * Trace: with page 2, a load-more asks for 3. A reply of 20 items sets page to 3 and appends
     * them after the first 40. A null or empty reply calls P() and keeps page at 2, so the next
     * load-more asks for 3 again.
     */
    @Override
    public void onVideoListLoaded(VideoListResultBean bean) {
        refreshLayout.setRefreshing(false);
        if (bean == null) {
            newsAdapter.P();
            return;
        }
        if (bean.getData() != null && bean.getData().size() > 0) {
            page = requestedPage;
            videos.addAll(bean.getData());
            newsAdapter.notifyDataSetChanged();
            newsAdapter.O();
        } else {
            newsAdapter.P();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        refreshLayout.setRefreshing(false);
    }

    /**
     * Clears the list and notifies the adapter before requesting page 1, so the reply is appended
     * to an empty list and becomes the new first page.
     */
    @Override
    public void onRefresh() {
        videos.clear();
        newsAdapter.notifyDataSetChanged();
        page = 1;
        requestVideos(page);
    }

    /**
     * A null or empty reply keeps the tabs already shown instead of clearing them.
     */
    @Override
    public void onVideoTabsLoaded(List<VideoTabResultBean.VideoTab> tabResultBean) {
        if (tabResultBean != null && tabResultBean.size() > 0) {
            tabs.clear();
            tabs.addAll(tabResultBean);
            tabAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops the spinner too, so a failed request does not leave pull-to-refresh spinning.
     */
    @Override
    public void onError(String msg, String errorCode) {
        super.onError(msg, errorCode);
        refreshLayout.setRefreshing(false);
    }

    /**
     * 播放视频
     *
     * @param position 列表位置
     */
    protected void playVideo(int position) {
        // The size check keeps videos.get in range for indexes past the end. With index 2,
        // currentPosition becomes 3, and tapping the same item again while it plays returns early.
        if (videos != null && videos.size() > position) {
            NewsVideoBean videoDetial = videos.get(position);
            // the list has a header view, so adapter positions are shifted by one
            int currentPosition = position + 1;
            Logger.d("onItemChildClick=" + currentPosition);
            if (playingPosition == currentPosition) {
                return;
            }
            // Playback in another item is released before the shared player is reused for this
            // one.
            if (playingPosition != -1) {
                releasePlayer();
            }
            videoPlayer.setUrl(videoDetial.getVideo_url());
            // findViewByPosition returns null for an item that is not currently laid out, and then
            // nothing is attached or started.
            View itemView = listLayoutManager.findViewByPosition(currentPosition);
            if (itemView == null) {
                return;
            }
            FrameLayout playerContainer = itemView.findViewById(R.id.player_container);
            if (playerContainer == null) {
                return;
            }
            CustomPrepareView mController = itemView.findViewById(R.id.imageView_item_newsImage_video);
            Logger.d("videoDetials=" + videoDetial.getSize() + ";" + videoDetial.getSeconds());
            mController.setVideoSize(DeviceUtils.formatFileSize(videoDetial.getSize()) + "");
            mController.setVideoTime(DateUtil.formatSeconds(videoDetial.getSeconds()) + "");
            // The item's CustomPrepareView gets the formatted size and duration, then joins the
            // shared controller.
            videoController.addControlComponent(mController, true);
            // A view can have only one parent, so the player is taken off its previous one before
            // being inserted at index 0, the slot the detach listener checks.
            PlayerUtils.removeViewFormParent(videoPlayer);
            playerContainer.addView(videoPlayer, 0);
            videoPlayer.start();

            // Volume follows the saved flag on every start, matching the toggle in initPlayer.
            boolean videoVolume = SPUtils.getInstance("sp_other_info").getBoolean("video_volume", true);
            if (videoVolume) {
                videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.icon_volume_open));
                videoPlayer.setVolume(1, 1);
            } else {
                videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.icon_volume_close));
                videoPlayer.setVolume(0, 0);
            }

            // playingPosition is set only after the player is attached and started, so none of the
            // early returns above record a position.
            playingPosition = currentPosition;
            int lastPosition = listLayoutManager.findLastCompletelyVisibleItemPosition();

            Logger.d("lastPosition=" + lastPosition + ";currentPosition=" + playingPosition + ";");
            videoController.getBottomView().getmIvFullscreen().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hiding the fragment releases the player, and onVisible then calls resumeLastVideo to replay
     * lastPlayingPosition if one is recorded.
     */
    @Override
    public void onInvisible() {
        super.onInvisible();
        stopVideoPlayback();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        resumeLastVideo();
        // Records a page view named Video each time the fragment becomes visible.
        Analytics.trackPage(J2(), "Video", null);
        ImmersionBar.with(C2()).f0(R.color.main_color).i0(false).j(true).E();
    }

    //释放播放器
    protected void stopVideoPlayback() {
        releasePlayer();
    }

    //恢复上次播放
    protected void resumeLastVideo() {
        // Worked example: lastPlayingPosition 4 becomes playVideo(3), which maps back to adapter
        // position 4.
        if (lastPlayingPosition == -1) {
            return;
        }
        // lastPlayingPosition is an adapter position, playVideo expects a list index
        playVideo(lastPlayingPosition - 1);
    }
}
