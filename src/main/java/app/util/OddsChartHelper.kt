package app.util

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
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

            // Each list position i becomes x value i, so an axis value maps back to the list by
            // index.
            for ((i, indexListDTO) in list.withIndex()) {
                Log.e("sjh", "index:${i}")

                // 添加数据点到数据集
                valuesA.add(Entry(i.toFloat(), indexListDTO.leftIndex.toFloat(), indexListDTO))
                // Only A entries carry the bean as payload; the label formatter reads it from
                // valuesA, so A must hold one entry per list item.
                valuesB.add(Entry(i.toFloat(), indexListDTO.centerIndex.toFloat()))
                valuesC.add(Entry(i.toFloat(), indexListDTO.rightIndex.toFloat()))
            }

            // 创建数据集A，并设置样式
            val dataSetA = l3.l_2(valuesA, "")
            // 创建数据集B，并设置样式
            val dataSetB = l3.l_2(valuesB, "")
            // 创建数据集C，并设置样式
            val dataSetC = l3.l_2(valuesC, "")

            dataSetA.E0(true)
            dataSetA.r0(true)
            // The three data sets share every setting except this color, which is also passed to
            // z0; keep them in step.
            dataSetA.c0(Color.parseColor("#F1321D"))
            dataSetA.x0(2f)
            dataSetA.z0(Color.parseColor("#F1321D"))
            dataSetA.C0(3f)
            dataSetA.D0(true)
            dataSetA.F0(l3.l_2.a_2.LINEAR)

            // 数据集样式设置
            dataSetB.E0(true)
            dataSetB.r0(true)
            dataSetB.c0(Color.parseColor("#3471CE"))
            dataSetB.x0(2f)
            dataSetB.z0(Color.parseColor("#3471CE"))
            dataSetB.C0(3f)
            dataSetB.D0(true)
            dataSetB.F0(l3.l_2.a_2.LINEAR)

            // 数据集样式设置
            dataSetC.E0(true)
            dataSetC.r0(true)
            dataSetC.c0(Color.parseColor("#29983B"))
            dataSetC.x0(2f)
            dataSetC.z0(Color.parseColor("#29983B"))
            dataSetC.C0(3f)
            dataSetC.D0(true)
            dataSetC.F0(l3.l_2.a_2.LINEAR)

            // 配置x轴
            val xAxis = lineChart.xAxis
            xAxis.K(false)
            xAxis.i(12F)
            xAxis.h(context.resources.getColor(R.color.color_999999))
            xAxis.F(context.resources.getColor(R.color.color_f3f3f3))
            xAxis.W(k3.g_2.a_2.BOTTOM) // 将x轴标签放置在底部
            // Label count is one less than the point count, so 5 points give 4. The flag is true
            // only for one or two points.
            lineChart.xAxis.P(valuesA.size - 1, valuesA.size <= 2)
            xAxis.S(object : m3.e_2() {
                override fun a(value: Float, axis: k3.a_2?): String {
                    val index = value.toInt()

                    Log.e("sjh", "value:$value")

                    // 取数据点附带的原始数据
                    val originalValue = valuesA[if (list.size == 1) 0 else index].b() as AiOddBean.DataDTO.IndexListDTO

                    // 取日期末两位作为标签
                    val day = originalValue.day!!
                    // day must be non-null and at least two characters long, or this throws;
                    // "ab12" gives "12号".
                    val label = day.substring(day.length - 2, day.length)
                    return if (index > -1) {
                        label + "号"
                    } else " "
                }
            })

            // 创建折线数据对象
            val dataSets = arrayOf<p3.c_2>(dataSetA, dataSetB, dataSetC)
            // Sets are added in A, B, C order.
            val lineData = l3.k_2(*dataSets)

            // 设置数据
            lineChart.data = lineData
            lineData.t(false)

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
            legend.J(k3.e_2.d_2.LEFT) // 设置图例水平对齐方式为左对齐
            legend.L(k3.e_2.f_2.BOTTOM) // 设置图例垂直对齐方式为底部对齐
            legend.G(false)
            legend.I(k3.e_2.c_2.NONE) // 不显示图例标记
            legend.K(k3.e_2.e_3.HORIZONTAL) // 设置图例的方向为水平排列

            // 描述信息设为空文本
            val description: k3.c_2 = lineChart.getDescription()
            description.m("")
            description.n(Paint.Align.LEFT)

            // 配置y轴
            val yAxisLeft = lineChart.axisLeft
            yAxisLeft.K(true)
            yAxisLeft.J(false)
            yAxisLeft.I(0f)
            yAxisLeft.H(15f)
            yAxisLeft.R(2f)
            yAxisLeft.i(12F)
            yAxisLeft.P(15, true)
            yAxisLeft.h(context.resources.getColor(R.color.color_999999))
            yAxisLeft.N(context.resources.getColor(R.color.color_f3f3f3))
            yAxisLeft.F(context.resources.getColor(R.color.color_f3f3f3))

            val rightAxis = lineChart.axisRight
            rightAxis.g(false)
        }
    }
}
