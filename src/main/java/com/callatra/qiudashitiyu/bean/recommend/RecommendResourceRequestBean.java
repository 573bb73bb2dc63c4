/*
 * Carries seven int fields for a request, on top of whatever EmptyRequestBean supplies, through
 * plain getters and setters with no validation. Any field that is never set stays 0, so code that
 * builds a request must set each value it means to send.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

public class RecommendResourceRequestBean extends EmptyRequestBean {

    private int match_type;
    private int is_free;
    private int is_recent_red;
    private int is_profit_all;
    private int user_id;
    /**
     * offset and pagesize both start at 0 and are stored exactly as given; nothing here checks
     * that they are non-negative or related to each other.
     */
    private int offset;
    private int pagesize;

    public int getMatch_type() {
        return match_type;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getIs_recent_red() {
        return is_recent_red;
    }

    public void setIs_recent_red(int is_recent_red) {
        this.is_recent_red = is_recent_red;
    }

    public int getIs_profit_all() {
        return is_profit_all;
    }

    public void setIs_profit_all(int is_profit_all) {
        this.is_profit_all = is_profit_all;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
