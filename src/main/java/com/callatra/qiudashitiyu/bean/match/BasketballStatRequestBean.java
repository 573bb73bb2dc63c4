/*
 * Request holder that adds three string identifiers, match_num, host_team_num and guest_team_num,
 * to EmptyRequestBean. Each stays null until set, and nothing here checks their format or that
 * host and guest differ.
 */
package com.callatra.qiudashitiyu.bean.match;

import request.EmptyRequestBean;

public class BasketballStatRequestBean extends EmptyRequestBean {

    private String match_num;
    private String host_team_num;
    private String guest_team_num;

    public String getGuest_team_num() {
        return guest_team_num;
    }

    public String getHost_team_num() {
        return host_team_num;
    }

    public String getMatch_num() {
        return match_num;
    }

    public void setGuest_team_num(String guest_team_num) {
        this.guest_team_num = guest_team_num;
    }

    public void setHost_team_num(String host_team_num) {
        this.host_team_num = host_team_num;
    }

    public void setMatch_num(String match_num) {
        this.match_num = match_num;
    }

}
