/*
 * Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel, JitPack only, not served by any registry): makes the media player the VideoPlayer view plays with. The stand-in has one plain kernel,
 * Android's own MediaPlayer.
 */
package com.yc.kernel.factory;

import android.content.Context;
import android.media.MediaPlayer;

public class PlayerFactory {

    public MediaPlayer createPlayer(Context context) {
        return new MediaPlayer();
    }
}
