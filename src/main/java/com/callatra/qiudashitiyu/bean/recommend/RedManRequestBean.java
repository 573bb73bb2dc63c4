/*
 * Carries two int fields for a request on top of EmptyRequestBean, each of which stays 0 when its
 * setter is never called.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

public class RedManRequestBean extends EmptyRequestBean {

    private int expert_type;
    private int is_red;

    public int getExpert_type() {
        return expert_type;
    }

    public void setExpert_type(int expert_type) {
        this.expert_type = expert_type;
    }

    public int getIs_red() {
        return is_red;
    }

    public void setIs_red(int is_red) {
        this.is_red = is_red;
    }
}
