/*
 * Turns three arrays of drawable resource ids into an EmojiProvider. The builder only collects the
 * arrays; build() hands them to DrawableEmojiProvider, and that provider turns an id into a bitmap
 * the first time its index is asked for. Each array has a cache array of the same length, so an
 * index means the same entry in both. Emojis are picked at random, while digits and levels are
 * looked up by the number itself, so index 0 is the first drawable.
 */
package app.like;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.Random;

/**
 * Builds an EmojiProvider from drawable resources: emojis, the ten digits 0-9 and the level
 * badges. Each bitmap is made once, on first use, and kept. A builder without drawables gives a
 * provider that has none (every getter answers null).
 */
public class EmojiProviderBuilder {
    /** Size of a drawable that has no size of its own (a colour, a shape without size). */
    private static final int DEFAULT_SIZE_DP = 32;

    private final Context context;
    private int[] emojiDrawables = new int[0];
    private int[] numberDrawables = new int[0];
    private int[] levelDrawables = new int[0];

    public EmojiProviderBuilder(Context context) {
        // Keeps the application context when there is one, so a long-lived provider does not keep
        // a screen's context alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Stores the array as given. It must not be null, because the provider reads its length when
     * it is built.
     */
    public EmojiProviderBuilder setEmojiDrawables(int[] emojiDrawables) {
        this.emojiDrawables = emojiDrawables;
        return this;
    }

    public EmojiProviderBuilder setNumberDrawables(int[] numberDrawables) {
        this.numberDrawables = numberDrawables;
        return this;
    }

    public EmojiProviderBuilder setLevelDrawables(int[] levelDrawables) {
        this.levelDrawables = levelDrawables;
        return this;
    }

    public EmojiProvider build() {
        return new DrawableEmojiProvider(context, emojiDrawables, numberDrawables, levelDrawables);
    }

    private static final class DrawableEmojiProvider implements EmojiProvider {
        private final Context context;
        private final int[] emojiDrawables;
        private final int[] numberDrawables;
        private final int[] levelDrawables;
        private final Bitmap[] emojis;
        private final Bitmap[] numbers;
        private final Bitmap[] levels;
        private final Random random = new Random();

        DrawableEmojiProvider(Context context, int[] emojiDrawables, int[] numberDrawables, int[] levelDrawables) {
            this.context = context;
            this.emojiDrawables = emojiDrawables;
            this.numberDrawables = numberDrawables;
            this.levelDrawables = levelDrawables;
            this.emojis = new Bitmap[emojiDrawables.length];
            this.numbers = new Bitmap[numberDrawables.length];
            this.levels = new Bitmap[levelDrawables.length];
        }

        @Override
        public Bitmap getRandomEmojiBitmap() {
            // Needed because Random.nextInt(0) throws; with no emojis the answer is null instead.
            if (emojiDrawables.length == 0) {
                return null;
            }
            return bitmapAt(emojis, emojiDrawables, random.nextInt(emojiDrawables.length));
        }

        @Override
        public Bitmap getDigitBitmap(int digit) {
            // The digit is the index: getDigitBitmap(7) gives the eighth drawable, and a digit
            // outside the array gives null.
            return bitmapAt(numbers, numberDrawables, digit);
        }

        @Override
        public Bitmap getLevelBitmap(int level) {
            return bitmapAt(levels, levelDrawables, level);
        }

        private Bitmap bitmapAt(Bitmap[] cache, int[] drawables, int index) {
            // Out-of-range indexes, negative ones included, give null rather than an exception.
            if (index < 0 || index >= drawables.length) {
                return null;
            }
            // A drawable that could not be loaded leaves its slot null, so it is tried again on
            // the next call.
            if (cache[index] == null) {
                cache[index] = toBitmap(drawables[index]);
            }
            return cache[index];
        }

        private Bitmap toBitmap(int resId) {
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            if (drawable == null) {
                return null;
            }
            // A bitmap drawable's own bitmap is returned without drawing a copy.
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            // Example: at density 2.0 a drawable with no intrinsic size becomes 32 * 2 = 64 pixels
            // square; a known width or height is kept as it is.
            int defaultSize = (int) (DEFAULT_SIZE_DP * context.getResources().getDisplayMetrics().density);
            int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : defaultSize;
            int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : defaultSize;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            return bitmap;
        }
    }
}
