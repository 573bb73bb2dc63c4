/*
 * Shows like bursts on top of other content: each accepted call to triggerLike adds nine
 * EmojiAnimationView children at the touch point and starts them, and repeated likes at the same
 * point build a combo shown by a NumberLevelView counter. lastEmojiTime is shared between
 * triggerLike and the delayed check queued when each emoji view's animation ends, so the counter
 * disappears only after 400 ms with no new like. The EmojiProvider is built lazily and shared by
 * every emoji view and the counter.
 */
package com.callatra.qiudashitiyu.live.view.like.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.callatra.qiudashitiyu.R;

import app.like.EmojiProvider;
import app.like.EmojiProviderBuilder;

import app.util.DensityUtil;

/**
 * Layout that shows bursts of emoji views and a combo counter for repeated likes.
 */
public final class LikeAnimationLayout extends FrameLayout {
    /**
     * Time in ms of the last accepted like; both triggerLike and the removal check measure their
     * 400 ms window from it.
     */
    private long lastEmojiTime;
    /**
     * Combo count, reset to 1 by each fresh burst, so the first repeat shows 2.
     */
    private int likeCount;
    private int maxAngle;
    private int minAngle;
    private NumberLevelView numberView;
    private EmojiProvider provider;
    private boolean showEmoji;
    private boolean showText;
    /**
     * Point of the burst that opened the current combo; only repeats at exactly this x and y
     * extend it.
     */
    private int startX;
    private int startY;

    /**
     * Add EmojiView
     *
     * @param x       x
     * @param y       y
     */
    private final void addEmojiViews(Context context, int x, int y) {
        // Nine views per call, each placed by its left and top margins at the same (x, y).
        for (int i = 0; i < 9; i++) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(x, y, 0, 0);
            // When context is null no view is made and this iteration adds nothing.
            EmojiAnimationView emojiView = null;
            if (context != null) {
                emojiView = new EmojiAnimationView(context, getProvider());
            }
            if (emojiView != null) {
                emojiView.prepare();
                addView(emojiView, -1, params);
                final EmojiAnimationView animatedView = emojiView;
                emojiView.setAnimatorListener(new EmojiAnimationView.AnimatorListener() {

                    @Override
                    public void onAnimationEnd() {
                        // Each view removes itself once its own animation has ended.
                        removeView(animatedView);

                        // Drop the combo counter once no further like arrived within 400 ms.
                        Handler handler = new Handler();
                        // The elapsed time is checked when the delayed task runs, not when it is
                        // posted, so a like arriving during the delay keeps the counter: last like
                        // at t=1000 and a check at t=1300 give 300, which keeps it; a check at
                        // t=1500 gives 500, which removes it.
                        handler.postDelayed(() -> {
                            if (numberView != null && System.currentTimeMillis() - lastEmojiTime >= 400) {
                                removeView(numberView);
                                numberView = null;
                            }
                        }, 400);
                    }
                });

                emojiView.start();
            }
        }
    }

    /**
     * 设置默认参数
     */
    private final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes missing from XML fall back to 180, 70, true and true, and recycle returns the
        // TypedArray once the values have been copied out.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LikeAnimationLayout, defStyleAttr, 0);
        maxAngle = array.getInteger(R.styleable.LikeAnimationLayout_max_angle, 180);
        minAngle = array.getInteger(R.styleable.LikeAnimationLayout_min_angle, 70);
        showEmoji = array.getBoolean(R.styleable.LikeAnimationLayout_show_emoji, true);
        showText = array.getBoolean(R.styleable.LikeAnimationLayout_show_text, true);
        array.recycle();
    }

    /**
     * set x y
     *
     * @param x x
     * @param y y
     */
    public final void triggerLike(int x, int y) {
        // Taps at the same point at t=0, 300 and 600 give a fresh burst with a count of 1, then
        // counts 2 and 3, because each gap is under 400 ms.
        if (System.currentTimeMillis() - lastEmojiTime >= 400) {
            startX = x;
            startY = y;

            // A fresh burst starts 50 px above the touch point, while repeats use y itself.
            addEmojiViews(getContext(), x, y - 50);

            lastEmojiTime = System.currentTimeMillis();
            likeCount = 1;
            // Drops any counter left over from the previous combo.
            if (numberView != null) {
                removeView(numberView);
                numberView = null;
            }
        } else if (startX == x && startY == y) {
            lastEmojiTime = System.currentTimeMillis();
            Log.i("LikeAnimationLayout", "当前动画化正在执行");

            addEmojiViews(getContext(), x, y);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The counter spans the full width, and its top edge sits 60 dp above the touch point.
            params.setMargins(0, y - DensityUtil.dp2px(60f), 0, 0);
            // Created once per combo, so later repeats only update its number.
            if (numberView == null) {
                numberView = new NumberLevelView(getContext(), getProvider(), x);
                addView(numberView, params);
            }
            likeCount++;
            if (numberView != null) {
                numberView.setNumber(likeCount);
            }
        }
    }

    /**
     * Built on first use, so a provider passed to setProvider before then replaces the default.
     */
    public final EmojiProvider getProvider() {
        if (provider == null) {
            provider = new EmojiProviderBuilder(getContext()).build();
        }
        return provider;
    }

    public final void setProvider(EmojiProvider provider) {
        this.provider = provider;
    }

    public LikeAnimationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.likeCount = 1;
        readAttributes(context, attrs, defStyleAttr);
    }

    /**
     * 构造方法
     */
    public LikeAnimationLayout(Context context) {
        this(context, null, 0);
    }

    /**
     * 构造器方法
     */
    public LikeAnimationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
