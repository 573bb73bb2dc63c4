/*
 * Request body for one page of news in a category: cid selects the category, and page with
 * pagesize selects the slice.
 */
package com.callatra.qiudashitiyu.bean.news;

import request.EmptyRequestBean;

/**
 * Body of app/news/newsList.
 */
public class GetNewsListRequestBean extends EmptyRequestBean {
    /**
     * cid takes the id of a NewsTab from the tab list reply.
     */
    private int cid;
    private int page;
    private int pagesize;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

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
