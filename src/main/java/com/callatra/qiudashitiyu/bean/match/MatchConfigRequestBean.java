/*
 * Request parameters that add one match_type int to EmptyRequestBean. The value stays 0 until
 * setMatch_type is called.
 */
package com.callatra.qiudashitiyu.bean.match;

import request.EmptyRequestBean;

public class MatchConfigRequestBean extends EmptyRequestBean {
    private int match_type;

    public int getMatch_type() {
        return match_type;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }
}
