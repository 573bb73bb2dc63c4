/*
 * Request body carrying one int expert id, on top of whatever EmptyRequestBean supplies.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

/**
 * request entity for getting expert information
 */
public class ExpertDetailsRequestBean extends EmptyRequestBean {

    /**
     * Defaults to 0 until setExpert_id is called.
     */
    private int expert_id;

    public int getExpert_id() {
        return expert_id;
    }

    public void setExpert_id(int expert_id) {
        this.expert_id = expert_id;
    }
}
