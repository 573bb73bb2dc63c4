/*
 * Carries a from_uid and to_uid pair on top of EmptyRequestBean; both ints are 0 until set, and
 * the setters check nothing.
 */
package com.callatra.qiudashitiyu.bean.chat;

import request.EmptyRequestBean;

public class ChatOpenCloseRequestBean extends EmptyRequestBean {

    private int from_uid;
    private int to_uid;

    public int getFrom_uid() {
        return from_uid;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public void setFrom_uid(int from_uid) {
        this.from_uid = from_uid;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }
}
