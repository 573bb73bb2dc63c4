/*
 * Request body carrying two ints, nid and cid, added to whatever EmptyRequestBean provides; both
 * read 0 until set.
 */
package com.callatra.qiudashitiyu.bean.news;

import request.EmptyRequestBean;

/**
 * 相关资讯请求类
 */

public class RelatedNewsRequestBean extends EmptyRequestBean{

    private int nid;
    private int cid;

    public int getCid() {
        return cid;
    }

    public int getNid() {
        return nid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setNid(int nid) {
        this.nid = nid;
    }
}
