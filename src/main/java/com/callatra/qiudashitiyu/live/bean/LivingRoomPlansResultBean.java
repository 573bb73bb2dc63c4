/*
 * Response holding a code, a message, and data with a total count and a list of resource results.
 */
package com.callatra.qiudashitiyu.live.bean;

import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;

import java.util.List;

public class LivingRoomPlansResultBean {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public int total;
        public List<ResourceResult> list;
    }
}
