/*
 * Request body that extends BaseRequestBean with nine int fields: eight switch values and
 * match_type, each with a plain getter and setter.
 */
package com.callatra.qiudashitiyu.mine.bean;

import mvp.BaseRequestBean;

/**
 * 修改足球推送配置设置接口参数
 */
public class ModifyFootballPushConfigRequestBean extends BaseRequestBean {

    /**
     * Each field starts at 0; setting only goal_switch to 1 leaves the other seven switches and
     * match_type at 0 in this object.
     */
    private int corner_switch;
    private int first_lineup_switch;
    private int goal_switch;
    /**
     * main_soccer_switch is a field of its own beside the per-event switches; no method here makes
     * the others depend on it.
     */
    private int main_soccer_switch;
    /**
     * match_begin_switch, match_over_switch and match_type match the names used by the basketball
     * request bean.
     */
    private int match_begin_switch;
    private int match_over_switch;
    private int match_type;
    /**
     * Values are not checked, so any int, including a negative one, is stored as given.
     */
    private int red_card_switch;
    private int yellow_card_switch;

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

    /**
     * The setters only assign, so they can be called in any order.
     */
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

    public void setYellow_card_switch(int yellow_card_switch) {
        this.yellow_card_switch = yellow_card_switch;
    }
}
