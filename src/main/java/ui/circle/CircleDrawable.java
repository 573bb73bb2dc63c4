/*
 * Draws a ring as two concentric filled circles sharing the bounds' center. The outer color fills
 * the full radius, and the inner color is painted over it with a radius smaller by strokeWidth.
 * onBoundsChange sets the radius, and each draw scales both colors' own alpha by the drawable's
 * alpha.
 */
package ui.circle;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CircleDrawable extends Drawable {
    private final Paint paint;

    private int innerColor;
    private int strokeWidth;
    private int outerColor;
    /**
     * The drawable-level alpha, from 0 to 255, which draw multiplies into each color's own alpha.
     */
    private int alpha = 255;

    private int radius = 0;

    public CircleDrawable(int innerColor, int strokeWidth, int outerColor) {
        this.innerColor = innerColor;
        this.strokeWidth = strokeWidth;
        this.outerColor = outerColor;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The outer color is always drawn first, so draw overwrites this initial color on every
        // call.
        this.paint.setColor(innerColor);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        paint.setColor(outerColor);
        // The color's alpha byte is scaled by the drawable alpha. For example, an outer alpha of
        // 128 and a drawable alpha of 128 give 128*128/255 = 64.
        paint.setAlpha(((outerColor >>> 24) * alpha) / 255);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);
        paint.setColor(innerColor);
        paint.setAlpha(((innerColor >>> 24) * alpha) / 255);
        // Painting the inner circle over the outer one leaves a band of width strokeWidth in the
        // outer color.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius - strokeWidth, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        // The paint alpha set here is replaced in draw by the per-color values computed from
        // this.alpha.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The radius is half the shorter side, so bounds of 100x60 give a radius of 30.
        radius = Math.min(bounds.width(), bounds.height()) / 2;
    }
}
