package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;
import base.BaseBean;

/**
 * Reply of the resource list routes: {code, message, data:[ResourceResult]}.
 */
public class ResourceResultBean extends BaseBean {
    private List<ResourceResult> data;

    public List<ResourceResult> getData() {
        return data;
    }

    public void setData(List<ResourceResult> data) {
        this.data = data;
    }
}
