/*
 * Vertical index bar that splits its height into equal slots, one per entry copied in by
 * setNavigationContentList, and draws each entry centred in its slot. Touches map the finger's Y
 * to a slot index. onTouchEvent and select share the selected field, which drives the highlight
 * colour in onDraw and suppresses repeat callbacks for the same slot. The listener hears start on
 * press, each newly entered entry, and end on release or cancel.
 */
package com.callatra.qiudashitiyu.common.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Side index bar: draws the letters of setNavigationContentList top to bottom and reports the
 * letter under the finger while it is touched.
 */
public class CustomLetterNavigationView extends View {

    public interface OnNavigationScrollerListener {
        void onLetterSelected(String letter, int position);

        void onNavigationStart();

        void onNavigationEnd();
    }

    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnNavigationScrollerListener listener;
    /**
     * Index of the highlighted entry, or -1 when no finger is down; -1 leaves every entry grey in
     * onDraw.
     */
    private int selected = -1;

    public CustomLetterNavigationView(Context context) {
        this(context, null);
    }

    public CustomLetterNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLetterNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the bar; a null list
     * just clears it.
     */
    public void setNavigationContentList(List<String> list) {
        letters.clear();
        if (list != null) {
            letters.addAll(list);
        }
        requestLayout();
        invalidate();
    }

    public void setOnNavigationScrollerListener(OnNavigationScrollerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) {
            return;
        }
        // Each entry gets an equal slice: with a height of 520 and 26 entries, each slot is 20
        // pixels tall.
        float itemHeight = getHeight() / (float) letters.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == selected ? Color.parseColor("#EF4C4C") : Color.parseColor("#666666"));
            float centerY = itemHeight * i + itemHeight / 2;
            // Subtracting half of ascent plus descent moves the baseline so the glyphs are centred
            // vertically on centerY rather than sitting on it.
            canvas.drawText(letters.get(i), getWidth() / 2f, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Maps Y to a slot: with a height of 520, 26 entries and Y at 130, 130 / 520 * 26 = 6.5,
        // truncated to 6.
        int index = (int) (event.getY() / getHeight() * letters.size());
        // Clamps the index, so a finger dragged above the top or below the bottom selects the
        // first or last entry instead of going out of range.
        index = Math.max(0, Math.min(letters.size() - 1, index));
        switch (event.getAction()) {
            // Returning true claims the gesture, so the later MOVE and UP events reach this view.
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onNavigationStart();
                }
                select(index);
                return true;
            case MotionEvent.ACTION_MOVE:
                select(index);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing selected lets the next press fire onLetterSelected again, even for the
                // same entry as before.
                selected = -1;
                invalidate();
                if (listener != null) {
                    listener.onNavigationEnd();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void select(int index) {
        // Skips repeat calls while the finger stays in one slot, so the listener fires once per
        // entry entered.
        if (index == selected) {
            return;
        }
        selected = index;
        invalidate();
        if (listener != null) {
            listener.onLetterSelected(letters.get(index), index);
        }
    }
}
