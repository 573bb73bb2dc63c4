/*
 * Carries a single int fabulous_id on top of EmptyRequestBean. The field reads 0 until
 * setFabulous_id is called.
 */
package com.callatra.qiudashitiyu.bean.news;

import request.EmptyRequestBean;

/**
 * 赞--取消请求
 */
public class FabulousCancelRequestBean extends EmptyRequestBean {
    private int fabulous_id;

    public int getFabulous_id() {
        return fabulous_id;
    }

    public void setFabulous_id(int fabulous_id) {
        this.fabulous_id = fabulous_id;
    }
}
