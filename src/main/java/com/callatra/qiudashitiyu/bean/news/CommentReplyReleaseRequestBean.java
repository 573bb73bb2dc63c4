/*
 * Collects the values sent when posting a reply: text, topic id and type, content type, the reply
 * and comment ids, sender and receiver user ids, and an optional image list. It extends
 * EmptyRequestBean, so it can be passed wherever that type is expected, and it adds only plain
 * getters and setters.
 */
package com.callatra.qiudashitiyu.bean.news;

import request.EmptyRequestBean;

import java.util.List;

/**
 * 回复发表
 */
public class CommentReplyReleaseRequestBean extends EmptyRequestBean {

    private String content;
    private int topic_id;
    private int topic_type;
    private int content_type;
    /**
     * 回复id
     */
    private int reply_id;
    private int from_uid;
    private int to_uid;

    /**
     * comment_id is an int here, as in CommentReply, but a String in
     * CommentResultBean.CommentList. A value taken from a list entry must be converted before it
     * is passed to setComment_id.
     */
    private int comment_id;
    /**
     * Stays null when no images are set. The setter stores the given list without copying it.
     */
    private List<String> image;

    public String getContent() {
        return content;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public int getTopic_type() {
        return topic_type;
    }

    public int getContent_type() {
        return content_type;
    }

    public int getReply_id() {
        return reply_id;
    }

    public int getFrom_uid() {
        return from_uid;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public int getComment_id() {
        return comment_id;
    }

    public List<String> getImage() {
        return image;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public void setTopic_type(int topic_type) {
        this.topic_type = topic_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }

    public void setFrom_uid(int from_uid) {
        this.from_uid = from_uid;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }
}
