/*
 * Text view styled as a badge in its constructor: centred white text on a red background. The 100
 * px corner radius rounds it to a pill or circle for any height up to 200 px.
 */
package com.callatra.qiudashitiyu.common.weight.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** Small red badge with white text (counts). */
public class BadgeViewPro extends AppCompatTextView {

    public BadgeViewPro(Context context) {
        this(context, null);
    }

    public BadgeViewPro(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#EF4C4C"));
        background.setCornerRadius(100);
        setBackground(background);
    }
}
