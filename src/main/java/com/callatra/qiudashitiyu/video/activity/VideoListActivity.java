/*
 * Shows the videos of one category in a paged list and plays a single shared VideoPlayer inline
 * inside the tapped row. Loading goes from initData and the load-more listener through
 * requestVideoList to the presenter. Results come back through onVideoListResult, which appends to
 * videoList and updates the adapter's load-more state. Playback state lives in currentPosition,
 * the row holding the player, and lastPosition, the row it held when it went idle. playVideoAt and
 * the idle listener update both, onPause releases the player, and onResume replays lastPosition. A
 * sound-on flag under key "video_volume" in SPUtils "sp_other_info" defaults to true and is
 * applied on every start.
 */
package com.callatra.qiudashitiyu.video.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.video.bean.NewsVideoBean;
import com.callatra.qiudashitiyu.video.bean.VideoListRequestBean;
import com.callatra.qiudashitiyu.video.bean.VideoListResultBean;
import com.callatra.qiudashitiyu.video.bean.VideoTabResultBean;
import com.callatra.qiudashitiyu.weight.CustomVideoController;
import com.callatra.qiudashitiyu.weight.video.CustomPrepareView;
import com.yc.kernel.utils.VideoLogUtils;
import com.yc.video.player.SimpleStateListener;
import com.yc.video.player.VideoPlayer;
import com.yc.video.tool.PlayerUtils;

import decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import quickadapter.BaseQuickAdapter;
import utils.DateUtil;
import utils.DeviceUtils;
import utils.IntentUtil;
import utils.Logger;

import videoadapter.VideoListAdapter;
import videopresenter.VideoListPresenter;
import videoview.VideoListView;

/**
 * 功能描述：某一视频分类的视频列表，列表内可直接播放
 */
public class VideoListActivity extends BaseActivity<VideoListPresenter> implements VideoListView {

    /**
     * Assigned by VideoListActivity_ViewBinding, which needs this field to be non-private.
     */
    @BindView(R.id.recyclerView_video_List)
    public RecyclerView recyclerView_video_List;

    /**
     * Read from the intent extras. Its id becomes the cid of every list request, and its title
     * fills the title view.
     */
    private VideoTabResultBean.VideoTab selectedTab;
    private List<NewsVideoBean> videoList = new ArrayList<>();
    private VideoListAdapter adapter;
    /**
     * One-based page counter: initData resets it to 1 and each load-more request adds 1.
     */
    private int page = 1;

    private CustomVideoController controller;
    protected VideoPlayer videoPlayer;
    /**
     * Adapter position of the row that currently holds the player, or -1 when no row does.
     */
    protected int currentPosition = -1;
    /**
     * Row that held the player when it last went idle, -1 until then; resumePlayback replays this
     * row.
     */
    protected int lastPosition = -1;
    CustomLinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videolist;
    }

    @Override
    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter(this);
    }

    @Override
    protected void initIntentData() {
        Bundle bundle = this.getIntent().getExtras();
        // Requires the launching intent to carry a serializable VideoTab under "videoTab".
        selectedTab = (VideoTabResultBean.VideoTab) bundle.getSerializable("videoTab");
        titleView.setText(selectedTab.getTitle());
    }

    private void initPlayer() {
        videoPlayer = new VideoPlayer(this);
        videoPlayer.setOnStateChangeListener(new SimpleStateListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // 0：播放器回到空闲状态
                if (playState == 0) {
                    // Detaches the player from its row and moves the position across. For example,
                    // if row 3 goes idle, lastPosition becomes 3 and currentPosition becomes -1,
                    // so the same row can later be played again.
                    PlayerUtils.removeViewFormParent(videoPlayer);
                    lastPosition = currentPosition;
                    currentPosition = -1;
                }
            }
        });
        controller = new CustomVideoController(this);
        videoPlayer.setController(controller);
        videoPlayer.setLooping(true);
        controller.getTitleView().getmTvVolume().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the persisted sound flag, which defaults to true. For example, the first
                // tap reads true, stores false, shows the closed icon and sets both channels to 0.
                boolean isOpen = SPUtils.getInstance("sp_other_info").getBoolean("video_volume", true);
                if (isOpen) {
                    SPUtils.getInstance("sp_other_info").put("video_volume", false);
                    controller.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.icon_volume_close));
                    videoPlayer.setVolume(0, 0);
                } else {
                    SPUtils.getInstance("sp_other_info").put("video_volume", true);
                    controller.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.icon_volume_open));
                    videoPlayer.setVolume(1, 1);
                }
            }
        });
    }

    private void releasePlayer() {
        // Leaves fullscreen before releasing the player, then forces portrait if the orientation
        // was changed.
        if (videoPlayer.isFullScreen()) {
            videoPlayer.stopFullScreen();
        }
        videoPlayer.release();
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Builds a request for one page of 20 items in the selected category; the result arrives later
     * through onVideoListResult.
     */
    private void requestVideoList(int pageNumber) {
        VideoListRequestBean videoListRequestBean = new VideoListRequestBean();
        videoListRequestBean.setCid(selectedTab.getId());
        videoListRequestBean.setPage(pageNumber);
        videoListRequestBean.setPagesize(20);
        presenter.getVideoList(videoListRequestBean);
    }

    @Override
    protected void initData() {
        page = 1;
        requestVideoList(page);
    }

    @Override
    protected void initView() {
        layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        // Divider 0.5dp high with 15dp insets at both ends.
        DividerDecoration dividerDecoration = new DividerDecoration.Builder(this)
                .height(R.dimen.dp_0_5)
                .marginStart(R.dimen.dp_15)
                .marginEnd(R.dimen.dp_15)
                .color(R.color.color_f5f5f5)
                .build();
        recyclerView_video_List.addItemDecoration(dividerDecoration);
        recyclerView_video_List.setLayoutManager(layoutManager);
        adapter = new VideoListAdapter(R.layout.item_news_type_4, videoList);
        recyclerView_video_List.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the details screen, passing the tapped item's bean under the key
                // "videoDetails".
                if (videoList != null && videoList.size() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("videoDetails", videoList.get(position));
                    IntentUtil.startActivity(VideoListActivity.this, VideoDetailsActivity.class, bundle, false);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on any registered child view of a row starts inline playback in that
                // row.
                playVideoAt(position);
            }
        });
        recyclerView_video_List.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                VideoLogUtils.i("addOnChildAttachStateChangeListener-----AttachedToWindow---" + view);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                VideoLogUtils.i("addOnChildAttachStateChangeListener-----DetachedFromWindow---" + view + ":" + layoutManager.findLastCompletelyVisibleItemPosition());
                // Rows without a player container are ignored. If the detached row is the one
                // holding the player, the player is released, except in fullscreen.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer == null) return;
                View v = playerContainer.getChildAt(0);
                if (v != null && v == videoPlayer && !videoPlayer.isFullScreen()) {
                    releasePlayer();
                }
            }
        });

        recyclerView_video_List.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This local shadows the field and holds the last fully visible row. The
                // fullscreen button shows only when the playing row lies above it. For example,
                // current 2 with last 5 shows it, while current 5 with last 5 hides it.
                int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                Logger.log("onScrollStateChanged lastPosition=" + lastPosition + ";currentPosition=" + currentPosition + ";");
                if (currentPosition < lastPosition) {
                    controller.getBottomView().getmIvFullscreen().setVisibility(View.VISIBLE);
                } else {
                    controller.getBottomView().getmIvFullscreen().setVisibility(View.INVISIBLE);
                }
            }
        });

        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request is sent, so each load-more call
                // asks for the next page.
                page += 1;
                Logger.log("onLoadMoreRequested=" + page);
                requestVideoList(page);
            }
        }, recyclerView_video_List);
        // Creates the shared player and controller that the listeners above rely on.
        initPlayer();
    }

    @Override
    public void onVideoListResult(VideoListResultBean videoListResultBean) {
        // A null result or an empty data list calls loadMoreEnd, which stops further load-more
        // requests.
        if (videoListResultBean == null) {
            adapter.loadMoreEnd();
            return;
        }
        if (videoListResultBean.getData() != null && videoListResultBean.getData().size() > 0) {
            videoList.addAll(videoListResultBean.getData());
            // Refreshes the whole list after appending, then marks the current load-more as
            // complete.
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onVideoTabsLoaded(List<VideoTabResultBean.VideoTab> videoTabs) {

    }

    @Override
    public void onListEmpty() {

    }

    @Override
    public void onBackPressed() {
        // Lets the player handle back first, for example to leave fullscreen; the activity closes
        // only when there is no player or the player did not handle it.
        if (videoPlayer == null || !videoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing releases the player entirely; onResume relies on lastPosition to restart
        // playback.
        pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayback();
    }

    protected void resumePlayback() {
        // -1 means no row has gone idle yet, so there is nothing to restore.
        if (lastPosition == -1) {
            return;
        }
        playVideoAt(lastPosition);
    }

    protected void pausePlayback() {
        releasePlayer();
    }

    protected void playVideoAt(int position) {
        // Tapping the row that is already playing does nothing.
        if (currentPosition == position) return;
        if (currentPosition != -1) {
            releasePlayer();
        }
        if (videoList == null) return;
        // Positions outside the loaded list are ignored.
        if (videoList.size() <= position) return;
        NewsVideoBean videoData = videoList.get(position);
        videoPlayer.setUrl(videoData.getVideo_url());
        View itemView = layoutManager.findViewByPosition(position);
        // The URL is set before this check. If the row is not laid out, the method returns without
        // attaching or starting the player, and currentPosition stays unchanged.
        if (itemView == null) return;
        FrameLayout playerContainer = itemView.findViewById(R.id.player_container);
        CustomPrepareView prepareView = itemView.findViewById(R.id.imageView_item_newsImage_video);
        prepareView.setVideoSize("" + DeviceUtils.formatSize(videoData.getSize()));
        prepareView.setVideoTime("" + DateUtil.formatDuration(videoData.getSeconds()));
        // The row's prepare view shows the formatted size and duration and is added to the
        // controller.
        controller.addControlComponent(prepareView, true);
        // Android rejects adding a view that already has a parent, so the player is detached
        // first. Index 0 places it beneath the container's other children.
        PlayerUtils.removeViewFormParent(videoPlayer);
        playerContainer.addView(videoPlayer, 0);
        videoPlayer.start();
        // Applies the stored sound flag on each start so new playback follows the last toggle.
        boolean isOpen = SPUtils.getInstance("sp_other_info").getBoolean("video_volume", true);
        if (isOpen) {
            controller.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.icon_volume_open));
            videoPlayer.setVolume(1, 1);
        } else {
            controller.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.icon_volume_close));
            videoPlayer.setVolume(0, 0);
        }
        // currentPosition is updated only after the player is actually attached and started.
        currentPosition = position;
        // Applies the same fullscreen-button rule as the scroll listener, using the last fully
        // visible row.
        int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        Logger.log("lastPosition=" + lastPosition + ";currentPosition=" + currentPosition + ";");
        if (currentPosition < lastPosition) {
            controller.getBottomView().getmIvFullscreen().setVisibility(View.VISIBLE);
        } else {
            controller.getBottomView().getmIvFullscreen().setVisibility(View.INVISIBLE);
        }
    }
}
