/*
 * Implements PlayerController with the picture library's MediaPlayerView. createView builds the
 * view, initPlayer or attach installs the MediaPlayer callbacks, bind starts playing a LocalMedia
 * path, and release frees the view. The Object-typed interface methods cast to MediaPlayerView and
 * delegate to typed overloads, so passing any other player type throws ClassCastException. The
 * registered listeners are told when playback is ready, ends or fails.
 */
package media.picker2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.MediaPlayerView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorProviders;

import java.util.concurrent.CopyOnWriteArrayList;

import com.luck.picture.lib.interfaces.OnPlayerListener;

/**
 * Video player controller backed by MediaPlayerView.
 */
public class MediaPlayerController implements PlayerController {
    /**
     * Copy-on-write, so listeners can be added or removed while a callback is looping over them.
     * addListener keeps duplicates out.
     */
    private final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    @Override
    public View createView(Context context) {
        return new MediaPlayerView(context);
    }

    @Override
    public void initPlayer(Object player) {
        setupListeners((MediaPlayerView) player);
    }

    public void setupListeners(MediaPlayerView mediaPlayerView) {
        // These callbacks belong to the player that bind later starts, so initPlayer or attach
        // should run before bind.
        MediaPlayer mediaPlayer = mediaPlayerView.initMediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Playback starts as soon as the media is prepared, and only then are listeners
                // told it is ready.
                mediaPlayer.start();
                for (int i = 0; i < MediaPlayerController.this.listeners.size(); i++) {
                    ((OnPlayerListener) MediaPlayerController.this.listeners.get(i)).onPlayerReady();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Reset returns the player to idle after each finish. The canvas is cleared after
                // the listeners have run.
                mediaPlayer.reset();
                for (int i = 0; i < MediaPlayerController.this.listeners.size(); i++) {
                    ((OnPlayerListener) MediaPlayerController.this.listeners.get(i)).onPlayerEnd();
                }
                mediaPlayerView.clearCanvas();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                for (int i = 0; i < MediaPlayerController.this.listeners.size(); i++) {
                    ((OnPlayerListener) MediaPlayerController.this.listeners.get(i)).onPlayerError();
                }
                // Returning false makes MediaPlayer also call the completion callback, so an error
                // is followed by onPlayerEnd and a reset.
                return false;
            }
        });
    }

    public void attach(MediaPlayerView mediaPlayerView) {
        setupListeners(mediaPlayerView);
    }

    public void bind(MediaPlayerView mediaPlayerView, LocalMedia localMedia) {
        String path = localMedia.getAvailablePath();
        MediaPlayer mediaPlayer = mediaPlayerView.getMediaPlayer();
        // Paths that pass PictureMimeType.isHasHttp put the surface view on top of the window's
        // z-order.
        mediaPlayerView.getSurfaceView().setZOrderOnTop(PictureMimeType.isHasHttp(path));
        // Looping follows the selector config's isLoopAutoPlay setting.
        mediaPlayer.setLooping(SelectorProviders.getInstance().getSelectorConfig().isLoopAutoPlay);
        mediaPlayerView.start(path);
    }

    public boolean isPlaying(MediaPlayerView mediaPlayerView) {
        MediaPlayer mediaPlayer = mediaPlayerView.getMediaPlayer();
        // Reports false when the view has no player yet.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void play(MediaPlayerView mediaPlayerView) {
        MediaPlayer mediaPlayer = mediaPlayerView.getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause(MediaPlayerView mediaPlayerView) {
        MediaPlayer mediaPlayer = mediaPlayerView.getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void detach(MediaPlayerView mediaPlayerView) {
        mediaPlayerView.release();
    }

    @Override
    public void addListener(OnPlayerListener playerListener) {
        if (!this.listeners.contains(playerListener)) {
            this.listeners.add(playerListener);
        }
    }

    @Override
    public void removeListener(OnPlayerListener playerListener) {
        // A null argument clears every listener instead of removing a single one.
        if (playerListener != null) {
            this.listeners.remove(playerListener);
        } else {
            this.listeners.clear();
        }
    }

    @Override
    public void attach(Object player) {
        attach((MediaPlayerView) player);
    }

    @Override
    public void bind(Object player, LocalMedia localMedia) {
        bind((MediaPlayerView) player, localMedia);
    }

    @Override
    public boolean isPlaying(Object player) {
        return isPlaying((MediaPlayerView) player);
    }

    @Override
    public void play(Object player) {
        play((MediaPlayerView) player);
    }

    @Override
    public void pause(Object player) {
        pause((MediaPlayerView) player);
    }

    @Override
    public void release(Object player) {
        // Release for this controller means releasing the view itself through detach.
        detach((MediaPlayerView) player);
    }
}
