/*
 * Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, JitPack only, not served by any registry): a vertical axis (the chart has a left and a right one).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency axisDependency;
    protected boolean mDrawZeroLine;

    public YAxis(AxisDependency position) {
        this.axisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setDrawZeroLine(boolean drawZeroLine) {
        mDrawZeroLine = drawZeroLine;
    }
}
