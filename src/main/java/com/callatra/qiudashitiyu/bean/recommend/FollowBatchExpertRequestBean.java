/*
 * Request body carrying a list of Integer expert ids, on top of whatever EmptyRequestBean
 * supplies.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

import java.util.List;

/**
 * Request entity for following a batch of experts
 */
public class FollowBatchExpertRequestBean extends EmptyRequestBean {

    /**
     * The elements are boxed Integers, so the list can hold null entries or duplicates. Neither is
     * filtered here.
     */
    private List<Integer> expert_ids;

    public List<Integer> getExpert_ids() {
        return expert_ids;
    }

    public void setExpert_ids(List<Integer> expert_ids) {
        this.expert_ids = expert_ids;
    }
}
