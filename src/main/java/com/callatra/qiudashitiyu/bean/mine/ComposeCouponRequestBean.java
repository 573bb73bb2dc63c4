package com.callatra.qiudashitiyu.bean.mine;

import request.EmptyRequestBean;

/**
 * Body of app/task/composeCoupon: the compose item id.
 */
public class ComposeCouponRequestBean extends EmptyRequestBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
