/*
 * Carries topic_id, type and fabulous_id on top of EmptyRequestBean, with a toString that lists
 * all three values.
 */
package com.callatra.qiudashitiyu.bean.news;

import request.EmptyRequestBean;

/**
 * 赞请求
 */
public class FabulousRequestBean extends EmptyRequestBean {

    private int topic_id;
    private int type;
    private int fabulous_id;

    @Override
    public String toString() {
        // For topic_id 12, type 1 and an unset fabulous_id, this builds
        // FabulousRequestBean{topic_id=12, type=1, fabulous_id=0}.
        return "FabulousRequestBean{" +
                "topic_id=" + topic_id +
                ", type=" + type +
                ", fabulous_id=" + fabulous_id +
                '}';
    }

    public int getFabulous_id() {
        return fabulous_id;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public int getType() {
        return type;
    }

    public void setFabulous_id(int fabulous_id) {
        this.fabulous_id = fabulous_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
