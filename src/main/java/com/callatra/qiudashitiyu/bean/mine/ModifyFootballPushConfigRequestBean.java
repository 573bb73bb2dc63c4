/*
 * Carries the football push settings to change: a main-push switch, a match type, and seven
 * per-event switches for match start, result, goals, yellow cards, red cards, corners and starting
 * lineups. Each is an int with a plain getter and setter, on top of EmptyRequestBean, and no
 * method reads one field to decide another.
 */
package com.callatra.qiudashitiyu.bean.mine;

import request.EmptyRequestBean;

/**
 * Description: 修改足球比赛推送配置的请求参数
 */

public class ModifyFootballPushConfigRequestBean extends EmptyRequestBean {

    private int main_soccer_switch; //主推信息推送
    /**
     * match_type is stored as given with no check against a set of allowed values.
     */
    private int match_type;
    private int match_begin_switch; //比赛开始
    private int match_over_switch; //赛果
    /**
     * The event switches are independent ints: setting one never changes another, and any switch
     * the caller skips keeps the default 0, so a request that should keep a switch non-zero must
     * set it explicitly.
     */
    private int goal_switch; //进球提醒
    private int yellow_card_switch; //黄牌提醒
    private int red_card_switch; //红牌提醒
    private int corner_switch; //角球提醒
    private int first_lineup_switch; //首发提醒

    public int getCorner_switch() {
        return corner_switch;
    }

    public int getFirst_lineup_switch() {
        return first_lineup_switch;
    }

    public int getGoal_switch() {
        return goal_switch;
    }

    public int getMain_soccer_switch() {
        return main_soccer_switch;
    }

    public int getMatch_begin_switch() {
        return match_begin_switch;
    }

    public int getMatch_over_switch() {
        return match_over_switch;
    }

    public int getMatch_type() {
        return match_type;
    }

    public int getRed_card_switch() {
        return red_card_switch;
    }

    public int getYellow_card_switch() {
        return yellow_card_switch;
    }

    public void setCorner_switch(int corner_switch) {
        this.corner_switch = corner_switch;
    }

    public void setFirst_lineup_switch(int first_lineup_switch) {
        this.first_lineup_switch = first_lineup_switch;
    }

    public void setGoal_switch(int goal_switch) {
        this.goal_switch = goal_switch;
    }

    public void setMain_soccer_switch(int main_soccer_switch) {
        this.main_soccer_switch = main_soccer_switch;
    }

    public void setMatch_begin_switch(int match_begin_switch) {
        this.match_begin_switch = match_begin_switch;
    }

    public void setMatch_over_switch(int match_over_switch) {
        this.match_over_switch = match_over_switch;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public void setRed_card_switch(int red_card_switch) {
        this.red_card_switch = red_card_switch;
    }

    /**
     * Like every setter here, this one keeps the value exactly as passed, so for example
     * setYellow_card_switch(7) stores 7 with no clamping to a range.
     */
    public void setYellow_card_switch(int yellow_card_switch) {
        this.yellow_card_switch = yellow_card_switch;
    }

}
