/*
 * Pairs a total count with a list of NewMatch records, both stored exactly as set.
 */
package com.callatra.qiudashitiyu.bean.match;

import java.util.List;

public class NewMatchListResult {

    /**
     * total is never checked against data.size(); data stays null until set.
     */
    private int total;
    private List<NewMatch> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<NewMatch> getData() {
        return data;
    }

    public void setData(List<NewMatch> data) {
        this.data = data;
    }

 }
