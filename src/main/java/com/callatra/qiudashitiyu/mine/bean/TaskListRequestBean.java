/*
 * Request body that adds a single int, welfare_type, to BaseRequestBean, read and set through
 * plain accessors.
 */
package com.callatra.qiudashitiyu.mine.bean;

import base.BaseRequestBean;

public class TaskListRequestBean extends BaseRequestBean {
    private int welfare_type;

    public int getWelfare_type() {
        return welfare_type;
    }

    public void setWelfare_type(int welfare_type) {
        this.welfare_type = welfare_type;
    }
}
