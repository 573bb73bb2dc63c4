/*
 * Response wrapper carrying a code, a message and a list of per-league rows, each with a league
 * id, name, match count and hit rate. It holds values only and does not interpret the code.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

/**
 * 专家联赛统计接口返回实体
 */
public class ExpertLeagueResultBean {

    private int code;
    private String message;
    /**
     * Null until setData is called. The setter keeps the given reference.
     */
    private List<ExpertLeague> data;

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

    public List<ExpertLeague> getData() {
        return data;
    }

    public void setData(List<ExpertLeague> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each ExpertLeague needs an enclosing ExpertLeagueResultBean
     * instance to be created.
     */
    public class ExpertLeague {

        /**
         * A String, unlike the int rates in other beans here, so a caller must parse it to compare
         * it numerically.
         */
        private String hitRate;
        /**
         * A long here, while ExpertLeagueRecordBean.DataDTO holds league_id as an int.
         */
        private long league_id;
        private String league_name;
        private int match_count;

        public String getHitRate() {
            return hitRate;
        }

        public void setHitRate(String hitRate) {
            this.hitRate = hitRate;
        }

        public long getLeague_id() {
            return league_id;
        }

        public void setLeague_id(long league_id) {
            this.league_id = league_id;
        }

        public String getLeague_name() {
            return league_name;
        }

        public void setLeague_name(String league_name) {
            this.league_name = league_name;
        }

        public int getMatch_count() {
            return match_count;
        }

        public void setMatch_count(int match_count) {
            this.match_count = match_count;
        }
    }
}
