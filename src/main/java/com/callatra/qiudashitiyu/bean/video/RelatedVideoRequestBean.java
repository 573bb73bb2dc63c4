package com.callatra.qiudashitiyu.bean.video;

import request.EmptyRequestBean;

/**
 * Body of app/news/relatedVideos.
 */
public class RelatedVideoRequestBean extends EmptyRequestBean {
}
