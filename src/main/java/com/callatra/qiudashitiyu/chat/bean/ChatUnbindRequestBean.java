/*
 * Request to unbind from the server, identifying the connection by client_id and the user by
 * user_id.
 */
package com.callatra.qiudashitiyu.chat.bean;

import request.BaseRequestBean;

/**
 * 与服务器解除绑定
 */

public class ChatUnbindRequestBean extends BaseRequestBean {

    /**
     * This is a String, matching the client_id type in ChatMessageRequestBean.
     */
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
