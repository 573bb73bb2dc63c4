package app.util;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.common.helper.MyMarkerView2;

/**
 * Shared look for line charts. PercentChartStyler repeats these steps with a different marker and
 * axis formatter, so most changes belong in both.
 */
public abstract class SimpleChartStyler {
    public static void style(Context context, LineChart lineChart) {
        // Touch stays on only so taps and drags highlight entries and show the marker. Dragging,
        // scaling and zooming are all off, so the viewport never moves.
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setHighlightPerTapEnabled(true);
        // Empty text keeps a chart with no data blank instead of showing the library's default
        // message.
        lineChart.setNoDataText(""); //没有数据提示语
        lineChart.setDragDecelerationEnabled(false);
        lineChart.setDragDecelerationFrictionCoef(0);

        // 水平轴（X轴）
        XAxis xAxis = lineChart.getXAxis();
        xAxis.J(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //刻度的位置（可以在顶部和底部，也可以不显示刻度）
        xAxis.K(true);
        xAxis.J(true);
        xAxis.L(true);
        xAxis.h(context.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
        xAxis.i(12f);
        xAxis.N(context.getResources().getColor(com.callatra.lib_base.R.color.color_f3f3f3));
        xAxis.F(context.getResources().getColor(com.callatra.lib_base.R.color.color_e8e8e8));
        xAxis.G(1f);


        // 左侧面板（y轴）
        YAxis axisLeft = lineChart.getAxisLeft();
        YAxis axisRight = lineChart.getAxisRight();
        // Only the left axis is used.
        axisRight.g(false);

        axisLeft.h(BaseApplication.getInstance().getResources().getColor(com.callatra.lib_base.R.color.color_999999));
        axisLeft.N(BaseApplication.getInstance().getResources().getColor(com.callatra.lib_base.R.color.color_f3f3f3));
        axisLeft.F(context.getResources().getColor(com.callatra.lib_base.R.color.color_e8e8e8));
        axisLeft.i0(false);
        axisLeft.G(1f);
        axisLeft.i(12f);
        axisLeft.I(0f);
        // With force set to true, exactly five evenly spaced labels are drawn across the axis
        // range, both ends included.
        axisLeft.setLabelCount(5, true);

        lineChart.setDrawBorders(true);
        //图表边框线颜色
        lineChart.setBorderColor(context.getResources().getColor(com.callatra.lib_base.R.color.color_e8e8e8));
        //图表边框线宽度
        lineChart.setBorderWidth(1f);
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.i(12f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.G(true);
        l.g(false);


        MarkerView mv = new MyMarkerView2(context, R.layout.layout_markerview2);
        // The marker needs the chart view so it can keep itself inside the chart's bounds.
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.setDrawMarkers(true);

        //去除右下角描述文字
        Description description = new Description();
        description.setText("");
        // A null description means no description text is drawn.
        lineChart.setDescription(null);

        //设置偏移
        lineChart.setExtraTopOffset(25f);
        lineChart.setExtraBottomOffset(5f);
        lineChart.setExtraRightOffset(25f);
    }
}
