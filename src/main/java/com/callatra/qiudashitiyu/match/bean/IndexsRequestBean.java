/*
 * Request body for an index query, adding indexs_type, match_num and match_type to
 * BaseRequestBean. All three are ints stored without checks, so any left unset reads 0.
 */
package com.callatra.qiudashitiyu.match.bean;

import request.BaseRequestBean;

public class IndexsRequestBean extends BaseRequestBean {

    private int indexs_type;
    private int match_num;
    private int match_type;

    public int getIndexs_type() {
        return indexs_type;
    }

    public int getMatch_num() {
        return match_num;
    }

    public int getMatch_type() {
        return match_type;
    }

    public void setIndexs_type(int indexs_type) {
        this.indexs_type = indexs_type;
    }

    public void setMatch_num(int match_num) {
        this.match_num = match_num;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }
}
