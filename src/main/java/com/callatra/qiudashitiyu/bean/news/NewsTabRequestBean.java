package com.callatra.qiudashitiyu.bean.news;

import request.EmptyRequestBean;

/**
 * Body of app/news/getCategoryList: type 1 news tabs, 2 video tabs.
 */
public class NewsTabRequestBean extends EmptyRequestBean {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
