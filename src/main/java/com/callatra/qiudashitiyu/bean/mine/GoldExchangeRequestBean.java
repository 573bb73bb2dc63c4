package com.callatra.qiudashitiyu.bean.mine;

import request.EmptyRequestBean;

/**
 * Body of app/task/goldExchange: the exchange item id.
 */
public class GoldExchangeRequestBean extends EmptyRequestBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
