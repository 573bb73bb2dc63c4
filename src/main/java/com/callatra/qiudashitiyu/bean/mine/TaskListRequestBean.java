/*
 * Request body that adds one int, welfare_type, to EmptyRequestBean; it reads 0 if never set.
 */
package com.callatra.qiudashitiyu.bean.mine;

import request.EmptyRequestBean;

public class TaskListRequestBean extends EmptyRequestBean {

    private int welfare_type;   //福利类型

    public int getWelfare_type() {
        return welfare_type;
    }

    public void setWelfare_type(int welfare_type) {
        this.welfare_type = welfare_type;
    }
}
