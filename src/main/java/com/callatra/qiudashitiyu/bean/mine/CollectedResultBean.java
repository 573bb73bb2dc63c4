/*
 * Reuses ResourceResult, the same row type as the expert resource list, so a collected item
 * decodes with the same fields as any listed resource.
 */
package com.callatra.qiudashitiyu.bean.mine;

import java.util.List;
import base.BaseBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;

/**
 * Reply of app/resource/getAttentionList: the resources the user collected.
 */
public class CollectedResultBean extends BaseBean {
    private List<ResourceResult> data;

    public List<ResourceResult> getData() {
        return data;
    }

    public void setData(List<ResourceResult> data) {
        this.data = data;
    }
}
