/*
 * Request body of the video list: category id, type, page number and page size, all plain ints
 * that default to 0 when left unset.
 */
package com.callatra.qiudashitiyu.bean.video;

import request.EmptyRequestBean;

/**
 * Body of app/news/getVideoList.
 */
public class VideoListRequestBean extends EmptyRequestBean {
    private int cid;
    private int type;
    /**
     * page and pagesize are sent exactly as set; no bounds or defaults are checked here.
     */
    private int page;
    private int pagesize;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
