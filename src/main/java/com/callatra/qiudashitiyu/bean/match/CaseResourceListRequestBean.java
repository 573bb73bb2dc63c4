/*
 * Request holder that adds a match_num string, an int match_type and paging values page and
 * page_num to EmptyRequestBean.
 */
package com.callatra.qiudashitiyu.bean.match;

import request.EmptyRequestBean;

public class CaseResourceListRequestBean extends EmptyRequestBean {

    private String match_num;
    private int match_type;
    /**
     * Both paging ints default to 0 when not set; nothing here sets a lower bound or requires
     * page_num to be positive.
     */
    private int page;
    private int page_num;

    public String getMatch_num() {
        return match_num;
    }

    public int getMatch_type() {
        return match_type;
    }

    public int getPage() {
        return page;
    }

    public int getPage_num() {
        return page_num;
    }

    public void setMatch_num(String match_num) {
        this.match_num = match_num;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }
}
