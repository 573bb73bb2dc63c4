/*
 * Carries from_uid, to_uid and a page number on top of EmptyRequestBean, each with plain
 * accessors.
 */
package com.callatra.qiudashitiyu.bean.chat;

import request.EmptyRequestBean;

public class ChatMessageListRequestBean extends EmptyRequestBean {
    private int from_uid;
    /**
     * page is 0 if never set, and no bound is checked, so the caller decides whether paging starts
     * at 0 or 1.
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
