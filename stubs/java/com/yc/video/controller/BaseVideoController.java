/*
 * Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel, JitPack only, not served by any registry): the controller layer over the video: inflates its layout (getLayoutId), holds the control
 * views added with addControlComponent, and passes the player's states and its own
 * show/hide/lock state on to them. No display cutout is known here (hasCutout false).
 */
package com.yc.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.yc.video.bridge.ControlWrapper;
import com.yc.video.player.VideoPlayer;
import com.yc.video.ui.view.InterControlView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVideoController extends FrameLayout {
    protected ControlWrapper mControlWrapper;
    /** Control views, with whether each is "dissociated" (not added as a child view). */
    protected final LinkedHashMap<InterControlView, Boolean> mControlComponents = new LinkedHashMap<>();
    private boolean mShowing;
    private boolean mLocked;

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
    }

    /** Called by VideoPlayer.setController: ties this controller to the player. */
    public void setMediaPlayer(VideoPlayer<?> player) {
        mControlWrapper = new ControlWrapper(player, this);
        for (InterControlView component : mControlComponents.keySet()) {
            component.attach(mControlWrapper);
        }
    }

    public void addControlComponent(InterControlView... components) {
        for (InterControlView component : components) {
            addControlComponent(component, false);
        }
    }

    public void addControlComponent(InterControlView component, boolean isDissociate) {
        mControlComponents.put(component, isDissociate);
        if (mControlWrapper != null) {
            component.attach(mControlWrapper);
        }
        if (!isDissociate) {
            addView(component.getView(), 0);
        }
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void show() {
        setShowing(true);
    }

    public void hide() {
        setShowing(false);
    }

    private void setShowing(boolean showing) {
        mShowing = showing;
        for (InterControlView component : mControlComponents.keySet()) {
            component.onVisibilityChanged(showing, null);
        }
    }

    public boolean isLocked() {
        return mLocked;
    }

    public void setLocked(boolean locked) {
        mLocked = locked;
        for (InterControlView component : mControlComponents.keySet()) {
            component.onLockStateChanged(locked);
        }
    }

    public boolean hasCutout() {
        return false;
    }

    public int getCutoutHeight() {
        return 0;
    }

    /** Back key: true when the controller used it (the stand-in never does). */
    public boolean onBackPressed() {
        return false;
    }

    /** Called by the player when its play state changes (see OnVideoStateListener). */
    public void setPlayState(int playState) {
        for (Map.Entry<InterControlView, Boolean> e : mControlComponents.entrySet()) {
            e.getKey().onPlayStateChanged(playState);
        }
    }

    /** Called by the player when it enters or leaves full screen (1001 normal, 1002 full screen). */
    public void setPlayerState(int playerState) {
        for (Map.Entry<InterControlView, Boolean> e : mControlComponents.entrySet()) {
            e.getKey().onPlayerStateChanged(playerState);
        }
    }
}
