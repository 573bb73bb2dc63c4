/*
 * Wraps a response made of an int code, a message string and a FootballLiveInfo payload. The
 * payload holds three lists: FootballEvents, TeamStat and Phrases. All fields stay at their
 * defaults (0 or null) until set.
 */
package com.callatra.qiudashitiyu.bean.match;

import java.util.List;

public class FootballLiveInfoResultBean {

    /**
     * Non-static inner class, so Java needs an enclosing FootballLiveInfoResultBean to construct
     * it, written as outer.new FootballLiveInfo(), unlike a static nested class.
     */
    public class FootballLiveInfo {
        private List<FootballEvents> events;
        private List<TeamStat> team_stat;
        private List<Phrases> phrases;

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
    /**
     * Defaults to 0 when absent; nothing here interprets the value or links it to message.
     */
    private int code;
    private String message;
    /**
     * Null until setData runs, so reading its lists needs a null check first.
     */
    private FootballLiveInfo data;

    public int getCode() {
        return code;
    }

    public FootballLiveInfo getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(FootballLiveInfo data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
