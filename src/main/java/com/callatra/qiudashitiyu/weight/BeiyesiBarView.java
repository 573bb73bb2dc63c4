/*
 * Shows three bars, each with a percentage label, from an inflated layout. onSizeChanged records
 * the view's size and works out the tallest allowed bar height. setBarData then scales each bar's
 * layout height against that value. Until a size change or setBarMaxHeight gives a non-zero
 * maximum, setBarData does nothing. The getters and setters expose the child views and the stored
 * sizes.
 */
package com.callatra.qiudashitiyu.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.h_2;
import com.alsator.sports.R;

/**
 * 描述　柱状图
 */
public final class BeiyesiBarView extends RelativeLayout {

    /**
     * Each text and bar pair is looked up by id in the constructor and then updated together in
     * setBarData.
     */
    private TextView tv_left_percent;
    private View v_left_percent;

    private TextView tv_center_percent;
    private View v_center_percent;

    private TextView tv_right_percent;
    private View v_right_percent;

    /**
     * Only barMaxHeight feeds the bar scaling; viewWith and viewHeight are just recorded.
     */
    private int viewWith;
    private int viewHeight;//控件总高度
    private int barMaxHeight;//条形图最大高度

    public BeiyesiBarView(Context context) {
        this(context, null);
    }

    public BeiyesiBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeiyesiBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this with attach set to true puts the layout's children under this view, so the
        // findViewById calls below can find them; the casts need those ids to be TextViews.
        LayoutInflater.from(context).inflate(R.layout.view_beiyesi_bar, this, true);
        View view = findViewById(R.id.tv_left_percent);
        tv_left_percent = (TextView) view;
        View v_left_percentTempView = findViewById(R.id.v_left_percent);
        v_left_percent = v_left_percentTempView;
        View view2 = findViewById(R.id.tv_center_percent);
        this.tv_center_percent = (TextView) view2;
        View v_center_percentTempView = findViewById(R.id.v_center_percent);
        this.v_center_percent = v_center_percentTempView;
        View view6 = findViewById(R.id.tv_right_percent);
        this.tv_right_percent = (TextView) view6;
        View v_right_percentTempView = findViewById(R.id.v_right_percent);
        this.v_right_percent = v_right_percentTempView;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWith = w;
        this.viewHeight = h;
        int labelViewHeight = h_2.a(40.0F);
        // The maximum is worked out from the new height h and the left label's current height, not
        // from the viewHeight field.
        barMaxHeight = viewHeight - labelViewHeight - tv_left_percent.getHeight();
    }

    /**
     * 描述：设置百分比
     */
    public final void setBarData(int leftPer, int centerPer, int rightPer) {
        // 如果没有最大的值直接不处理
        if (barMaxHeight == 0) return;
        // Because of the early return above, a call made before any size is known also leaves the
        // labels' old text in place.
        tv_left_percent.setText(leftPer + "%");
        // Multiplying before dividing keeps integer precision: with barMaxHeight 300 and leftPer
        // 45, 13500 / 100 gives 135 px, while 3% gives 9 and is raised to 10. Values above 100
        // give bars taller than barMaxHeight, because there is no upper clamp.
        int leftHeight = leftPer * barMaxHeight / 100;
        if (leftHeight <= 10) leftHeight = 10; // 如果计算出高度过小，设置最小高度
        // The changed params are set again so that setLayoutParams asks for a new layout.
        ViewGroup.LayoutParams layoutParams = v_left_percent.getLayoutParams();
        layoutParams.height = leftHeight;
        v_left_percent.setLayoutParams(layoutParams);


        tv_center_percent.setText(centerPer + "%");
        // Same scaling and 10 px minimum as the left bar.
        int centerHeight = centerPer * barMaxHeight / 100;
        if (centerHeight <= 10) centerHeight = 10; // 如果计算出高度过小，设置最小高度
        ViewGroup.LayoutParams layoutParams2 = v_center_percent.getLayoutParams();
        layoutParams2.height = centerHeight;
        v_center_percent.setLayoutParams(layoutParams2);

        tv_right_percent.setText(rightPer + "%");
        // Same scaling and 10 px minimum as the left bar.
        int rightHeight = rightPer * barMaxHeight / 100;
        if (rightHeight <= 10) rightHeight = 10; // 如果计算出高度过小，设置最小高度
        ViewGroup.LayoutParams layoutParams3 = v_right_percent.getLayoutParams();
        layoutParams3.height = rightHeight;
        v_right_percent.setLayoutParams(layoutParams3);

    }

    public final int getBarMaxHeight() {
        return barMaxHeight;
    }

    public final TextView getTv_center_percent() {
        return tv_center_percent;
    }

    public final TextView getTv_left_percent() {
        return tv_left_percent;
    }

    public final TextView getTv_right_percent() {
        return tv_right_percent;
    }

    public final View getV_center_percent() {
        return v_center_percent;
    }

    public final View getV_left_percent() {
        return v_left_percent;
    }

    public final View getV_right_percent() {
        return v_right_percent;
    }

    public final int getViewHeight() {
        return viewHeight;
    }

    public final int getViewWith() {
        return viewWith;
    }

    /**
     * The next onSizeChanged overwrites a value set here.
     */
    public final void setBarMaxHeight(int barMaxHeight) {
        this.barMaxHeight = barMaxHeight;
    }

    /**
     * Only the reference is swapped: the new view is not added to this layout, but setBarData will
     * write to it.
     */
    public final void setTv_center_percent(TextView tv_center_percent) {
        this.tv_center_percent = tv_center_percent;
    }

    public final void setTv_left_percent(TextView tv_left_percent) {
        this.tv_left_percent = tv_left_percent;
    }

    public final void setTv_right_percent(TextView tv_right_percent) {
        this.tv_right_percent = tv_right_percent;
    }

    public final void setV_center_percent(View v_center_percent) {
        this.v_center_percent = v_center_percent;
    }

    public final void setV_left_percent(View v_left_percent) {
        this.v_left_percent = v_left_percent;
    }

    public final void setV_right_percent(View v_right_percent) {
        this.v_right_percent = v_right_percent;
    }

    /**
     * Changing this field does not change barMaxHeight or the bar scaling.
     */
    public final void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public final void setViewWith(int viewWith) {
        this.viewWith = viewWith;
    }
}
