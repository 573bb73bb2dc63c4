/*
 * Paging body shared by several expert list routes: page and pagesize are plain ints that stay 0
 * until set, with no range check here.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

/**
 * Body of the expert list routes (allExpert, highProfit, redRecord).
 */
public class ExpertListRequestBean extends EmptyRequestBean {
    private int page;
    private int pagesize;


    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
