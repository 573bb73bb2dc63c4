/*
 * Request body that adds one int, sign_switch, to BaseRequestBean, with a plain getter and setter.
 */
package com.callatra.qiudashitiyu.mine.bean;

import base.BaseRequestBean;

public class SignPushRequestBean extends BaseRequestBean {
    private int sign_switch;

    public int getSign_switch() {
        return sign_switch;
    }

    public void setSign_switch(int sign_switch) {
        this.sign_switch = sign_switch;
    }
}
