package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

/**
 * data of app/avatar/getBuyAvatar: avatar URLs of the buyers of a resource.
 */
public class BuyAvaterResult {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
