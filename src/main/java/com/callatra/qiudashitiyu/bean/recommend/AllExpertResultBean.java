package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;
import base.BaseBean;

/**
 * Reply of app/expert/allExpert: experts grouped under a title.
 */
public class AllExpertResultBean extends BaseBean {
    private List<AllExpertResult> data;

    public List<AllExpertResult> getData() {
        return data;
    }

    public void setData(List<AllExpertResult> data) {
        this.data = data;
    }
}
