/*
 * Request body for the chat friend list. It carries the asking user's identity and user_id, and
 * EmptyRequestBean supplies the rest of its shape.
 */
package com.callatra.qiudashitiyu.chat.bean;

import request.EmptyRequestBean;

/**
 * 聊天好友列表
 */
public class ChatFriendListRequestBean extends EmptyRequestBean {
    /**
     * identity : 1
     * user_id : 1000002
     */
    private int identity;
    /**
     * Field names stay in snake_case, matching the sample keys listed above.
     */
    private int user_id;

    public int getIdentity() {
        return identity;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
