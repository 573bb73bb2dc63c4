/*
 * Request carrying one int expert_id on top of whatever EmptyRequestBean supplies, set and read
 * through plain accessors.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

/**
 * AI资讯请求实体类
 */
public class AIResourceRequestBean extends EmptyRequestBean {

    private int expert_id;

    public int getExpert_id() {
        return expert_id;
    }

    public void setExpert_id(int expert_id) {
        this.expert_id = expert_id;
    }
}
