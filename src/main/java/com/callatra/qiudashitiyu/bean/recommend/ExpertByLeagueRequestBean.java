/*
 * Request body carrying one league id, kept as a String rather than an int, so it is sent as
 * given.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

/**
 * Body of the expert-rank-by-league routes.
 */
public class ExpertByLeagueRequestBean extends EmptyRequestBean {
    private String league_id;

    public String getLeague_id() {
        return league_id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }
}
