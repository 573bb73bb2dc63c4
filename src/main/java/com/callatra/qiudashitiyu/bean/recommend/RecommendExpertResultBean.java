/*
 * Holds a decoded result made of an int code, a String message and a list of RecommendExpert
 * entries, with plain getters and setters and no checks, so every field keeps whatever the caller
 * or a mapper assigns, including null. Both classes override toString to print each field by name,
 * with String values in single quotes and the list printed through each element's own toString.
 * RecommendExpert is a non-static inner class, so each instance is tied to an outer
 * RecommendExpertResultBean and is created as outer.new RecommendExpert().
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

public class RecommendExpertResultBean {

    @Override
    public String toString() {
        return "RecommendExpertResultBean{"
                + "code="
                + code
                + ", message='"
                + message
                + '\''
                + ", data="
                + data
                + '}';
    }

    private int code;
    private String message;
    /**
     * Stays null until setData runs, so callers that iterate it must check for null first.
     */
    private List<RecommendExpert> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<RecommendExpert> getData() {
        return data;
    }

    public void setData(List<RecommendExpert> data) {
        this.data = data;
    }

    public class RecommendExpert {

        private int expert_id;
        private String expert_name;
        private String headimgurl;
        private int bs_recommend;
        private int max_bet_record;
        private int isFollowExpert;

        @Override
        public String toString() {
            return "RecommendExpert{"
                    + "expert_id="
                    + expert_id
                    + ", expert_name='"
                    + expert_name
                    + '\''
                    + ", headimgurl='"
                    + headimgurl
                    + '\''
                    + ", bs_recommend="
                    + bs_recommend
                    + ", max_bet_record="
                    + max_bet_record
                    + ", isFollowExpert="
                    + isFollowExpert
                    + '}';
        }

        public int getExpert_id() {
            return expert_id;
        }

        public void setExpert_id(int expert_id) {
            this.expert_id = expert_id;
        }

        public String getExpert_name() {
            return expert_name;
        }

        public void setExpert_name(String expert_name) {
            this.expert_name = expert_name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public int getBs_recommend() {
            return bs_recommend;
        }

        public void setBs_recommend(int bs_recommend) {
            this.bs_recommend = bs_recommend;
        }

        public int getMax_bet_record() {
            return max_bet_record;
        }

        public void setMax_bet_record(int max_bet_record) {
            this.max_bet_record = max_bet_record;
        }

        public int getIsFollowExpert() {
            return isFollowExpert;
        }

        public void setIsFollowExpert(int isFollowExpert) {
            this.isFollowExpert = isFollowExpert;
        }
    }
}
