/*
 * Holds an area number, a device number as text and a user id for a request built on
 * EmptyRequestBean. The accessors store and return them unchanged, with unset ints at 0 and the
 * string at null.
 */
package com.callatra.qiudashitiyu.bean;

import request.EmptyRequestBean;

public class OnlinePackageCouponRequestBean extends EmptyRequestBean {

    private int area;
    private String device_number;
    private int user_id;

    public int getArea() {
        return area;
    }

    public String getDevice_number() {
        return device_number;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setDevice_number(String device_number) {
        this.device_number = device_number;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
