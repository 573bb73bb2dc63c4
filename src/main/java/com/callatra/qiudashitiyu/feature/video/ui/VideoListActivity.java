/*
 * Shows a paged vertical list of videos for one tab passed in the intent, and plays a video inline
 * inside the row whose child view is tapped. initListener reads the tab, initView requests page 1,
 * and initEvent wires the RecyclerView, the adapter listeners and one shared player. The
 * presenter's callbacks append each page to the list or roll the page number back on a failed
 * load-more. playingPosition and lastPosition track which row holds the player, which is moved
 * between row containers rather than recreated. The mute choice persists in SharedPreferences
 * under "video_volume".
 */
package com.callatra.qiudashitiyu.feature.video.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.video.NewsVideoBean;
import com.callatra.qiudashitiyu.bean.video.VideoListRequestBean;
import com.callatra.qiudashitiyu.bean.video.VideoListResultBean;
import com.callatra.qiudashitiyu.bean.video.VideoTabResultBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.common.weight.CustomVideoController;
import com.callatra.qiudashitiyu.common.weight.video.CustomPrepareView;
import com.yc.kernel.utils.VideoLogUtils;
import com.yc.video.player.SimpleStateListener;
import com.yc.video.player.VideoPlayer;
import com.yc.video.tool.PlayerUtils;

import app.lineup.formation.DividerItemDecoration;

import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.SystemInfo;
import app.util.TimeFormatter;

import app.binding.VideoListBinding2;

import videolist.VideoListPresenter;
import videolist.VideoListView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import video.NewsVideoAdapter;

/**
 * 视频标签列表页
 *
 */
public class VideoListActivity extends BaseActivity<VideoListPresenter> implements VideoListView {
    private VideoListBinding2 binding;
    private NewsVideoAdapter adapter;
    private VideoTabResultBean.VideoTab videoTab;
    /**
     * Backing list handed to the adapter; showVideoList appends to this same instance, so the
     * adapter sees each new page.
     */
    private List<NewsVideoBean> videoList = new ArrayList<>();
    /**
     * 1-based page of the latest request; load-more raises it before requesting and showError
     * lowers it again if that request fails.
     */
    private int page = 1;
    CustomLinearLayoutManager layoutManager;
    protected VideoPlayer player;

    /**
     * Adapter position whose row currently holds the player, or -1 when none; playVideo uses it to
     * ignore a repeat tap on the same row.
     */
    protected int playingPosition = -1;
    /**
     * Row that was playing when the player last went idle; resumePlayer replays it, and -1 means
     * there is nothing to restore.
     */
    protected int lastPosition = -1;

    /**
     * One controller shared by every row; each playVideo adds that row's prepare view to it.
     */
    private CustomVideoController controller;

    /**
     * 初始化播放器，仅需初始化一次，之后可通过调用{@link VideoPlayer#setUrl(String)}方法切换播放地址
     */
    private void initPlayer() {
        player = new VideoPlayer<>(this);
        // On the idle state, pull the player out of its row, remember the row in lastPosition and
        // clear playingPosition, so the next playVideo does not release again.
        player.setOnStateChangeListener(new SimpleStateListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // 0: 空闲状态
                if (playState == 0) {
                    PlayerUtils.removeViewFormParent(player);
                    lastPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });
        controller = new CustomVideoController(this);

        player.setController(controller);
        player.setLooping(true);
        /**
         * 静音监听
         */
        controller.getTitleView().getmTvVolume().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing flag defaults to true, meaning sound on; the flag is flipped and
                // saved, then the icon and both channel volumes (0 or 1) are set to match, and
                // playVideo later reads the same flag for the next video.
                boolean isVolume = SPUtils.getInstance("sp_other_info").getBoolean("video_volume", true);
                if (isVolume){
                    SPUtils.getInstance("sp_other_info").put("video_volume",false);
                    controller.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_close));
                    player.setVolume(0,0);
                }else {
                    SPUtils.getInstance("sp_other_info").put("video_volume",true);
                    controller.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_open));
                    player.setVolume(1,1);
                }
            }
        });

    }

    private void releasePlayer() {
        // Leave fullscreen before releasing, then force portrait if the requested orientation was
        // changed.
        if (player.isFullScreen()) {
            player.stopFullScreen();
        }
        player.release();
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videolist;
    }

    @Override
    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter(this);
    }

    @Override
    protected void initView() {
        page = 1;
        requestVideoList(page);
    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance to consume back; the activity only handles it when
        // there is no player or the player declines.
        if (player == null || !player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing fully releases the player; onResume restarts by replaying lastPosition through
        // playVideo.
        pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayer();
    }

    protected void pausePlayer() {
        releasePlayer();
    }

    protected void resumePlayer() {
        if (lastPosition == -1) {
            return;
        }
        playVideo(lastPosition);
    }

    @Override
    protected void initListener() {
        // getExtras() must be non-null and carry a VideoTab under "videoTab"; requestVideoList
        // reads videoTab, so this must run before any request.
        videoTab = (VideoTabResultBean.VideoTab) getIntent().getExtras().getSerializable("videoTab");
        mainTitle.setText(videoTab.getTitle());
    }

    @Override
    protected void initEvent() {
        binding = VideoListBinding2.bind(contentView);


        layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        //分割线
        DividerItemDecoration tripDecoration = new DividerItemDecoration.Builder(this)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setPaddingStartRes(R.dimen.dp_15)
                .setPaddingEndRes(R.dimen.dp_15)
                .setColorRes(com.callatra.lib_base.R.color.color_f5f5f5)
                .build();
        binding.recyclerView.addItemDecoration(tripDecoration);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new NewsVideoAdapter(R.layout.item_news_type_4, videoList);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards the empty list so get(position) cannot go out of range.
                if (videoList == null || videoList.size() == 0) {
                    return;
                }
                Bundle args = new Bundle();
                args.putSerializable("videoDetails", videoList.get(position));
                ActivityNavigator.startActivityWithBundle(VideoListActivity.this, VideoDetailsActivity.class, args, false);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a child view plays the video inline, while a tap on the row itself
                // opens the details screen.
                playVideo(position);
            }
        });

        /**
         * 列表页滑动监听
         */
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                VideoLogUtils.i("addOnChildAttachStateChangeListener-----AttachedToWindow---"+view);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                //滑出屏幕，停止播放
                VideoLogUtils.i("addOnChildAttachStateChangeListener-----DetachedFromWindow---"+view+":"+layoutManager.findLastCompletelyVisibleItemPosition());
                // A row scrolled out of view: if the shared player is child 0 of its
                // player_container (where playVideo puts it), release it, except while fullscreen
                // so a fullscreen video keeps playing.
                FrameLayout playerContainer= view.findViewById(R.id.player_container);
                if(playerContainer!=null) {
                    View playView = playerContainer.getChildAt( 0);
                    if (playView != null && playView == player) {
                        if(!player.isFullScreen()) {
                            releasePlayer();
                        }
                    }
                }
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Local lastPosition shadows the field. The fullscreen button shows only when the
                // playing row lies above the last fully visible row: playing 2 with last 5 shows
                // it, playing 5 with last 5 hides it.
                int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                DebugLog.logDebug("onScrollStateChanged lastPosition=" + lastPosition+";currentPosition="+playingPosition+";");
                if(playingPosition<lastPosition){
                    controller.getBottomView().getmIvFullscreen().setVisibility(View.VISIBLE);
                }else{
                    controller.getBottomView().getmIvFullscreen().setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
        // 开启上拉加载功能
        adapter.setEnableLoadMore(true);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is advanced before the request; showError undoes this on failure.
                page += 1;
                DebugLog.logDebug("onLoadMoreRequested=" + page);
                requestVideoList(page);
            }
        }, binding.recyclerView);

        // Created last here; releasePlayer and playVideo assume player is non-null.
        initPlayer();
    }

    private void requestVideoList(int page) {
        VideoListRequestBean requestVideo = new VideoListRequestBean();
        requestVideo.setCid(videoTab.getId());
        requestVideo.setPage(page);
        // Fixed page size of 20 items per request.
        requestVideo.setPagesize(20);
        presenter.getVideoList(requestVideo);
    }

    protected void playVideo(int position) {
        // Same row already playing: nothing to do.
        if (playingPosition == position) {
            return;
        }
        // Another row holds the player, so release it before moving it.
        if (playingPosition != -1) {
            releasePlayer();
        }
        // Positions at or beyond the list size are ignored.
        if (videoList == null || videoList.size() <= position) {
            return;
        }
        NewsVideoBean newsVideoBean = videoList.get(position);
        player.setUrl(newsVideoBean.getVideo_url());
        View itemView = layoutManager.findViewByPosition(position);
        // The row is not laid out, so the player is neither attached nor started.
        if (itemView == null) {
            return;
        }
        FrameLayout playerContainer = itemView.findViewById(R.id.player_container);
        CustomPrepareView prepareView = itemView.findViewById(R.id.imageView_item_newsImage_video);
        // The prepare view shows the formatted size and duration; + "" turns each result into a
        // String.
        prepareView.setVideoSize(SystemInfo.formatSize(newsVideoBean.getSize()) + "");
        prepareView.setVideoTime(TimeFormatter.formatDuration(newsVideoBean.getSeconds()) + "");
        controller.addControlComponent(prepareView, true);
        // A View can have only one parent, so the player is detached from the previous row before
        // addView.
        PlayerUtils.removeViewFormParent(player);

        // Index 0 keeps it beneath the row's other children and matches the child-0 check in the
        // detach listener.
        playerContainer.addView(player, 0);
        player.start();

        /**
         * 静音监听
         */
        boolean isVolume = SPUtils.getInstance("sp_other_info").getBoolean("video_volume",true );
        if (isVolume){
            controller.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_open));
            player.setVolume(1,1);
        }else {
            controller.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_close));
            player.setVolume(0,0);
        }

        // Set only after a successful attach, so the early returns above leave the previous value.
        playingPosition = position;
        int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        DebugLog.logDebug("lastPosition="+lastPosition+";currentPosition="+playingPosition+";");

        // Same fullscreen-button rule as in the scroll listener.
        if(playingPosition<lastPosition){
            controller.getBottomView().getmIvFullscreen().setVisibility(View.VISIBLE);
        }else{
            controller.getBottomView().getmIvFullscreen().setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void showVideoList(VideoListResultBean resultBean) {
        // A null result or empty data ends paging; a non-empty page is appended and paging stays
        // enabled.
        if (resultBean == null) {
            adapter.loadMoreEnd();
        } else {
            if (resultBean.getData() != null && resultBean.getData().size() > 0) {
                videoList.addAll(resultBean.getData());
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error, String code) {
        super.showError(error, code);
        // Only a failed load-more rolls back: if page went from 2 to 3, it returns to 2, so the
        // next load-more requests 3 again.
        if (adapter.isLoading()) {
            page -= 1;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showTabs(List list) {

    }
}
