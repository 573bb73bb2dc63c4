/*
 * Holds one chat message: a numeric content type, a long creation time, the text, the sending
 * ChatUser and a String id, each with a plain getter and setter.
 */
package com.callatra.qiudashitiyu.bean.chat;

public class ChatMessage {

    private int contentType;
    /**
     * createdAt is a long here, while ChatMessageRequestBean carries its time as the String
     * createAt, so values must be converted when moving between the two.
     */
    private long createdAt;
    private String text;
    private ChatUser user;
    private String _id;

    /**
     * 消息类型
     */
    public int getContentType() {
        return contentType;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getText() {
        return text;
    }

    public ChatUser getUser() {
        return user;
    }

    public String get_id() {
        return _id;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUser(ChatUser user) {
        this.user = user;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
