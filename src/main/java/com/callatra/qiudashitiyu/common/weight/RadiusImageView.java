/*
 * Image view that clips its content to a rounded rectangle covering its full size. The path is
 * rebuilt on every draw, so it follows changes to size and radius.
 */
package com.callatra.qiudashitiyu.common.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.DensityUtil;

/** ImageView whose corners are clipped round (radius 6dp unless set). */
public class RadiusImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    /**
     * In pixels; setRadius also takes pixels, not dp.
     */
    private float radius = DensityUtil.dp2px(6);

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // save and restore bracket the clip, so it does not affect drawing that comes after this
        // view. Only the image content is clipped; the background is drawn before onDraw and keeps
        // square corners.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
