/*
 * Holds three sender fields that are set and read through plain accessors, with no validation.
 */
package com.callatra.qiudashitiyu.bean.chat;

/**
 * The sender of a chat message.
 */
public class ChatUser {
    /**
     * _id is an int that stays 0 until set_id is called.
     */
    private int _id;
    private String name;
    /**
     * avatar is kept as a String; nothing here checks its form.
     */
    private String avatar;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
