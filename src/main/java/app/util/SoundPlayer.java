package app.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.callatra.qiudashitiyu.R;

/**
 * Plays the goal / card notice sounds. The index is the voice chosen in the match notice settings
 * (same order as the names there: default, bicycle, bubble, retro games, military drum, mail,
 * wooden fish, snap, warning).
 */
public class SoundPlayer {

    private static final int[] SOUNDS = {
            R.raw.sound_ding, R.raw.sound_bicyclebel, R.raw.sound_bubble, R.raw.sound_game,
            R.raw.sound_drum, R.raw.sound_email, R.raw.sound_woodenfish, R.raw.sound_snap,
            R.raw.sound_worning
    };

    private static volatile SoundPlayer instance;

    private final Context context;
    private final SoundPool soundPool;
    /** raw resource id -> loaded sound id */
    private final SparseIntArray loaded = new SparseIntArray();

    private SoundPlayer(Context context) {
        this.context = context.getApplicationContext();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        // A sound is played as soon as its first load completes.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                if (status == 0) {
                    pool.play(sampleId, 1f, 1f, 1, 0, 1f);
                }
            }
        });
    }

    public static SoundPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (SoundPlayer.class) {
                if (instance == null) {
                    instance = new SoundPlayer(context);
                }
            }
        }
        return instance;
    }

    /** Loads (once) and plays the sound at the given index; an unknown index plays the default. */
    public void loadSound(int index) {
        int rawId = SOUNDS[index >= 0 && index < SOUNDS.length ? index : 0];
        int soundId = loaded.get(rawId, 0);
        if (soundId == 0) {
            loaded.put(rawId, soundPool.load(context, rawId, 1));
        } else {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }
}
