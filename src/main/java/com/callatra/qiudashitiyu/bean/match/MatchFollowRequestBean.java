/*
 * Parameters for a match follow request, added on top of EmptyRequestBean: match date and number
 * as Strings, match type and user id as ints. Unset Strings read null and unset ints read 0. The
 * setters store each value as given, with no checks.
 */
package com.callatra.qiudashitiyu.bean.match;

import request.EmptyRequestBean;

public class MatchFollowRequestBean extends EmptyRequestBean {
    private String match_date;
    private String match_num;
    private int match_type;
    private int user_id;

    public String getMatch_date() {
        return match_date;
    }

    public String getMatch_num() {
        return match_num;
    }

    public int getMatch_type() {
        return match_type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setMatch_date(String match_date) {
        this.match_date = match_date;
    }

    public void setMatch_num(String match_num) {
        this.match_num = match_num;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
