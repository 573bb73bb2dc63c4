/*
 * Request body for posting a comment: the text, its content type code, and the topic it belongs
 * to.
 */
package com.callatra.qiudashitiyu.bean.news;

import request.EmptyRequestBean;

/**
 * Body of app/comment/releaseComent: topic_type 1 news, 2 video.
 */
public class CommentReleaseRequestBean extends EmptyRequestBean {
    private String content;
    /**
     * content_type is a bare int code; this class gives no meaning to its values.
     */
    private int content_type;
    private int topic_id;
    /**
     * topic_type picks the topic kind, 1 or 2; left unset it stays 0, which matches neither kind.
     */
    private int topic_type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public int getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(int topic_type) {
        this.topic_type = topic_type;
    }
}
