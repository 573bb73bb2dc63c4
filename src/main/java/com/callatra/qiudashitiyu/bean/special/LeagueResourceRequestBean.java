/*
 * Request body for league-level listings. It extends EmptyRequestBean with a league_num string,
 * four int flag or type fields, a user_id, and offset and pagesize values; every member is a plain
 * getter or setter.
 */
package com.callatra.qiudashitiyu.bean.special;

import request.EmptyRequestBean;

/**
 * 联赛红单请求的bean
 */
public class LeagueResourceRequestBean extends EmptyRequestBean {

    private String league_num;
    private int match_type;
    private int is_free;
    private int is_recent_red;
    private int is_profit_all;
    /**
     * Any int that is never set stays 0 and league_num stays null, so a caller gets those defaults
     * for every field whose setter is not called.
     */
    private int pagesize;
    private int offset;
    private int user_id;

    public int getIs_free() {
        return is_free;
    }

    public int getIs_profit_all() {
        return is_profit_all;
    }

    public int getIs_recent_red() {
        return is_recent_red;
    }

    public String getLeague_num() {
        return league_num;
    }

    public int getMatch_type() {
        return match_type;
    }

    public int getOffset() {
        return offset;
    }

    public int getPagesize() {
        return pagesize;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setIs_profit_all(int is_profit_all) {
        this.is_profit_all = is_profit_all;
    }

    public void setIs_recent_red(int is_recent_red) {
        this.is_recent_red = is_recent_red;
    }

    public void setLeague_num(String league_num) {
        this.league_num = league_num;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
