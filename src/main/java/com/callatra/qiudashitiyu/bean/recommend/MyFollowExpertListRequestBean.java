/*
 * Adds four int parameters, user_id, page, pagesize and expert_platform, to the EmptyRequestBean
 * base; all read 0 until set, so a caller that skips setPagesize leaves pagesize at 0.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

/**
 * 已经关注的专家列表  请求参数实体
 */
public class MyFollowExpertListRequestBean extends EmptyRequestBean {
    private int user_id;
    private int page;
    /**
     * No bound is enforced: zero or negative values are stored as given.
     */
    private int pagesize;
    private int expert_platform;

    public int getUser_id() {
        return user_id;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public int getExpert_platform() {
        return expert_platform;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setExpert_platform(int expert_platform) {
        this.expert_platform = expert_platform;
    }
}
