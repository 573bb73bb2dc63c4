/*
 * Draws a level badge bitmap and the digits of a count, each taken as a bitmap from an
 * EmojiProvider, to the left of a fixed anchor x. setNumber clamps the count to at most 999, picks
 * the level from it and invalidates. onDraw then recomputes the drawing origin posX from how many
 * digits the count has, places the badge after the digit slots and draws the digits starting from
 * the ones place. Every digit slot is taken to be as wide as the bitmap for digit 1, which the
 * constructor measures once.
 */
package com.callatra.qiudashitiyu.live.view.like.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.like.EmojiProvider;

import app.util.DensityUtil;

/**
 * <p>用位图绘制等级标识和数字
 *
 */
public final class NumberLevelView extends View {
    private int number;
    private int level;
    private final EmojiProvider source;
    private final int anchorX;
    private Bitmap bitmap;
    private Paint paint;

    private int posX;
    private int widthSum;
    /**
     * Width of the digit-1 bitmap, used as the width of every digit slot; it is 0 when there is no
     * provider or no such bitmap.
     */
    private int firstDigitWidth;
    private int gap;

    public NumberLevelView(Context context, EmojiProvider source, int anchorX) {
        this(context, source, anchorX, null);
    }

    public NumberLevelView(Context context, EmojiProvider source, int anchorX, AttributeSet attrs) {
        this(context, source, anchorX, attrs, 0);
    }

    public NumberLevelView(Context context, EmojiProvider source, int anchorX, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.source = source;
        this.anchorX = anchorX;
        paint = new Paint();
        paint.setAntiAlias(true);

        // Starting origin that matches the three-digit layout; onDraw overwrites it before
        // anything is drawn.
        this.posX = anchorX - DensityUtil.dp2px(120.0F);
        Bitmap digitBitmap = source != null ? source.getDigitBitmap(1) : null;
        firstDigitWidth = digitBitmap != null ? digitBitmap.getWidth() : 0;
        gap = DensityUtil.dp2px(10.0F);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a provider nothing is drawn, and without a level bitmap the digits are skipped
        // as well.
        if (source == null) {
            return;
        }
        Bitmap levelBitmap = source.getLevelBitmap(level);
        if (levelBitmap != null) {
            int levelWidth = levelBitmap.getWidth();

            Rect levelRect = new Rect();
            // With one digit the badge ends exactly at anchorX and the digit sits just left of it.
            // With two digits posX is anchorX minus 100dp, and the badge starts one slot plus gap
            // to its right. Anything else, including negatives, uses the 120dp origin and skips
            // two slots.
            if (number >= 0 && number < 10) {
                posX = anchorX - levelWidth;
                levelRect.left = posX;
                levelRect.right = posX + levelWidth;
            } else if (number >= 10 && number < 100) {
                posX = anchorX - DensityUtil.dp2px(100.0F);
                levelRect.left = posX + firstDigitWidth + gap;
                levelRect.right = posX + firstDigitWidth + gap + levelWidth;
            } else {
                posX = anchorX - DensityUtil.dp2px(120.0F);
                levelRect.left = posX + firstDigitWidth * 2 + gap;
                levelRect.right = posX + firstDigitWidth * 2 + gap + levelWidth;
            }
            levelRect.top = 0;
            levelRect.bottom = levelBitmap.getHeight();
            canvas.drawBitmap(levelBitmap, null, levelRect, paint);

            // 从个位开始逐位绘制数字
            int savedNumber = number;
            // The loop divides the number field itself, so the field is restored after the loop; a
            // value of 0 draws no digit at all.
            while (number > 0) {
                int n = number % 10;
                Bitmap digitBitmap = source.getDigitBitmap(n);

                // A missing digit bitmap leaves its slot empty, because the other digits'
                // positions depend only on the digits that remain.
                if (digitBitmap == null) {
                    number /= 10;
                    continue;
                }
                widthSum += digitBitmap.getWidth();
                Rect digitRect = new Rect();
                digitRect.top = 0;
                // The slot depends on how many digits remain: for 123, digit 3 (12 remains) goes
                // to [posX + w, posX + 2w), digit 2 (1 remains) to [posX, posX + w) and digit 1 to
                // [posX - w, posX).
                if (number / 10 < 1) {
                    digitRect.left = posX - digitBitmap.getWidth();
                    digitRect.right = posX;
                } else if (number / 10 >= 1 && number / 10 < 10) {
                    digitRect.left = posX;
                    digitRect.right = digitRect.left + digitBitmap.getWidth();
                } else {
                    digitRect.left = posX + digitBitmap.getWidth();
                    digitRect.right = posX + digitBitmap.getWidth() * 2;
                }
                digitRect.bottom = digitBitmap.getHeight();

                canvas.drawBitmap(digitBitmap, null, digitRect, paint);
                number /= 10;
            }
            number = savedNumber;
        }
    }

    public final void setNumber(int number) {
        this.number = number;
        // Clamping keeps the count to at most three digit slots, which is all onDraw lays out.
        if (number > 999) {
            this.number = 999;
        }
        // Level 2 is the default for 0, negatives and 21 to 999, while 1 to 10 map to level 0 and
        // 11 to 20 to level 1; for example, 15 gives level 1.
        level = 2;

        if (this.number >= 1 && this.number < 11) {
            level = 0;
        } else if (this.number >= 11 && this.number < 21) {
            level = 1;
        }
        bitmap = source != null ? source.getLevelBitmap(level) : null;
        invalidate();
    }
}
