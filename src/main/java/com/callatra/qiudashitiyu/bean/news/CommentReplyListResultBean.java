/*
 * Pairs a totalCount with a list of CommentReply items. The two are set separately, so totalCount
 * need not equal replyList.size().
 */
package com.callatra.qiudashitiyu.bean.news;

import java.util.List;

/**
 * 评论--回复列表
 */
public class CommentReplyListResultBean {

    private int totalCount;
    private List<CommentReply> replyList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<CommentReply> getReplyList() {
        return replyList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setReplyList(List<CommentReply> replyList) {
        this.replyList = replyList;
    }

}
