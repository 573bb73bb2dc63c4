/*
 * Holds one response made of an integer code, a message text and a list of AIResource records,
 * each a flat set of match, team, league, schedule and result values with a plain getter and
 * setter per field. Nothing here checks or converts a value: every setter stores its argument as
 * given and every getter returns the stored value or reference. AIResource is a non-static inner
 * class, so each record can only exist alongside an enclosing AIHistoryCalculateResultBean
 * instance and cannot be created from a static context without one.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

/**
 * 历史赛事精选返回实体包装类
 */
public class AIHistoryCalculateResultBean {

    /**
     * A primitive int, so it reads 0 when it is never set, and a set 0 cannot be told apart from a
     * missing one.
     */
    private int code;
    /**
     * Null until setData is called, so a missing list and an empty list are two different states
     * that callers looping over getData must both handle.
     */
    private List<AIResource> data;
    /**
     * Null when never set; it is returned exactly as stored.
     */
    private String message;

    public int getCode() {
        return this.code;
    }

    public List<AIResource> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Keeps the caller's list reference itself, with no copy, so later additions or removals made
     * through that list show up through getData, and changes made through getData reach the
     * caller's list.
     */
    public void setData(List<AIResource> data) {
        this.data = data;

    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * AI资讯实体类
     */
    public class AIResource {

        /**
         * Fields use snake_case spellings, so any mapper that binds by field or property name
         * needs keys spelled exactly this way, and renaming a field or accessor quietly drops that
         * value. Numeric fields default to 0 and text fields to null when they are never set.
         */
        private int bet_status;
        private String content;
        private String d;
        private String date;
        private int detail_id;
        private String guest_team;
        /**
         * The guest number is a long while host_team_num is an int, so a value beyond the int
         * range fits only on the guest side, and copying the guest value into the host field needs
         * a cast.
         */
        private long guest_team_num;
        private String h;
        private String host_team;
        private int host_team_num;
        private int id;
        /**
         * is_ai, is_bd and is_jc are ints rather than booleans, so any integer passes through
         * unchanged, and callers must compare against specific values themselves.
         */
        private int is_ai;
        /**
         * Unlike the other is_ flags this one is a real boolean, and it defaults to false when
         * never set.
         */
        private boolean is_aiSubscribe;
        private int is_bd;
        private int is_jc;
        private String l;
        private long league_id;
        private String league_name;
        private long lottery_id;
        /**
         * result, lottery_result and the wdl text are three independent fields, and nothing here
         * derives one from another, so each has to be set on its own.
         */
        private int lottery_result;
        private int lottery_type;
        private String master_team;
        /**
         * match_date and schedule_time are long numbers, while date, schedule_date, schedule_hour
         * and schedule_week are text, and nothing in this class converts between them or keeps
         * them consistent.
         */
        private long match_date;
        private long match_num;
        private int match_type;
        private String match_type_icon;
        private int play;
        private int play_method;
        private int range;
        private String recommend;
        /**
         * id, detail_id and resource_id are separate int identifiers, and league_id, lottery_id
         * and schedule_id are longs, so a value copied from a long identifier into an int one
         * needs a narrowing cast.
         */
        private int resource_id;
        private int result;
        private String schedule_date;
        private String schedule_hour;
        private long schedule_id;
        private String schedule_status;
        private long schedule_time;
        private String schedule_week;
        private int type;
        private String w;
        private String wdl;


        public int getBet_status() {
            return this.bet_status;
        }

        public String getContent() {
            return this.content;
        }

        public String getD() {
            return this.d;
        }

        public String getDate() {
            return this.date;
        }

        public int getDetail_id() {
            return this.detail_id;
        }

        public String getGuest_team() {
            return this.guest_team;
        }

        public long getGuest_team_num() {
            return this.guest_team_num;
        }

        public String getH() {
            return this.h;
        }

        public String getHost_team() {
            return this.host_team;
        }

        public int getHost_team_num() {
            return this.host_team_num;
        }

        public int getId() {
            return this.id;
        }

        public int getIs_ai() {
            return this.is_ai;
        }

        /**
         * Uses the get prefix on a boolean, which JavaBeans introspection accepts as the read
         * method of a property named is_aiSubscribe.
         */
        public boolean getIs_aiSubscribe() {
            return this.is_aiSubscribe;
        }

        public int getIs_bd() {
            return this.is_bd;
        }

        public int getIs_jc() {
            return this.is_jc;
        }

        public String getL() {
            return this.l;
        }

        public long getLeague_id() {
            return this.league_id;
        }

        public String getLeague_name() {
            return this.league_name;
        }

        public long getLottery_id() {
            return this.lottery_id;
        }

        public int getLottery_result() {
            return this.lottery_result;
        }

        public int getLottery_type() {
            return this.lottery_type;
        }

        public String getMaster_team() {
            return this.master_team;
        }

        public long getMatch_date() {
            return this.match_date;
        }

        public long getMatch_num() {
            return this.match_num;
        }

        public int getMatch_type() {
            return this.match_type;
        }

        public String getMatch_type_icon() {
            return this.match_type_icon;
        }

        public int getPlay() {
            return this.play;
        }

        public int getPlay_method() {
            return this.play_method;
        }

        public int getRange() {
            return this.range;
        }

        public String getRecommend() {
            return this.recommend;
        }

        public int getResource_id() {
            return this.resource_id;
        }

        public int getResult() {
            return this.result;
        }

        public String getSchedule_date() {
            return this.schedule_date;
        }

        public String getSchedule_hour() {
            return this.schedule_hour;
        }

        public long getSchedule_id() {
            return this.schedule_id;
        }

        public String getSchedule_status() {
            return this.schedule_status;
        }

        public long getSchedule_time() {
            return this.schedule_time;
        }

        public String getSchedule_week() {
            return this.schedule_week;
        }

        public int getType() {
            return this.type;
        }

        public String getW() {
            return this.w;
        }

        public String getWdl() {
            return this.wdl;
        }


        /**
         * Setters assign directly, with no range or null checks, so out-of-range numbers or null
         * text are stored exactly as passed.
         */
        public void setBet_status(int bet_status) {
            this.bet_status = bet_status;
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

        public void setGuest_team(String guest_team) {
            this.guest_team = guest_team;
        }

        public void setGuest_team_num(long guest_team_num) {
            this.guest_team_num = guest_team_num;
        }

        public void setH(String h) {
            this.h = h;
        }

        public void setHost_team(String host_team) {
            this.host_team = host_team;
        }

        public void setHost_team_num(int host_team_num) {
            this.host_team_num = host_team_num;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_ai(int is_ai) {
            this.is_ai = is_ai;
        }

        /**
         * Paired with getIs_aiSubscribe, so both accessors must be renamed together or
         * property-based tools stop seeing a readable and writable property.
         */
        public void setIs_aiSubscribe(boolean is_aiSubscribe) {
            this.is_aiSubscribe = is_aiSubscribe;
        }

        public void setIs_bd(int is_bd) {
            this.is_bd = is_bd;
        }

        public void setIs_jc(int is_jc) {
            this.is_jc = is_jc;
        }

        public void setL(String l) {
            this.l = l;
        }

        public void setLeague_id(long league_id) {
            this.league_id = league_id;
        }

        public void setLeague_name(String league_name) {
            this.league_name = league_name;
        }

        public void setLottery_id(long lottery_id) {
            this.lottery_id = lottery_id;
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

        public void setMatch_num(long match_num) {
            this.match_num = match_num;
        }

        public void setMatch_type(int match_type) {
            this.match_type = match_type;
        }

        public void setMatch_type_icon(String match_type_icon) {
            this.match_type_icon = match_type_icon;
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

        public void setType(int type) {
            this.type = type;
        }

        public void setW(String w) {
            this.w = w;
        }

        public void setWdl(String wdl) {
            this.wdl = wdl;
        }
    }
}
