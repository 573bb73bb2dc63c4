/*
 * Collects the fields of one chat message (content type, time, text, ChatUser and id) together
 * with the routing values type, from_uid, to_uid, client_id, room_id and identity. Every accessor
 * only stores or returns its field.
 */
package com.callatra.qiudashitiyu.bean.chat;

public class ChatMessageRequestBean {

    private int contentType;
    /**
     * createAt is a String here, whereas ChatMessage keeps its time as a long.
     */
    private String createAt;
    private String text;
    private ChatUser user;
    private String _id;
    private String type;
    /**
     * from_uid is a String while to_uid is an int, so one user id placed on both sides needs
     * converting.
     */
    private String from_uid;
    private int to_uid;
    private String client_id;
    /**
     * room_id is public and has no getter or setter, so code reads and writes it directly.
     */
    public int room_id;
    /**
     * identity defaults to 0 when not set; its accessors sit at the end of the class.
     */
    private int identity ;

    public int getContentType() {
        return contentType;
    }

    public String getCreateAt() {
        return createAt;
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

    public String getType() {
        return type;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }
}
