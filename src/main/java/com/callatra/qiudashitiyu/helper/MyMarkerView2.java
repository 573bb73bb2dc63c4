/*
 * Chart marker that shows a month label and a net-win total for the highlighted point. b() casts
 * the object from e.a() to AiRaceBean.DataDTO, fills the month view and the 总净胜场次 line, then
 * defers to the superclass.
 */
package com.callatra.qiudashitiyu.helper;

import android.content.Context;
import android.widget.TextView;

import com.alsator.sports.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.callatra.qiudashitiyu.ai.bean.AiRaceBean;

import d5.d_2;

import l5.e_2;

public class MyMarkerView2 extends MarkerView {


    private TextView totalView;
    private TextView monthView;

    public MyMarkerView2(Context context, int layoutResource) {

        super(context, layoutResource);
        monthView = (TextView) findViewById(R.id.month);
        totalView = (TextView) findViewById(R.id.total);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void b(Entry e, d_2 highlight) {
        String month = ((AiRaceBean.DataDTO) e.a()).getMonth();
        int total = ((AiRaceBean.DataDTO) e.a()).getRace();
        monthView.setText(month);
        totalView.setText("总净胜场次:" + total);
        super.b(e, highlight);
    }

    @Override
    public e_2 getOffset() {

        // Shifts the marker left by half its width and up by its full height, so it sits centered
        // above the point. Integer division gives a 121 px wide, 40 px tall marker an offset of
        // (-60, -40).
        return new e_2(-(getWidth() / 2), -getHeight());
    }
}
