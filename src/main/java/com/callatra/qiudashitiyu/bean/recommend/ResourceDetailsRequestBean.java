/*
 * Carries a String token plus three int fields on top of EmptyRequestBean, through plain getters
 * and setters with no validation.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

public class ResourceDetailsRequestBean extends EmptyRequestBean {

    /**
     * Stays null until setToken runs, while the int fields stay 0; nothing here checks that the
     * token is non-empty.
     */
    private String token;
    private int user_id;
    private int resource_id;
    private int is_new;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getResource_id() {
        return resource_id;
    }

    public void setResource_id(int resource_id) {
        this.resource_id = resource_id;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }
}
