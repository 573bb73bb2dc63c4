/*
 * This MPAndroidChart marker shows text above a highlighted point, built from the ExpertBetRecord
 * stored as that entry's data. The text combines its round count and its red count.
 */
package com.callatra.qiudashitiyu.common.helper;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.ExpertBetRecordChartResult;

public class MyMarkerView extends MarkerView {


    private TextView markerText;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        this.markerText = findViewById(R.id.textView_markerView);
    }

    // 每次重绘标记视图，比如高亮中心点时。
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // Every highlighted entry must carry an ExpertBetRecord as its data; another type throws
        // ClassCastException, and null throws NullPointerException on getRound.
        markerText.setText("近" + ((ExpertBetRecordChartResult.ExpertBetRecord) entry.getData()).getRound() + "中" + ((ExpertBetRecordChartResult.ExpertBetRecord) entry.getData()).getRed());
        // super runs after setText so the base MarkerView measures and lays itself out around the
        // new text.
        super.refreshContent(entry, highlight);
    }


    /**
     * Shifts the marker left by half its width and up by its full height, so it sits centred above
     * the point. For example, a 120 by 60 marker at point (x, y) is drawn from (x-60, y-60).
     */
    @Override
    public MPPointF getOffset() {
        // 返回MarkerView原点的偏移位置
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
