/*
 * One chat message as held in message lists: the sender as a ChatUser, the text, a content type,
 * an _id string and createdAt kept as a long.
 */
package com.callatra.qiudashitiyu.chat.bean;

public class ChatMessage {
    /**
     * This is a long here, while ChatMessageRequestBean uses a String createAt, so values must be
     * converted between the two.
     */
    private long createdAt;
    private String text;
    private ChatUser user;
    private String _id;
    private int contentType;
    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }
    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt= createdAt;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ChatUser getUser() {
        return user;
    }

    public void setUser(ChatUser user) {
        this.user = user;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
