/*
 * Plain data holder for a list of coupon packages, each an id and an image address. It does not
 * extend BaseBean, so a reply's code and message are not kept.
 */
package com.callatra.qiudashitiyu.bean;

import java.util.List;

/**
 * data of app/coupon/onlinePackage: coupon packages offered on start, each shown as an image.
 */
public class OnlinePackageCouponResultBean {
    private List<OnlinePackageCoupon> data;

    public List<OnlinePackageCoupon> getData() {
        return data;
    }

    public void setData(List<OnlinePackageCoupon> data) {
        this.data = data;
    }

    /**
     * One offered package: id identifies it and img is the picture shown for it.
     */
    public static class OnlinePackageCoupon {
        private int id;
        private String img;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
