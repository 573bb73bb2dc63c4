/*
 * Turns touch drags over a RecyclerView into contiguous range selection. After beginSelection
 * marks an anchor and activates it, each intercepted move maps the touched child to an adapter
 * position, and applySelection reports only the part of the range that changed through
 * RangeCallback. Dragging within edgeSize of the top or bottom, or past either edge, starts a
 * frame-driven auto-scroll whose step grows towards the edge and reselects under the last touch
 * point. Lifting, cancelling, a new pointer going down or being inactive resets all state and, for
 * a SelectionCallback, reports the end.
 */
package app.selection;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

public class DragSelector implements RecyclerView.OnItemTouchListener {

    /**
     * Gate for all touch handling; cleared by reset, including the reset on each new down.
     */
    private boolean active;

    /**
     * anchorPos is where beginSelection started and currentPos is the latest position under the
     * finger; -1 in either means no selection.
     */
    private int anchorPos;
    private int currentPos;
    private RangeCallback callback;

    private boolean scrollingUp;
    private boolean scrollingDown;
    private int scrollDelta; // 滚动距离 (单位是 px)
    /**
     * Last touch point inside a scroll zone; Float.MIN_VALUE marks none, and then autoScrollBy
     * scrolls without reselecting.
     */
    private float lastX;
    private float lastY;

    // 配置
    private int maxScrollSpeed; // 最大的滚动速度 (单位是 px)
    private int edgeSize; // 滚动边界带 (单位是 px)
    /**
     * Subtracted from every child adapter position before it is used or reported.
     */
    private int offset;
    /**
     * topOffset and bottomOffset shift the two scroll zones; both start at 0.
     */
    private int topOffset;
    private int bottomOffset;
    /**
     * When false, dragging above the top zone (or below the bottom zone) does not scroll.
     */
    private boolean topAutoScroll;
    private boolean bottomAutoScroll;


    private RecyclerView recyclerView;
    /**
     * Last range reported to the callback, inclusive at both ends; -1 until a range exists.
     */
    private int rangeMin;
    private int rangeMax;
    private OverScroller scroller;
    /**
     * Pixel bounds of the edge zones in RecyclerView coordinates, recomputed on every intercepted
     * event so that height changes are picked up.
     */
    private int topZoneStart;
    private int topZoneEnd;
    private int bottomZoneStart;
    private int bottomZoneEnd;

    /**
     * Runs once per animation frame while the scroller is still running and scrolls by the current
     * scrollDelta. The scroller's own position is not used; it only keeps the loop alive.
     */
    private final Runnable scrollRunnable =
            new Runnable() {
                @Override
                public void run() {
                    if (scroller != null && scroller.computeScrollOffset()) {
                        autoScrollBy(scrollDelta);
                        ViewCompat.postOnAnimation(recyclerView, this);
                    }
                }
            };

    public DragSelector () {
        super();
        // Caps auto-scroll at 16 px per frame.
        maxScrollSpeed = 16;

        // 56dp
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Edge zones are 56dp tall, converted with the system display density, e.g. 112 px at
        // density 2.0.
        edgeSize = (int) (56 * metrics.density);
        topOffset = 0;
        bottomOffset = 0;
        topAutoScroll = true;
        bottomAutoScroll = true;
        // Sets every position field to -1 and puts the scroll state at rest; callback is still
        // null here, so no end is reported.
        reset();
    }

    private void autoScrollBy(int speed) {
        // 限制在最大滚动速度内
        int delta =
                speed > 0
                        ? Math.min(speed, maxScrollSpeed)
                        : Math.max(speed, -maxScrollSpeed);
        recyclerView.scrollBy(0, delta);
        if (lastX == Float.MIN_VALUE || lastY == Float.MIN_VALUE) {
            return;
        }
        // 根据最后的触摸坐标更新选中位置
        selectAt(recyclerView, lastX, lastY);
    }

    private void selectAt(RecyclerView recyclerView, float x, float y) {
        View child = recyclerView.findChildViewUnder(x, y);
        if (child != null) {
            // The offset is removed first, e.g. adapter position 5 with offset 1 becomes 4.
            int adapterPosition = recyclerView.getChildAdapterPosition(child) - offset;
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // Reports only when the finger crosses into a different row, so moving within one
                // row sends nothing.
                if (currentPos != adapterPosition) {
                    currentPos = adapterPosition;
                    applySelection();
                }
            }
        }
    }

    private void selectAtTouch(RecyclerView recyclerView, MotionEvent event) {
        selectAt(recyclerView, event.getX(), event.getY());
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public DragSelector setOffset(int offset) {
        this.offset = offset;
        return this;
    }



    public DragSelector setCallback(RangeCallback callback) {
        this.callback = callback;
        return this;
    }

    private void ensureScroller(Context context) {
        if (scroller == null) {
            scroller = new OverScroller(context, new LinearInterpolator());
        }
    }

    private void applySelection() {
        if (callback == null) {
            return;
        }
        if (anchorPos == -1 || currentPos == -1) {
            return;
        }
        // Anchor and current may be in either order; dragging up from 8 to 3 gives selStart 3 and
        // selEnd 8.
        int selStart = Math.min(anchorPos, currentPos);
        int selEnd = Math.max(anchorPos, currentPos);
        if (selStart < 0) {
            return;
        }
        // With no previous range the whole span is reported as selected; a span of exactly two
        // adjacent rows reports only the lower one.
        if (rangeMin == -1 || rangeMax == -1) {
            if (selEnd - selStart == 1) {
                callback.selectRange(selStart, selStart, true);
            } else {
                callback.selectRange(selStart, selEnd, true);
            }
        } else {
            // 只回调与上一次选中范围相比发生变化的部分
            if (selStart > rangeMin) {
                callback.selectRange(rangeMin, selStart - 1, false);
            } else if (selStart < rangeMin) {
                callback.selectRange(selStart, rangeMin - 1, true);
            }
            if (selEnd > rangeMax) {
                callback.selectRange(rangeMax + 1, selEnd, true);
            } else if (selEnd < rangeMax) {
                callback.selectRange(selEnd + 1, rangeMax, false);
            }
        }
        // Saved as the base for the next diff.
        rangeMin = selStart;
        rangeMax = selEnd;
    }

    private void handleMove(MotionEvent event) {
        int y = (int) event.getY();
        // Zones are checked in order: top, above top, bottom, below bottom. Any y outside all of
        // them stops auto-scroll and clears the last point.
        if (y >= topZoneStart && y <= topZoneEnd) {
            lastX = event.getX();
            lastY = event.getY();
            // Speed grows towards the outer edge. With topZoneStart 0 and edgeSize 112, y 28 gives
            // (112-28)/112 = 0.75 and a step of -12 px per frame, and y 0 gives -16.
            float interp = (float) (topZoneEnd - topZoneStart - (y - topZoneStart)) / (topZoneEnd - topZoneStart);
            scrollDelta = (int) (maxScrollSpeed * interp) * -1;
            // Only the first entry into a zone starts the scroll; later moves just change
            // scrollDelta, which the running runnable reads each frame.
            if (!scrollingUp) {
                scrollingUp = true;
                startAutoScroll();
            }
        } else if (topAutoScroll && y < topZoneStart) {
            lastX = event.getX();
            lastY = event.getY();
            scrollDelta = maxScrollSpeed * -1;
            if (!scrollingUp) {
                scrollingUp = true;
                startAutoScroll();
            }
        } else if (y >= bottomZoneStart && y <= bottomZoneEnd) {
            lastX = event.getX();
            lastY = event.getY();
            // Mirrors the top zone: with the zone spanning 888 to 1000, y 944 gives 0.5 and 8 px
            // per frame downwards.
            float interp = (float) (y - bottomZoneStart) / (bottomZoneEnd - bottomZoneStart);
            scrollDelta = (int) (maxScrollSpeed * interp);
            if (!scrollingDown) {
                scrollingDown = true;
                startAutoScroll();
            }
        } else if (bottomAutoScroll && y > bottomZoneEnd) {
            lastX = event.getX();
            lastY = event.getY();
            scrollDelta = maxScrollSpeed;
            if (!scrollingUp) {
                scrollingUp = true;
                startAutoScroll();
            }
        } else {
            scrollingUp = false;
            scrollingDown = false;
            lastX = Float.MIN_VALUE;
            lastY = Float.MIN_VALUE;
            stopAutoScroll();
        }
    }

    private void reset() {
        setActive(false);
        // Reports the end with the last currentPos before clearing it. This also runs on every
        // down and every inactive touch, so it can report -1.
        if (callback != null && callback instanceof SelectionCallback) {
            ((SelectionCallback) callback).onSelectionEnd(currentPos);
        }
        anchorPos = -1;
        currentPos = -1;
        rangeMin = -1;
        rangeMax = -1;
        scrollingUp = false;
        scrollingDown = false;
        lastX = Float.MIN_VALUE;
        lastY = Float.MIN_VALUE;
        stopAutoScroll();
    }

    public void startAutoScroll() {
        if (recyclerView == null) {
            return;
        }
        ensureScroller(recyclerView.getContext());
        // Starts only when no scroll is running, so repeated calls do not stack runnables;
        // removeCallbacks first drops any leftover post.
        if (scroller.isFinished()) {
            recyclerView.removeCallbacks(scrollRunnable);
            // A linear scroll of 5000 over 100000 ms keeps computeScrollOffset true for a long
            // time; the loop ends when stopAutoScroll aborts it.
            scroller.startScroll(0, scroller.getCurrY(), 0, 5000, 100000);
            ViewCompat.postOnAnimation(recyclerView, scrollRunnable);
        }
    }

    /**
     * Must be called after the pointer goes down, because the intercept on ACTION_DOWN resets and
     * clears active. Anchor, current and the reported range all start at index, so the first move
     * diffs against a one-row range.
     */
    public void beginSelection(int index) {
        setActive(true);
        anchorPos = index;
        currentPos = index;
        rangeMin = index;
        rangeMax = index;
        if (callback != null && callback instanceof SelectionCallback) {
            ((SelectionCallback) callback).onSelectionStart(currentPos);
        }
    }

    public void stopAutoScroll() {
        try {
            if (scroller != null && !scroller.isFinished()) {
                recyclerView.removeCallbacks(scrollRunnable);
                scroller.abortAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface RangeCallback {

        /**
         * @param start   范围内的第一个下标
         * @param end     范围内最后一个下标
         * @param selectd 如果选择了这个范围, 则该范围为真
         */
        void selectRange(int start, int end, boolean selectd);
    }

    public interface SelectionCallback extends RangeCallback {

        /**
         * 在选择开始时调用。
         *
         * @param position The initial position of touch
         */
        void onSelectionStart(int position);

        /**
         * 在选择结束时调用。
         *
         * @param position The last position of the selection.
         */
        void onSelectionEnd(int position);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // An inactive touch ends any selection and does nothing else.
        if (!active) {
            reset();
            return;
        }
        switch (event.getAction()) {
            // Up, cancel or pointer-up end the selection and stop scrolling.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                reset();
                break;
            case MotionEvent.ACTION_MOVE:
                // While auto-scrolling, selection follows the scroll runnable instead, so moves
                // only update the zone state.
                if (!scrollingUp && !scrollingDown) {
                    selectAtTouch(recyclerView, event);
                }
                handleMove(event);
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // When inactive or the list is empty nothing is intercepted, which leaves normal scrolling
        // and clicks to the RecyclerView.
        if (!active || recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            reset();
        }
        // Kept for the scroll runnable and stopAutoScroll, which have no other reference to the
        // list.
        this.recyclerView = recyclerView;
        int height = recyclerView.getHeight();
        topZoneStart = topOffset;
        topZoneEnd = topZoneStart + edgeSize;
        // The bottom zone ends at the view height plus bottomOffset, e.g. height 1000 with
        // edgeSize 112 gives 888 to 1000.
        bottomZoneStart = height + bottomOffset - edgeSize;
        bottomZoneEnd = height + bottomOffset;
        // Returning true sends the rest of the gesture to onTouchEvent.
        return true;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

}
