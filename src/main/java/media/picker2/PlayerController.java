/*
 * Abstracts a video player for the media picker. Players are passed as Object so each
 * implementation can use its own view type, and listeners receive ready, end and error events.
 * MediaPlayerController calls its views in the order create, init or attach, bind, play or pause,
 * then release.
 */
package media.picker2;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.interfaces.OnPlayerListener;

/**
 * Video player controller interface.
 */
public interface PlayerController {
    void addListener(OnPlayerListener playerListener);

    void removeListener(OnPlayerListener playerListener);

    View createView(Context context);

    void initPlayer(Object player);

    void bind(Object player, LocalMedia localMedia);

    boolean isPlaying(Object player);

    void play(Object player);

    void pause(Object player);

    void attach(Object player);

    void release(Object player);
}
