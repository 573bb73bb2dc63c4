/*
 * Adds one int parameter, match_type, to the EmptyRequestBean base; it reads 0 until setMatch_type
 * is called.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import request.EmptyRequestBean;

/**
 * 热门赛事接口请求参数实体
 */
public class HotMatchRequest extends EmptyRequestBean {
    private int match_type;

    public int getMatch_type() {
        return match_type;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }
}
