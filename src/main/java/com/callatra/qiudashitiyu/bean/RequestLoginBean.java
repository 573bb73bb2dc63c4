/*
 * Holds the fields of a login request (target, mobile, mobile_code, device and device_token) on
 * top of EmptyRequestBean, with plain accessors and a toString that renders all five.
 */
package com.callatra.qiudashitiyu.bean;

import request.EmptyRequestBean;

public class RequestLoginBean extends EmptyRequestBean {

    private String target;
    /**
     * mobile is a long, so it keeps only the digits and drops any leading zero: 0123 is stored as
     * 123, and an unset value is 0 rather than null.
     */
    private long mobile;
    private int mobile_code;
    private String device;
    private String device_token;

    @Override
    public String toString() {
        // Quotes the three string fields but not the numeric ones, so an unset device prints as
        // 'null' inside quotes while an unset mobile prints as a bare 0.
        return "RequestLoginBean{" +
                "target='" + target + '\'' +
                ", mobile=" + mobile +
                ", mobile_code=" + mobile_code +
                ", device='" + device + '\'' +
                ", device_token='" + device_token + '\'' +
                '}';
    }

    public String getDevice() {
        return device;
    }

    public String getDevice_token() {
        return device_token;
    }

    public long getMobile() {
        return mobile;
    }

    public int getMobile_code() {
        return mobile_code;
    }

    public String getTarget() {
        return target;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setMobile(long mobile) {
        this.mobile = mobile;
    }

    public void setMobile_code(int mobile_code) {
        this.mobile_code = mobile_code;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
