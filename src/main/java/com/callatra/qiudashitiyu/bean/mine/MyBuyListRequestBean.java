package com.callatra.qiudashitiyu.bean.mine;

import request.EmptyRequestBean;

/**
 * Body of app/resource/buyList; CollectedPresenter also copies its page fields into a query map.
 */
public class MyBuyListRequestBean extends EmptyRequestBean {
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
