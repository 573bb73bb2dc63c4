package com.callatra.qiudashitiyu.bean.match;

import request.EmptyRequestBean;

/**
 * Request for one match's analysis. The option ints read 0 until set, and match_num stays null
 * until set.
 */
public class MatchAnalyzeRequestBean extends EmptyRequestBean {
    private String match_num;
    private int match_type;
    private int history_option;
    private int meet_option;

    public int getHistory_option() {
        return history_option;
    }

    public String getMatch_num() {
        return match_num;
    }

    public int getMatch_type() {
        return match_type;
    }

    public int getMeet_option() {
        return meet_option;
    }

    public void setHistory_option(int history_option) {
        this.history_option = history_option;
    }

    public void setMatch_num(String match_num) {
        this.match_num = match_num;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public void setMeet_option(int meet_option) {
        this.meet_option = meet_option;
    }
}
