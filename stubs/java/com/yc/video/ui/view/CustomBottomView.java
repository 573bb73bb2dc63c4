/*
 * Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel, JitPack only, not served by any registry): the controller's bottom bar,
 * a play/pause button and a full-screen button (built in code, with the platform's media icons). It shows while the
 * controls are shown and the video is playing or paused.
 */
package com.yc.video.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yc.video.bridge.ControlWrapper;
import com.yc.video.tool.PlayerUtils;

public class CustomBottomView extends FrameLayout implements InterControlView, View.OnClickListener {

    private ControlWrapper mControlWrapper;
    private final ImageView mIvPlay;
    private final ImageView mIvFullscreen;
    private int mPlayState;

    public CustomBottomView(Context context) {
        this(context, null);
    }

    public CustomBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        int size = PlayerUtils.dp2px(context, 40);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.parseColor("#66000000"));
        mIvPlay = new ImageView(context);
        mIvPlay.setImageResource(android.R.drawable.ic_media_play);
        bar.addView(mIvPlay, new LinearLayout.LayoutParams(size, size));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, size, 1f));
        mIvFullscreen = new ImageView(context);
        mIvFullscreen.setImageResource(android.R.drawable.ic_menu_crop);
        bar.addView(mIvFullscreen, new LinearLayout.LayoutParams(size, size));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.BOTTOM));
        mIvPlay.setOnClickListener(this);
        mIvFullscreen.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mControlWrapper == null) return;
        if (v == mIvPlay) {
            mControlWrapper.togglePlay();
        } else if (v == mIvFullscreen) {
            mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
        }
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        boolean show = isVisible && (mPlayState == 3 || mPlayState == 4);
        setVisibility(show ? VISIBLE : GONE);
        if (show && anim != null) startAnimation(anim);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        mPlayState = playState;
        mIvPlay.setImageResource(playState == 3 ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (playState != 3 && playState != 4) setVisibility(GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        mIvFullscreen.setSelected(playerState == 1002);
    }

    /**
     * This is empty because this bar has no seek bar or time labels, so progress updates are
     * dropped. The library's bottom bar uses these values to move its seek bar and show the
     * position and duration.
     */
    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        if (isLocked) setVisibility(GONE);
    }

    public ImageView getmIvFullscreen() {
        return mIvFullscreen;
    }
}
