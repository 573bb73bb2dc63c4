/*
 * Request body for match analysis, adding match_num, match_type and two option ints to
 * BaseRequestBean. match_num is a String and stays null if unset, while history_option,
 * meet_option and match_type default to 0. None of them is range-checked.
 */
package com.callatra.qiudashitiyu.match.bean;

import request.BaseRequestBean;

public class MatchAnalyzeRequestBean extends BaseRequestBean {

    private int history_option;
    private String match_num;
    private int match_type;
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
