/*
 * Overlay shown when playback ends, offering a replay control and, in full screen, a button that
 * leaves full screen. The player calls attach first to hand over the ControlWrapper, which every
 * click and state callback reads. onPlayStateChanged decides whether the whole overlay is shown.
 * onPlayerStateChanged toggles the exit button and shifts it clear of a display cutout.
 */
package com.callatra.qiudashitiyu.live.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yc.video.R;
import com.yc.video.bridge.ControlWrapper;
import com.yc.video.tool.PlayerUtils;
import com.yc.video.ui.view.InterControlView;

/**
 * 视频播放结束
 */
public class MyCompleteView extends FrameLayout implements InterControlView, View.OnClickListener {

    /**
     * Kept so PlayerUtils.scanForActivity can find the host Activity when leaving full screen and
     * adapting to a cutout.
     */
    private Context context;
    private ControlWrapper controlWrapper;

    private FrameLayout completeContainer;
    private ImageView stopFullscreenButton;
    private LinearLayout replayLayout;
    private ImageView replayButton;

    public MyCompleteView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MyCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyCompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Starts hidden; only play state 5 in onPlayStateChanged makes it visible.
        setVisibility(View.GONE);
        // Inflating with attachToRoot true adds the layout as children of this view, so rootView
        // is this view and the lookups search those children.
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.custom_video_player_completed, this, true);
        bindViews(rootView);
        setClickListeners();
        // Being clickable, the visible overlay consumes taps instead of letting them reach the
        // player views beneath it.
        setClickable(true);
    }

    private void bindViews(View view) {
        completeContainer = view.findViewById(R.id.complete_container);
        stopFullscreenButton = view.findViewById(R.id.iv_stop_fullscreen);
        replayLayout = view.findViewById(R.id.ll_replay);
        replayButton = view.findViewById(R.id.iv_replay);
    }


    private void setClickListeners() {
        // Taps are taken on the whole replay row rather than on replayButton alone, and onClick
        // compares against replayLayout.
        replayLayout.setOnClickListener(this);
        stopFullscreenButton.setOnClickListener(this);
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
    public void onClick(View v) {
        // Identity comparison against the bound views tells which one was tapped.
        if (v == replayLayout) {
            controlWrapper.replay(true);
        } else if (v == stopFullscreenButton) {
            // Nothing happens outside full screen; portrait is requested before stopFullScreen,
            // and both steps are skipped if the Activity is missing or finishing.
            if (controlWrapper.isFullScreen()) {
                Activity activity = PlayerUtils.scanForActivity(context);
                if (activity != null && !activity.isFinishing()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    controlWrapper.stopFullScreen();
                }
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == 5) {
            //播放结束
            setVisibility(View.VISIBLE);
            // Hidden in small screen, so the exit button appears only when there is a full screen
            // to leave.
            stopFullscreenButton.setVisibility(controlWrapper.isFullScreen() ? View.VISIBLE : View.GONE);
            // Moves the overlay above its sibling control views.
            bringToFront();

        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

        // Codes other than 1002 and 1001 leave the button as it is but still run the cutout
        // adjustment below.
        if (playerState == 1002) {
            //全屏显示返回按钮
            stopFullscreenButton.setVisibility(View.VISIBLE);
        } else if (playerState == 1001) {
            //小屏隐藏返回按钮
            stopFullscreenButton.setVisibility(View.GONE);
        }

        Activity activity = PlayerUtils.scanForActivity(context);
        if (activity == null) return;
        if (controlWrapper.hasCutout()) {
            //适配刘海屏
            int requestedOrientation = activity.getRequestedOrientation();
            int cutoutHeight = controlWrapper.getCutoutHeight();
            // The cast requires the button's parent in the layout to be a LinearLayout; margins
            // are changed in place on these params.
            ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) stopFullscreenButton.getLayoutParams();
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                layoutParams.setMargins(0, 0, 0, 0);
            } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // Example: with a 90 px cutout in landscape, the button gets a 90 px left margin
                // that clears the notch side; portrait and reverse landscape reset it to 0, and
                // other orientations keep the previous margins.
                layoutParams.setMargins(cutoutHeight, 0, 0, 0);
            } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                layoutParams.setMargins(0, 0, 0, 0);
            }
        }

    }

    @Override
    public void setProgress(int duration, int position) {
        //do nothing
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        //do nothing
    }

}
