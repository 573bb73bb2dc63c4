/*
 * Drives an MPAndroidChart LineChart. The constructor applies the fixed setup once: chart, x axis,
 * left axis, marker and gesture listener. updateChart then turns a list of DataModel points into
 * entries with a circle color per point, rebuilds the line data set, caps the left axis at the
 * largest value and zooms horizontally. The entries list is shared by the data set and the x-axis
 * label formatter, which looks up each point's label by index. The viewport's touch matrix and
 * zoomScale carry the horizontal zoom between updateChart, applyZoom and the pinch handler.
 */
package app.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.common.helper.MyMarkerView3;
import com.callatra.qiudashitiyu.common.utils.chart.DataModel;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class LineChartController {
    private LineChart          chart   = null;
    private Context            context = null;
    /**
     * Touch matrix of the chart's viewport; applyZoom rewrites it and then keeps the matrix
     * returned by refresh.
     */
    private Matrix matrix;
    /**
     * Horizontal zoom factor used by applyZoom; it is set by updateChart from the point count and
     * by the scale gesture handler.
     */
    private float              zoomScale;

    /**
     * Chart points, rebuilt by fillEntries on each update and also read by the x-axis formatter,
     * so labels follow the latest data.
     */
    private List<Entry>        entries = new ArrayList<>();
    /**
     * Circle colors parallel to entries, one per DataModel; empty when no data was given.
     */
    private List<Integer>      colors  = new ArrayList<>();

    private XAxis xAxis;

    public LineChartController(LineChart lineChart, Context context) {
        zoomScale = 1.2f;
        this.chart = lineChart;
        this.context = context;
        this.matrix = chart.getViewPortHandler().getMatrixTouch();
        // Runs after chart and context are assigned because every configure step reads the chart,
        // or reads resources through context.
        initChart();
    }

    /**
     * 初始化
     */
    private void initChart() {
        configureChart();
        // Sets the xAxis field that buildLineData later uses for the axis maximum and the label
        // formatter.
        configureXAxis();
        configureLeftAxis();
        configureLegend();
        bindGestureListener();
    }

    private void fillEntries(List<DataModel> data) {
        // Both lists are cleared so a repeated update replaces the points instead of appending to
        // them.
        entries.clear();
        colors.clear();
        if (data != null && data.size() > 0) {
            float max = 0f;
            float min = 0f;
            for (int i = 0; i < data.size(); i++) {
                DataModel dataModel = data.get(i);
                entries.add(new Entry(dataModel.x, dataModel.value, dataModel));
                // Colors by value band: 3 gives color_88c, 7 gives color_4fb and 12 gives
                // color_f333; a value of exactly 4 or 10 falls in the lower band.
                if(dataModel.value <= 4){
                    colors.add(context.getResources().getColor(R.color.color_88c));
                }
                else if(dataModel.value <= 10){
                    colors.add(context.getResources().getColor(R.color.color_4fb));
                }
                else{
                    colors.add(context.getResources().getColor(R.color.color_f333));
                }
                // max and min start at 0, so for values 2, 9 and 5 max ends at 9 and min stays 0;
                // only max reaches the axis.
                max = max < dataModel.value ? dataModel.value : max;
                min = min > dataModel.value ? dataModel.value : min ;
            }
            setYAxisRange(max,min);
        } else {
            // With null or empty data, a single entry at (1000, 1000) with no attached DataModel
            // is added, colors stay empty and the axis maximum is left unchanged.
            entries.add(new Entry(1000, 1000));
        }
    }

    private void applyZoom() {
        // With a content width of 1000 px and zoomScale 1.2, delta is 200. Scaling by 1.2 and then
        // shifting left by 200 lines up the right edges, so the last points stay in view. A
        // zoomScale of 1 gives a delta of 0 and no zoom.
        float delta = chart.getContentRect().width() * (zoomScale - 1f);
        matrix.setTranslate(-delta, 0f);
        matrix.preScale(zoomScale, 1f);
        // refresh applies the matrix to the viewport, and its return value replaces the field so
        // the next zoom starts from it.
        matrix = chart.getViewPortHandler().refresh(matrix, chart, true);
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * 配置 图表
     */
    private void configureChart() {

        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        chart.setBackground(null);
        chart.setDragEnabled(true);
        chart.setNoDataText("");
        chart.setNoDataTextColor(context.getResources().getColor(R.color.color_d2));
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);

        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.getLegend().setEnabled(false);

        chart.setDrawBorders(false);
        chart.setBorderColor(context.getResources().getColor(com.callatra.lib_base.R.color.color_e8e8e8));
        chart.setBorderWidth(1);

        MarkerView markerView = new MyMarkerView3(context, R.layout.layout_markerview2);
        markerView.setChartView(chart);
        chart.setMarker(markerView);
        chart.setDrawMarkers(true);
    }

    private void buildLineData() {//list 数据源

        LineDataSet dataSet;
        dataSet = new LineDataSet(entries, null);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(true);
        dataSet.setCircleRadius(3f);
        dataSet.setCircleHoleRadius(2f);
        dataSet.setDrawCircleHole(true);
        dataSet.setCircleHoleColor(context.getResources().getColor(com.callatra.lib_base.R.color.main_red));
        // Circle colors are replaced only when fillEntries produced them, so the placeholder entry
        // keeps the data set's default circle color.
        if (!colors.isEmpty()) {
            dataSet.setCircleColors(colors);
        }
        dataSet.setColor(context.getResources().getColor(com.callatra.lib_base.R.color.main_red));
        dataSet.setLineWidth(2f);
        dataSet.setDrawHighlightIndicators(true);
        dataSet.setHighlightLineWidth(1f);
        dataSet.setHighLightColor(context.getResources().getColor(com.callatra.lib_base.R.color.white));
        dataSet.setDrawHorizontalHighlightIndicator(true);
        dataSet.enableDashedHighlightLine(8f, 8f, 0f);
        dataSet.setDrawVerticalHighlightIndicator(false);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setValueTextSize(8f);

        dataSet.setValueTextColor(BaseApplication.getInstance().getResources().getColor(com.callatra.lib_base.R.color.color_999999));
        dataSet.setFillColor(Color.parseColor("#DD452E"));
        dataSet.setFillAlpha(60);
        dataSet.setHighlightEnabled(true);
        dataSet.setDrawFilled(true);
        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(15.f);

        // The axis ends at the last index, e.g. 6 for seven points. This matches the formatter
        // below, which treats each axis value as an index into entries.
        xAxis.setAxisMaximum(entries.size() - 1);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is cut to an int and used as a list index, so DataModel.x values
                // are expected to run from 0 to size minus 1. An entry without a DataModel, such
                // as the placeholder, shows an empty label.
                DataModel data = (DataModel) entries.get((int) value).getData();
                if (data == null) {
                    return "";
                }
                return data.label;
            }
        });

        // Setting new LineData replaces the previous data set on each update.
        chart.setData(new LineData(dataSet));
    }

    /**
     * 配置 X轴
     */
    private void configureXAxis() {
        xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The axis starts at 0 and, with granularity 1 below, labels fall on whole numbers that
        // the formatter can use as indexes.
        xAxis.setAxisMinimum(0f);
        xAxis.setLabelCount(5,false);
        xAxis.setTextColor(context.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
        xAxis.setGridColor(context.getResources().getColor(com.callatra.lib_base.R.color.color_f3f3f3));
        xAxis.setDrawAxisLine(true);

        xAxis.setAxisLineColor(context.getResources().getColor(com.callatra.lib_base.R.color.white));
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
    }

    /**
     * 配置 Y轴
     */
    private void configureLeftAxis() {
        YAxis yAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        // The minimum is fixed at 0; the maximum is set on each update by setYAxisRange.
        yAxis.setAxisMinimum(0f);
        yAxis.setTextColor(BaseApplication.getInstance().getResources().getColor(com.callatra.lib_base.R.color.color_999999));
        yAxis.setGridColor(Color.parseColor("#40DD452E"));
        yAxis.enableGridDashedLine(8f, 8f, 0f);
        yAxis.setAxisLineColor(context.getResources().getColor(com.callatra.lib_base.R.color.color_e8e8e8));
        yAxis.setDrawZeroLine(false);
        yAxis.setAxisLineWidth(1f);
        yAxis.setDrawAxisLine(false);
        yAxis.setTextSize(12);
        // Forcing 5 labels spreads them evenly from 0 to the maximum.
        yAxis.setLabelCount(5,true);
    }

    private void configureLegend() {
    }

    /**
     * 绑定 图表手势
     */
    private void bindGestureListener() {
        chart.setOnChartGestureListener(new GestureListenerAdapter() {
            // Y scale at the time the listener is created. Each translate or scale callback passes
            // the prior value to onScaleChanged and then stores the current one.
            float previousScale = chart.getViewPortHandler().getScaleY();

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                onScaleChanged(previousScale);
                previousScale = chart.getViewPortHandler().getScaleY();
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                // Records the chart's current X scale in zoomScale.
                zoomScale = chart.getViewPortHandler().getScaleX();
                onScaleChanged(previousScale);
                previousScale = chart.getViewPortHandler().getScaleY();
            }
        });
    }

    private void onScaleChanged(float previousScaleY) {
    }

    private void setYAxisRange(float max,float min){
        YAxis yAxis = chart.getAxisLeft();
        // Only the maximum is set, so the axis spans 0 to the largest value seen.
        yAxis.setAxisMaximum(max);
    }


    public void updateChart(List<DataModel> data) {
        fillEntries(data);
        buildLineData();
        // More than five points zoom to 1.2, otherwise the zoom is 1. data must be non-null here
        // even though fillEntries accepts null, because size() is called on it.
        zoomScale = data.size() > 5 ? 1.2f : 1f;
        applyZoom();
    }
}
