/*
 * Builds text with an optional leading tag, then a space and the main text. TagSpan draws the tag
 * as white 10sp text on a red rounded box. TagSpan is package-visible, and TagTextView reuses it
 * to place several tags the same way.
 */
package com.callatra.qiudashitiyu.common.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.DensityUtil;

/** TextView that shows a small rounded tag (e.g. "胜负") in front of the match name. */
public class MatchTagTextView extends AppCompatTextView {

    public MatchTagTextView(Context context) {
        super(context);
    }

    public MatchTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchTagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** An empty tag shows the text alone. */
    public void setTagText(String tag, String text) {
        // TextUtils.isEmpty treats null and zero-length alike, so either one shows only the text.
        if (TextUtils.isEmpty(tag)) {
            setText(text);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(tag);
        // The span replaces the tag characters, so their normal glyphs are not drawn.
        // EXCLUSIVE_EXCLUSIVE keeps text appended later from joining the span.
        builder.setSpan(new TagSpan(getContext(), tag), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ");
        // A null text leaves just the tag and its trailing space.
        if (text != null) {
            builder.append(text);
        }
        setText(builder);
    }

    /** Draws the tag text white on a rounded red background. */
    static class TagSpan extends android.text.style.ReplacementSpan {
        private final String tag;
        private final float textSize;
        private final int padding;
        private final GradientDrawable background = new GradientDrawable();

        TagSpan(Context context, String tag) {
            this.tag = tag;
            this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, context.getResources().getDisplayMetrics());
            this.padding = DensityUtil.dp2px(3);
            background.setColor(Color.parseColor("#EF4C4C"));
            background.setCornerRadius(DensityUtil.dp2px(2));
        }

        @Override
        public int getSize(android.graphics.Paint paint, CharSequence text, int start, int end, android.graphics.Paint.FontMetricsInt fm) {
            // Works on a copy of the paint, so setting the tag size does not change the paint used
            // for the rest of the line.
            android.graphics.Paint p = new android.graphics.Paint(paint);
            p.setTextSize(textSize);
            // Width is the tag measured at 10sp plus one padding on each side. fm is left
            // untouched, so the line height still comes from the surrounding text.
            return (int) p.measureText(tag) + padding * 2;
        }

        @Override
        public void draw(android.graphics.Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, android.graphics.Paint paint) {
            android.graphics.Paint p = new android.graphics.Paint(paint);
            p.setTextSize(textSize);
            // Computes the same width as getSize, so the box fills exactly the space reserved for
            // it.
            float width = p.measureText(tag) + padding * 2;
            android.graphics.Paint.FontMetrics fm = p.getFontMetrics();
            // Box height is the font's ascent-to-descent span plus one padding, split equally
            // above and below the midpoint of top and bottom.
            float height = fm.descent - fm.ascent + padding;
            float centerY = (top + bottom) / 2f;
            background.setBounds((int) x, (int) (centerY - height / 2), (int) (x + width), (int) (centerY + height / 2));
            background.draw(canvas);
            p.setColor(Color.WHITE);
            // The text starts one padding in, and its baseline is shifted by half of ascent plus
            // descent to centre the glyphs on centerY.
            canvas.drawText(tag, x + padding, centerY - (fm.ascent + fm.descent) / 2, p);
        }
    }
}
