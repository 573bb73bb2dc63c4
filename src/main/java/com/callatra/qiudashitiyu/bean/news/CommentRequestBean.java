/*
 * Request body for a page of comments on one topic, named by topic_id and topic_type, with page
 * and pagesize for paging.
 */
package com.callatra.qiudashitiyu.bean.news;

import request.EmptyRequestBean;

/**
 * Body of app/comment/commentList: topic_type 1 news, 2 video.
 */
public class CommentRequestBean extends EmptyRequestBean {
    private int topic_id;
    /**
     * An unset topic_type stays 0, which matches neither listed kind, so set it together with
     * topic_id.
     */
    private int topic_type;
    /**
     * page and pagesize are plain ints with no range checks here.
     */
    private int page;
    private int pagesize;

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

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
