/*
 * Carries a response of an int code, a message and a list of HotMatchResult records, one per
 * match, each holding schedule, live state, score, card and corner counts, and league and team
 * details as flat fields. Values are kept as the type each field declares: counts and scores are
 * Strings, fields named is_ or has_ are ints rather than booleans, and schedule_time is the only
 * long. No member converts, validates or links fields; each getter returns its field and each
 * setter overwrites it. HotMatchResult is a non-static inner class, so creating one needs an
 * enclosing HotmatchResultBean instance.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

/**
 * 热门赛事 结果数据实体
 */
public class HotmatchResultBean {

    private int code;
    private String message;
    /**
     * Null until set; callers that iterate it need their own null check because getData adds no
     * fallback.
     */
    private List<HotMatchResult> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<HotMatchResult> getData() {
        return data;
    }

    /**
     * Sets code despite the parameter name; HotMatchResult has its own, separate int field called
     * result.
     */
    public void setCode(int result) {
        this.code = result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<HotMatchResult> data) {
        this.data = data;
    }

    /**
     * Each instance keeps an implicit reference to the HotmatchResultBean that created it.
     */
    public class HotMatchResult{

        /**
         * match_num is a String, so comparing two match numbers needs equals rather than ==.
         */
        private String match_num;
        /**
         * Same int type as match_type in HotMatchRequest and LeagueResultBean.League, so values
         * pass between them with no conversion.
         */
        private int match_type;
        private int is_attention;
        /**
         * The date, week and hour parts are three separate Strings next to the long schedule_time;
         * nothing here keeps them consistent, so setting one leaves the others unchanged.
         */
        private String schedule_date;
        private String schedule_week;
        private String schedule_hour;
        /**
         * The only long in the class, so it holds values above the int limit of 2,147,483,647 that
         * an int field would overflow on.
         */
        private long schedule_time;
        /**
         * status and minute are Strings, so any numeric test on them needs parsing by the caller,
         * and parsing fails on non-numeric or null text.
         */
        private String status;
        private String minute;
        private String handicap;
        /**
         * is_injury and the other is_ and has_ fields are ints, so callers test them against
         * numbers; a field never set reads 0, which is indistinguishable from an explicit 0.
         */
        private int is_injury;
        /**
         * score_all and half are kept apart from the per-side host_score and guest_score fields
         * below; no method derives one from the other.
         */
        private String score_all;
        private String half;
        /**
         * Corner, yellow and red card counts are per-side Strings, so a total needs parsing first:
         * "3" and "2" give 5 only after Integer.parseInt on each, and a null or empty value makes
         * that parse throw.
         */
        private String host_corner;
        private String guest_corner;
        private String host_yellow;
        private String guest_yellow;
        private String host_red;
        private String guest_red;
        /**
         * host_score/guest_score and the _all variants are separate String pairs with nothing in
         * this class tying them together.
         */
        private String host_score;
        private String guest_score;
        private String host_score_all;
        private String guest_score_all;
        /**
         * result and cases are ints that read 0 when never set, the same as an explicit 0.
         */
        private int result;
        private int cases;
        /**
         * lottery_num is a String separate from match_num; the class does not relate the two.
         */
        private String lottery_num;
        private int type;
        /**
         * is_jc, is_bd and is_signle are ints used with their names as written, each defaulting to
         * 0.
         */
        private int is_jc;
        private int is_bd;
        private int is_signle;
        /**
         * The same String type as league_num in LeagueResultBean.League, so a match and a league
         * can be compared with equals and no conversion.
         */
        private String league_num;
        /**
         * color and league_color are two separate String fields; no method chooses between them.
         */
        private String color;
        private String league_short_name;
        /**
         * host_team/guest_team and host_team_name/guest_team_name are separate String pairs; the
         * class keeps both and derives neither from the other.
         */
        private String host_team;
        private String guest_team;
        private String host_team_name;
        private String guest_team_name;
        /**
         * Logo values are returned as stored and may be null, so callers that load them need to
         * handle null.
         */
        private String host_team_logo;
        private String guest_team_logo;
        /**
         * Team ranks are Strings, not ints, so ordering them numerically needs parsing: as text,
         * "10" sorts before "9" because '1' comes before '9'.
         */
        private String host_team_rank;
        private String guest_team_rank;
        private String note;
        /**
         * neutral is an int that reads 0 when unset.
         */
        private int neutral;
        private String weather;
        private String stadium_name;
        /**
         * time, date and time_running are further String time values alongside the schedule
         * fields; no accessor reconciles them.
         */
        private String time;
        private String match_type_icon;
        private String league_color;
        private int has_lineup;
        /**
         * ascore and bscore are Lists of String returned as stored, so they may be null and
         * callers get the live list rather than a copy.
         */
        private List<String> ascore;
        private List<String> bscore;
        private String date;
        private String time_running;

        public String getMatch_num() {
            return match_num;
        }

        public int getMatch_type() {
            return match_type;
        }

        public int getIs_attention() {
            return is_attention;
        }

        public String getSchedule_date() {
            return schedule_date;
        }

        public String getSchedule_week() {
            return schedule_week;
        }

        public String getSchedule_hour() {
            return schedule_hour;
        }

        public long getSchedule_time() {
            return schedule_time;
        }

        public String getStatus() {
            return status;
        }

        public String getMinute() {
            return minute;
        }

        public String getHandicap() {
            return handicap;
        }

        public int getIs_injury() {
            return is_injury;
        }

        public String getScore_all() {
            return score_all;
        }

        public String getHalf() {
            return half;
        }

        public String getHost_corner() {
            return host_corner;
        }

        public String getGuest_corner() {
            return guest_corner;
        }

        public String getHost_yellow() {
            return host_yellow;
        }

        public String getGuest_yellow() {
            return guest_yellow;
        }

        public String getHost_red() {
            return host_red;
        }

        public String getGuest_red() {
            return guest_red;
        }

        public String getHost_score() {
            return host_score;
        }

        public String getGuest_score() {
            return guest_score;
        }

        public String getHost_score_all() {
            return host_score_all;
        }

        public String getGuest_score_all() {
            return guest_score_all;
        }

        public int getResult() {
            return result;
        }

        public int getCases() {
            return cases;
        }

        public String getLottery_num() {
            return lottery_num;
        }

        public int getType() {
            return type;
        }

        public int getIs_jc() {
            return is_jc;
        }

        public int getIs_bd() {
            return is_bd;
        }

        public int getIs_signle() {
            return is_signle;
        }

        public String getLeague_num() {
            return league_num;
        }

        public String getColor() {
            return color;
        }

        public String getLeague_short_name() {
            return league_short_name;
        }

        public String getHost_team() {
            return host_team;
        }

        public String getGuest_team() {
            return guest_team;
        }

        public String getHost_team_name() {
            return host_team_name;
        }

        public String getGuest_team_name() {
            return guest_team_name;
        }

        public String getHost_team_logo() {
            return host_team_logo;
        }

        public String getGuest_team_logo() {
            return guest_team_logo;
        }

        public String getHost_team_rank() {
            return host_team_rank;
        }

        public String getGuest_team_rank() {
            return guest_team_rank;
        }

        public String getNote() {
            return note;
        }

        public int getNeutral() {
            return neutral;
        }

        public String getWeather() {
            return weather;
        }

        public String getStadium_name() {
            return stadium_name;
        }

        public String getTime() {
            return time;
        }

        public String getMatch_type_icon() {
            return match_type_icon;
        }

        public String getLeague_color() {
            return league_color;
        }

        public int getHas_lineup() {
            return has_lineup;
        }

        public List<String> getAscore() {
            return ascore;
        }

        public List<String> getBscore() {
            return bscore;
        }

        public String getDate() {
            return date;
        }

        public String getTime_running() {
            return time_running;
        }

        /**
         * The setters below assign directly with no validation, so any String, including null or
         * empty text, is stored as given.
         */
        public void setMatch_num(String match_num) {
            this.match_num = match_num;
        }

        public void setMatch_type(int match_type) {
            this.match_type = match_type;
        }

        public void setIs_attention(int is_attention) {
            this.is_attention = is_attention;
        }

        public void setSchedule_date(String schedule_date) {
            this.schedule_date = schedule_date;
        }

        public void setSchedule_week(String schedule_week) {
            this.schedule_week = schedule_week;
        }

        public void setSchedule_hour(String schedule_hour) {
            this.schedule_hour = schedule_hour;
        }

        /**
         * Takes a long, so an int argument widens without loss, but a value computed in int
         * arithmetic before the call may already have overflowed.
         */
        public void setSchedule_time(long schedule_time) {
            this.schedule_time = schedule_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setMinute(String minute) {
            this.minute = minute;
        }

        public void setHandicap(String handicap) {
            this.handicap = handicap;
        }

        public void setIs_injury(int is_injury) {
            this.is_injury = is_injury;
        }

        public void setScore_all(String score_all) {
            this.score_all = score_all;
        }

        public void setHalf(String half) {
            this.half = half;
        }

        public void setHost_corner(String host_corner) {
            this.host_corner = host_corner;
        }

        public void setGuest_corner(String guest_corner) {
            this.guest_corner = guest_corner;
        }

        public void setHost_yellow(String host_yellow) {
            this.host_yellow = host_yellow;
        }

        public void setGuest_yellow(String guest_yellow) {
            this.guest_yellow = guest_yellow;
        }

        public void setHost_red(String host_red) {
            this.host_red = host_red;
        }

        public void setGuest_red(String guest_red) {
            this.guest_red = guest_red;
        }

        public void setHost_score(String host_score) {
            this.host_score = host_score;
        }

        public void setGuest_score(String guest_score) {
            this.guest_score = guest_score;
        }

        public void setHost_score_all(String host_score_all) {
            this.host_score_all = host_score_all;
        }

        public void setGuest_score_all(String guest_score_all) {
            this.guest_score_all = guest_score_all;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setCases(int cases) {
            this.cases = cases;
        }

        public void setLottery_num(String lottery_num) {
            this.lottery_num = lottery_num;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setIs_jc(int is_jc) {
            this.is_jc = is_jc;
        }

        public void setIs_bd(int is_bd) {
            this.is_bd = is_bd;
        }

        public void setIs_signle(int is_signle) {
            this.is_signle = is_signle;
        }

        public void setLeague_num(String league_num) {
            this.league_num = league_num;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setLeague_short_name(String league_short_name) {
            this.league_short_name = league_short_name;
        }

        public void setHost_team(String host_team) {
            this.host_team = host_team;
        }

        public void setGuest_team(String guest_team) {
            this.guest_team = guest_team;
        }

        public void setHost_team_name(String host_team_name) {
            this.host_team_name = host_team_name;
        }

        public void setGuest_team_name(String guest_team_name) {
            this.guest_team_name = guest_team_name;
        }

        public void setHost_team_logo(String host_team_logo) {
            this.host_team_logo = host_team_logo;
        }

        public void setGuest_team_logo(String guest_team_logo) {
            this.guest_team_logo = guest_team_logo;
        }

        public void setHost_team_rank(String host_team_rank) {
            this.host_team_rank = host_team_rank;
        }

        public void setGuest_team_rank(String guest_team_rank) {
            this.guest_team_rank = guest_team_rank;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setNeutral(int neutral) {
            this.neutral = neutral;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public void setStadium_name(String stadium_name) {
            this.stadium_name = stadium_name;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setMatch_type_icon(String match_type_icon) {
            this.match_type_icon = match_type_icon;
        }

        public void setLeague_color(String league_color) {
            this.league_color = league_color;
        }

        public void setHas_lineup(int has_lineup) {
            this.has_lineup = has_lineup;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * through getAscore; setBscore behaves the same way.
         */
        public void setAscore(List<String> ascore) {
            this.ascore = ascore;
        }

        public void setBscore(List<String> bscore) {
            this.bscore = bscore;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTime_running(String time_running) {
            this.time_running = time_running;
        }
    }
}
