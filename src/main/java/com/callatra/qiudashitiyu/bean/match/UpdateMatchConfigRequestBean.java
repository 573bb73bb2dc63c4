/*
 * Mutable request holder for integer settings tied to one record by id, carried on top of whatever
 * EmptyRequestBean supplies. Every field is a private int with a plain getter and setter and no
 * validation, defaults or side effects. Fields never set stay 0, and any int, including values
 * other than 0 or 1, passes through unchanged.
 */
package com.callatra.qiudashitiyu.bean.match;

import request.EmptyRequestBean;

public class UpdateMatchConfigRequestBean extends EmptyRequestBean {

    //序号
    private int id;
    //关注列表类型
    private int notice_type;
    /**
     * Unlike its neighbours this flag has no note. It is read and written like the rest, through
     * getShow_card and setShow_card.
     */
    private int show_card;
    //是否显示排名
    private int show_ranking;
    //是否开启主队比分声音
    private int host_voice;
    //是否开启客队比分声音
    private int guest_voice;
    //是否开启进球比分提示
    private int goal_is_tips;
    //是否开启进球比分声音
    private int goal_is_voice;
    //是否开启进球比分震动
    private int goal_is_shock;
    //是否开启红卡比分提示
    private int red_is_tips;
    //是否开启红卡比分声音
    private int red_is_voice;
    //是否开启红卡比分震动
    private int red_is_shock;

    /**
     * Accessors are ordered alphabetically by field name, not in declaration order. Adding a field
     * means adding both its getter and its setter by hand.
     */
    public int getGoal_is_shock() {
        return goal_is_shock;
    }

    public int getGoal_is_tips() {
        return goal_is_tips;
    }

    public int getGoal_is_voice() {
        return goal_is_voice;
    }

    public int getGuest_voice() {
        return guest_voice;
    }

    public int getHost_voice() {
        return host_voice;
    }

    public int getId() {
        return id;
    }

    public int getNotice_type() {
        return notice_type;
    }

    public int getRed_is_shock() {
        return red_is_shock;
    }

    public int getRed_is_tips() {
        return red_is_tips;
    }

    public int getRed_is_voice() {
        return red_is_voice;
    }

    public int getShow_card() {
        return show_card;
    }

    public int getShow_ranking() {
        return show_ranking;
    }

    public void setGoal_is_shock(int goal_is_shock) {
        this.goal_is_shock = goal_is_shock;
    }

    public void setGoal_is_tips(int goal_is_tips) {
        this.goal_is_tips = goal_is_tips;
    }

    public void setGoal_is_voice(int goal_is_voice) {
        this.goal_is_voice = goal_is_voice;
    }

    public void setGuest_voice(int guest_voice) {
        this.guest_voice = guest_voice;
    }

    public void setHost_voice(int host_voice) {
        this.host_voice = host_voice;
    }

    /**
     * Nothing is checked here. The default 0 is stored like any other id, so callers cannot tell
     * an unset id from a real 0.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setNotice_type(int notice_type) {
        this.notice_type = notice_type;
    }

    public void setRed_is_shock(int red_is_shock) {
        this.red_is_shock = red_is_shock;
    }

    public void setRed_is_tips(int red_is_tips) {
        this.red_is_tips = red_is_tips;
    }

    public void setRed_is_voice(int red_is_voice) {
        this.red_is_voice = red_is_voice;
    }

    public void setShow_card(int show_card) {
        this.show_card = show_card;
    }

    public void setShow_ranking(int show_ranking) {
        this.show_ranking = show_ranking;
    }
}
