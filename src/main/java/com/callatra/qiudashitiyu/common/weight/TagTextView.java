/*
 * Builds text from any number of leading tags, each drawn through MatchTagTextView's TagSpan and
 * followed by a space, and then the main text.
 */
package com.callatra.qiudashitiyu.common.weight;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/** TextView that puts small rounded tags (e.g. "推荐", "置顶") in front of its text. */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A null or empty tag list shows the text alone. */
    public void setTextWithTags(String text, List<String> tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                // start marks where this tag begins, so the span covers only its characters: with
                // tags "A" and "BC", the spans cover 0-1 and 2-4.
                int start = builder.length();
                builder.append(tag);
                builder.setSpan(new MatchTagTextView.TagSpan(getContext(), tag), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(" ");
            }
        }
        // A null text after tags leaves the tags and their trailing spaces; with both null the
        // text is empty.
        if (text != null) {
            builder.append(text);
        }
        setText(builder);
    }
}
