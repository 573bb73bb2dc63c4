/*
 * Holds a league's upcoming-match response in plain fields: the top-level code and message, and a
 * list of matches, each with league and round details and a host and guest Team. Each method only
 * reads or assigns its own field, so nothing here validates input, fills defaults or needs calls
 * in any order. Every reference field starts null and every int field starts 0 until set. Team
 * objects are held by reference, so changing a Team obtained from one match changes it wherever
 * that same instance is stored.
 */
package com.callatra.qiudashitiyu.bean.special;

import java.util.List;

/**
 * Response for a league's future-match list: code, message, and the matches in data.
 */
public class LeagueFutureMatchResultBean {

    /**
     * code is stored as given and nothing here interprets it, so a caller must decide which values
     * mean success before reading data.
     */
    private int code;
    private String message;
    /**
     * Stays null until setData is called; the list is stored and returned by reference, so edits
     * made through getData change this bean's own list.
     */
    private List<LeagueFutureMatchResult> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<LeagueFutureMatchResult> getData() {
        return data;
    }

    public void setData(List<LeagueFutureMatchResult> data) {
        this.data = data;
    }

    /**
     * Non-static inner class: an instance can only be created through an enclosing
     * LeagueFutureMatchResultBean, not by a plain new from outside.
     */
    public class LeagueFutureMatchResult {

        /**
         * match_num, round, round_type and match_time are raw strings, so sorting by time or
         * comparing rounds needs parsing first; string order differs from numeric order, e.g. "10"
         * sorts before "9".
         */
        private String match_num;
        private String round;
        private String round_type;
        private String match_time;
        /**
         * int here, while LeagueExpertRank keeps league_id as long. A value beyond int range does
         * not fit.
         */
        private int league_id;
        private String league_cn_name;
        private String league_cn_alias;
        /**
         * status is a String while result and winner are ints, so comparing status with a number
         * needs a conversion first.
         */
        private String status;
        /**
         * host and guest are both Team. Either may be null if absent from the data.
         */
        private Team host;
        private Team guest;
        /**
         * result and winner stay 0 when never set, so this class alone cannot tell a real 0 from a
         * missing value.
         */
        private int result;
        private int winner;

        public String getMatch_num() {
            return match_num;
        }

        public void setMatch_num(String match_num) {
            this.match_num = match_num;
        }

        public String getRound() {
            return round;
        }

        public void setRound(String round) {
            this.round = round;
        }

        public String getRound_type() {
            return round_type;
        }

        public void setRound_type(String round_type) {
            this.round_type = round_type;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public int getLeague_id() {
            return league_id;
        }

        public void setLeague_id(int league_id) {
            this.league_id = league_id;
        }

        public String getLeague_cn_name() {
            return league_cn_name;
        }

        public void setLeague_cn_name(String league_cn_name) {
            this.league_cn_name = league_cn_name;
        }

        public String getLeague_cn_alias() {
            return league_cn_alias;
        }

        public void setLeague_cn_alias(String league_cn_alias) {
            this.league_cn_alias = league_cn_alias;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Team getHost() {
            return host;
        }

        /**
         * Accepts any Team instance; because Team is an inner class, the one passed in may belong
         * to a different LeagueFutureMatchResultBean than this match's enclosing bean.
         */
        public void setHost(Team host) {
            this.host = host;
        }

        public Team getGuest() {
            return guest;
        }

        public void setGuest(Team guest) {
            this.guest = guest;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public int getWinner() {
            return winner;
        }

        public void setWinner(int winner) {
            this.winner = winner;
        }
    }

    /**
     * Also a non-static inner class. id, score and score_all are all strings, so they must be
     * parsed before any arithmetic or numeric comparison.
     */
    public class Team {

        private String id;
        private String name;
        private String logo;
        /**
         * Integer.parseInt throws NumberFormatException on null or non-numeric text, so any parse
         * of score or score_all has to handle that case.
         */
        private String score;
        private String score_all;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getScore_all() {
            return score_all;
        }

        public void setScore_all(String score_all) {
            this.score_all = score_all;
        }
    }
}
