/*
 * Holds one response whose data is a list of BuyConfig entries, each with an id, an enable flag,
 * money, vc, gift_vc, tags and a product id, exposed through plain getters and setters that
 * perform no validation.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

/**
 * 购买配置返回实体包装类
 */
public class BuyConfigResultBean {

    private int code;
    private List<BuyConfig> data;
    private String message;

    public int getCode() {
        return this.code;
    }

    public List<BuyConfig> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the list reference itself, so later edits to the caller's list appear through
     * getData.
     */
    public void setData(List<BuyConfig> data) {
        this.data = data;

    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A non-static inner class, so instances need an enclosing BuyConfigResultBean. All numeric
     * fields are ints that default to 0, so an absent value cannot be told apart from a real 0.
     */
    public class BuyConfig {
        private String apple_product_id;
        /**
         * An int flag rather than a boolean, so any integer is stored as given.
         */
        private int enable;
        private int gift_vc;
        private int id;
        private int money;
        private String tags;
        private int vc;

        public String getApple_product_id() {
            return apple_product_id;
        }

        public int getEnable() {
            return enable;
        }

        public int getGift_vc() {
            return gift_vc;
        }

        public int getId() {
            return id;
        }

        public int getMoney() {
            return money;
        }

        public String getTags() {
            return tags;
        }

        public int getVc() {
            return vc;
        }

        public void setApple_product_id(String apple_product_id) {
            this.apple_product_id = apple_product_id;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setGift_vc(int gift_vc) {
            this.gift_vc = gift_vc;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setVc(int vc) {
            this.vc = vc;
        }
    }

}
