/*
 * Request bean that extends EmptyRequestBean with a device string and a resource id. Until set,
 * device stays null and resource_id stays 0.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

public class ResourceViewRecordRequestBean extends EmptyRequestBean {

    private String device;

    private int resource_id;

    public String getDevice() {
        return device;
    }

    public int getResource_id() {
        return resource_id;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setResource_id(int resource_id) {
        this.resource_id = resource_id;
    }

}
