/*
 * Pairs a list of ChatMessage entries with a to_uid and a String type; unlike ChatMessageBean, it
 * has no base class.
 */
package com.callatra.qiudashitiyu.bean.chat;

import java.util.List;

public class ChatMessageListResult {

    private int to_uid;
    private String type;

    /**
     * Returned by reference from getData, and null when absent.
     */
    private List<ChatMessage> data;

    public List<ChatMessage> getData() {
        return data;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public String getType() {
        return type;
    }

    public void setData(List<ChatMessage> data) {
        this.data = data;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
