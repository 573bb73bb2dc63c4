/*
 * Pairs a String client_id with an int user_id on top of EmptyRequestBean; client_id stays null
 * and user_id 0 until their setters are called.
 */
package com.callatra.qiudashitiyu.bean.chat;

import request.EmptyRequestBean;

public class ChatUnbindRequestBean extends EmptyRequestBean {

    private String client_id;

    private int user_id;

    public String getClient_id() {
        return client_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
