/*
 * Holds basketball statistics. team_stat is a flat list of TeamStat, while player_stat is nested
 * one level deeper as a list of PlayerStat lists. Both stay null until set.
 */
package com.callatra.qiudashitiyu.match.bean;

import java.util.List;

public class BasketballStatResultBean {

    private List<List<PlayerStat>> player_stat;

    private List<TeamStat> team_stat;

    public List<List<PlayerStat>> getPlayer_stat() {
        return player_stat;
    }

    public List<TeamStat> getTeam_stat() {
        return team_stat;
    }

    public void setPlayer_stat(List<List<PlayerStat>> player_stat) {
        this.player_stat = player_stat;
    }

    public void setTeam_stat(List<TeamStat> team_stat) {
        this.team_stat = team_stat;
    }
}
