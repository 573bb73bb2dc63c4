/*
 * Carries the same match number, match type and index type as IndexDetailRequestBean, without the
 * company number. All three are ints that read 0 until set, and the setters store values
 * unchecked.
 */
package com.callatra.qiudashitiyu.bean.match;

import request.EmptyRequestBean;

public class IndexsRequestBean extends EmptyRequestBean {

    private int match_num;   //保留编号
    private int match_type; //赛事种类
    private int indexs_type; //指数类型 1.亚盘指数；2.欧赔指数 ；3.大小球指数； 4.角球指数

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
