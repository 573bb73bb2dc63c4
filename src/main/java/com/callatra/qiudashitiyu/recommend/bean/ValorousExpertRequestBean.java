/*
 * Holds two integer values, expert_platform and user_id, on top of whatever BaseRequestBean
 * supplies, with a plain getter and setter for each.
 */
package com.callatra.qiudashitiyu.recommend.bean;

import base.BaseRequestBean;

public class ValorousExpertRequestBean extends BaseRequestBean {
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
