package com.callatra.qiudashitiyu.bean.chat;

/**
 * The websocket "unreadCount" message: how many chat messages the user has not read yet.
 */
public class ChatUnReadCountBean {
    private String type;
    private int msgCount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }
}
