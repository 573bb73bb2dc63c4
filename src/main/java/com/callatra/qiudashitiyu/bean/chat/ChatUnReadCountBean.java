package com.callatra.qiudashitiyu.bean.chat;

import com.callatra.qiudashitiyu.bean.WebSocketBaseBean;

/**
 * Socket "unreadCount" frame {type, msgCount}: how many chat messages are still unread.
 */
public class ChatUnReadCountBean extends WebSocketBaseBean {

    private int msgCount;

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }
}
