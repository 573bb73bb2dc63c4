/*
 * Carries a device_number string and an int package_id on top of EmptyRequestBean; package_id
 * stays 0 until setPackage_id is called, because int fields default to zero.
 */
package com.callatra.qiudashitiyu.bean;

import request.EmptyRequestBean;

public class ReceiveOnlinePackageCouponRequestBean extends EmptyRequestBean {
    private String device_number;
    private int package_id;

    public String getDevice_number() {
        return device_number;
    }

    public int getPackage_id() {
        return package_id;
    }

    public void setDevice_number(String device_number) {
        this.device_number = device_number;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }
}
