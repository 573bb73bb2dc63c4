/*
 * A RelativeLayout that draws a speech-bubble background with a shadow: a rounded rectangle inset
 * by the padding, plus a triangular arrow. Attributes are resolved into the public static fields,
 * then copied into per-instance draw fields. The arrow path is built once and placed on each draw
 * by a matrix chosen from arrowDirection. The bubble is first filled with the shadow-coloured
 * paint, then redrawn slightly shrunk in white, so a thin rim of the first fill stays visible
 * around the white body.
 */
package com.callatra.qiudashitiyu.common.weight;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.callatra.qiudashitiyu.R;

public class BubbleRelativeLayout extends RelativeLayout {

    /**
     * These are static, so initAttributes on any instance changes them for every instance;
     * each instance draws from its own copy taken in initAttributes.
     */
    public static int padding = 30;
    public static int halfBaseOfLeg = 30;
    public static float strokeWidth = 2F;
    public static float cornerRadius = 8F;

    public static int shadowColor = Color.argb(100, 0, 0, 0);
    /**
     * Computed once at class load from the defaults, 30 + 30 = 60, and recomputed whenever
     * attributes are read.
     */
    public static float arrowOffset = padding + halfBaseOfLeg;

    private Paint shaderPaint = null;
    private int drawPadding;
    private float drawStrokeWidth;
    private float drawCornerRadius;
    private float drawArrowOffset;
    private final Path bubblePath;
    private final Path arrowPath;
    private final Paint bubblePaint;
    /**
     * Lower bound for the arrow offset; with the default 60 px offset Math.max picks 60.
     */
    private float maxOffset = 0.75F;
    private ArrowDirection arrowDirection;

    public BubbleRelativeLayout(Context context) {
        this(context, null);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        bubblePath = new Path();
        arrowPath = new Path();
        bubblePaint = new Paint(Paint.DITHER_FLAG);
        // This is the only assignment of arrowDirection, so the arrow is placed on the left edge.
        arrowDirection = ArrowDirection.LEFT;

        initAttributes(context, attrs);

    }

    private void initAttributes(Context context, AttributeSet attrs) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.bubble);

            try {
                padding = typedArray.getDimensionPixelSize(R.styleable.bubble_padding, padding);
                shadowColor = typedArray.getInt(R.styleable.bubble_shadowColor, shadowColor);
                halfBaseOfLeg = typedArray.getDimensionPixelSize(R.styleable.bubble_halfBaseOfLeg, halfBaseOfLeg);
                // Kept in step with the padding and leg values just resolved, e.g. 30 + 30 = 60.
                arrowOffset = padding + halfBaseOfLeg;

                // Read as raw floats, not dimensions, so these stay in pixels with no density
                // scaling.
                strokeWidth = typedArray.getFloat(R.styleable.bubble_stokeWidth, strokeWidth);
                cornerRadius = typedArray.getFloat(R.styleable.bubble_corner_radius, cornerRadius);

            } catch (Throwable e) {
                // Rethrows unchanged; the catch only exists alongside the finally that recycles
                // the array.
                throw e;
            } finally {
                if (typedArray != null) {
                    typedArray.recycle();
                }
            }
        }
        // Snapshot of the statics, so a later instance changing them does not change what this one
        // draws.
        drawPadding = padding;
        drawStrokeWidth = strokeWidth;
        drawCornerRadius = cornerRadius;
        drawArrowOffset = arrowOffset;
        bubblePaint.setColor(shadowColor);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setStrokeCap(Paint.Cap.BUTT);
        bubblePaint.setAntiAlias(true);
        bubblePaint.setStrokeWidth(strokeWidth);
        bubblePaint.setStrokeJoin(Paint.Join.MITER);
        // Rounds every corner of the filled path, including the arrow tip and its joins with the
        // rectangle.
        bubblePaint.setPathEffect(new CornerPathEffect(cornerRadius));
        // A software layer is needed for setShadowLayer to render on a non-text path; the second
        // call below replaces this layer paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, bubblePaint);

        // Copied before setShadowLayer is added, so the white fill casts no shadow of its own.
        shaderPaint = new Paint(bubblePaint);
        shaderPaint.setColor(Color.WHITE);
        // A white-to-white gradient, which amounts to a flat white fill.
        shaderPaint.setShader(new LinearGradient(100, 0, 100, 200, Color.WHITE, Color.WHITE,
                Shader.TileMode.CLAMP));
        setLayerType(View.LAYER_TYPE_SOFTWARE, shaderPaint);

        bubblePaint.setShadowLayer(2.0f, 2f, 5.0f, shadowColor);
        buildArrowPath();
        // Padding matches the inset of the drawn rectangle, so children sit inside the bubble.
        setPadding(padding, padding, padding, padding);
    }

    private Matrix computeArrowMatrix(float width, float height) {
        float offset = Math.max(maxOffset, drawArrowOffset);
        // Keeps the arrow clear of the bottom, e.g. height 100 and offset 60 give min(60, 40) =
        // 40.
        float minHeight = Math.min(offset, height - drawArrowOffset);
        float dx = 0;
        float dy = 0;
        Matrix matrix = new Matrix();
        switch (arrowDirection) {
            // NONE is placed exactly like LEFT.
            case NONE:
                dx = 0;
                dy = minHeight;
                break;
            case LEFT:
                dx = 0;
                dy = minHeight;
                break;
            case BOTTOM:
                dx = Math.min(offset, width - drawArrowOffset);
                dy = height;
                // The arrow is built pointing left from its tip at the origin; rotating 270
                // degrees about the tip turns it downward before the translation moves the tip to
                // the bottom edge.
                matrix.postRotate(270);
                break;
            case RIGHT:
                dx = width;
                dy = minHeight;
                matrix.postRotate(180);
                break;
            case TOP:
                dx = Math.min(offset, width - drawArrowOffset);
                dy = 0;
                // A 90 degree turn puts the base below the tip, so the arrow points up from the
                // top edge.
                matrix.postRotate(90);
                break;
        }
        matrix.postTranslate(dx, dy);
        return matrix;
    }

    private void buildArrowPath() {
        arrowPath.moveTo(0, 0);
        // Uses the static padding: with 30 the base lies 45 px from the tip and spans y = ±20,
        // reaching 15 px into a rectangle that starts at 30.
        arrowPath.lineTo(padding * 1.5f, -padding / 1.5f);
        arrowPath.lineTo(padding * 1.5f, padding / 1.5f);
        arrowPath.close();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = canvas.getWidth();
        float height = canvas.getHeight();
        // Reuses the same path object on every draw instead of allocating a new one.
        bubblePath.rewind();
        bubblePath.addRoundRect(new RectF(drawPadding, drawPadding, width - drawPadding, height - drawPadding), drawCornerRadius, drawCornerRadius, Path.Direction.CW);
        // Adds a transformed copy of the arrow; arrowPath itself is not changed.
        bubblePath.addPath(arrowPath, computeArrowMatrix(width, height));
        canvas.drawPath(bubblePath, bubblePaint);

        // Shrinks about the centre by the stroke width, e.g. 300 px wide with stroke 2 scales by
        // 298/300, leaving about 1 px of the first fill visible on each side.
        canvas.scale((width - drawStrokeWidth) / width, (height - drawStrokeWidth) / height, width / 2, height / 2);
        canvas.drawPath(bubblePath, shaderPaint);
    }

    public enum ArrowDirection {TOP, LEFT, RIGHT, BOTTOM, NONE}
}
