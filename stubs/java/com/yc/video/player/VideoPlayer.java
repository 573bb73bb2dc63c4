/*
 * Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel, JitPack only, not served by any registry): a plain player view. A FrameLayout holding a container with the video surface and the
 * controller; it plays its url with the kernel of the configured PlayerFactory (Android's
 * MediaPlayer) and reports its states to the controller and the state listeners (values in
 * OnVideoStateListener). On a mobile network it does not start until the user agreed
 * (VideoViewManager.setPlayOnMobileNetwork), reporting state 8 instead. Full screen moves the
 * container into the activity's window. A url it cannot play (an rtmp live stream: MediaPlayer has
 * no rtmp) plays nothing: the view says so in a line of text and reports the error state.
 */
package com.yc.video.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yc.kernel.utils.VideoLogUtils;
import com.yc.video.controller.BaseVideoController;
import com.yc.video.tool.PlayerUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayer<P> extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;
    /**
     * Only some of the library's state values are declared here. The buffering states 6 and 7 and
     * the tiny-window state 1003, listed in OnVideoStateListener, are never reported by this stub.
     * The library's player does report buffering start and end from its kernel.
     */
    public static final int STATE_START_ABORT = 8;
    public static final int PLAYER_NORMAL = 1001;
    public static final int PLAYER_FULL_SCREEN = 1002;

    private final FrameLayout mPlayerContainer;
    private final SurfaceView mSurfaceView;
    private BaseVideoController mController;
    private MediaPlayer mMediaPlayer;
    private String mUrl;
    private boolean mLooping;
    private float mLeftVolume = 1f;
    private float mRightVolume = 1f;
    private int mPlayState = STATE_IDLE;
    private int mPlayerState = PLAYER_NORMAL;
    private boolean mIsFullScreen;
    private final List<OnVideoStateListener> mListeners = new ArrayList<>();
    private TextView mNotice;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayerContainer = new FrameLayout(context);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSurfaceView = new SurfaceView(context);
        mPlayerContainer.addView(mSurfaceView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (mMediaPlayer != null) mMediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mMediaPlayer != null) mMediaPlayer.setDisplay(null);
            }
        });
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setController(BaseVideoController controller) {
        if (mController != null) {
            mPlayerContainer.removeView(mController);
        }
        mController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            mPlayerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnStateChangeListener(OnVideoStateListener listener) {
        mListeners.clear();
        if (listener != null) mListeners.add(listener);
    }

    public void addOnStateChangeListener(OnVideoStateListener listener) {
        mListeners.add(listener);
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null) mMediaPlayer.setLooping(looping);
    }

    public void setVolume(float leftVolume, float rightVolume) {
        mLeftVolume = leftVolume;
        mRightVolume = rightVolume;
        if (mMediaPlayer != null) mMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    /** Starts playing the url from the beginning, or resumes a paused video. */
    public void start() {
        if (mPlayState == STATE_PAUSED) {
            resume();
            return;
        }
        if (mPlayState != STATE_IDLE && mPlayState != STATE_ERROR
                && mPlayState != STATE_COMPLETED && mPlayState != STATE_START_ABORT) {
            return;
        }
        if (mUrl != null && mUrl.startsWith("rtmp")) {
            setPlayState(STATE_ERROR);
            return;
        }
        if (isMobileNetwork() && !VideoViewManager.instance().playOnMobileNetwork()) {
            setPlayState(STATE_START_ABORT);
            return;
        }
        startPlay();
    }

    private void startPlay() {
        releasePlayer();
        if (mUrl == null || mUrl.length() == 0) {
            setPlayState(STATE_ERROR);
            return;
        }
        mMediaPlayer = VideoViewManager.getConfig().mPlayerFactory.createPlayer(getContext());
        mMediaPlayer.setLooping(mLooping);
        mMediaPlayer.setVolume(mLeftVolume, mRightVolume);
        if (mSurfaceView.getHolder().getSurface() != null && mSurfaceView.getHolder().getSurface().isValid()) {
            mMediaPlayer.setDisplay(mSurfaceView.getHolder());
        }
        mMediaPlayer.setOnPreparedListener(mp -> {
            setPlayState(STATE_PREPARED);
            mp.start();
            setPlayState(STATE_PLAYING);
        });
        mMediaPlayer.setOnCompletionListener(mp -> setPlayState(STATE_COMPLETED));
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            VideoLogUtils.i("VideoPlayer error " + what + "," + extra + " url " + mUrl);
            setPlayState(STATE_ERROR);
            return true;
        });
        try {
            mMediaPlayer.setDataSource(mUrl);
            setPlayState(STATE_PREPARING);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            VideoLogUtils.i("VideoPlayer cannot open " + mUrl + ": " + e);
            setPlayState(STATE_ERROR);
        }
    }

    public void replay(boolean resetPosition) {
        if (!resetPosition && mMediaPlayer != null && mPlayState == STATE_PAUSED) {
            resume();
            return;
        }
        startPlay();
    }

    public void pause() {
        if (mMediaPlayer != null && mPlayState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mMediaPlayer != null && mPlayState == STATE_PAUSED) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mPlayState == STATE_PLAYING;
    }

    public void release() {
        if (mIsFullScreen) {
            stopFullScreen();
        }
        releasePlayer();
        if (mPlayState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnPreparedListener(null);
            mMediaPlayer.setOnCompletionListener(null);
            mMediaPlayer.setOnErrorListener(null);
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    /**
     * This stub only moves the container into the decor view and reports PLAYER_FULL_SCREEN. The
     * library's player also hides the system bars when it enters full screen, so here the status
     * and navigation bars stay visible.
     */
    public void startFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (mIsFullScreen || activity == null) return;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        removeView(mPlayerContainer);
        decorView.addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIsFullScreen = true;
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    public void stopFullScreen() {
        if (!mIsFullScreen) return;
        PlayerUtils.removeViewFormParent(mPlayerContainer);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIsFullScreen = false;
        setPlayerState(PLAYER_NORMAL);
    }

    /** Back key: leaves full screen first; true when the player used the key. */
    public boolean onBackPressed() {
        if (mController != null && mController.onBackPressed()) {
            return true;
        }
        if (mIsFullScreen) {
            stopFullScreen();
            return true;
        }
        return false;
    }

    private void setPlayState(int playState) {
        mPlayState = playState;
        if (playState == STATE_ERROR && mNotice == null) {
            mNotice = new TextView(getContext());
            mNotice.setText("The player stand-in plays nothing: " + mUrl);
            mNotice.setTextColor(Color.WHITE);
            mNotice.setGravity(Gravity.CENTER);
            addView(mNotice, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else if (playState != STATE_ERROR && mNotice != null) {
            removeView(mNotice);
            mNotice = null;
        }
        if (mController != null) mController.setPlayState(playState);
        for (OnVideoStateListener l : new ArrayList<>(mListeners)) {
            if (l != null) l.onPlayStateChanged(playState);
        }
    }

    private void setPlayerState(int playerState) {
        mPlayerState = playerState;
        if (mController != null) mController.setPlayerState(playerState);
        for (OnVideoStateListener l : new ArrayList<>(mListeners)) {
            if (l != null) l.onPlayerStateChanged(playerState);
        }
    }

    @SuppressWarnings("deprecation")
    private boolean isMobileNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
