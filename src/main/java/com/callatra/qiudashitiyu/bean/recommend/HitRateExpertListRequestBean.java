/*
 * Adds two int parameters, tab_type and page, to the EmptyRequestBean base; both read 0 until
 * their setters run, so an unset page cannot be told apart from page 0.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

/**
 * 命中率推荐列表  请求参数实体
 */
public class HitRateExpertListRequestBean extends EmptyRequestBean {
    private int tab_type;
    private int page;

    public int getTab_type() {
        return tab_type;
    }

    public int getPage() {
        return page;
    }

    public void setTab_type(int tab_type) {
        this.tab_type = tab_type;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
