/*
 * Wraps a team-statistics socket message: the inner data holds match_type, match_num and a list of
 * TeamStat rows. As with the other socket beans here, a reader checks the outer data, then the
 * match identifiers, then the list, since any of them may be null.
 */
package com.callatra.qiudashitiyu.match.bean;

import com.callatra.qiudashitiyu.bean.WebSocketBaseBean;

import java.util.List;

public class WebSocketTeamStatBean extends WebSocketBaseBean {
    private WebSocketTeamStat data;

    public WebSocketTeamStat getData() {
        return data;
    }

    public void setData(WebSocketTeamStat data) {
        this.data = data;
    }

    /**
     * A non-static inner class, named like the one in WebSocketPlayerStatBean but holding a flat
     * List<TeamStat> plus match_type.
     */
    public class WebSocketTeamStat {

        private int match_type;
        private String match_num;

        private List<TeamStat> data;


        public int getMatch_type() {
            return match_type;
        }

        public void setMatch_type(int match_type) {
            this.match_type = match_type;
        }

        public String getMatch_num() {
            return match_num;
        }

        public void setMatch_num(String match_num) {
            this.match_num = match_num;
        }

        public List<TeamStat> getData() {
            return data;
        }

        public void setData(List<TeamStat> data) {
            this.data = data;
        }
    }
}
