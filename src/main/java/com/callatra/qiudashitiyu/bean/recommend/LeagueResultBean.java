/*
 * Carries a response of an int code, a message and a list of League records, each with a String
 * league_num, names, an initial, an int match_type, an int auto value and a logo. Accessors only
 * read or overwrite fields, with no checks. League is a non-static inner class, so creating one
 * needs an enclosing LeagueResultBean.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

/**
 * 热门 赛事筛选列表 结果数据实体
 */
public class LeagueResultBean {

    private int code;
    private String message;
    /**
     * Null until set; getData returns it as stored.
     */
    private List<League> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<League> getData() {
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

    public void setData(List<League> data) {
        this.data = data;
    }

    public class League{

        /**
         * The same String type as league_num in HotmatchResultBean.HotMatchResult, so the two
         * compare with equals and need no conversion.
         */
        private String league_num;
        private String cn_name;
        private String initial;
        private int match_type;
        /**
         * auto is an int that reads 0 when never set.
         */
        private int auto;
        private String league_short_name;
        private String logo;

        public String getLeague_num() {
            return league_num;
        }

        public String getCn_name() {
            return cn_name;
        }

        public String getInitial() {
            return initial;
        }

        public int getMatch_type() {
            return match_type;
        }

        public int getAuto() {
            return auto;
        }

        public String getLeague_short_name() {
            return league_short_name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLeague_num(String league_num) {
            this.league_num = league_num;
        }

        public void setCn_name(String cn_name) {
            this.cn_name = cn_name;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public void setMatch_type(int match_type) {
            this.match_type = match_type;
        }

        public void setAuto(int auto) {
            this.auto = auto;
        }

        public void setLeague_short_name(String league_short_name) {
            this.league_short_name = league_short_name;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
