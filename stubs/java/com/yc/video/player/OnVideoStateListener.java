/*
 * Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel, JitPack only, not served by any registry): listener of the player's states. Player state: 1001 normal, 1002 full screen, 1003 tiny
 * window. Play state: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused,
 * 5 completed, 6 buffering, 7 buffered, 8 start aborted (mobile network not allowed).
 */
package com.yc.video.player;

public interface OnVideoStateListener {
    void onPlayerStateChanged(int playerState);

    void onPlayStateChanged(int playState);
}
