/*
 * Request parameters that add one match_num String to EmptyRequestBean. It stays null until
 * setMatch_num is called.
 */
package com.callatra.qiudashitiyu.bean.match;

import request.EmptyRequestBean;

public class MatchNumRequestBean extends EmptyRequestBean {

    private String match_num;

    public String getMatch_num() {
        return match_num;
    }

    public void setMatch_num(String match_num) {
        this.match_num = match_num;
    }
}
