/*
 * Request body naming one comment plus a page and a page size; both comment routes take this same
 * shape.
 */
package com.callatra.qiudashitiyu.bean.news;

import request.EmptyRequestBean;

/**
 * Body of app/comment/commentInfo and app/comment/replyList.
 */
public class CommentDetailsRequestBean extends EmptyRequestBean {
    /**
     * All three fields are ints that stay 0 until set.
     */
    private int comment_id;
    private int page;
    private int pagesize;

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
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
