/*
 * Carries a response of an int code, a message and a list of HotExpert records, each a flat set of
 * expert profile and statistics fields plus a list of String tags. All members are plain field
 * accessors, with no checks and no defaults beyond Java's zero and null. HotExpert is a non-static
 * inner class, so each instance needs an enclosing HotExpertResultBean to be created.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

/**
 * 命中率推荐列表  热门专家/获得视频专家  列表结果数据实体
 */
public class HotExpertResultBean {

    private int code;
    private String message;
    /**
     * Returned as stored, so it is null when setData was never called or was given null.
     */
    private List<HotExpert> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<HotExpert> getData() {
        return data;
    }

    /**
     * The parameter is named result but it sets code, and it is the only member that writes that
     * field.
     */
    public void setCode(int result) {
        this.code = result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<HotExpert> data) {
        this.data = data;
    }

    /**
     * Shares many field names with FollowExpert but has no user_id and no resource lists, so
     * values moved from one type to the other do not cover every field.
     */
    public class HotExpert {

        private int expert_id;
        private String expert_name;
        private String headimgurl;
        private String identity_desc;
        private int publish_resource_num;
        private int profit_rate;
        private int profit_all;
        private int max_bet_record;
        private int max_red_num;
        private int is_follow_expert;
        private int is_subscribe_expert;
        /**
         * A List here, unlike the single String tag in FollowExpert; getTag returns it as stored,
         * so it may be null.
         */
        private List<String> tag;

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

        public int getPublish_resource_num() {
            return publish_resource_num;
        }

        public int getProfit_rate() {
            return profit_rate;
        }

        public int getProfit_all() {
            return profit_all;
        }

        public int getMax_bet_record() {
            return max_bet_record;
        }

        public int getMax_red_num() {
            return max_red_num;
        }

        public int getIs_follow_expert() {
            return is_follow_expert;
        }

        public int getIs_subscribe_expert() {
            return is_subscribe_expert;
        }

        public List<String> getTag() {
            return tag;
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

        public void setPublish_resource_num(int publish_resource_num) {
            this.publish_resource_num = publish_resource_num;
        }

        public void setProfit_rate(int profit_rate) {
            this.profit_rate = profit_rate;
        }

        public void setProfit_all(int profit_all) {
            this.profit_all = profit_all;
        }

        public void setMax_bet_record(int max_bet_record) {
            this.max_bet_record = max_bet_record;
        }

        public void setMax_red_num(int max_red_num) {
            this.max_red_num = max_red_num;
        }

        public void setIs_follow_expert(int is_follow_expert) {
            this.is_follow_expert = is_follow_expert;
        }

        public void setIs_subscribe_expert(int is_subscribe_expert) {
            this.is_subscribe_expert = is_subscribe_expert;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }
    }
}
