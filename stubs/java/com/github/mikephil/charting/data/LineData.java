/*
 * Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, JitPack only, not served by any registry): the data of a line chart: its line data sets.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> mDataSets;

    public LineData(ILineDataSet... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : mDataSets) count += set.getEntryCount();
        return count;
    }

    /** Turns drawing of the values on or off for every data set. */
    public void setDrawValues(boolean enabled) {
        for (ILineDataSet set : mDataSets) set.setDrawValues(enabled);
    }
}
