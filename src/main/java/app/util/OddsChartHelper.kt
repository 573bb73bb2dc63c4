/*
 * Plots three index series from a list of IndexListDTO items on an MPAndroidChart LineChart.
 * configureChart fixes interaction, legend, description and a left y-axis running from 0 to 15.
 * showOddsChart turns each item into one point per series, styles the lines red, blue and green,
 * and labels the x ticks from each item's day. Only the left-index series keeps the source item on
 * its entries, and the x-axis formatter reads items back from that series. showOddsChart ends with
 * invalidate, so settings changed afterwards show only at the next redraw.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.callatra.lib_base.R
import com.callatra.qiudashitiyu.bean.ai.AiOddBean

/**
 * 指数折线图帮助类
 */
abstract class OddsChartHelper {

    companion object {
        /**
         *
         * 显示折线图
         * @param context 上下文
         * @param lineChart 图表组件
         * @param list 数据源
         */
        fun showOddsChart(context: Context, lineChart: LineChart, list: List<AiOddBean.DataDTO.IndexListDTO>) {
            // 设置数据源
            val valuesA: ArrayList<Entry> = ArrayList()
            val valuesB: ArrayList<Entry> = ArrayList()
            val valuesC: ArrayList<Entry> = ArrayList()

            // X is the list position, not the day, so points are evenly spaced; an empty list
            // yields three empty datasets.
            for ((i, indexListDTO) in list.withIndex()) {
                Log.e("sjh", "index:${i}")

                // 添加数据点到数据集
                valuesA.add(Entry(i.toFloat(), indexListDTO.leftIndex.toFloat(), indexListDTO))
                // Only series A stores the item as entry data; the x-axis formatter casts that
                // data back, so the B and C entries carry none.
                valuesB.add(Entry(i.toFloat(), indexListDTO.centerIndex.toFloat()))
                valuesC.add(Entry(i.toFloat(), indexListDTO.rightIndex.toFloat()))
            }

            // 创建数据集A，并设置样式
            val dataSetA = LineDataSet(valuesA, "")
            // 创建数据集B，并设置样式
            val dataSetB = LineDataSet(valuesB, "")
            // 创建数据集C，并设置样式
            val dataSetC = LineDataSet(valuesC, "")

            // The three datasets share this style and differ only in color; their labels are
            // empty, and configureChart hides the legend forms.
            dataSetA.setDrawCircles(true)
            dataSetA.setDrawHorizontalHighlightIndicator(true)
            dataSetA.setColor(Color.parseColor("#F1321D"))
            dataSetA.setLineWidth(2f)
            dataSetA.setCircleColor(Color.parseColor("#F1321D"))
            dataSetA.setCircleRadius(3f)
            dataSetA.setDrawCircleHole(true)
            dataSetA.setMode(LineDataSet.Mode.LINEAR)

            // 数据集样式设置
            dataSetB.setDrawCircles(true)
            dataSetB.setDrawHorizontalHighlightIndicator(true)
            dataSetB.setColor(Color.parseColor("#3471CE"))
            dataSetB.setLineWidth(2f)
            dataSetB.setCircleColor(Color.parseColor("#3471CE"))
            dataSetB.setCircleRadius(3f)
            dataSetB.setDrawCircleHole(true)
            dataSetB.setMode(LineDataSet.Mode.LINEAR)

            // 数据集样式设置
            dataSetC.setDrawCircles(true)
            dataSetC.setDrawHorizontalHighlightIndicator(true)
            dataSetC.setColor(Color.parseColor("#29983B"))
            dataSetC.setLineWidth(2f)
            dataSetC.setCircleColor(Color.parseColor("#29983B"))
            dataSetC.setCircleRadius(3f)
            dataSetC.setDrawCircleHole(true)
            dataSetC.setMode(LineDataSet.Mode.LINEAR)

            // 配置x轴
            val xAxis = lineChart.xAxis
            xAxis.setDrawGridLines(false)
            xAxis.setTextSize(12F)
            xAxis.setTextColor(context.resources.getColor(R.color.color_999999))
            xAxis.setAxisLineColor(context.resources.getColor(R.color.color_f3f3f3))
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM) // 将x轴标签放置在底部
            // Asks for one label fewer than there are points and forces exact spacing only for two
            // or fewer points; for example, 6 points request 5 labels, which the chart may place
            // at non-integer x.
            lineChart.xAxis.setLabelCount(valuesA.size - 1, valuesA.size <= 2)
            xAxis.setValueFormatter(object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    // Truncation maps a label at x 2.7 to item 2; with a single item, the lookup
                    // below is pinned to index 0.
                    val index = value.toInt()

                    Log.e("sjh", "value:$value")

                    // 取数据点附带的原始数据
                    val originalValue = valuesA[if (list.size == 1) 0 else index].data as AiOddBean.DataDTO.IndexListDTO

                    // 取日期末两位作为标签
                    val day = originalValue.day!!
                    // day must be non-null and at least two characters long, or this throws; a day
                    // ending in "09" becomes the label "09号".
                    val label = day.substring(day.length - 2, day.length)
                    return if (index > -1) {
                        label + "号"
                    } else " "
                }
            })

            // 创建折线数据对象
            val dataSets = arrayOf<ILineDataSet>(dataSetA, dataSetB, dataSetC)
            // Lines are drawn in this order, so C is painted over B and B over A where they cross.
            val lineData = LineData(*dataSets)

            // 设置数据
            lineChart.data = lineData
            // Set on the LineData, this turns off value text for all three datasets at once.
            lineData.setDrawValues(false)

            // 刷新图表
            lineChart.invalidate()
        }

        /**
         *  配置图表
         */
        fun configureChart(context: Context, lineChart: LineChart) {
            //关闭双击缩放
            lineChart.setDoubleTapToZoomEnabled(false)
            //关闭X轴缩放
            lineChart.setScaleXEnabled(false)
            //关闭Y轴缩放
            lineChart.setScaleYEnabled(false)
            //禁用触摸事件
            lineChart.setTouchEnabled(false)

            // 配置图例
            val legend = lineChart.legend
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT) // 设置图例水平对齐方式为左对齐
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM) // 设置图例垂直对齐方式为底部对齐
            // Keeps the legend outside the plotting area, placed below it at the left.
            legend.setDrawInside(false)
            legend.setForm(Legend.LegendForm.NONE) // 不显示图例标记
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL) // 设置图例的方向为水平排列

            // 描述信息设为空文本
            val description: Description = lineChart.getDescription()
            // With empty text, no description is drawn in the chart corner.
            description.setText("")
            description.setTextAlign(Paint.Align.LEFT)

            // 配置y轴
            val yAxisLeft = lineChart.axisLeft
            yAxisLeft.setDrawGridLines(true)
            yAxisLeft.setDrawAxisLine(false)
            yAxisLeft.setAxisMinimum(0f)
            yAxisLeft.setAxisMaximum(15f)
            yAxisLeft.setSpaceMin(2f)
            yAxisLeft.setTextSize(12F)
            // With the range fixed at 0 to 15 and 15 forced labels, ticks sit 15/14, about 1.07,
            // apart, so they are not whole numbers; points above 15 fall outside the axis.
            yAxisLeft.setLabelCount(15, true)
            yAxisLeft.setTextColor(context.resources.getColor(R.color.color_999999))
            yAxisLeft.setGridColor(context.resources.getColor(R.color.color_f3f3f3))
            yAxisLeft.setAxisLineColor(context.resources.getColor(R.color.color_f3f3f3))

            val rightAxis = lineChart.axisRight
            // Only the left axis draws labels, so the chart has a single y scale.
            rightAxis.setEnabled(false)
        }
    }
}
