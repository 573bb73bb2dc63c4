/*
 * Centred text view that paints a filled circle behind its text. The circle's colour comes from
 * the overridden setBackgroundColor and starts transparent, so no circle shows until a colour is
 * set.
 */
package com.callatra.qiudashitiyu.common.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** Small round badge with a number (shirt numbers on the formation view). */
public class TipNumberView extends AppCompatTextView {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TipNumberView(Context context) {
        this(context, null);
    }

    public TipNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        backgroundPaint.setColor(Color.TRANSPARENT);
    }

    public void setNotifiText(String text) {
        setText(text);
    }

    /** The colour fills the round badge rather than the view's rectangle. */
    @Override
    public void setBackgroundColor(int color) {
        // Does not call super, so the view's real background stays as it was and only the circle
        // takes the colour.
        backgroundPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Radius is half the shorter side, so a 40x30 view gets a circle of radius 15 centred at
        // (20, 15).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, backgroundPaint);
        // super.onDraw runs after the circle, so the text is drawn on top of it.
        super.onDraw(canvas);
    }
}
