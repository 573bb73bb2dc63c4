/*
 * Request body for the hot-sale resource list that adds only a page number to EmptyRequestBean;
 * the page is 0 until setPage is called.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

/**
 * Paging of the hot-sale resources.
 */
public class RedManResourceRequestBean extends EmptyRequestBean {
    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
