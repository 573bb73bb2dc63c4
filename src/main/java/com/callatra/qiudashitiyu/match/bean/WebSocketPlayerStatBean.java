/*
 * Wraps a player-statistics socket message whose payload is match_num plus a list of lists of
 * PlayerStat. Unlike its siblings it has no match_type field, so a reader can filter only by
 * match_num.
 */
package com.callatra.qiudashitiyu.match.bean;

import com.callatra.qiudashitiyu.bean.WebSocketBaseBean;

import java.util.List;

public class WebSocketPlayerStatBean extends WebSocketBaseBean {
    private WebSocketTeamStat data;

    public WebSocketTeamStat getData() {
        return data;
    }

    public void setData(WebSocketTeamStat data) {
        this.data = data;
    }

    /**
     * Shares its simple name with the inner class in WebSocketTeamStatBean. The two are distinct
     * types, told apart by their outer class.
     */
    public class WebSocketTeamStat {

        private String match_num;

        /**
         * Each inner list is its own group of PlayerStat rows; nothing here fixes how many groups
         * there are.
         */
        private List<List<PlayerStat>> data;


        public String getMatch_num() {
            return match_num;
        }

        public void setMatch_num(String match_num) {
            this.match_num = match_num;
        }

        public List<List<PlayerStat>> getData() {
            return data;
        }

        public void setData(List<List<PlayerStat>> data) {
            this.data = data;
        }

    }
}
