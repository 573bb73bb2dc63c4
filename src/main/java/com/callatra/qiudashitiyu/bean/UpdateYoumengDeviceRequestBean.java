/*
 * Pairs a user_id with a device_token and renders both in toString; unlike the request beans
 * beside it, it extends no base class, so it carries only these two fields.
 */
package com.callatra.qiudashitiyu.bean;

public class UpdateYoumengDeviceRequestBean {

    private int user_id;
    private String device_token;

    @Override
    public String toString() {
        return "UpdateYoumengDeviceRequestBean{" +
                "user_id=" + user_id +
                ", device_token='" + device_token + '\'' +
                '}';
    }

    public String getDevice_token() {
        return device_token;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
