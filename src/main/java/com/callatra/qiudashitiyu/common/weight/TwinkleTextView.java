/*
 * Text view that blinks by toggling its alpha between 0 and 1 through a Runnable that reposts
 * itself. start and stop set the twinkling flag, which onAttachedToWindow reads to resume the
 * loop; detaching removes the pending callback.
 */
package com.callatra.qiudashitiyu.common.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** TextView that blinks (shows and hides its text) every delayMillis while twinkling. */
public class TwinkleTextView extends AppCompatTextView {

    private long delayMillis = 500;
    private boolean twinkling;
    private final Runnable toggle = new Runnable() {
        @Override
        public void run() {
            // Any alpha above 0 counts as shown, so a view at half alpha goes to 0 first and then
            // to 1.
            setAlpha(getAlpha() > 0f ? 0f : 1f);
            // Reposts itself with the current delay, so a new setDelayMillis takes effect from the
            // next toggle; only removeCallbacks ends the loop.
            postDelayed(this, delayMillis);
        }
    };

    public TwinkleTextView(Context context) {
        super(context);
    }

    public TwinkleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwinkleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public boolean isRunning() {
        return twinkling;
    }

    public void start() {
        if (twinkling) {
            return;
        }
        twinkling = true;
        postDelayed(toggle, delayMillis);
    }

    public void stop() {
        twinkling = false;
        removeCallbacks(toggle);
        // Resets alpha, so stopping during the hidden phase does not leave the text invisible.
        setAlpha(1f);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(toggle);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (twinkling) {
            // Removing first keeps a repeated attach from queuing a second loop.
            removeCallbacks(toggle);
            postDelayed(toggle, delayMillis);
        }
    }
}
