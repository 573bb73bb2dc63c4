package com.callatra.qiudashitiyu.bean.mine;

import request.EmptyRequestBean;

/**
 * Body of app/coupon/userCoupons: status 0 unused, 1 used, 2 expired; price and resource_id ask for the coupons usable on one resource.
 */
public class UserCouponListRequestBean extends EmptyRequestBean {
    private int status;
    private int pagesize;
    private int price;
    private int resource_id;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getResource_id() {
        return resource_id;
    }

    public void setResource_id(int resource_id) {
        this.resource_id = resource_id;
    }
}
