/*
 * Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel, JitPack only, not served by any registry): the global player settings (context, logging, kernel factory, play on mobile network).
 */
package com.yc.video.config;

import android.content.Context;

import com.yc.kernel.factory.PlayerFactory;

public class VideoPlayerConfig {
    public final Context mContext;
    public final boolean mIsEnableLog;
    public final PlayerFactory mPlayerFactory;
    public final boolean mPlayOnMobileNetwork;

    private VideoPlayerConfig(Builder builder) {
        mContext = builder.context;
        mIsEnableLog = builder.isEnableLog;
        mPlayerFactory = builder.playerFactory == null ? new PlayerFactory() : builder.playerFactory;
        mPlayOnMobileNetwork = builder.playOnMobileNetwork;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private boolean isEnableLog;
        private PlayerFactory playerFactory;
        private boolean playOnMobileNetwork;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setLogEnabled(boolean enableLog) {
            this.isEnableLog = enableLog;
            return this;
        }

        public Builder setPlayerFactory(PlayerFactory playerFactory) {
            this.playerFactory = playerFactory;
            return this;
        }

        /**
         * Unlike the library's builder, this stub has no setter for playOnMobileNetwork, so every
         * config it builds leaves mPlayOnMobileNetwork false.
         */
        public VideoPlayerConfig build() {
            return new VideoPlayerConfig(this);
        }
    }
}
