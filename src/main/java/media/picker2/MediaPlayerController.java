package media.picker2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.MediaPlayerView;

import j7.c_2;
import j7.f_2;

import java.util.concurrent.CopyOnWriteArrayList;

import callback.e_2;

/**
 * Video player controller backed by MediaPlayerView.
 */
public class MediaPlayerController implements PlayerController {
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
        MediaPlayer mediaPlayer = mediaPlayerView.d();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
                for (int i = 0; i < MediaPlayerController.this.listeners.size(); i++) {
                    ((e_2) MediaPlayerController.this.listeners.get(i)).a();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.reset();
                for (int i = 0; i < MediaPlayerController.this.listeners.size(); i++) {
                    ((e_2) MediaPlayerController.this.listeners.get(i)).b();
                }
                mediaPlayerView.b();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
                for (int i3 = 0; i3 < MediaPlayerController.this.listeners.size(); i3++) {
                    ((e_2) MediaPlayerController.this.listeners.get(i3)).c();
                }
                return false;
            }
        });
    }

    public void attach(MediaPlayerView mediaPlayerView) {
        mediaPlayerView.e();
    }

    public void bind(MediaPlayerView mediaPlayerView, LocalMedia localMedia) {
        String path = localMedia.e();
        MediaPlayer mediaPlayer = mediaPlayerView.getMediaPlayer();
        mediaPlayerView.getSurfaceView().setZOrderOnTop(c_2.g(path));
        mediaPlayer.setLooping(f_2.c().d().C0);
        mediaPlayerView.f(path);
    }

    public boolean isPlaying(MediaPlayerView mediaPlayerView) {
        MediaPlayer mediaPlayer = mediaPlayerView.getMediaPlayer();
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
        mediaPlayerView.e();
    }

    @Override
    public void addListener(e_2 playerListener) {
        if (!this.listeners.contains(playerListener)) {
            this.listeners.add(playerListener);
        }
    }

    @Override
    public void removeListener(e_2 playerListener) {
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
        detach((MediaPlayerView) player);
    }
}
