/*
 * Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel, JitPack only, not served by any registry): the player factory for a kernel type (1 IjkPlayer, 2 native MediaPlayer, 3 ExoPlayer in the
 * real library). The stand-in has only the plain MediaPlayer kernel, so every type gets it.
 */
package com.yc.kernel.utils;

import com.yc.kernel.factory.PlayerFactory;

public final class PlayerFactoryUtils {

    public static PlayerFactory getPlayer(int type) {
        return new PlayerFactory();
    }
}
