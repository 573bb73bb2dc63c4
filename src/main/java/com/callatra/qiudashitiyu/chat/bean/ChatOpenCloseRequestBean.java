/*
 * Tells the server that the user entered or left a chat screen, naming the two chat parties by
 * from_uid and to_uid.
 */
package com.callatra.qiudashitiyu.chat.bean;

import request.BaseRequestBean;

/**
 * 告诉服务端进入/离开聊天界面
 */

public class ChatOpenCloseRequestBean extends BaseRequestBean {

    private int from_uid;
    private int to_uid;

    public int getFrom_uid() {
        return from_uid;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public void setFrom_uid(int from_uid) {
        this.from_uid = from_uid;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }
}
