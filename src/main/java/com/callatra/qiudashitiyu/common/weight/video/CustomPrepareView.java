package com.callatra.qiudashitiyu.common.weight.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callatra.qiudashitiyu.R;
import com.yc.video.bridge.ControlWrapper;
import com.yc.video.player.VideoViewManager;
import com.yc.video.ui.view.InterControlView;

/**
 * Cover of a video before it plays: the thumbnail with a start button, the loading spinner while
 * preparing, and the mobile-network warning (video size and duration) with a continue button.
 * It sits in the video details player's controller, or in a list row (added to the controller as
 * a dissociated component when that row plays); the row's adapter makes the start button a
 * clickable child.
 */
public class CustomPrepareView extends FrameLayout implements InterControlView {

    private ControlWrapper controlWrapper;

    private ImageView thumb;//封面
    private ImageView startPlayButton;//播放按钮
    private ProgressBar loadingBar;//加载圈
    private FrameLayout netWarningLayout;//当播放的时候不是WiFi环境下，显示播放视频将耗费流量
    private TextView networkTime;
    private TextView networkSize;
    private TextView networkContinue;

    public CustomPrepareView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CustomPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomPrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_ycvideo_player_prepare, this, true);
        thumb = inflate.findViewById(R.id.iv_thumb);
        startPlayButton = inflate.findViewById(R.id.iv_start_play);
        loadingBar = inflate.findViewById(R.id.pb_loading);
        netWarningLayout = inflate.findViewById(R.id.fl_net_warning);
        networkTime = inflate.findViewById(R.id.textView_network_time);
        networkSize = inflate.findViewById(R.id.textView_network_size);
        networkContinue = inflate.findViewById(R.id.textView_network_continue);

        networkContinue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user agreed to play on the mobile network: remembered for this run.
                netWarningLayout.setVisibility(View.GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                if (controlWrapper != null) {
                    controlWrapper.start();
                }
            }
        });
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
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
                setVisibility(GONE);
                break;
            case 0:
                // Idle (not started, or released): the cover with its start button.
                setVisibility(VISIBLE);
                bringToFront();
                loadingBar.setVisibility(GONE);
                netWarningLayout.setVisibility(GONE);
                thumb.setVisibility(VISIBLE);
                startPlayButton.setVisibility(VISIBLE);
                break;
            case 1:
                // Preparing: the spinner over the cover.
                setVisibility(VISIBLE);
                bringToFront();
                startPlayButton.setVisibility(GONE);
                netWarningLayout.setVisibility(GONE);
                loadingBar.setVisibility(VISIBLE);
                break;
            case 8:
                // Not started on a mobile network: the warning asks the user first.
                setVisibility(VISIBLE);
                startPlayButton.setVisibility(GONE);
                loadingBar.setVisibility(GONE);
                netWarningLayout.setVisibility(VISIBLE);
                netWarningLayout.bringToFront();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        //do nothing
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        //do nothing
    }

    @Override
    public void setProgress(int duration, int position) {
        //do nothing
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        //do nothing
    }

    public ImageView getThumb() {
        return thumb;
    }

    public ImageView getmIvStartPlay() {
        return startPlayButton;
    }

    public void setVideoSize(String size) {
        networkSize.setText(size);
    }

    public void setVideoTime(String time) {
        networkTime.setText(time);
    }
}
