/*
 * Carries the fields of a phone-binding request on top of EmptyRequestBean: a target, a phone
 * number and code, an arbitrary rowData object and device details, each stored and returned
 * without checks.
 */
package com.callatra.qiudashitiyu.bean;

import request.EmptyRequestBean;

public class BindPhoneRequestBean extends EmptyRequestBean {

    private String target;
    /**
     * mobile is a long, so only digits fit and leading zeros are not kept; for example, digits
     * written as 0123 are stored as 123.
     */
    private long mobile;
    private int mobile_code;
    private Object rowData;
    private String device;
    private String device_token;

    /**
     * toString wraps mobile and mobile_code in quotes even though they are numbers, and prints
     * rowData through its own toString, or null when unset.
     */
    @Override
    public String toString() {
        return "BindPhoneRequestBean{" +
                "target='" + target + '\'' +
                ", mobile='" + mobile + '\'' +
                ", mobile_code='" + mobile_code + '\'' +
                ", rowData=" + rowData +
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

    public Object getRowData() {
        return rowData;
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

    public void setRowData(Object rowData) {
        this.rowData = rowData;
    }

    public void setTarget(String target) {
        this.target = target;
    }


}
