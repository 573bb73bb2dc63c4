/*
 * Builds the like-emoji configuration by handing three drawable resource arrays to
 * EmojiProviderBuilder. A single shared instance serves all callers.
 */
package app.emoji;

import android.content.Context;

import com.callatra.qiudashitiyu.R;

import app.like.EmojiProvider;
import app.like.EmojiProviderBuilder;

public final class EmojiConfigProvider {
    /**
     * Private, so the static instance is the only object of this class.
     */
    private EmojiConfigProvider() {

    }


    public static final EmojiConfigProvider instance = new EmojiConfigProvider();

    /**
     * Each call builds a new EmojiProvider for the given context. It passes eight emoji images,
     * ten digit images listed in order from 0 to 9, and three level images.
     */
    public EmojiProvider buildEmojiConfig(Context context) {
        return new EmojiProviderBuilder(context)
                .setEmojiDrawables(new int[]{R.drawable.g_ic_like_emoji_1,
                R.drawable.g_ic_like_emoji_2, R.drawable.g_ic_like_emoji_3, R.drawable.g_ic_like_emoji_4,
                R.drawable.g_ic_like_emoji_5, R.drawable.g_ic_like_emoji_6, R.drawable.g_ic_like_emoji_7,
                R.drawable.g_ic_like_emoji_8})
                .setNumberDrawables(new int[]{R.drawable.g_ic_like_num_0,
                R.drawable.g_ic_like_num_1, R.drawable.g_ic_like_num_2, R.drawable.g_ic_like_num_3,
                R.drawable.g_ic_like_num_4, R.drawable.g_ic_like_num_5, R.drawable.g_ic_like_num_6,
                R.drawable.g_ic_like_num_7, R.drawable.g_ic_like_num_8, R.drawable.g_ic_like_num_9})
                .setLevelDrawables(new int[]{R.drawable.g_ic_like_level_1,
                R.drawable.g_ic_like_level_2, R.drawable.g_ic_like_level_3})
                .build();
    }
}
