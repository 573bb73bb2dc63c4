/*
 * Inflates three labelled bars (left, center, right) and sets each bar's height in proportion to a
 * percentage. onSizeChanged derives the tallest allowed bar from the view height minus 40dp and
 * the left label's height. setPercents scales each bar against that figure and writes the
 * percentage text. Until barMaxHeight is nonzero, which needs a size change or setBarMaxHeight,
 * setPercents returns at once and keeps nothing, so values passed before layout must be passed
 * again later. The remaining accessors expose the child views and stored sizes.
 */
package com.callatra.qiudashitiyu.common.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.callatra.qiudashitiyu.R;

public final class BeiyesiBarView extends RelativeLayout {

    private TextView tv_left_percent;
    private TextView tv_center_percent;
    private TextView tv_right_percent;
    private View v_left_percent;
    private View v_center_percent;
    private View v_right_percent;
    /**
     * Zero until onSizeChanged or setBarMaxHeight runs, which is the signal setPercents checks.
     */
    private int barMaxHeight;
    private int viewWith;
    private int viewHeight;

    public BeiyesiBarView(Context context) {
        this(context, null, 0);
    }

    public BeiyesiBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeiyesiBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_beiyesi_bar, this, true);
        tv_left_percent = findViewById(R.id.tv_left_percent);
        v_left_percent = findViewById(R.id.v_left_percent);
        tv_center_percent = findViewById(R.id.tv_center_percent);
        v_center_percent = findViewById(R.id.v_center_percent);
        tv_right_percent = findViewById(R.id.tv_right_percent);
        v_right_percent = findViewById(R.id.v_right_percent);
    }

    public final void setPercents(int leftPercent, int centerPercent, int rightPercent) {
        // The percentages are not stored, so a call made before sizing is simply lost.
        if (barMaxHeight == 0) return;

        // edit left percent bar
        tv_left_percent.setText(leftPercent + "%");
        // Multiplies before dividing so integer math keeps precision, e.g. 300 px at 45% gives
        // 13500 / 100 = 135; at 3% it gives 9, which the floor below lifts to 10 px.
        int leftBarHeight = barMaxHeight * leftPercent / 100;
        leftBarHeight = leftBarHeight > 10 ? leftBarHeight : 10;// 至少给的10高度
        ViewGroup.LayoutParams leftParams = v_left_percent.getLayoutParams();
        leftParams.height = leftBarHeight;
        // Reassigning the params makes the view request a new layout, so the changed height takes
        // effect.
        v_left_percent.setLayoutParams(leftParams);

        // edit center percent bar
        tv_center_percent.setText(centerPercent + "%");
        // Same scaling and 10 px floor as the left bar.
        int centerBarHeight = barMaxHeight * centerPercent / 100;
        centerBarHeight = centerBarHeight > 10 ? centerBarHeight : 10;// 至少给的10高度
        ViewGroup.LayoutParams centerParams = v_center_percent.getLayoutParams();
        centerParams.height = centerBarHeight;
        v_center_percent.setLayoutParams(centerParams);

        // edit right percent bar
        tv_right_percent.setText(rightPercent + "%");
        // Same scaling and 10 px floor as the left bar.
        int rightBarHeight = barMaxHeight * rightPercent / 100;
        rightBarHeight = rightBarHeight > 10 ? rightBarHeight : 10;// 至少给的10高度
        ViewGroup.LayoutParams rightParams = v_right_percent.getLayoutParams();
        rightParams.height = rightBarHeight;
        v_right_percent.setLayoutParams(rightParams);


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Kept only for the getters; nothing in this class draws with them.
        viewWith = w;
        viewHeight = h;
        // E.g. a 400 px view at density 2 loses 80 px for 40dp, and with a 30 px label the bars
        // may reach 290 px.
        barMaxHeight = h - ConvertUtils.dp2px(20f * 2) - tv_left_percent.getHeight();
    }

    public final int getBarMaxHeight() {
        return barMaxHeight;
    }

    /**
     * Lets a caller enable setPercents before layout; the next onSizeChanged overwrites the value.
     */
    public final void setBarMaxHeight(int barMaxHeight) {
        this.barMaxHeight = barMaxHeight;
    }

    public final TextView getTv_center_percent() {
        return tv_center_percent;
    }

    /**
     * Swapping a view here changes only which view setPercents updates; the view hierarchy is left
     * untouched.
     */
    public final void setTv_center_percent(TextView textView) {
        tv_center_percent = textView;
    }

    public final TextView getTv_left_percent() {
        return tv_left_percent;
    }

    public final void setTv_left_percent(TextView textView) {
        tv_left_percent = textView;
    }

    public final TextView getTv_right_percent() {
        return tv_right_percent;
    }

    public final void setTv_right_percent(TextView textView) {
        tv_right_percent = textView;
    }

    public final View getV_center_percent() {
        return v_center_percent;
    }

    public final void setV_center_percent(View view) {
        v_center_percent = view;
    }

    public final View getV_left_percent() {
        return v_left_percent;
    }

    public final void setV_left_percent(View view) {
        v_left_percent = view;
    }

    public final View getV_right_percent() {
        return v_right_percent;
    }

    public final void setV_right_percent(View view) {
        v_right_percent = view;
    }

    public final int getViewHeight() {
        return viewHeight;
    }

    public final void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public final int getViewWith() {
        return viewWith;
    }

    public final void setViewWith(int viewWith) {
        this.viewWith = viewWith;
    }
}
