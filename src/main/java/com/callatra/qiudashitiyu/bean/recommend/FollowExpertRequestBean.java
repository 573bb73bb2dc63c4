/*
 * Request body carrying one int expert id, on top of whatever EmptyRequestBean supplies.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

/**
 * Request entity for following an expert
 */
public class FollowExpertRequestBean extends EmptyRequestBean {

    /**
     * 专家id
     */
    private int expert_id;

    /**
     * Returns 0 if setExpert_id was never called.
     */
    public int getExpert_id() {
        return expert_id;
    }

    public void setExpert_id(int expert_id) {
        this.expert_id = expert_id;
    }
}
