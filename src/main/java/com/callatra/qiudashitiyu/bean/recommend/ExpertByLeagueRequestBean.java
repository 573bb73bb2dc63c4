package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

/**
 * Body of the expert-rank-by-league routes.
 */
public class ExpertByLeagueRequestBean extends EmptyRequestBean {
    private int league_id;

    public int getLeague_id() {
        return league_id;
    }

    public void setLeague_id(int league_id) {
        this.league_id = league_id;
    }
}
