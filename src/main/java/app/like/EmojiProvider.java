package app.like;

import android.graphics.Bitmap;

/**
 * Bitmaps of the like animation: the flying emojis, the digits and the level badges of the combo
 * counter. Null where none is set for that index.
 */
public interface EmojiProvider {

    /** One of the emojis, picked at random. */
    Bitmap getRandomEmojiBitmap();

    Bitmap getDigitBitmap(int digit);

    Bitmap getLevelBitmap(int level);
}
