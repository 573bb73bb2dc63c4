package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

/**
 * Body of app/avatar/getBuyAvatar: the resource whose buyers' avatars are wanted.
 */
public class BuyAvaterRequestBean extends EmptyRequestBean {
    private String resource_id;

    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }
}
