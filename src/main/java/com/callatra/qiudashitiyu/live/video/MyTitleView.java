/*
 * Top bar of the player with back button, title, popularity count, and volume and share icons. Its
 * visibility follows the controller. onVisibilityChanged shows or hides it with an optional
 * animation, and onPlayerStateChanged hides it outside full screen. The lock callback hides it
 * while locked, and certain play states hide it. The back button leaves full screen if active,
 * otherwise finishes the host Activity. attach must run before any callback, since they read the
 * stored ControlWrapper.
 */
package com.callatra.qiudashitiyu.live.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callatra.qiudashitiyu.R;
import com.yc.video.bridge.ControlWrapper;
import com.yc.video.tool.PlayerUtils;
import com.yc.video.ui.view.InterControlView;

//返回按钮，标题，热度，声音，分享
public class MyTitleView extends FrameLayout implements InterControlView, View.OnClickListener {
    private Context context;
    private ControlWrapper controlWrapper;

    private LinearLayout titleContainer;
    private ImageView backButton;
    private TextView titleView;
    private TextView hotCountView;
    private ImageView volumeView;//声音
    private ImageView shareView;//分享

    public MyTitleView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MyTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        View rootView = LayoutInflater.from(context).inflate(R.layout.my_ycvideo_player_top, this, true);
        this.bindViews(rootView);
        setClickListeners();
    }

    private void bindViews(View view) {
        titleContainer = view.findViewById(R.id.ll_title_container);
        backButton = view.findViewById(R.id.iv_back);
        titleView = view.findViewById(R.id.tv_title);
        hotCountView = view.findViewById(R.id.tv_hot_count);
        volumeView = view.findViewById(R.id.tv_sys_volume);
        shareView = view.findViewById(R.id.iv_share);

    }

    private void setClickListeners() {
        // Both views share onClick, which acts only on backButton.
        backButton.setOnClickListener(this);
        volumeView.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            Activity activity = PlayerUtils.scanForActivity(getContext());
            //如果是全屏下,则退出全屏,小屏状态下退出Activity
            if (activity != null && controlWrapper.isFullScreen()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                controlWrapper.stopFullScreen();
                return;
            }
            // Otherwise the Activity is finished only if PlayerUtils reports it as alive.
            if (PlayerUtils.isActivityLiving(activity)) {
                activity.finish();
            }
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
        if (isVisible) {
            // Visibility changes, and the animation starts, only when the current state differs,
            // so repeated show or hide calls do not replay the animation.
            if (getVisibility() == GONE) {
                this.setVisibility(VISIBLE);
                if (anim != null) {
                    this.startAnimation(anim);
                }
            }
        } else {
            if (getVisibility() == VISIBLE) {
                this.setVisibility(GONE);
                if (anim != null) {
                    this.startAnimation(anim);
                }
            }
        }

        // Whenever the bar is visible, the back button is shown, whether or not the player is in
        // full screen.
        if (getVisibility() == VISIBLE) {
            if (controlWrapper.isFullScreen()) {
                this.backButton.setVisibility(VISIBLE);
            } else {
                this.backButton.setVisibility(VISIBLE);
            }
        }

    }

    @Override
    public void onPlayStateChanged(int playState) {

        // Listed states hide the bar; others leave it as is, so it reappears only through the
        // other callbacks.
        switch (playState) {
            case -1:
            case 0:
            case 1:
            case 2:
            case 5:
            case 8:
                this.setVisibility(GONE);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPlayerStateChanged(int playerState) {
        if (playerState == 1002) {
            //全屏
            if (controlWrapper.isShowing() && !controlWrapper.isLocked()) {
                this.setVisibility(VISIBLE);
            }
            // Selecting the title lets it scroll if the layout gives it marquee ellipsizing; it is
            // deselected outside full screen.
            titleView.setSelected(true);
            this.backButton.setVisibility(VISIBLE);
        } else {
            // Every code other than 1002 hides the bar.
            this.setVisibility(GONE);
            titleView.setSelected(false);
        }

        Activity activity = PlayerUtils.scanForActivity(context);
        if (activity == null) return;
        if (controlWrapper.hasCutout()) {
            //适配刘海屏
            int requestedOrientation = activity.getRequestedOrientation();
            // The cutout height is in pixels and is used as padding on the notch side.
            int cutoutHeight = controlWrapper.getCutoutHeight();
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                titleContainer.setPadding(PlayerUtils.dp2px(context, 12), PlayerUtils.dp2px(context, 10), PlayerUtils.dp2px(context, 12), 0);
            } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // Example: in landscape with an 80 px cutout, left padding is 80 px, right is 12
                // dp and top is 0; reverse landscape mirrors this, while portrait and other
                // orientations get 12 dp sides and 10 dp top.
                titleContainer.setPadding(cutoutHeight, 0, PlayerUtils.dp2px(context, 12), 0);
            } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                titleContainer.setPadding(PlayerUtils.dp2px(context, 12), 0, cutoutHeight, 0);
            } else {
                titleContainer.setPadding(PlayerUtils.dp2px(context, 12), PlayerUtils.dp2px(context, 10), PlayerUtils.dp2px(context, 12), 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        //do nothing
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Unlocking shows the bar even outside full screen.
        if (isLocked) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
        }
    }

    public void setTitle(String title) {
        // Null or empty input clears the title.
        if (title != null && title.length() > 0) {
            titleView.setText(title);
        } else {
            titleView.setText("");
        }
    }

    public void setHotCount(String hot) {
        // Null or empty input clears the count.
        if (hot != null && hot.length() > 0) {
            hotCountView.setText(hot);
        } else {
            hotCountView.setText("");
        }
    }

    public TextView getmTvTitle() {
        return titleView;
    }

    public ImageView getmTvVolume() {
        return volumeView;
    }

    /**
     * Only replaces the reference; the passed view is not added to this layout or given the click
     * listener.
     */
    public void setmTvVolume(ImageView mTvVolume) {
        this.volumeView = mTvVolume;
    }

    public ImageView getIv_share() {
        return shareView;
    }
}
