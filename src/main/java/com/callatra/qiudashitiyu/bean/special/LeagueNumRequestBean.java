/*
 * Request body that adds a single league_num string to what EmptyRequestBean provides.
 */
package com.callatra.qiudashitiyu.bean.special;

import request.EmptyRequestBean;

public class LeagueNumRequestBean extends EmptyRequestBean {
    private String league_num;

    public String getLeague_num() {
        return league_num;
    }

    public void setLeague_num(String league_num) {
        this.league_num = league_num;
    }
}
