/*
 * Request bean that extends EmptyRequestBean with two ints, an expert platform code and a user id,
 * each exposed by a plain getter and setter.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

/**
 * The platform and user_id fields default to 0 until set.
 */
public class ValorousExpertRequestBean extends EmptyRequestBean {

    private int expert_platform;

    private int user_id;

    public int getExpert_platform() {
        return expert_platform;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setExpert_platform(int expert_platform) {
        this.expert_platform = expert_platform;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

}
