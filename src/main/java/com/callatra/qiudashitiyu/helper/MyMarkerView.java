/*
 * Chart marker that labels a highlighted point with an expert's record over recent rounds. b()
 * casts the object from e.a() to ExpertBetRecord and formats it as 近{round}中{red}, e.g. round 10
 * and red 7 give 近10中7, then calls the superclass. getOffset centers the marker above the point.
 */
package com.callatra.qiudashitiyu.helper;

import android.content.Context;
import android.widget.TextView;

import com.alsator.sports.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.callatra.qiudashitiyu.recommend.bean.ExpertBetRecordChartResult;

import d5.d_2;

import l5.e_2;

/**
 * 连续战绩图表弹窗
 */

public class MyMarkerView extends MarkerView {
    private TextView markerTextView;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerTextView = (TextView) findViewById(R.id.textView_markerView);
    }

    @Override
    public void b(Entry e, d_2 highlight) {
        markerTextView.setText("近" + ((ExpertBetRecordChartResult.ExpertBetRecord) e.a()).getRound() + "中" + ((ExpertBetRecordChartResult.ExpertBetRecord) e.a()).getRed());
        super.b(e, highlight);
    }


    @Override
    public e_2 getOffset() {
        return new e_2(-(getWidth() / 2), -getHeight());
    }
}
