package com.callatra.qiudashitiyu.common.weight.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callatra.qiudashitiyu.R;
import com.yc.video.bridge.ControlWrapper;
import com.yc.video.tool.PlayerUtils;
import com.yc.video.ui.view.InterControlView;

/**
 * Bottom bar of the video controller: play/pause and full screen. It shows while the controls are
 * shown and the video is playing or paused; the play button is selected while playing.
 */
public class CustomBottomView extends FrameLayout implements InterControlView, View.OnClickListener {

    private ControlWrapper controlWrapper;
    private ImageView playButton;
    private ImageView fullscreenButton;
    private int playState;

    public CustomBottomView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CustomBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setVisibility(GONE);
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_video_player_bottom, this, true);
        playButton = inflate.findViewById(R.id.iv_play);
        fullscreenButton = inflate.findViewById(R.id.iv_fullscreen);
        playButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (controlWrapper == null) {
            return;
        }
        if (v == playButton) {
            controlWrapper.togglePlay();
        } else if (v == fullscreenButton) {
            controlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
        }
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Only while a video is playing or paused.
        boolean show = isVisible && (playState == 3 || playState == 4);
        setVisibility(show ? VISIBLE : GONE);
        if (anim != null) {
            startAnimation(anim);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        this.playState = playState;
        playButton.setSelected(playState == 3);
        if (playState != 3 && playState != 4) {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        fullscreenButton.setSelected(playerState == 1002);
    }

    @Override
    public void setProgress(int duration, int position) {
        //do nothing
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        if (isLocked) {
            setVisibility(GONE);
        }
    }

    public ImageView getmIvFullscreen() {
        return fullscreenButton;
    }
}
