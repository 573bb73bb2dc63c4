/*
 * This MPAndroidChart marker shows two lines above a highlighted point, taken from the
 * AiRaceBean.DataDTO attached as that entry's data: the month label and the total net wins.
 */
package com.callatra.qiudashitiyu.common.helper;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.ai.AiRaceBean;

public class MyMarkerView2 extends MarkerView {


    private TextView monthText;
    private TextView totalText;

    public MyMarkerView2(Context context, int layoutResource) {
        super(context, layoutResource);
        this.monthText = findViewById(R.id.month);
        this.totalText = findViewById(R.id.total);
    }

    // 每次重绘标记视图，比如高亮中心点时。
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // The entry's data must be an AiRaceBean.DataDTO; another type throws ClassCastException,
        // and null data throws NullPointerException when getMonth is called.
        String month = ((AiRaceBean.DataDTO) entry.getData()).getMonth();
        int race = ((AiRaceBean.DataDTO) entry.getData()).getRace();
        monthText.setText(month);
        // race is an int, so it is appended as its decimal digits; a value of 3 shows as 总净胜场次:3.
        totalText.setText("总净胜场次:" + race);
        super.refreshContent(entry, highlight);
    }


    /**
     * The offset centres the marker horizontally and lifts it by its full height, so its bottom
     * edge touches the highlighted point.
     */
    @Override
    public MPPointF getOffset() {
        // 返回MarkerView原点的偏移位置
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
