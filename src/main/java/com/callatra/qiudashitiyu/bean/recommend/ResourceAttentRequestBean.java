/*
 * Carries a resource_id and a status as ints on top of EmptyRequestBean; both stay 0 until set,
 * and nothing here checks which status values are allowed.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

public class ResourceAttentRequestBean extends EmptyRequestBean {

    private int resource_id;
    private int status;

    public int getResource_id() {
        return resource_id;
    }

    public void setResource_id(int resource_id) {
        this.resource_id = resource_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
