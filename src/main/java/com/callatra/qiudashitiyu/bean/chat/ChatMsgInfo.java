/*
 * Plain holder of one message preview: its content type code, its creation time as a long, and its
 * text.
 */
package com.callatra.qiudashitiyu.bean.chat;

/**
 * The last message shown for a friend in the chat list.
 */
public class ChatMsgInfo {
    /**
     * contentType is a bare int code; this class gives no meaning to its values.
     */
    private int contentType;
    /**
     * Stored as a long with no unit fixed here; callers decide how to format it.
     */
    private long createdAt;
    private String text;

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
        this.createdAt = createdAt;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
