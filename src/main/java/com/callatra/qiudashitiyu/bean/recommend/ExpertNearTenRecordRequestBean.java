/*
 * Request body with an expert id and a view platform, both as Strings, on top of whatever
 * EmptyRequestBean supplies.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

public class ExpertNearTenRecordRequestBean extends EmptyRequestBean {
    /**
     * A String here, unlike the int expert_id in ExpertDetailsRequestBean and
     * FollowExpertRequestBean. It is null until set.
     */
    private String expert_id;
    private String view_platform;

    public String getExpert_id() {
        return expert_id;
    }

    public void setExpert_id(String expert_id) {
        this.expert_id = expert_id;
    }

    public String getView_platform() {
        return view_platform;
    }

    public void setView_platform(String view_platform) {
        this.view_platform = view_platform;
    }
}
