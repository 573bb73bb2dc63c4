/*
 * Builds one flying emoji: prepare() chooses the bitmap, angle and distance, and start() needs
 * those values, because without prepare() the angle and distance stay at 0 and the emoji does not
 * move. Its measured size follows the bitmap, so the parent can place it. All instances share one
 * static Random.
 */
package com.callatra.qiudashitiyu.live.view.like.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.Random;

import app.like.EmojiProvider;
import app.util.DensityUtil;

/**
 * One emoji of a like burst: prepare() picks a random emoji of the provider and a random
 * direction (upwards, between 20 and 160 degrees) and distance; start() flies it from where it was
 * placed along that direction while it grows and then fades, and tells the listener at the end.
 */
public final class EmojiAnimationView extends View {
    private static final long DURATION_MS = 800;
    private static final Random RANDOM = new Random();

    private final EmojiProvider provider;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap emoji;
    private float angle;
    private float distance;
    private AnimatorListener animatorListener;

    /**
     * Told when the emoji's flight is over, so its layout can remove it.
     */
    public interface AnimatorListener {
        void onAnimationEnd();
    }

    public EmojiAnimationView(Context context, EmojiProvider provider) {
        this(context, provider, null, 0);
    }

    public EmojiAnimationView(Context context, EmojiProvider provider, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.provider = provider;
    }

    public void setAnimatorListener(AnimatorListener animatorListener) {
        this.animatorListener = animatorListener;
    }

    public void prepare() {
        emoji = provider != null ? provider.getRandomEmojiBitmap() : null;
        // nextInt(141) gives 0 to 140, so the angle runs from 20 to 160 degrees; a pick of 70
        // gives 90 degrees, which is straight up.
        angle = (float) Math.toRadians(20 + RANDOM.nextInt(141));
        // Picks 120 to 199 dp and converts it to pixels.
        distance = DensityUtil.dp2px(120f + RANDOM.nextInt(80));
        // Starts at half size, the same scale at which the growth in start() begins.
        setScaleX(0.5f);
        setScaleY(0.5f);
        // A new bitmap can change the measured size, so layout runs again.
        requestLayout();
    }

    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Because of the DecelerateInterpolator, this value moves fast at first and slows
                // near 1, so the flight decelerates.
                float fraction = (float) animation.getAnimatedValue();
                setTranslationX((float) (Math.cos(angle) * distance * fraction));
                // Screen y grows downward, so the sine is negated to send the emoji up; at 90
                // degrees, a distance of 300 px and a value of 0.5, this gives x 0 and y -150.
                setTranslationY((float) (-Math.sin(angle) * distance * fraction));
                // The scale grows from 0.5 to 1 over the first half of the flight and then holds
                // at 1.
                float scale = 0.5f + 0.5f * Math.min(1f, fraction * 2);
                setScaleX(scale);
                setScaleY(scale);
                // Fully opaque until 0.6, then fading linearly to 0 at 1; at 0.8 the alpha is 0.5.
                setAlpha(fraction < 0.6f ? 1f : (1f - fraction) / 0.4f);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is optional; without one, the finished view stays where it is.
                if (animatorListener != null) {
                    animatorListener.onAnimationEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (emoji == null) {
            // With no bitmap the view takes no space, whatever the parent allows.
            setMeasuredDimension(0, 0);
        } else {
            setMeasuredDimension(emoji.getWidth(), emoji.getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (emoji != null) {
            // Drawn at natural size from the top left; the growth comes from the view's scale
            // properties, not from here.
            canvas.drawBitmap(emoji, 0, 0, paint);
        }
    }
}
