/*
 * Wraps one page of video results: the NewsVideoBean items plus a total count, with a plain getter
 * and setter for each.
 */
package com.callatra.qiudashitiyu.bean.video;

import java.util.List;

public class VideoListResultBean {

    private int total;
    private List<NewsVideoBean> data;

    public List<NewsVideoBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<NewsVideoBean> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
