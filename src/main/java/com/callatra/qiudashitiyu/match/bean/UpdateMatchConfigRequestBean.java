/*
 * Carries one update of match settings as twelve int fields, each reached only through a plain
 * getter and setter pair, on top of whatever BaseRequestBean supplies. No setter checks or
 * converts its argument, so any int, negatives included, is stored as given. A field that is never
 * set keeps Java's default of 0. No field is tied to any other.
 */
package com.callatra.qiudashitiyu.match.bean;

import base.BaseRequestBean;

public class UpdateMatchConfigRequestBean extends BaseRequestBean {
    /**
     * id is stored like the other fields, with no check that it is positive.
     */
    private int id;
    private int notice_type;
    private int host_voice;
    private int guest_voice;
    private int red_is_voice;
    private int goal_is_voice;
    private int red_is_tips;
    private int goal_is_tips;
    /**
     * The goal and red fields form three parallel pairs (voice, tips, shock), but each value is
     * stored and read on its own.
     */
    private int goal_is_shock;
    private int red_is_shock;
    private int show_ranking;
    private int show_card;

    public int getId() {
        return id;
    }

    public int getNotice_type() {
        return notice_type;
    }

    public int getHost_voice() {
        return host_voice;
    }

    public int getGuest_voice() {
        return guest_voice;
    }

    public int getRed_is_voice() {
        return red_is_voice;
    }

    public int getGoal_is_voice() {
        return goal_is_voice;
    }

    public int getRed_is_tips() {
        return red_is_tips;
    }

    public int getGoal_is_tips() {
        return goal_is_tips;
    }

    public int getGoal_is_shock() {
        return goal_is_shock;
    }

    public int getRed_is_shock() {
        return red_is_shock;
    }

    public int getShow_ranking() {
        return show_ranking;
    }

    public int getShow_card() {
        return show_card;
    }

    /**
     * Like every setter here, it overwrites the field unconditionally, so setting a value twice
     * keeps only the last one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setNotice_type(int notice_type) {
        this.notice_type = notice_type;
    }

    public void setHost_voice(int host_voice) {
        this.host_voice = host_voice;
    }

    public void setGuest_voice(int guest_voice) {
        this.guest_voice = guest_voice;
    }

    public void setRed_is_voice(int red_is_voice) {
        this.red_is_voice = red_is_voice;
    }

    public void setGoal_is_voice(int goal_is_voice) {
        this.goal_is_voice = goal_is_voice;
    }

    public void setRed_is_tips(int red_is_tips) {
        this.red_is_tips = red_is_tips;
    }

    public void setGoal_is_tips(int goal_is_tips) {
        this.goal_is_tips = goal_is_tips;
    }

    public void setGoal_is_shock(int goal_is_shock) {
        this.goal_is_shock = goal_is_shock;
    }

    public void setRed_is_shock(int red_is_shock) {
        this.red_is_shock = red_is_shock;
    }

    public void setShow_ranking(int show_ranking) {
        this.show_ranking = show_ranking;
    }

    public void setShow_card(int show_card) {
        this.show_card = show_card;
    }
}
