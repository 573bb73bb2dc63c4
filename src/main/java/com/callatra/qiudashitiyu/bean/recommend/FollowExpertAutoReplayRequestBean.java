/*
 * Plain holder of three int values, a from uid, a to uid and an identity, with getters and
 * setters.
 */
package com.callatra.qiudashitiyu.bean.recommend;

/**
 * Unlike the other request beans beside it, this class does not extend EmptyRequestBean, so it
 * inherits nothing from that base.
 */
public class FollowExpertAutoReplayRequestBean {

    private int from_uid;
    private int identity;
    private int to_uid;

    public int getFrom_uid() {
        return from_uid;
    }

    public void setFrom_uid(int from_uid) {
        this.from_uid = from_uid;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }
}
