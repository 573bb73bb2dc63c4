/*
 * Adds a List of String match_nums and an int resource_id to the EmptyRequestBean base.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

import java.util.List;

/**
 * 其他在售专家列表  请求数据参数实体
 */
public class OtherSaleExpertRequestBean extends EmptyRequestBean {
    /**
     * Stored by reference, not copied, so later edits to the caller's list change this request;
     * null until set.
     */
    private List<String> match_nums;
    private int resource_id;

    public List<String> getMatch_nums() {
        return match_nums;
    }

    public int getResource_id() {
        return resource_id;
    }

    public void setMatch_nums(List<String> match_nums) {
        this.match_nums = match_nums;
    }

    public void setResource_id(int resource_id) {
        this.resource_id = resource_id;
    }
}
