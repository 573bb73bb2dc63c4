/*
 * Request parameters that add a match_num String and a match_type int to EmptyRequestBean. When
 * unset, match_num is null and match_type is 0. The setters store values as given.
 */
package com.callatra.qiudashitiyu.bean.match;

import request.EmptyRequestBean;

public class MatchTypeNumRequestBean extends EmptyRequestBean {

    private String match_num;
    private int match_type;

    public String getMatch_num() {
        return match_num;
    }

    public int getMatch_type() {
        return match_type;
    }

    public void setMatch_num(String match_num) {
        this.match_num = match_num;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }
}
