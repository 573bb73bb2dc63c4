/*
 * Request for one page of chat history between two users, sent as from_uid, to_uid and a page
 * number on top of BaseRequestBean.
 */
package com.callatra.qiudashitiyu.chat.bean;

import request.BaseRequestBean;

/**
 * 获取聊天消息记录
 */
public class ChatMessageListRequestBean extends BaseRequestBean {

    /**
     * from_uid : 1
     * page: 1
     * to_uid : 2
     */

    private int from_uid;
    /**
     * The page index is passed on as given; nothing here checks its range.
     */
    private int page;
    private int to_uid;

    public int getFrom_uid() {
        return from_uid;
    }

    public int getPage() {
        return page;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public void setFrom_uid(int from_uid) {
        this.from_uid = from_uid;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }
}
