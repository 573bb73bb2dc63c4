/*
 * Carries target, device, device_token and token for a login request on top of EmptyRequestBean,
 * each held as text without checks.
 */
package com.callatra.qiudashitiyu.bean;

import request.EmptyRequestBean;

public class OneKeyLoginRequestBean extends EmptyRequestBean {

    private String target;

    private String device;
    private String device_token;
    private String token;
    /**
     * bundle_id is public with no accessors, so it is set by direct assignment, and toString
     * leaves it out.
     */
    public String bundle_id;

    /**
     * Prints the four private fields in quotes, showing null for any unset one.
     */
    @Override
    public String toString() {
        return "OneKeyLoginRequestBean{" +
                "target='" + target + '\'' +
                ", device='" + device + '\'' +
                ", device_token='" + device_token + '\'' +
                ", token='" + token + '\'' +
                '}';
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

    public String getToken() {
        return token;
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

    public void setToken(String token) {
        this.token = token;
    }

}
