package com.callatra.qiudashitiyu.common.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/** The odds line chart placed in layouts (MPAndroidChart LineChart). */
public class LineChartView extends LineChart {

    public LineChartView(Context context) {
        super(context);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
