/*
 * Carries a response of an int code, a message and a list of ExpertResult records, each holding
 * one expert's id, name, avatar, identity text, record figures and a resource_id. Accessors read
 * or overwrite fields with no checks. ExpertResult is a non-static inner class, so creating one
 * needs an enclosing OtherSaleExpertResultBean.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

/**
 * 其他在售专家列表  请求结果数据实体
 */
public class OtherSaleExpertResultBean {

    private int code;
    private String message;
    /**
     * Null until set; getData adds no empty-list fallback.
     */
    private List<ExpertResult> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ExpertResult> getData() {
        return data;
    }

    /**
     * The parameter is named result but it sets code.
     */
    public void setCode(int result) {
        this.code = result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<ExpertResult> data) {
        this.data = data;
    }

    public class ExpertResult {

        private int expert_id;
        private String expert_name;
        private String headimgurl;
        private String identity_desc;
        /**
         * max_bet_record is a String here but an int in FollowExpert and HotExpert, so code shared
         * across these types must convert it: Integer.parseInt("5") gives 5, but it throws on null
         * or non-numeric text.
         */
        private String max_bet_record;
        private int resource_id;
        private int profit_all;
        private int recent_red;
        /**
         * isFollowExpert is camelCase, unlike the is_follow_expert field of FollowExpert and
         * HotExpert, and its accessors are getIsFollowExpert and setIsFollowExpert.
         */
        private int isFollowExpert;
        /**
         * recent_record is a String while recent_red is an int; the class does not derive one from
         * the other.
         */
        private String recent_record;

        public int getExpert_id() {
            return expert_id;
        }

        public String getExpert_name() {
            return expert_name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getIdentity_desc() {
            return identity_desc;
        }

        public String getMax_bet_record() {
            return max_bet_record;
        }

        public int getResource_id() {
            return resource_id;
        }

        public int getProfit_all() {
            return profit_all;
        }

        public int getRecent_red() {
            return recent_red;
        }

        public int getIsFollowExpert() {
            return isFollowExpert;
        }

        public String getRecent_record() {
            return recent_record;
        }

        public void setExpert_id(int expert_id) {
            this.expert_id = expert_id;
        }

        public void setExpert_name(String expert_name) {
            this.expert_name = expert_name;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setIdentity_desc(String identity_desc) {
            this.identity_desc = identity_desc;
        }

        public void setMax_bet_record(String max_bet_record) {
            this.max_bet_record = max_bet_record;
        }

        public void setResource_id(int resource_id) {
            this.resource_id = resource_id;
        }

        public void setProfit_all(int profit_all) {
            this.profit_all = profit_all;
        }

        public void setRecent_red(int recent_red) {
            this.recent_red = recent_red;
        }

        public void setIsFollowExpert(int isFollowExpert) {
            this.isFollowExpert = isFollowExpert;
        }

        public void setRecent_record(String recent_record) {
            this.recent_record = recent_record;
        }
    }
}
