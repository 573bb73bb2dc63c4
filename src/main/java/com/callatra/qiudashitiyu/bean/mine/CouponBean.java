/*
 * Decodes the coupon list into CouponBeanResult rows, each implementing Serializable so a row can
 * be written with Java serialization on its own. Dates and the discount stay Strings, so comparing
 * validity periods or working out a price needs parsing by the caller.
 */
package com.callatra.qiudashitiyu.bean.mine;

import java.io.Serializable;
import java.util.List;
import base.BaseBean;

/**
 * Reply of app/coupon/userCoupons: the user's coupons (status 0 unused, type 1 is shown as a discount).
 */
public class CouponBean extends BaseBean {
    private List<CouponBeanResult> data;

    public List<CouponBeanResult> getData() {
        return data;
    }

    public void setData(List<CouponBeanResult> data) {
        this.data = data;
    }

    public static class CouponBeanResult implements Serializable {
        private int id;
        /**
         * discount is text, not a number; arithmetic on it needs parsing first.
         */
        private String discount;
        private String pname;
        /**
         * start_time and end_time are raw Strings with no format fixed here; nothing checks that
         * start comes before end.
         */
        private String start_time;
        private String end_time;
        /**
         * status and type are bare int codes that read 0 until set, and 0 is the unused status, so
         * a row that never got a status looks unused.
         */
        private int status;
        private int type;
        /**
         * type_text is separate from type, so the label shown can differ from the numeric code;
         * nothing here keeps the two in step.
         */
        private String type_text;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getType_text() {
            return type_text;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
        }
    }
}
