/*
 * Request body that adds one int, sign_switch, to what EmptyRequestBean carries, stored with no
 * range check.
 */
package com.callatra.qiudashitiyu.bean.mine;

import request.EmptyRequestBean;

public class SignPushRequestBean extends EmptyRequestBean {

    private int sign_switch;//签到提醒开关

    public int getSign_switch() {
        return sign_switch;
    }

    public void setSign_switch(int sign_switch) {
        this.sign_switch = sign_switch;
    }
}
