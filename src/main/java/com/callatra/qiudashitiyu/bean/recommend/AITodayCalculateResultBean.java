/*
 * Holds one response whose data is a single AITodayCalculateResult, which in turn carries a
 * subscription flag and a list of AITodayCalculate match records, so readers go through getData,
 * then getList, then each record's getters. Each record repeats most fields of AIResource in the
 * history response, some with changed types, and adds scores, cards, corners, ranks, logos,
 * handicap, lineup, venue, weather and note values. Every setter stores its argument as given and
 * every getter returns the stored value or reference, with no validation or conversion. Both
 * nested types are non-static inner classes, so every instance needs an enclosing
 * AITodayCalculateResultBean instance.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

/**
 * AI算号返回实体包装类
 */
public class AITodayCalculateResultBean {

    /**
     * A primitive int that reads 0 when never set.
     */
    private int code;
    /**
     * Null until setData is called, so callers must check it before calling getList on it.
     */
    private AITodayCalculateResult data;
    private String message;

    public int getCode() {
        return this.code;
    }

    public AITodayCalculateResult getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Keeps the caller's object reference, not a copy, so later changes to that object are seen
     * through getData.
     */
    public void setData(AITodayCalculateResult data) {
        this.data = data;

    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * AI胜负赛事-->包装类
     */
    public class AITodayCalculateResult {
        /**
         * This is a list-level subscription flag; each AITodayCalculate also has its own
         * is_aiSubscribe, and nothing here keeps the two in agreement.
         */
        private boolean is_aiSubscribe;

        /**
         * Null until setList is called, and setList stores the caller's list itself, so later
         * edits to that list are visible through getList.
         */
        private List<AITodayCalculate> list;


        public boolean getIs_aiSubscribe() {
            return this.is_aiSubscribe;
        }

        public List<AITodayCalculate> getList() {
            return this.list;
        }

        public void setIs_aiSubscribe(boolean is_aiSubscribe) {
            this.is_aiSubscribe = is_aiSubscribe;
        }

        public void setList(List<AITodayCalculate> list) {
            this.list = list;
        }
    }

    /**
     * 赛事信息
     */
    public class AITodayCalculate {
        /**
         * ascore and bscore are lists of strings whose length and content are not checked here,
         * and both are null until set, so code that indexes into them must check for null and size
         * first.
         */
        private List<String> ascore;
        private int bet_status;
        private List<String> bscore;
        private String color;
        private String content;
        private String d;
        private String date;
        private int detail_id;
        /**
         * Corner, card, score-total and rank values for both sides are held as text rather than
         * numbers, so arithmetic or numeric sorting needs parsing, and Integer.parseInt throws on
         * an empty or non-numeric string.
         */
        private String guest_corner;
        private String guest_red;
        private String guest_score_all;
        private String guest_team;
        private String guest_team_logo;
        /**
         * Team numbers here are Strings, while AIResource in the history response keeps
         * guest_team_num as a long and host_team_num as an int, so values moved between the two
         * record types need conversion both ways.
         */
        private String guest_team_num;
        private String guest_team_rank;
        private String guest_yellow;
        private String h;
        private String half;
        private String handicap;
        /**
         * has_lineup and neutral are int flags rather than booleans, so any integer is stored as
         * given and its meaning is left to the caller.
         */
        private int has_lineup;
        private String host_corner;
        private String host_red;
        private String host_score_all;
        private String host_team;
        private String host_team_logo;
        private String host_team_num;
        private String host_team_rank;
        private String host_yellow;
        private int id;
        private int is_ai;
        /**
         * A per-record subscription flag, separate from the list-level one on
         * AITodayCalculateResult.
         */
        private boolean is_aiSubscribe;
        private int is_bd;
        private int is_jc;
        /**
         * An int flag like is_ai, is_bd and is_jc, stored as given, and name-based binding depends
         * on this exact spelling.
         */
        private int is_signle;

        private String l;
        private String league_color;
        private long league_id;
        private String league_name;
        /**
         * league_num, lottery_num and match_num are text here, whereas match_num is a long in the
         * history record, so a number with leading zeros or letters survives here but would not
         * fit there.
         */
        private String league_num;
        private long lottery_id;
        private String lottery_num;
        private int lottery_result;
        private int lottery_type;
        private String master_team;
        /**
         * match_date and schedule_time are longs, while date, schedule_date, schedule_hour,
         * schedule_week and time_running are text, and nothing here derives one from another or
         * keeps them consistent.
         */
        private long match_date;
        private String match_num;
        private int match_type;
        private String match_type_icon;
        private int neutral;

        private String note;
        private int play;
        private int play_method;
        private int range;
        private String recommend;
        private int resource_id;
        private int result;
        private String schedule_date;
        private String schedule_hour;
        private long schedule_id;
        private String schedule_status;
        private long schedule_time;
        private String schedule_week;
        private String stadium_name;
        private String time_running;
        private int type;
        private String w;
        private String wdl;
        private String weather;


        /**
         * Returns the stored list itself, so callers that modify it change this record's contents.
         */
        public List<String> getAscore() {
            return ascore;
        }

        public int getBet_status() {
            return bet_status;
        }

        public List<String> getBscore() {
            return bscore;
        }

        public String getColor() {
            return color;
        }

        public String getContent() {
            return content;
        }

        public String getD() {
            return d;
        }

        public String getDate() {
            return date;
        }

        public int getDetail_id() {
            return detail_id;
        }

        public String getGuest_corner() {
            return guest_corner;
        }

        public String getGuest_red() {
            return guest_red;
        }

        public String getGuest_score_all() {
            return guest_score_all;
        }

        public String getGuest_team() {
            return guest_team;
        }

        public String getGuest_team_logo() {
            return guest_team_logo;
        }

        public String getGuest_team_num() {
            return guest_team_num;
        }

        public String getGuest_team_rank() {
            return guest_team_rank;
        }

        public String getGuest_yellow() {
            return guest_yellow;
        }

        public String getH() {
            return h;
        }

        public String getHalf() {
            return half;
        }

        public String getHandicap() {
            return handicap;
        }

        public int getHas_lineup() {
            return has_lineup;
        }

        public String getHost_corner() {
            return host_corner;
        }

        public String getHost_red() {
            return host_red;
        }

        public String getHost_score_all() {
            return host_score_all;
        }

        public String getHost_team() {
            return host_team;
        }

        public String getHost_team_logo() {
            return host_team_logo;
        }

        public String getHost_team_num() {
            return host_team_num;
        }

        public String getHost_team_rank() {
            return host_team_rank;
        }

        public String getHost_yellow() {
            return host_yellow;
        }

        public int getId() {
            return id;
        }

        public int getIs_ai() {
            return is_ai;
        }

        /**
         * Uses the get prefix on a boolean, which JavaBeans introspection accepts as the read
         * method of property is_aiSubscribe.
         */
        public boolean getIs_aiSubscribe() {
            return is_aiSubscribe;
        }

        public int getIs_bd() {
            return is_bd;
        }

        public int getIs_jc() {
            return is_jc;
        }

        public int getIs_signle() {
            return is_signle;
        }

        public String getL() {
            return l;
        }

        public String getLeague_color() {
            return league_color;
        }

        public long getLeague_id() {
            return league_id;
        }

        public String getLeague_name() {
            return league_name;
        }

        public String getLeague_num() {
            return league_num;
        }

        public long getLottery_id() {
            return lottery_id;
        }

        public String getLottery_num() {
            return lottery_num;
        }

        public int getLottery_result() {
            return lottery_result;
        }

        public int getLottery_type() {
            return lottery_type;
        }

        public String getMaster_team() {
            return master_team;
        }

        public long getMatch_date() {
            return match_date;
        }

        public String getMatch_num() {
            return match_num;
        }

        public int getMatch_type() {
            return match_type;
        }

        public String getMatch_type_icon() {
            return match_type_icon;
        }

        public int getNeutral() {
            return neutral;
        }

        public String getNote() {
            return note;
        }

        public int getPlay() {
            return play;
        }

        public int getPlay_method() {
            return play_method;
        }

        public int getRange() {
            return range;
        }

        public String getRecommend() {
            return recommend;
        }

        public int getResource_id() {
            return resource_id;
        }

        public int getResult() {
            return result;
        }

        public String getSchedule_date() {
            return schedule_date;
        }

        public String getSchedule_hour() {
            return schedule_hour;
        }

        public long getSchedule_id() {
            return schedule_id;
        }

        public String getSchedule_status() {
            return schedule_status;
        }

        public long getSchedule_time() {
            return schedule_time;
        }

        public String getSchedule_week() {
            return schedule_week;
        }

        public String getStadium_name() {
            return stadium_name;
        }

        public String getTime_running() {
            return time_running;
        }

        public int getType() {
            return type;
        }

        public String getW() {
            return w;
        }

        public String getWdl() {
            return wdl;
        }

        public String getWeather() {
            return weather;
        }


        /**
         * Stores the given list reference without copying, and passing null clears the field.
         */
        public void setAscore(List<String> ascore) {
            this.ascore = ascore;
        }

        /**
         * Setters here accept any value, including null for text and list fields, without checks.
         */
        public void setBet_status(int bet_status) {
            this.bet_status = bet_status;
        }

        public void setBscore(List<String> bscore) {
            this.bscore = bscore;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setContent(String content) {
            this.content = content;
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

        public void setIs_aiSubscribe(boolean is_aiSubscribe) {
            this.is_aiSubscribe = is_aiSubscribe;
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

        public void setLottery_result(int lottery_result) {
            this.lottery_result = lottery_result;
        }

        public void setLottery_type(int lottery_type) {
            this.lottery_type = lottery_type;
        }

        public void setMaster_team(String master_team) {
            this.master_team = master_team;
        }

        public void setMatch_date(long match_date) {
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

}
