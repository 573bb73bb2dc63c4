/*
 * Typed holder for a WebSocket push of player statistics for one match. The data is a list of
 * PlayerStat lists plus match_num, without the match_type its sibling beans carry.
 */
package com.callatra.qiudashitiyu.bean.match;

import com.callatra.qiudashitiyu.bean.WebSocketBaseBean;

import java.util.List;

/**
 * @describe：球员数据统计列表
 */
public class WebSocketPlayerStatBean extends WebSocketBaseBean {

    private WebSocketTeamStat data;

    public WebSocketTeamStat getData() {
        return data;
    }

    public void setData(WebSocketTeamStat data) {
        this.data = data;
    }

    /**
     * A distinct type from the same-named inner class in WebSocketTeamStatBean. It needs an
     * enclosing WebSocketPlayerStatBean instance.
     */
    public class WebSocketTeamStat {

        private List<List<PlayerStat>> data;
        private String match_num;

        public List<List<PlayerStat>> getData() {
            return data;
        }

        public void setData(List<List<PlayerStat>> data) {
            this.data = data;
        }

        public String getMatch_num() {
            return match_num;
        }

        public void setMatch_num(String match_num) {
            this.match_num = match_num;
        }
    }
}
