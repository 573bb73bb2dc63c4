package com.callatra.qiudashitiyu.bean.video;

import request.EmptyRequestBean;

/**
 * Body of app/news/relatedVideos: the video whose related videos are wanted.
 */
public class RelatedVideoRequestBean extends EmptyRequestBean {
    private int vid;

    public int getVid() {
        return vid;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }
}
