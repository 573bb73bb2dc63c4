/*
 * Carries three int request parameters on top of EmptyRequestBean, each reading 0 until set.
 */
package com.callatra.qiudashitiyu.bean.match;

import request.EmptyRequestBean;

public class ScreenIndexListRequestBean extends EmptyRequestBean {
    /**
     * The same three names appear in NewMatchListRequestBean, though the two classes share no
     * code.
     */
    private int index_type;
    private int match_type;
    private int tab_type;

    public int getIndex_type() {
        return index_type;
    }

    public void setIndex_type(int index_type) {
        this.index_type = index_type;
    }

    public int getMatch_type() {
        return match_type;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public int getTab_type() {
        return tab_type;
    }

    public void setTab_type(int tab_type) {
        this.tab_type = tab_type;
    }
}
