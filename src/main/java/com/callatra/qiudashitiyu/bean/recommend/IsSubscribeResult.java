/*
 * Wraps one boolean, false until set, read by isSubscribe() and written by setSubscribe().
 */
package com.callatra.qiudashitiyu.bean.recommend;

/**
 * 免费方案详情 是否订阅 请求结果数据实体
 */
public class IsSubscribeResult {
    private boolean isSubscribe;

    public boolean isSubscribe() {
        return isSubscribe;
    }

    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }
}
