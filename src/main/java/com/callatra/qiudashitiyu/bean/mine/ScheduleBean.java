/*
 * Holds one schedule entry as a plain mutable record: private fields for league, teams, timing,
 * scores, match statistics and several lottery-related numbers, each with its own getter and
 * setter. No method computes, validates or converts anything, so each value is returned exactly as
 * it was last set. Unset String and List fields stay null and numeric fields stay 0, so a 0 read
 * back cannot be told apart from a value that was never set. The two score lists are kept by
 * reference rather than copied.
 */
package com.callatra.qiudashitiyu.bean.mine;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one and the object starts
 * empty; callers fill it field by field through the setters.
 */
public class ScheduleBean {


    /**
     * d, w, l and h are four independent Strings with no rule tying them together here; nothing in
     * this class parses them, so any numeric use needs the caller to convert them and to cope with
     * null.
     */
    private String d;
    private String w;
    private String l;
    private String h;
    /**
     * recommend and handicap are kept as raw text, and nothing here checks their format.
     */
    private String recommend;
    private String handicap;

    /**
     * range is a plain int, so it reads 0 until set and accepts negative values without complaint.
     */
    private int range;
    /**
     * ascore may be null as well as empty, so callers should check both before iterating or
     * indexing it.
     */
    private List<String> ascore;
    /**
     * bscore is independent of ascore; no code here requires the two lists to have the same
     * length, so pairing them by index can go past the end of the shorter one.
     */
    private List<String> bscore;

    /**
     * league_id is a long, like schedule_id and lottery_id, while most other ids in this class are
     * int.
     */
    private long league_id;
    private String league_name;
    /**
     * league_color and color are kept as text; turning either into a usable colour value is left
     * to the caller, and each may be null.
     */
    private String league_color;
    private String league_num;
    private String match_type_icon;
    /**
     * match_type is an int kept alongside the match_type_icon string, and nothing checks that the
     * two agree.
     */
    private int match_type;
    private String color;

    /**
     * schedule_id is a long, separate from the int id and detail_id fields further down; setting
     * one does not change the others.
     */
    private long schedule_id;
    /**
     * Host fields (name, number, logo, rank and per-match counts) are mirrored by guest fields of
     * the same shape; each side is set on its own, so a caller must fill both to get a complete
     * pairing.
     */
    private String host_team;
    private String host_team_num;
    private String host_team_logo;
    private String guest_team;
    private String guest_team_num;
    private String guest_team_logo;
    /**
     * master_team is a free String; nothing compares it with host_team or guest_team.
     */
    private String master_team;


    /**
     * time_running is text rather than a number, so any arithmetic on it needs parsing first.
     */
    private String time_running;
    /**
     * schedule_date, schedule_week, schedule_time, schedule_hour and date are set independently;
     * the class never derives one from another or checks that they agree.
     */
    private String schedule_date;
    private String schedule_week;
    /**
     * schedule_time is a long, so it can hold a value such as 3000000000 that would overflow an
     * int, whose maximum is 2147483647.
     */
    private long schedule_time;
    /**
     * schedule_status is a String rather than an int code, so comparisons against it must be
     * string comparisons.
     */
    private String schedule_status;
    private String date;
    /**
     * The is_ flags are ints rather than booleans, so any int can be stored; code testing them
     * should compare with explicit values instead of assuming only 0 or 1 appear.
     */
    private int is_bd;
    private int is_jc;
    private int is_ai;
    private int is_signle;
    private int bet_status;
    /**
     * result is an int that defaults to 0 when never set.
     */
    private int result;

    /**
     * Full scores are Strings, so Integer.parseInt("3") yields 3, but a null or empty score throws
     * NumberFormatException and must be guarded before any arithmetic.
     */
    private String host_score_all;
    private String guest_score_all;


    /**
     * lottery_id is a long while lottery_result, lottery_type, play and play_method are ints; no
     * method links them.
     */
    private long lottery_id;
    private String match_num;
    /**
     * match_date is an int, unlike the string date fields above, so it is compared numerically.
     */
    private int match_date;
    private int resource_id;
    private int lottery_result;
    private int lottery_type;
    private int play;
    private int play_method;
    private int type;

    /**
     * id and detail_id are ints that are never checked for uniqueness or against schedule_id.
     */
    private int id;
    private int detail_id;
    /**
     * has_lineup is an int rather than a boolean, with the same 0 default as the other int flags.
     */
    private int has_lineup;
    /**
     * wdl and half are plain text kept as given.
     */
    private String wdl;
    private String half;
    /**
     * neutral is an int flag defaulting to 0.
     */
    private int neutral;
    /**
     * Corner, red and yellow counts are stored as Strings per side, so summing or comparing them
     * needs parsing and a null check for each value.
     */
    private String guest_corner;
    private String host_corner;
    private String guest_red;
    private String host_red;
    private String guest_yellow;
    private String host_yellow;
    /**
     * schedule_hour is yet another text field, unrelated in code to schedule_time.
     */
    private String schedule_hour;
    private String stadium_name;
    /**
     * Ranks are Strings, so sorting them as text puts "10" before "9"; numeric ordering requires
     * parsing them first.
     */
    private String guest_team_rank;
    private String host_team_rank;
    /**
     * note and weather are free text that may be null.
     */
    private String note;
    private String weather;


    public String getD() {
        return d;
    }

    public String getW() {
        return w;
    }

    public String getL() {
        return l;
    }

    public String getH() {
        return h;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getHandicap() {
        return handicap;
    }

    public long getLeague_id() {
        return league_id;
    }

    public String getLeague_name() {
        return league_name;
    }

    public String getLeague_color() {
        return league_color;
    }

    public String getLeague_num() {
        return league_num;
    }

    public String getMatch_type_icon() {
        return match_type_icon;
    }

    public int getMatch_type() {
        return match_type;
    }

    public String getColor() {
        return color;
    }

    public long getSchedule_id() {
        return schedule_id;
    }

    public String getHost_team() {
        return host_team;
    }

    public String getHost_team_logo() {
        return host_team_logo;
    }

    public String getGuest_team() {
        return guest_team;
    }

    public String getGuest_team_logo() {
        return guest_team_logo;
    }

    public String getMaster_team() {
        return master_team;
    }

    public String getTime_running() {
        return time_running;
    }

    public String getSchedule_date() {
        return schedule_date;
    }

    public String getSchedule_week() {
        return schedule_week;
    }

    public long getSchedule_time() {
        return schedule_time;
    }

    public String getDate() {
        return date;
    }

    public int getResult() {
        return result;
    }

    public String getHost_score_all() {
        return host_score_all;
    }

    public String getGuest_score_all() {
        return guest_score_all;
    }

    public String getHost_team_num() {
        return host_team_num;
    }

    public String getGuest_team_num() {
        return guest_team_num;
    }

    public String getSchedule_status() {
        return schedule_status;
    }

    public long getLottery_id() {
        return lottery_id;
    }

    public String getMatch_num() {
        return match_num;
    }

    public int getMatch_date() {
        return match_date;
    }

    public int getResource_id() {
        return resource_id;
    }

    public int getLottery_result() {
        return lottery_result;
    }

    public int getLottery_type() {
        return lottery_type;
    }

    public int getPlay() {
        return play;
    }

    public int getPlay_method() {
        return play_method;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public int getDetail_id() {
        return detail_id;
    }

    public int getHas_lineup() {
        return has_lineup;
    }

    public String getWdl() {
        return wdl;
    }

    public String getHalf() {
        return half;
    }

    public int getNeutral() {
        return neutral;
    }

    public String getGuest_corner() {
        return guest_corner;
    }

    public String getHost_corner() {
        return host_corner;
    }

    public String getGuest_red() {
        return guest_red;
    }

    public String getHost_red() {
        return host_red;
    }

    public String getGuest_yellow() {
        return guest_yellow;
    }

    public String getHost_yellow() {
        return host_yellow;
    }


    public int getIs_bd() {
        return is_bd;
    }

    public int getIs_jc() {
        return is_jc;
    }

    public int getIs_ai() {
        return is_ai;
    }

    public int getIs_signle() {
        return is_signle;
    }

    public int getBet_status() {
        return bet_status;
    }


    public String getSchedule_hour() {
        return schedule_hour;
    }

    public String getStadium_name() {
        return stadium_name;
    }

    public String getGuest_team_rank() {
        return guest_team_rank;
    }

    public String getHost_team_rank() {
        return host_team_rank;
    }

    public String getNote() {
        return note;
    }

    public String getWeather() {
        return weather;
    }

    public int getRange() {
        return range;
    }

    /**
     * Returns the stored list itself, so a caller that adds to or clears it changes this bean's
     * contents too.
     */
    public List<String> getAscore() {
        return ascore;
    }

    public List<String> getBscore() {
        return bscore;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list by the
     * caller show up through getAscore.
     */
    public void setAscore(List<String> ascore) {
        this.ascore = ascore;
    }

    public void setBet_status(int bet_status) {
        this.bet_status = bet_status;
    }

    /**
     * Same reference semantics as setAscore: the given list is kept as is, and null is accepted.
     */
    public void setBscore(List<String> bscore) {
        this.bscore = bscore;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetail_id(int detail_id) {
        this.detail_id = detail_id;
    }

    public void setGuest_corner(String guest_corner) {
        this.guest_corner = guest_corner;
    }

    public void setGuest_red(String guest_red) {
        this.guest_red = guest_red;
    }

    public void setGuest_score_all(String guest_score_all) {
        this.guest_score_all = guest_score_all;
    }

    public void setGuest_team(String guest_team) {
        this.guest_team = guest_team;
    }

    public void setGuest_team_logo(String guest_team_logo) {
        this.guest_team_logo = guest_team_logo;
    }

    public void setGuest_team_num(String guest_team_num) {
        this.guest_team_num = guest_team_num;
    }

    public void setGuest_team_rank(String guest_team_rank) {
        this.guest_team_rank = guest_team_rank;
    }

    public void setGuest_yellow(String guest_yellow) {
        this.guest_yellow = guest_yellow;
    }

    public void setH(String h) {
        this.h = h;
    }

    public void setHalf(String half) {
        this.half = half;
    }

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    public void setHas_lineup(int has_lineup) {
        this.has_lineup = has_lineup;
    }

    public void setHost_corner(String host_corner) {
        this.host_corner = host_corner;
    }

    public void setHost_red(String host_red) {
        this.host_red = host_red;
    }

    public void setHost_score_all(String host_score_all) {
        this.host_score_all = host_score_all;
    }

    public void setHost_team(String host_team) {
        this.host_team = host_team;
    }

    public void setHost_team_logo(String host_team_logo) {
        this.host_team_logo = host_team_logo;
    }

    public void setHost_team_num(String host_team_num) {
        this.host_team_num = host_team_num;
    }

    public void setHost_team_rank(String host_team_rank) {
        this.host_team_rank = host_team_rank;
    }

    public void setHost_yellow(String host_yellow) {
        this.host_yellow = host_yellow;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_ai(int is_ai) {
        this.is_ai = is_ai;
    }

    public void setIs_bd(int is_bd) {
        this.is_bd = is_bd;
    }

    public void setIs_jc(int is_jc) {
        this.is_jc = is_jc;
    }

    public void setIs_signle(int is_signle) {
        this.is_signle = is_signle;
    }

    public void setL(String l) {
        this.l = l;
    }

    public void setLeague_color(String league_color) {
        this.league_color = league_color;
    }

    public void setLeague_id(long league_id) {
        this.league_id = league_id;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public void setLeague_num(String league_num) {
        this.league_num = league_num;
    }

    public void setLottery_id(long lottery_id) {
        this.lottery_id = lottery_id;
    }

    public void setLottery_num(String lottery_num) {
        this.lottery_num = lottery_num;
    }

    public String getLottery_num() {
        return lottery_num;
    }

    /**
     * The field is declared after its accessors, which has no effect in Java; it behaves like
     * every other private String field here.
     */
    private String lottery_num;

    public void setLottery_result(int lottery_result) {
        this.lottery_result = lottery_result;
    }

    public void setLottery_type(int lottery_type) {
        this.lottery_type = lottery_type;
    }

    public void setMaster_team(String master_team) {
        this.master_team = master_team;
    }

    public void setMatch_date(int match_date) {
        this.match_date = match_date;
    }

    public void setMatch_num(String match_num) {
        this.match_num = match_num;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public void setMatch_type_icon(String match_type_icon) {
        this.match_type_icon = match_type_icon;
    }

    public void setNeutral(int neutral) {
        this.neutral = neutral;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPlay(int play) {
        this.play = play;
    }

    public void setPlay_method(int play_method) {
        this.play_method = play_method;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setResource_id(int resource_id) {
        this.resource_id = resource_id;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSchedule_date(String schedule_date) {
        this.schedule_date = schedule_date;
    }

    public void setSchedule_hour(String schedule_hour) {
        this.schedule_hour = schedule_hour;
    }

    public void setSchedule_id(long schedule_id) {
        this.schedule_id = schedule_id;
    }

    public void setSchedule_status(String schedule_status) {
        this.schedule_status = schedule_status;
    }

    public void setSchedule_time(long schedule_time) {
        this.schedule_time = schedule_time;
    }

    public void setSchedule_week(String schedule_week) {
        this.schedule_week = schedule_week;
    }

    public void setStadium_name(String stadium_name) {
        this.stadium_name = stadium_name;
    }

    public void setTime_running(String time_running) {
        this.time_running = time_running;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setW(String w) {
        this.w = w;
    }

    public void setWdl(String wdl) {
        this.wdl = wdl;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

}
