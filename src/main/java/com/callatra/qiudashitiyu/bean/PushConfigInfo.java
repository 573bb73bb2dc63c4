/*
 * Holds push settings for a user_id as int switches, with two nested groups, SoccerConfig and
 * Basketball_config, reached through soccer_config and basketball_config. The top-level
 * match_begin_switch and match_over_switch are fields separate from the same-named ones inside
 * each nested group, so setting one never changes the others. Open counts and totals are kept side
 * by side but not related, and every accessor stores or returns its value without checks.
 */
package com.callatra.qiudashitiyu.bean;

public class PushConfigInfo {

    private int id;
    private int user_id;
    /**
     * No switch value is limited to 0 or 1 here; whatever int is set is kept and printed as is.
     */
    private int push_switch;
    private int match_begin_switch;
    private int match_over_switch;
    private int night_switch;
    /**
     * created_at and update_at are text, so no date parsing happens in this class.
     */
    private String created_at;
    private String update_at;
    /**
     * Stays null until setSoccer_config runs, so reading a switch through getSoccer_config() on a
     * fresh object throws NullPointerException; the same holds for basketball_config.
     */
    private SoccerConfig soccer_config;
    private int main_soccer_switch;
    private int main_basketball_switch;
    private Basketball_config basketball_config;
    private int sign_switch;
    private int new_resource_switch;

    /**
     * The open counts and totals are independent ints. Nothing keeps soccer_open_count at or below
     * soccer_total, so, for example, 5 and 3 can both be stored.
     */
    private int soccer_open_count;
    private int basketball_open_count;
    private int soccer_total;
    private int basketball_total;

    /**
     * A non-static inner class, so each instance needs an enclosing PushConfigInfo, as in info.new
     * SoccerConfig(); the same applies to Basketball_config.
     */
    public class SoccerConfig {
        private int corner_switch;
        private int first_lineup_switch;
        private int match_begin_switch;
        private int yellow_card_switch;
        private int match_over_switch;
        private int red_card_switch;
        private int goal_switch;

        /**
         * Prints the seven switches in an order different from their declaration, starting with
         * match_begin_switch and match_over_switch.
         */
        @Override
        public String toString() {
            return "SoccerConfig{" +
                    "match_begin_switch=" + match_begin_switch +
                    ", match_over_switch=" + match_over_switch +
                    ", goal_switch=" + goal_switch +
                    ", red_card_switch=" + red_card_switch +
                    ", corner_switch=" + corner_switch +
                    ", first_lineup_switch=" + first_lineup_switch +
                    ", yellow_card_switch=" + yellow_card_switch +
                    '}';
        }

        public int getCorner_switch() {
            return corner_switch;
        }

        public int getFirst_lineup_switch() {
            return first_lineup_switch;
        }

        public int getGoal_switch() {
            return goal_switch;
        }

        public int getMatch_begin_switch() {
            return match_begin_switch;
        }

        public int getMatch_over_switch() {
            return match_over_switch;
        }

        public int getRed_card_switch() {
            return red_card_switch;
        }

        public int getYellow_card_switch() {
            return yellow_card_switch;
        }

        public void setCorner_switch(int corner_switch) {
            this.corner_switch = corner_switch;
        }

        public void setFirst_lineup_switch(int first_lineup_switch) {
            this.first_lineup_switch = first_lineup_switch;
        }

        public void setGoal_switch(int goal_switch) {
            this.goal_switch = goal_switch;
        }

        public void setMatch_begin_switch(int match_begin_switch) {
            this.match_begin_switch = match_begin_switch;
        }

        public void setMatch_over_switch(int match_over_switch) {
            this.match_over_switch = match_over_switch;
        }

        public void setRed_card_switch(int red_card_switch) {
            this.red_card_switch = red_card_switch;
        }

        public void setYellow_card_switch(int yellow_card_switch) {
            this.yellow_card_switch = yellow_card_switch;
        }
    }

    /**
     * Holds only match begin and match over switches, with none of the goal, card, corner or
     * lineup switches that SoccerConfig has.
     */
    public class Basketball_config {
        private int match_begin_switch;
        private int match_over_switch;

        @Override
        public String toString() {
            return "Basketball_config{" +
                    "match_begin_switch=" + match_begin_switch +
                    ", match_over_switch=" + match_over_switch +
                    '}';
        }

        public int getMatch_begin_switch() {
            return match_begin_switch;
        }

        public int getMatch_over_switch() {
            return match_over_switch;
        }

        public void setMatch_begin_switch(int match_begin_switch) {
            this.match_begin_switch = match_begin_switch;
        }

        public void setMatch_over_switch(int match_over_switch) {
            this.match_over_switch = match_over_switch;
        }
    }

    /**
     * Nested groups appear through their own toString, or as null when unset. basketball_config
     * and new_resource_switch are not printed, so their values never show in this text.
     */
    @Override
    public String toString() {
        return "PushConfigInfo{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", push_switch=" + push_switch +
                ", match_begin_switch=" + match_begin_switch +
                ", match_over_switch=" + match_over_switch +
                ", night_switch=" + night_switch +
                ", created_at='" + created_at + '\'' +
                ", update_at='" + update_at + '\'' +
                ", soccer_config=" + soccer_config +
                ", main_soccer_switch=" + main_soccer_switch +
                ", main_basketball_switch=" + main_basketball_switch +
                ", sign_switch=" + sign_switch +
                ", soccer_open_count=" + soccer_open_count +
                ", basketball_open_count=" + basketball_open_count +
                ", soccer_total=" + soccer_total +
                ", basketball_total=" + basketball_total +
                '}';
    }

    /**
     * Returns the stored reference, so a setter called on the result changes the settings held by
     * this object.
     */
    public Basketball_config getBasketball_config() {
        return basketball_config;
    }

    public int getBasketball_open_count() {
        return basketball_open_count;
    }

    public int getBasketball_total() {
        return basketball_total;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public int getMain_basketball_switch() {
        return main_basketball_switch;
    }

    /**
     * main_soccer_switch and main_basketball_switch are read separately from the nested groups; no
     * method here combines them with the per-event switches.
     */
    public int getMain_soccer_switch() {
        return main_soccer_switch;
    }

    public int getMatch_begin_switch() {
        return match_begin_switch;
    }

    public int getMatch_over_switch() {
        return match_over_switch;
    }

    public int getNew_resource_switch() {
        return new_resource_switch;
    }

    public int getNight_switch() {
        return night_switch;
    }

    public int getPush_switch() {
        return push_switch;
    }

    public int getSign_switch() {
        return sign_switch;
    }

    public SoccerConfig getSoccer_config() {
        return soccer_config;
    }

    public int getSoccer_open_count() {
        return soccer_open_count;
    }

    public int getSoccer_total() {
        return soccer_total;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Accepts null, which makes getBasketball_config return null afterwards.
     */
    public void setBasketball_config(Basketball_config basketball_config) {
        this.basketball_config = basketball_config;
    }

    public void setBasketball_open_count(int basketball_open_count) {
        this.basketball_open_count = basketball_open_count;
    }

    public void setBasketball_total(int basketball_total) {
        this.basketball_total = basketball_total;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMain_basketball_switch(int main_basketball_switch) {
        this.main_basketball_switch = main_basketball_switch;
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

    public void setNew_resource_switch(int new_resource_switch) {
        this.new_resource_switch = new_resource_switch;
    }

    /**
     * night_switch, like push_switch, is a single int with no time range attached in this class.
     */
    public void setNight_switch(int night_switch) {
        this.night_switch = night_switch;
    }

    public void setPush_switch(int push_switch) {
        this.push_switch = push_switch;
    }

    public void setSign_switch(int sign_switch) {
        this.sign_switch = sign_switch;
    }

    /**
     * Replaces the whole soccer group at once. An instance built under another PushConfigInfo is
     * also accepted, since only the type is checked.
     */
    public void setSoccer_config(SoccerConfig soccer_config) {
        this.soccer_config = soccer_config;
    }

    /**
     * Setting an open count does not update the matching total, and the reverse also holds.
     */
    public void setSoccer_open_count(int soccer_open_count) {
        this.soccer_open_count = soccer_open_count;
    }

    public void setSoccer_total(int soccer_total) {
        this.soccer_total = soccer_total;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
