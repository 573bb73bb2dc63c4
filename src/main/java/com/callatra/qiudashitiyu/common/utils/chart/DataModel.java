package com.callatra.qiudashitiyu.common.utils.chart;

/**
 * One point of a month chart: x is the point's position in the list, value the number plotted
 * (the month's race count), label the text under the point on the X axis (the month).
 */
public class DataModel {
    public int x;
    public float value;
    public String label;
    public int race;
    public String month;

    public DataModel(int x, int race, String month) {
        this.x = x;
        this.race = race;
        this.month = month;
        this.value = race;
        this.label = month;
    }
}
