/*
 * Request body holding an expert id, paging values, a resource id and two int filters, on top of
 * whatever EmptyRequestBean supplies. No field is checked or defaulted beyond Java's own defaults.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

/**
 * 专家方案接口请求参数实体
 */

public class ExpertRecommendResourceListRequestBean extends EmptyRequestBean {

    private String expert_id;
    /**
     * finished and source are ints defaulting to 0. The other four fields are Strings defaulting
     * to null.
     */
    private int finished;
    /**
     * page and pagesize are Strings, so numbers must be passed as text, and nothing here checks
     * that the text is numeric.
     */
    private String page;
    private String pagesize;
    private String resource_id;
    private int source;


    public String getExpert_id() {
        return expert_id;
    }

    public void setExpert_id(String expert_id) {
        this.expert_id = expert_id;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }


    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
