/*
 * Request body for the two subscribe routes that adds to EmptyRequestBean only the id of the user
 * concerned.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

/**
 * Body of app/resource/isSubscribe and app/resource/resourceSubscribe.
 */
public class SubscrebeRequestBean extends EmptyRequestBean {
    /**
     * Plain int, so it is sent as 0 if setUser_id is never called.
     */
    private int user_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
