/*
 * Outgoing chat message. It holds the sender and receiver ids, the connection's client_id, a type
 * string, identity, content type, text, the sending ChatUser and an _id, plus a public room_id. It
 * extends no request base class.
 */
package com.callatra.qiudashitiyu.chat.bean;

/**
 * 发送 Message
 */

public class ChatMessageRequestBean {
    private String client_id;
    private String type;
    /**
     * This is a String, while ChatMessage keeps createdAt as a long, so the value must be
     * converted when moving between the two beans.
     */
    private String createAt;
    /**
     * from_uid is a String but to_uid is an int, so callers turn the sender id into text before
     * setting it.
     */
    private String from_uid;
    private int to_uid;
    private int identity;
    private int contentType;
    private String text;


    private ChatUser user;
    private String _id;
    /**
     * This field is public and has no accessors, so it is read and written directly rather than
     * through getters like the other fields.
     */
    public int room_id;//房间号
    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }


    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


    public int getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
