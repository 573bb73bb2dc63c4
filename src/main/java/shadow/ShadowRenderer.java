/*
 * Paints soft shadow gradients for the straight edges and rounded corners of a shape. setBaseColor
 * derives three color stops from one color, and drawEdge and drawCorner build a linear or radial
 * gradient from them, draw it under the given matrix and restore the canvas. The static color and
 * position arrays are shared by all instances and refilled on every draw call. Both draw methods
 * change the RectF they receive.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import app.color.ColorUtils;

public class ShadowRenderer
{
    private static final int[] LINEAR_COLORS;
    private static final float[] LINEAR_POSITIONS;
    private static final int[] RADIAL_COLORS;
    private static final float[] RADIAL_POSITIONS;
    private int endColor;
    /**
     * Set to transparent in the constructor and used only for the wedge path in drawCorner.
     */
    private Paint edgePaint;
    private final Paint linearPaint;
    private int midColor;
    /**
     * Solid paint in the strongest shadow color, kept in step by setBaseColor and exposed through
     * getPaint.
     */
    private final Paint paint;
    private final Path path;
    private final Paint radialPaint;
    private int startColor;
    
    static {
        LINEAR_COLORS = new int[3];
        RADIAL_COLORS = new int[4];
        LINEAR_POSITIONS = new float[] { 0.0f, 0.5f, 1.0f };
        RADIAL_POSITIONS = new float[] { 0.0f, 0.0f, 0.5f, 1.0f };
    }
    
    public ShadowRenderer() {
        this(Color.BLACK);
    }
    
    public ShadowRenderer(final int color) {
        this.path = new Path();
        this.edgePaint = new Paint();
        this.paint = new Paint();
        this.setBaseColor(color);
        this.edgePaint.setColor(Color.TRANSPARENT);
        (this.radialPaint = new Paint(Paint.DITHER_FLAG)).setStyle(Paint.Style.FILL);
        this.linearPaint = new Paint(this.radialPaint);
    }
    
    /**
     * For a positive sweep, builds a wedge path over the corner, grows rectF outward by shadowSize
     * and clips that wedge out, so the shadow shows only outside the corner.
     */
    public void drawCorner(final Canvas canvas, final Matrix matrix, final RectF rectF, final int shadowSize, final float startAngle, final float sweepAngle) {
        // A negative sweep reverses the gradient and skips the clipping path.
        final boolean negativeSweep = sweepAngle < 0.0f;
        final Path path = this.path;
        if (negativeSweep) {
            final int[] colors = ShadowRenderer.RADIAL_COLORS;
            colors[0] = Color.TRANSPARENT;
            colors[1] = this.startColor;
            colors[2] = this.midColor;
            colors[3] = this.endColor;
        }
        else {
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, startAngle, sweepAngle);
            path.close();
            final float inset = -shadowSize;
            rectF.inset(inset, inset);
            final int[] colors = ShadowRenderer.RADIAL_COLORS;
            colors[0] = Color.TRANSPARENT;
            colors[1] = this.endColor;
            colors[2] = this.midColor;
            colors[3] = this.startColor;
        }
        final float radius = rectF.width() / 2.0f;
        // A radius of 0 or less stops here, since RadialGradient needs a positive radius and
        // startRatio divides by it.
        if (radius <= 0.0f) {
            return;
        }
        // Stops sit at the inner edge, halfway out and at the outer edge. A 20-wide corner grown
        // by shadowSize 8 gives radius 18, startRatio 1 - 8/18 = 0.556 and a midpoint of 0.778.
        final float startRatio = 1.0f - shadowSize / radius;
        final float[] positions = ShadowRenderer.RADIAL_POSITIONS;
        positions[1] = startRatio;
        positions[2] = (1.0f - startRatio) / 2.0f + startRatio;
        this.radialPaint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), radius, ShadowRenderer.RADIAL_COLORS, positions, Shader.TileMode.CLAMP));
        // save and restore keep the matrix and clip confined to this call.
        canvas.save();
        canvas.concat(matrix);
        if (!negativeSweep) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, this.edgePaint);
        }
        canvas.drawArc(rectF, startAngle, sweepAngle, true, this.radialPaint);
        canvas.restore();
    }
    
    /**
     * Grows rectF upward by shadowSize while keeping its bottom: top 100 and bottom 110 with
     * shadowSize 5 become 95 and 110. The fill then fades from startColor at the top to endColor
     * at the bottom.
     */
    public void drawEdge(final Canvas canvas, final Matrix matrix, final RectF rectF, final int shadowSize) {
        rectF.bottom += shadowSize;
        rectF.offset(0.0f, -shadowSize);
        final int[] colors = ShadowRenderer.LINEAR_COLORS;
        colors[0] = this.startColor;
        colors[1] = this.midColor;
        colors[2] = this.endColor;
        this.linearPaint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, colors, ShadowRenderer.LINEAR_POSITIONS, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rectF, this.linearPaint);
        canvas.restore();
    }
    
    public Paint getPaint() {
        return this.paint;
    }
    
    /**
     * Stops come from ColorUtils.withAlpha with 68, 20 and 0. The constructor calls this before
     * any draw, so the stops are always set.
     */
    public void setBaseColor(final int color) {
        this.endColor = ColorUtils.withAlpha(color, 68);
        this.midColor = ColorUtils.withAlpha(color, 20);
        this.startColor = ColorUtils.withAlpha(color, 0);
        this.paint.setColor(this.endColor);
    }
}
