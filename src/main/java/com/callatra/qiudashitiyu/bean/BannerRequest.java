package com.callatra.qiudashitiyu.bean;

import request.EmptyRequestBean;

/**
 * Body of app/banner/lists: source 0 is the home page banner.
 */
public class BannerRequest extends EmptyRequestBean {
    private int source;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
