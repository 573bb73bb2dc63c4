/*
 * Request body carrying a long mobile and a signToken string on top of EmptyRequestBean, with
 * plain accessors and a toString that quotes only signToken.
 */
package com.callatra.qiudashitiyu.bean;

import request.EmptyRequestBean;

public class SendMessageRequestBean extends EmptyRequestBean {

    private long mobile;
    private String signToken;

    @Override
    public String toString() {
        return "SendMessageRequestBean{" +
                "mobile=" + mobile +
                ", signToken='" + signToken + '\'' +
                '}';
    }

    public long getMobile() {
        return mobile;
    }

    public String getSignToken() {
        return signToken;
    }

    public void setMobile(long mobile) {
        this.mobile = mobile;
    }

    public void setSignToken(String signToken) {
        this.signToken = signToken;
    }
}
