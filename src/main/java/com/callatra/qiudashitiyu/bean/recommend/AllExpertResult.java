/*
 * Models rows of a sectioned expert list. Through BaseRecyclerViewAdapterHelper's SectionEntity,
 * each AllExpertResult is either a header row carrying a header string or an item row wrapping one
 * AllExpert. The title and data fields are separate from that section state; they are filled only
 * through their setters, and the constructors leave them unset.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

import com.chad.library.adapter.base.entity.SectionEntity;

public class AllExpertResult extends SectionEntity<AllExpertResult.AllExpert> {
    private String title;
    private List<AllExpert> data;

    /**
     * Builds a header row by passing the flag and header text to SectionEntity, which leaves the
     * wrapped item unset.
     */
    public AllExpertResult(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Builds an item row: SectionEntity keeps the expert as t and marks the row as not being a
     * header.
     */
    public AllExpertResult(AllExpert expert) {
        super(expert);
    }

    public List<AllExpert> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public void setData(List<AllExpert> data) {
        this.data = data;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints the inherited isHeader, t and header fields next to title and data; since AllExpert
     * does not override toString, t and the list elements print as default object text.
     */
    @Override
    public String toString() {
        return "AllExpertResult{" +
                "title='" + title + '\'' +
                ", data=" + data +
                ", isHeader=" + isHeader +
                ", t=" + t +
                ", header='" + header + '\'' +
                '}';
    }

    /**
     * A non-static inner class, so creating one needs an enclosing AllExpertResult instance,
     * written as outer.new AllExpert().
     */
    public class AllExpert {
        private int expert_id;
        private String expert_name;
        private String first_letter;
        private String headimgurl;
        private String identity_desc;
        /**
         * An int, not a boolean, and camelCase unlike its snake_case siblings, so any name-based
         * binding needs that exact mixed spelling.
         */
        private int isFollowExpert;
        private int max_bet_record;
        private int on_sale;
        private int profit_all;
        private int recent_red;

        public int getExpert_id() {
            return expert_id;
        }

        public String getExpert_name() {
            return expert_name;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getIdentity_desc() {
            return identity_desc;
        }

        public int getIsFollowExpert() {
            return isFollowExpert;
        }

        public int getMax_bet_record() {
            return max_bet_record;
        }

        public int getOn_sale() {
            return on_sale;
        }

        public int getProfit_all() {
            return profit_all;
        }

        public int getRecent_red() {
            return recent_red;
        }

        public void setExpert_id(int expert_id) {
            this.expert_id = expert_id;
        }

        public void setExpert_name(String expert_name) {
            this.expert_name = expert_name;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setIdentity_desc(String identity_desc) {
            this.identity_desc = identity_desc;
        }

        public void setIsFollowExpert(int isFollowExpert) {
            this.isFollowExpert = isFollowExpert;
        }

        public void setMax_bet_record(int max_bet_record) {
            this.max_bet_record = max_bet_record;
        }

        public void setOn_sale(int on_sale) {
            this.on_sale = on_sale;
        }

        public void setProfit_all(int profit_all) {
            this.profit_all = profit_all;
        }

        public void setRecent_red(int recent_red) {
            this.recent_red = recent_red;
        }
    }

}
