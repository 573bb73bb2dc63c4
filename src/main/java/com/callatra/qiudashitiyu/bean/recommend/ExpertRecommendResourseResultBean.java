/*
 * Decodes an expert's resources into ResourceResult rows, the same row type the collected list
 * uses.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;
import base.BaseBean;

/**
 * Reply of app/resource/getExpertResourceListV2: an expert's resources.
 */
public class ExpertRecommendResourseResultBean extends BaseBean {
    private List<ResourceResult> data;

    public List<ResourceResult> getData() {
        return data;
    }

    public void setData(List<ResourceResult> data) {
        this.data = data;
    }
}
