/*
 * Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel, JitPack only, not served by any registry): holds the global VideoPlayerConfig and whether the user agreed to play on a mobile network.
 */
package com.yc.video.player;

import com.yc.kernel.utils.VideoLogUtils;
import com.yc.video.config.VideoPlayerConfig;

public class VideoViewManager {
    private static VideoPlayerConfig sConfig;
    private static VideoViewManager sInstance;
    private boolean mPlayOnMobileNetwork;

    private VideoViewManager() {
        mPlayOnMobileNetwork = getConfig().mPlayOnMobileNetwork;
    }

    public static void setConfig(VideoPlayerConfig config) {
        if (sConfig == null) {
            synchronized (VideoPlayerConfig.class) {
                if (sConfig == null) {
                    sConfig = config == null ? VideoPlayerConfig.newBuilder().build() : config;
                    VideoLogUtils.setIsLog(sConfig.mIsEnableLog);
                }
            }
        }
    }

    public static VideoPlayerConfig getConfig() {
        setConfig(null);
        return sConfig;
    }

    public static VideoViewManager instance() {
        if (sInstance == null) {
            synchronized (VideoViewManager.class) {
                if (sInstance == null) {
                    sInstance = new VideoViewManager();
                }
            }
        }
        return sInstance;
    }

    public boolean playOnMobileNetwork() {
        return mPlayOnMobileNetwork;
    }

    public void setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
        mPlayOnMobileNetwork = playOnMobileNetwork;
    }
}
