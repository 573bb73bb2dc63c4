/*
 * Holds a user's match tip settings: ids, ctime and utime as Strings, several int switches and
 * counts, and two nested notice groups. Every field goes through a plain getter and setter with no
 * validation, so any int can be stored. GoalNotice and RedNotice are static nested classes, so
 * they can be built without an enclosing MatchTipConfig. goal_notice and red_notice stay null
 * until set, so check them before reading their flags.
 */
package com.callatra.qiudashitiyu.bean.match;

public class MatchTipConfig {

    /**
     * ctime and utime are kept as Strings. No parsing or format check happens here.
     */
    private String ctime;
    private GoalNotice goal_notice;
    /**
     * id is an int while user_id is a String, so the two cannot be compared directly.
     */
    private int id;
    private int match_type;
    private int notice_type;
    /**
     * open_count and total are independent ints. Nothing here keeps one within the other.
     */
    private int open_count;
    private RedNotice red_notice;
    /**
     * show_card and show_ranking are ints, not booleans. They read 0 when unset.
     */
    private int show_card;
    private int show_ranking;
    private int total;
    private String user_id;
    private String utime;

    public String getCtime() {
        return ctime;
    }

    public GoalNotice getGoal_notice() {
        return goal_notice;
    }

    public int getId() {
        return id;
    }

    public int getMatch_type() {
        return match_type;
    }

    public int getNotice_type() {
        return notice_type;
    }

    public int getOpen_count() {
        return open_count;
    }

    public RedNotice getRed_notice() {
        return red_notice;
    }

    public int getShow_card() {
        return show_card;
    }

    public int getShow_ranking() {
        return show_ranking;
    }

    public int getTotal() {
        return total;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUtime() {
        return utime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setGoal_notice(GoalNotice goal_notice) {
        this.goal_notice = goal_notice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public void setNotice_type(int notice_type) {
        this.notice_type = notice_type;
    }

    public void setOpen_count(int open_count) {
        this.open_count = open_count;
    }

    public void setRed_notice(RedNotice red_notice) {
        this.red_notice = red_notice;
    }

    public void setShow_card(int show_card) {
        this.show_card = show_card;
    }

    public void setShow_ranking(int show_ranking) {
        this.show_ranking = show_ranking;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    /**
     * Holds three goal switches plus separate guest and host voice values. All are ints that
     * default to 0.
     */
    public static class GoalNotice {
        private int goal_is_shock;
        private int goal_is_tips;
        private int goal_is_voice;
        private int guest_voice;
        private int host_voice;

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
    }

    /**
     * Holds three switches and a single voice int, whereas GoalNotice keeps one voice value for
     * each side.
     */
    public static class RedNotice {
        private int red_is_shock;
        private int red_is_tips;
        private int red_is_voice;
        private int voice;

        public int getRed_is_shock() {
            return red_is_shock;
        }

        public int getRed_is_tips() {
            return red_is_tips;
        }

        public int getRed_is_voice() {
            return red_is_voice;
        }

        public int getVoice() {
            return voice;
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

        public void setVoice(int voice) {
            this.voice = voice;
        }
    }
}
