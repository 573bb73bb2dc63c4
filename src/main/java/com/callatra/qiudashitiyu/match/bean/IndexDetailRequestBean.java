/*
 * Request body for index details, adding four int fields to BaseRequestBean. All are primitives,
 * so an unset field reads 0, not null. match_num is an int here, unlike the String match_num in
 * the analysis and case-list requests.
 */
package com.callatra.qiudashitiyu.match.bean;

import request.BaseRequestBean;

public class IndexDetailRequestBean extends BaseRequestBean {

    private int intcomp_num;
    private int intindexs_type;
    private int intmatch_type;
    private int match_num;

    public int getIntcomp_num() {
        return intcomp_num;
    }

    public int getIntindexs_type() {
        return intindexs_type;
    }

    public int getIntmatch_type() {
        return intmatch_type;
    }

    public int getMatch_num() {
        return match_num;
    }

    public void setIntcomp_num(int intcomp_num) {
        this.intcomp_num = intcomp_num;
    }

    public void setIntindexs_type(int intindexs_type) {
        this.intindexs_type = intindexs_type;
    }

    public void setIntmatch_type(int intmatch_type) {
        this.intmatch_type = intmatch_type;
    }

    public void setMatch_num(int match_num) {
        this.match_num = match_num;
    }
}
