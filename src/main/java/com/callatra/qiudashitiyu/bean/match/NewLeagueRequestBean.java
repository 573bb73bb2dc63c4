/*
 * Request parameters that add three ints to EmptyRequestBean: match_type, league_type and
 * tab_type. Each defaults to 0 until set, and no setter checks the range of the value it stores.
 */
package com.callatra.qiudashitiyu.bean.match;

import request.EmptyRequestBean;

public class NewLeagueRequestBean extends EmptyRequestBean {

    private int match_type;
    private int league_type;
    private int tab_type;

    public int getLeague_type() {
        return league_type;
    }

    public int getMatch_type() {
        return match_type;
    }

    public int getTab_type() {
        return tab_type;
    }

    public void setLeague_type(int league_type) {
        this.league_type = league_type;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public void setTab_type(int tab_type) {
        this.tab_type = tab_type;
    }
}
