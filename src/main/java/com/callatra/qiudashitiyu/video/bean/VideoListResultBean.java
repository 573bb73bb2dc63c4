/*
 * Holds one page of video results: a list of NewsVideoBean entries and an int total. VideoFragment
 * reads only the list.
 */
package com.callatra.qiudashitiyu.video.bean;

import java.util.List;

public class VideoListResultBean {

    private List<NewsVideoBean> data;
    private int total;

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
