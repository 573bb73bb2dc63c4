/*
 * Holds the values of a login request: a code, a device and its token, a user id, and a target
 * preset to "wx". Callers fill it through setters and read it back through getters, and toString
 * prints every field except weChatId.
 */
package com.callatra.qiudashitiyu.bean;

import request.EmptyRequestBean;

public class WxLoginRequestBean extends EmptyRequestBean {
    private String code;                // 微信 code
    /**
     * Preset here, so a caller that never calls setTarget still reads "wx". setTarget can replace
     * it with any value, null included.
     */
    private String target = "wx";     // wx
    private String device;
    private String device_token;
    /**
     * This is a primitive int, so an id that is never set reads 0.
     */
    private int user_id;                 // 用户id
    /**
     * Public with no getter or setter, so it is set and read directly; toString leaves it out.
     */
    public String weChatId;

    @Override
    public String toString() {
        return "WxLoginRequestBean{" +
                "target='" + target + '\'' +
                ", code='" + code + '\'' +
                ", device='" + device + '\'' +
                ", device_token='" + device_token + '\'' +
                ", user_id=" + user_id +
                '}';
    }

    public String getCode() {
        return code;
    }

    public String getDevice() {
        return device;
    }

    public String getDevice_token() {
        return device_token;
    }

    public String getTarget() {
        return target;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
