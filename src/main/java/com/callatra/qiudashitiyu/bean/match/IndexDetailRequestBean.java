/*
 * Request holder adding four int parameters to EmptyRequestBean: the index type, a company number,
 * the match number and the match type described in the field notes. None of them is validated, and
 * each reads 0 until set.
 */
package com.callatra.qiudashitiyu.bean.match;

import request.EmptyRequestBean;

public class IndexDetailRequestBean extends EmptyRequestBean {

    /**
     * No check keeps the value within 1 to 4; left unset it stays 0, which is outside the listed
     * types.
     */
    private int intindexs_type;     //指数类型 1.亚盘指数；2.欧赔指数 ；3.大小球指数； 4.角球指数
    private int intcomp_num;      //指数表示的公司编号
    /**
     * Held as an int here, while other beans in this package keep match_num as a String or a long,
     * so values taken from them need converting before setMatch_num.
     */
    private int match_num;  //赛事保留编号
    private int intmatch_type;   //赛事种类，1为足球，2为篮球;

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
