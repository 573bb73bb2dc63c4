/*
 * Holds one match record as plain fields, each with a getter and a setter, plus a toString that
 * prints them all. Apart from toString, every method touches only its own field, so values are
 * never checked, parsed or kept consistent: score_all, host_score and host_score_all, for
 * instance, sit side by side and none is derived from another. Scores and card counts are mostly
 * Strings while the is_ and _add fields are ints, so callers parse text before doing arithmetic.
 * The nested Odds type, reached through the odds field, holds one String, and NewMatchListResult
 * and NewMatchListSection carry these records.
 */
package com.callatra.qiudashitiyu.bean.match;

import java.util.List;

public class NewMatch {

    /**
     * Builds a single line naming every field in the order the fields are declared. String fields
     * are wrapped in single quotes, so an unset one prints as match_num='null', while int and long
     * fields print bare, so a fresh instance starts NewMatch{is_signle=0, is_jc=0, is_bd=0,
     * match_type=0, match_num='null', ... . The two lists print through their own toString, and
     * odds prints through Object's default because Odds does not override toString, giving its
     * class name, an @ and a hash code, or null when unset.
     */
    @Override
    public String toString() {
        // The text is rebuilt on every call from the current field values, so it reflects later
        // setter calls; a field added to the class does not appear here unless it is also added to
        // this concatenation.
        return "NewMatch{" +
                "is_signle=" + is_signle +
                ", is_jc=" + is_jc +
                ", is_bd=" + is_bd +
                ", match_type=" + match_type +
                ", match_num='" + match_num + '\'' +
                ", league_num='" + league_num + '\'' +
                ", guest_team='" + guest_team + '\'' +
                ", host_team='" + host_team + '\'' +
                ", league_color='" + league_color + '\'' +
                ", weather='" + weather + '\'' +
                ", host_red='" + host_red + '\'' +
                ", guest_red='" + guest_red + '\'' +
                ", host_yellow='" + host_yellow + '\'' +
                ", guest_yellow='" + guest_yellow + '\'' +
                ", host_team_rank='" + host_team_rank + '\'' +
                ", guest_team_rank='" + guest_team_rank + '\'' +
                ", has_lineup=" + has_lineup +
                ", lottery_num='" + lottery_num + '\'' +
                ", time_running='" + time_running + '\'' +
                ", color='" + color + '\'' +
                ", note='" + note + '\'' +
                ", neutral=" + neutral +
                ", stadium_name='" + stadium_name + '\'' +
                ", result=" + result +
                ", host_score_90='" + host_score_90 + '\'' +
                ", guest_score_90='" + guest_score_90 + '\'' +
                ", host_overtime='" + host_overtime + '\'' +
                ", host_penalty='" + host_penalty + '\'' +
                ", guest_overtime='" + guest_overtime + '\'' +
                ", guest_penalty='" + guest_penalty + '\'' +
                ", half='" + half + '\'' +
                ", guest_score_all='" + guest_score_all + '\'' +
                ", host_score_all='" + host_score_all + '\'' +
                ", host_corner='" + host_corner + '\'' +
                ", guest_corner='" + guest_corner + '\'' +
                ", guest_team_logo='" + guest_team_logo + '\'' +
                ", host_team_logo='" + host_team_logo + '\'' +
                ", schedule_time=" + schedule_time +
                ", match_type_icon='" + match_type_icon + '\'' +
                ", date='" + date + '\'' +
                ", schedule_week='" + schedule_week + '\'' +
                ", schedule_date='" + schedule_date + '\'' +
                ", schedule_hour='" + schedule_hour + '\'' +
                ", league_short_name='" + league_short_name + '\'' +
                ", host_team_name='" + host_team_name + '\'' +
                ", guest_team_name='" + guest_team_name + '\'' +
                ", score_all='" + score_all + '\'' +
                ", yellow_card='" + yellow_card + '\'' +
                ", red_card='" + red_card + '\'' +
                ", host_score='" + host_score + '\'' +
                ", guest_score='" + guest_score + '\'' +
                ", is_attention=" + is_attention +
                ", time='" + time + '\'' +
                ", status='" + status + '\'' +
                ", is_injury=" + is_injury +
                ", minute='" + minute + '\'' +
                ", cases=" + cases +
                ", corner='" + corner + '\'' +
                ", odds=" + odds +
                ", handicap='" + handicap + '\'' +
                ", ascore=" + ascore +
                ", bscore=" + bscore +
                ", type=" + type +
                ", host_score_add=" + host_score_add +
                ", guest_score_add=" + guest_score_add +
                ", league_name='" + league_name + '\'' +
                ", host_yellow_add=" + host_yellow_add +
                ", guest_yellow_add=" + guest_yellow_add +
                ", guest_red_add=" + guest_red_add +
                ", host_red_add=" + host_red_add +
                ", end_time='" + end_time + '\'' +
                '}';
    }

    /**
     * These four, like every int field in this class, read 0 until set, so a missing value cannot
     * be told apart from a real 0.
     */
    private int is_signle;
    private int is_jc;
    private int is_bd;
    private int match_type;
    /**
     * Each String field starts as null and stays null until its setter runs; getters hand that
     * null back unchanged.
     */
    private String match_num;
    private String league_num;
    /**
     * guest_team and host_team are separate from host_team_name and guest_team_name further down;
     * setting one pair leaves the other untouched.
     */
    private String guest_team;
    private String host_team;
    private String league_color;
    private String weather;
    /**
     * Card counts for each side are Strings, while host_red_add and the other _add fields are
     * ints, so combining them needs an explicit parse such as Integer.parseInt(host_red), which
     * throws NumberFormatException on null or non-digit text.
     */
    private String host_red;
    private String guest_red;
    private String host_yellow;
    private String guest_yellow;
    /**
     * Ranks are kept as text, so ordering by them needs a numeric parse; comparing the Strings
     * directly puts "10" before "9".
     */
    private String host_team_rank;
    private String guest_team_rank;
    /**
     * has_lineup, neutral and result are ints, unlike the text fields around them, and read 0 when
     * unset.
     */
    private int has_lineup;
    private String lottery_num;
    private String time_running;
    private String color;
    private String note;
    private int neutral;
    private String stadium_name;
    private int result;
    /**
     * The 90-minute, overtime and penalty values for each side are six independent Strings;
     * nothing here adds them into the _all fields or score_all.
     */
    private String host_score_90;
    private String guest_score_90;
    private String host_overtime;
    private String host_penalty;
    private String guest_overtime;
    private String guest_penalty;
    private String half;
    private String guest_score_all;
    private String host_score_all;
    /**
     * host_corner and guest_corner are stored apart from the combined corner field declared later;
     * neither is computed from the other.
     */
    private String host_corner;
    private String guest_corner;
    private String guest_team_logo;
    private String host_team_logo;
    /**
     * The only long field; it reads 0 until set.
     */
    private long schedule_time;
    /**
     * Stored independently of the int match_type; setting one never changes the other.
     */
    private String match_type_icon;
    private String date;

    /**
     * schedule_week, schedule_date, schedule_hour and date are Strings set on their own; none is
     * computed from schedule_time here, so the two can disagree.
     */
    private String schedule_week;
    private String schedule_date;
    private String schedule_hour;
    private String league_short_name;
    private String host_team_name;
    private String guest_team_name;
    /**
     * score_all is one combined String next to host_score and guest_score; setting either side
     * does not update it, nor the reverse.
     */
    private String score_all;
    /**
     * yellow_card and red_card are stored apart from the per-side host_yellow, guest_red and
     * related fields.
     */
    private String yellow_card;
    private String red_card;
    private String host_score;
    private String guest_score;
    /**
     * An int whose setter only stores the value; changing it here triggers nothing else in this
     * class.
     */
    private int is_attention;
    private String time;
    /**
     * status is text, so checks against it need equals rather than ==.
     */
    private String status;
    private int is_injury;
    private String minute;
    private int cases;
    private String corner;
    /**
     * Null until setOdds runs; since Odds is an inner class, one is built through an existing
     * match as match.new Odds().
     */
    private Odds odds;
    private String handicap;
    /**
     * ascore and bscore are independent lists that start null; nothing here relates their lengths
     * or contents.
     */
    private List<String> ascore;
    private List<String> bscore;
    /**
     * type is a separate int from match_type; the setter of one never changes the other.
     */
    private int type;
    /**
     * The six _add ints read 0 when unset and never update the String scores or card counts they
     * sit beside.
     */
    private int host_score_add;
    private int guest_score_add;
    /**
     * league_name, league_short_name and league_num are three independent fields; none is derived
     * from another.
     */
    private String league_name;
    private int host_yellow_add;
    private int guest_yellow_add;
    private int guest_red_add;
    private int host_red_add;
    /**
     * end_time is text, unlike the long schedule_time, so the two cannot be compared without
     * parsing.
     */
    private String end_time;

    /**
     * Each getter in this class returns its field exactly as stored and each setter overwrites it
     * without checks, so negative ints and nulls are kept as given.
     */
    public int getIs_signle() {
        return is_signle;
    }

    public void setIs_signle(int is_signle) {
        this.is_signle = is_signle;
    }

    public int getIs_jc() {
        return is_jc;
    }

    public void setIs_jc(int is_jc) {
        this.is_jc = is_jc;
    }

    public int getIs_bd() {
        return is_bd;
    }

    public void setIs_bd(int is_bd) {
        this.is_bd = is_bd;
    }

    public int getMatch_type() {
        return match_type;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public String getMatch_num() {
        return match_num;
    }

    public void setMatch_num(String match_num) {
        this.match_num = match_num;
    }

    public String getLeague_num() {
        return league_num;
    }

    public void setLeague_num(String league_num) {
        this.league_num = league_num;
    }

    public String getGuest_team() {
        return guest_team;
    }

    public void setGuest_team(String guest_team) {
        this.guest_team = guest_team;
    }

    public String getHost_team() {
        return host_team;
    }

    public void setHost_team(String host_team) {
        this.host_team = host_team;
    }

    public String getLeague_color() {
        return league_color;
    }

    public void setLeague_color(String league_color) {
        this.league_color = league_color;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getHost_red() {
        return host_red;
    }

    public void setHost_red(String host_red) {
        this.host_red = host_red;
    }

    public String getGuest_red() {
        return guest_red;
    }

    public void setGuest_red(String guest_red) {
        this.guest_red = guest_red;
    }

    public String getHost_yellow() {
        return host_yellow;
    }

    public void setHost_yellow(String host_yellow) {
        this.host_yellow = host_yellow;
    }

    public String getGuest_yellow() {
        return guest_yellow;
    }

    public void setGuest_yellow(String guest_yellow) {
        this.guest_yellow = guest_yellow;
    }

    public String getHost_team_rank() {
        return host_team_rank;
    }

    public void setHost_team_rank(String host_team_rank) {
        this.host_team_rank = host_team_rank;
    }

    public String getGuest_team_rank() {
        return guest_team_rank;
    }

    public void setGuest_team_rank(String guest_team_rank) {
        this.guest_team_rank = guest_team_rank;
    }

    public int getHas_lineup() {
        return has_lineup;
    }

    public void setHas_lineup(int has_lineup) {
        this.has_lineup = has_lineup;
    }

    public String getLottery_num() {
        return lottery_num;
    }

    public void setLottery_num(String lottery_num) {
        this.lottery_num = lottery_num;
    }

    public String getTime_running() {
        return time_running;
    }

    public void setTime_running(String time_running) {
        this.time_running = time_running;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getNeutral() {
        return neutral;
    }

    public void setNeutral(int neutral) {
        this.neutral = neutral;
    }

    public String getStadium_name() {
        return stadium_name;
    }

    public void setStadium_name(String stadium_name) {
        this.stadium_name = stadium_name;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getHost_score_90() {
        return host_score_90;
    }

    public void setHost_score_90(String host_score_90) {
        this.host_score_90 = host_score_90;
    }

    public String getGuest_score_90() {
        return guest_score_90;
    }

    public void setGuest_score_90(String guest_score_90) {
        this.guest_score_90 = guest_score_90;
    }

    public String getHost_overtime() {
        return host_overtime;
    }

    public void setHost_overtime(String host_overtime) {
        this.host_overtime = host_overtime;
    }

    public String getHost_penalty() {
        return host_penalty;
    }

    public void setHost_penalty(String host_penalty) {
        this.host_penalty = host_penalty;
    }

    public String getGuest_overtime() {
        return guest_overtime;
    }

    public void setGuest_overtime(String guest_overtime) {
        this.guest_overtime = guest_overtime;
    }

    public String getGuest_penalty() {
        return guest_penalty;
    }

    public void setGuest_penalty(String guest_penalty) {
        this.guest_penalty = guest_penalty;
    }

    public String getHalf() {
        return half;
    }

    public void setHalf(String half) {
        this.half = half;
    }

    public String getGuest_score_all() {
        return guest_score_all;
    }

    public void setGuest_score_all(String guest_score_all) {
        this.guest_score_all = guest_score_all;
    }

    public String getHost_score_all() {
        return host_score_all;
    }

    public void setHost_score_all(String host_score_all) {
        this.host_score_all = host_score_all;
    }

    public String getHost_corner() {
        return host_corner;
    }

    public void setHost_corner(String host_corner) {
        this.host_corner = host_corner;
    }

    public String getGuest_corner() {
        return guest_corner;
    }

    public void setGuest_corner(String guest_corner) {
        this.guest_corner = guest_corner;
    }

    public String getGuest_team_logo() {
        return guest_team_logo;
    }

    public void setGuest_team_logo(String guest_team_logo) {
        this.guest_team_logo = guest_team_logo;
    }

    public String getHost_team_logo() {
        return host_team_logo;
    }

    public void setHost_team_logo(String host_team_logo) {
        this.host_team_logo = host_team_logo;
    }

    /**
     * Returns 0 for a match whose schedule_time was never set.
     */
    public long getSchedule_time() {
        return schedule_time;
    }

    public void setSchedule_time(long schedule_time) {
        this.schedule_time = schedule_time;
    }

    public String getMatch_type_icon() {
        return match_type_icon;
    }

    public void setMatch_type_icon(String match_type_icon) {
        this.match_type_icon = match_type_icon;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSchedule_week() {
        return schedule_week;
    }

    public void setSchedule_week(String schedule_week) {
        this.schedule_week = schedule_week;
    }

    public String getSchedule_date() {
        return schedule_date;
    }

    public void setSchedule_date(String schedule_date) {
        this.schedule_date = schedule_date;
    }

    public String getSchedule_hour() {
        return schedule_hour;
    }

    public void setSchedule_hour(String schedule_hour) {
        this.schedule_hour = schedule_hour;
    }

    public String getLeague_short_name() {
        return league_short_name;
    }

    public void setLeague_short_name(String league_short_name) {
        this.league_short_name = league_short_name;
    }

    public String getHost_team_name() {
        return host_team_name;
    }

    public void setHost_team_name(String host_team_name) {
        this.host_team_name = host_team_name;
    }

    public String getGuest_team_name() {
        return guest_team_name;
    }

    public void setGuest_team_name(String guest_team_name) {
        this.guest_team_name = guest_team_name;
    }

    public String getScore_all() {
        return score_all;
    }

    public void setScore_all(String score_all) {
        this.score_all = score_all;
    }

    public String getYellow_card() {
        return yellow_card;
    }

    public void setYellow_card(String yellow_card) {
        this.yellow_card = yellow_card;
    }

    public String getRed_card() {
        return red_card;
    }

    public void setRed_card(String red_card) {
        this.red_card = red_card;
    }

    public String getHost_score() {
        return host_score;
    }

    public void setHost_score(String host_score) {
        this.host_score = host_score;
    }

    public String getGuest_score() {
        return guest_score;
    }

    public void setGuest_score(String guest_score) {
        this.guest_score = guest_score;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getIs_injury() {
        return is_injury;
    }

    public void setIs_injury(int is_injury) {
        this.is_injury = is_injury;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public int getCases() {
        return cases;
    }

    public void setCases(int cases) {
        this.cases = cases;
    }

    public String getCorner() {
        return corner;
    }

    public void setCorner(String corner) {
        this.corner = corner;
    }

    /**
     * May return null, so calling getLottery_num on the result needs a null check first or it
     * throws NullPointerException.
     */
    public Odds getOdds() {
        return odds;
    }

    public void setOdds(Odds odds) {
        this.odds = odds;
    }

    public String getHandicap() {
        return handicap;
    }

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this match's ascore as
     * well.
     */
    public List<String> getAscore() {
        return ascore;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show
     * through getAscore.
     */
    public void setAscore(List<String> ascore) {
        this.ascore = ascore;
    }

    public List<String> getBscore() {
        return bscore;
    }

    public void setBscore(List<String> bscore) {
        this.bscore = bscore;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHost_score_add() {
        return host_score_add;
    }

    public void setHost_score_add(int host_score_add) {
        this.host_score_add = host_score_add;
    }

    public int getGuest_score_add() {
        return guest_score_add;
    }

    public void setGuest_score_add(int guest_score_add) {
        this.guest_score_add = guest_score_add;
    }

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public int getHost_yellow_add() {
        return host_yellow_add;
    }

    public void setHost_yellow_add(int host_yellow_add) {
        this.host_yellow_add = host_yellow_add;
    }

    public int getGuest_yellow_add() {
        return guest_yellow_add;
    }

    public void setGuest_yellow_add(int guest_yellow_add) {
        this.guest_yellow_add = guest_yellow_add;
    }

    public int getGuest_red_add() {
        return guest_red_add;
    }

    public void setGuest_red_add(int guest_red_add) {
        this.guest_red_add = guest_red_add;
    }

    public int getHost_red_add() {
        return host_red_add;
    }

    public void setHost_red_add(int host_red_add) {
        this.host_red_add = host_red_add;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * A non-static inner class, so each Odds holds a hidden reference to the NewMatch it was
     * created through, and code outside NewMatch creates one as match.new Odds(). It adds no
     * toString of its own, which is why NewMatch.toString prints it with Object's default format.
     */
    public class Odds {
        /**
         * Independent of the outer class's lottery_num; setting one leaves the other unchanged.
         */
        private String lottery_num;
        public String getLottery_num() {
            return lottery_num;
        }
        public void setLottery_num(String lottery_num) {
            this.lottery_num = lottery_num;
        }
    }


}
