/*
 * Carries the parameters of a match-list request as plain fields layered on EmptyRequestBean, each
 * with a getter and a setter that stores the value without checks.
 */
package com.callatra.qiudashitiyu.bean.match;

import request.EmptyRequestBean;

public class NewMatchListRequestBean extends EmptyRequestBean {

    /**
     * Unset ints read 0 and the two String fields, indexs and league_num, read null, so a request
     * built without calling a setter carries those defaults.
     */
    private int tab_type;
    private int match_type;
    private int index_type;
    private String indexs;
    private String league_num;
    private int league_type;
    /**
     * has_cases and has_information are ints, not booleans, so any int value can be stored.
     */
    private int has_cases;
    private int has_information;
    /**
     * page and page_num are independent ints; nothing here advances page or checks it against a
     * total, so the caller sets it anew for each request.
     */
    private int page;
    private int page_num;

    public int getTab_type() {
        return tab_type;
    }

    public void setTab_type(int tab_type) {
        this.tab_type = tab_type;
    }

    public int getMatch_type() {
        return match_type;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public int getIndex_type() {
        return index_type;
    }

    public void setIndex_type(int index_type) {
        this.index_type = index_type;
    }

    public String getIndexs() {
        return indexs;
    }

    public void setIndexs(String indexs) {
        this.indexs = indexs;
    }

    public String getLeague_num() {
        return league_num;
    }

    public void setLeague_num(String league_num) {
        this.league_num = league_num;
    }

    public int getLeague_type() {
        return league_type;
    }

    public void setLeague_type(int league_type) {
        this.league_type = league_type;
    }

    public int getHas_cases() {
        return has_cases;
    }

    public void setHas_cases(int has_cases) {
        this.has_cases = has_cases;
    }

    public int getHas_information() {
        return has_information;
    }

    public void setHas_information(int has_information) {
        this.has_information = has_information;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }
}
