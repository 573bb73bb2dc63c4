/*
 * Request body for basketball statistics, adding the guest team, host team and match identifiers
 * to BaseRequestBean's fields. All three are Strings stored as given with no checks, and any left
 * unset stays null.
 */
package com.callatra.qiudashitiyu.match.bean;

import request.BaseRequestBean;

public class BasketballStatRequestBean extends BaseRequestBean {

    private String guest_team_num;
    private String host_team_num;
    private String match_num;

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
