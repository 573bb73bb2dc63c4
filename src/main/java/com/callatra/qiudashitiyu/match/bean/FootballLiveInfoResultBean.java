/*
 * Wraps a football live-info response as a code, a message and a data object holding three lists:
 * events, phrases and team statistics. Nothing here interprets the code or the message.
 */
package com.callatra.qiudashitiyu.match.bean;

import java.util.List;

public class FootballLiveInfoResultBean {

    private int code;
    private String message;
    private FootballLiveInfo data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public FootballLiveInfo getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(FootballLiveInfo data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing FootballLiveInfoResultBean
     * and can only be created through one. Its lists are null until set.
     */
    public class FootballLiveInfo {
        private List<FootballEvents> events;
        private List<Phrases> phrases;
        private List<TeamStat> team_stat;

        public List<FootballEvents> getEvents() {
            return events;
        }

        public List<Phrases> getPhrases() {
            return phrases;
        }

        public List<TeamStat> getTeam_stat() {
            return team_stat;
        }

        public void setEvents(List<FootballEvents> events) {
            this.events = events;
        }

        public void setPhrases(List<Phrases> phrases) {
            this.phrases = phrases;
        }

        public void setTeam_stat(List<TeamStat> team_stat) {
            this.team_stat = team_stat;
        }
    }


}
