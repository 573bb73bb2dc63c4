/*
 * Adds a list of ChatMessage entries and two int ids, take_id and to_uid, to the fields inherited
 * from WebSocketBaseBean.
 */
package com.callatra.qiudashitiyu.bean.chat;

import com.callatra.qiudashitiyu.bean.WebSocketBaseBean;

import java.util.List;

public class ChatMessageBean extends WebSocketBaseBean {

    private int take_id;
    private int to_uid;

    /**
     * getData returns this list itself, not a copy, and null when it was never set, so check it
     * before iterating.
     */
    private List<ChatMessage> data;

    public List<ChatMessage> getData() {
        return data;
    }

    public int getTake_id() {
        return take_id;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public void setData(List<ChatMessage> data) {
        this.data = data;
    }

    public void setTake_id(int take_id) {
        this.take_id = take_id;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

}
