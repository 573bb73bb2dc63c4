package com.callatra.qiudashitiyu.bean.news;

import com.callatra.qiudashitiyu.bean.video.NewsVideoBean;

import java.util.List;

import base.BaseBean;

/**
 * Reply of app/news/newsList: a page of news items (news and videos share NewsVideoBean).
 */
public class NewsListResultBean extends BaseBean {
    private List<NewsVideoBean> data;

    public List<NewsVideoBean> getData() {
        return data;
    }

    public void setData(List<NewsVideoBean> data) {
        this.data = data;
    }
}
