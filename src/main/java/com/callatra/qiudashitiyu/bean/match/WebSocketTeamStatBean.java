/*
 * Typed holder for a WebSocket push of team statistics for one match. The outer bean wraps a
 * WebSocketTeamStat holding a TeamStat list with match_num and match_type.
 */
package com.callatra.qiudashitiyu.bean.match;

import com.callatra.qiudashitiyu.bean.WebSocketBaseBean;

import java.util.List;

/**
 * @describe：WebSocket球队数据统计
 */

public class WebSocketTeamStatBean extends WebSocketBaseBean {

    private WebSocketTeamStat data;

    public WebSocketTeamStat getData() {
        return data;
    }

    public void setData(WebSocketTeamStat data) {
        this.data = data;
    }


    /**
     * Non-static inner class bound to an enclosing WebSocketTeamStatBean. It is a separate type
     * from the same-named class in WebSocketPlayerStatBean.
     */
    public class WebSocketTeamStat {
        private List<TeamStat> data;

        private String match_num;
        private int match_type;

        public List<TeamStat> getData() {
            return data;
        }

        public void setData(List<TeamStat> data) {
            this.data = data;
        }

        public String getMatch_num() {
            return match_num;
        }

        public void setMatch_num(String match_num) {
            this.match_num = match_num;
        }

        public int getMatch_type() {
            return match_type;
        }

        public void setMatch_type(int match_type) {
            this.match_type = match_type;
        }
    }
}
