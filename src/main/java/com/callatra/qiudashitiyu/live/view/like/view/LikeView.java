/*
 * Turns touches on a single like icon into listener calls. A press released within 250 ms reports
 * onFingerDown, and a longer press reports onFingerUp on release. While the finger stays down,
 * LongPressRunnable fires 250 ms after the press and calls onFingerDowning, reposting itself every
 * 250 ms when long press is enabled, until release or cancel removes it. A press that is still
 * held when the window stops being visible is closed as if released. Every event first asks the
 * parent not to intercept, so enclosing scrolling views do not take the gesture.
 */
package com.callatra.qiudashitiyu.live.view.like.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.callatra.qiudashitiyu.R;

import listener.OnFingerDowningListener;

public final class LikeView extends FrameLayout {
    private OnFingerDowningListener fingerDowningListener;
    private ImageView likeImageView;
    /**
     * Time in ms of the last ACTION_DOWN, used to tell a tap from a hold.
     */
    private long pressStartTime;
    /**
     * True from ACTION_DOWN until release, cancel or hiding, so onWindowVisibilityChanged closes
     * only a press that is still open.
     */
    private boolean pressing;
    private boolean touchEnabled;
    private boolean longPressEnabled;
    private boolean interceptEnabled;
    private boolean longPressTriggered;
    private LongPressRunnable longPressRunnable;
    private int likeIconResId;

    /**
     * Initialize the LikeView
     */
    private final void initView() {
        inflate(getContext(), R.layout.layout_like_view, this);
        likeImageView = findViewById(R.id.iv_like);
        // getResourceId returns 0 when like_icon_id is absent, and in that case the image from the
        // inflated layout stays.
        if (likeIconResId != 0) {
            likeImageView.setImageResource(likeIconResId);
        }
    }

    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        ViewParent parent = getParent();
        if (parent != null) {
            // Requested on every event, because a parent such as a scrolling list could otherwise
            // claim a long hold as a scroll.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.longPressTriggered = false;
            this.pressing = true;
            this.pressStartTime = System.currentTimeMillis();
            postDelayed(this.longPressRunnable, 250);
            // Returning true on ACTION_DOWN keeps the later ACTION_UP and ACTION_CANCEL coming to
            // this view.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.pressing = false;
            // Down at t=0 and up at t=180 gives a tap, and the runnable never ran. Up at t=700
            // gives onFingerUp, after onFingerDowning fired at 250 and 500.
            if (System.currentTimeMillis() - this.pressStartTime < 250) {
                OnFingerDowningListener listener = this.fingerDowningListener;
                if (listener != null) {
                    listener.onFingerDown(this);
                }
            } else {
                OnFingerDowningListener listener = this.fingerDowningListener;
                if (listener != null) {
                    listener.onFingerUp();
                }
            }
            // Stops the pending repeat, so onFingerDowning does not fire after release.
            this.removeCallbacks(longPressRunnable);
            return true;
        }
        // A cancelled press only stops the repeats and sends no final listener call.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            this.pressing = false;
            this.removeCallbacks(this.longPressRunnable);
        }
        // Moves and other actions are not consumed.
        return false;
    }

    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Uses the same tap-or-hold rule as ACTION_UP, so the listener still gets a closing call
        // when the view is hidden mid-press.
        if (visibility != VISIBLE && this.pressing) {
            this.pressing = false;
            if (System.currentTimeMillis() - this.pressStartTime < 250) {
                OnFingerDowningListener listener = this.fingerDowningListener;
                if (listener != null) {
                    listener.onFingerDown(this);
                }
            } else {
                OnFingerDowningListener listener = this.fingerDowningListener;
                if (listener != null) {
                    listener.onFingerUp();
                }
            }
            LongPressRunnable longPressRunnable = this.longPressRunnable;
            if (longPressRunnable != null) {
                removeCallbacks(longPressRunnable);
            }
        }
    }

    public final void setLikeStatus(boolean isLike) {
        // Replaces any custom like_icon_id image with one of the two built-in drawables.
        likeImageView.setImageResource(isLike ? R.drawable.g_ic_thumb : R.drawable.g_ic_unthumb);
    }

    public final void setOnFingerDowningListener(OnFingerDowningListener onFingerDowningListener) {
        this.fingerDowningListener = onFingerDowningListener;
    }

    /**
     * LikeView
     */
    public LikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.longPressRunnable = new LongPressRunnable();
        this.longPressEnabled = true;
        this.touchEnabled = true;
        this.interceptEnabled = true;
        // long_press defaults to true when the attribute is missing.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LikeView, defStyleAttr, 0);
        this.longPressEnabled = array.getBoolean(R.styleable.LikeView_long_press, true);
        this.likeIconResId = array.getResourceId(R.styleable.LikeView_like_icon_id, 0);
        array.recycle();
        // Must run after likeIconResId is read, because initView applies it.
        initView();
    }

    /**
     * LikeView
     */
    public LikeView(Context context) {
        this(context, null, 0);
    }

    /**
     * LikeView
     */
    public LikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Notifies the listener while the finger is held and repeats every 250 ms if long press is enabled.
     */
    private final class LongPressRunnable implements Runnable {
        @Override
        public void run() {
            OnFingerDowningListener listener = fingerDowningListener;
            if (listener != null) {
                listener.onFingerDowning(LikeView.this);
            }

            // With long press disabled, the runnable fires once at 250 ms and does not repost.
            if (!longPressEnabled) {
                removeCallbacks(longPressRunnable);
            } else {
                postDelayed(longPressRunnable, 250);
            }
        }
    }
}
