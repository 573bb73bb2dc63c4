/*
 * Wraps one record, reached through getData, on top of the shared BaseBean fields. DataDTO keeps
 * the record's values as private fields, each with a plain getter and setter, and nests a
 * TeamInfoDTO for the host and guest teams. No method converts or checks anything: setters store
 * their argument and getters return the stored value. Unset ints therefore read as 0, and unset
 * Strings and nested objects read as null.
 */
package com.callatra.qiudashitiyu.bean.ai;

import base.BaseBean;

public class ResourceAiBean extends BaseBean {

    /**
     * Null until setData runs, so getData() needs a null check before use; the getter returns this
     * same object, not a copy.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataDTO can be created without an enclosing ResourceAiBean and then
     * passed in through setData.
     */
    public static class DataDTO {
        /**
         * Codes such as bet_status, is_free, lottery_result, resource_status and schedule_status
         * are stored as raw ints. Nothing in this class maps them to meanings, so any switch on
         * their values lives with the caller.
         */
        private int bet_status;
        /**
         * Time values are held in two forms: create_time, match_date and release_time as Strings,
         * and schedule_time as an int, so comparing them needs a conversion first.
         */
        private String create_time;
        /**
         * d, h, l and w are four Strings handled only by plain accessors; nothing here parses them
         * as numbers.
         */
        private String d;
        private String h;
        /**
         * id, lottery_id, model_id, resource_id and schedule_id are separate int ids. Each is 0
         * when never set, which a caller cannot tell apart from a real 0.
         */
        private int id;
        private int is_free;
        private String issue;
        private String l;
        private int league_id;
        private String league_name;
        private int lottery_id;
        private int lottery_result;
        private int lottery_type;
        private String match_date;
        private int match_type;
        private int model_id;
        /**
         * price is an int stored as given; no unit, scaling or range check is applied here.
         */
        private int price;
        private String recommend;
        private String release_time;
        private int resource_id;
        private int resource_status;
        private int resource_type;
        private String round;
        private int schedule_id;
        private int schedule_status;
        private int schedule_time;
        /**
         * sort is kept as given; no ordering is applied inside this class.
         */
        private int sort;
        /**
         * Nested object that stays null when absent, so getTeam_info() must be checked before
         * reading team names or logos.
         */
        private TeamInfoDTO team_info;
        private String title;
        private int type;
        private String w;

        /**
         * Getters and setters keep each field's snake_case name, for example getBet_status and
         * setLeague_id; renaming a field should rename its pair to keep them in step.
         */
        public int getBet_status() {
            return bet_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getD() {
            return d;
        }

        public String getH() {
            return h;
        }

        public int getId() {
            return id;
        }

        public int getIs_free() {
            return is_free;
        }

        public String getIssue() {
            return issue;
        }

        public String getL() {
            return l;
        }

        public int getLeague_id() {
            return league_id;
        }

        public String getLeague_name() {
            return league_name;
        }

        public int getLottery_id() {
            return lottery_id;
        }

        public int getLottery_result() {
            return lottery_result;
        }

        public int getLottery_type() {
            return lottery_type;
        }

        public String getMatch_date() {
            return match_date;
        }

        public int getMatch_type() {
            return match_type;
        }

        public int getModel_id() {
            return model_id;
        }

        public int getPrice() {
            return price;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getRelease_time() {
            return release_time;
        }

        public int getResource_id() {
            return resource_id;
        }

        public int getResource_status() {
            return resource_status;
        }

        public int getResource_type() {
            return resource_type;
        }

        public String getRound() {
            return round;
        }

        public int getSchedule_id() {
            return schedule_id;
        }

        public int getSchedule_status() {
            return schedule_status;
        }

        /**
         * Returns the int form of the schedule time; an int holds at most 2147483647, so larger
         * values cannot be stored here.
         */
        public int getSchedule_time() {
            return schedule_time;
        }

        public int getSort() {
            return sort;
        }

        /**
         * Returns the stored TeamInfoDTO reference, so edits made through it also change this
         * record.
         */
        public TeamInfoDTO getTeam_info() {
            return team_info;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getW() {
            return w;
        }

        /**
         * Setters do no validation: zero, negative numbers and null Strings are stored as passed.
         */
        public void setBet_status(int bet_status) {
            this.bet_status = bet_status;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setD(String d) {
            this.d = d;
        }

        public void setH(String h) {
            this.h = h;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public void setL(String l) {
            this.l = l;
        }

        public void setLeague_id(int league_id) {
            this.league_id = league_id;
        }

        public void setLeague_name(String league_name) {
            this.league_name = league_name;
        }

        public void setLottery_id(int lottery_id) {
            this.lottery_id = lottery_id;
        }

        public void setLottery_result(int lottery_result) {
            this.lottery_result = lottery_result;
        }

        public void setLottery_type(int lottery_type) {
            this.lottery_type = lottery_type;
        }

        public void setMatch_date(String match_date) {
            this.match_date = match_date;
        }

        public void setMatch_type(int match_type) {
            this.match_type = match_type;
        }

        public void setModel_id(int model_id) {
            this.model_id = model_id;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        public void setResource_id(int resource_id) {
            this.resource_id = resource_id;
        }

        public void setResource_status(int resource_status) {
            this.resource_status = resource_status;
        }

        public void setResource_type(int resource_type) {
            this.resource_type = resource_type;
        }

        public void setRound(String round) {
            this.round = round;
        }

        public void setSchedule_id(int schedule_id) {
            this.schedule_id = schedule_id;
        }

        public void setSchedule_status(int schedule_status) {
            this.schedule_status = schedule_status;
        }

        public void setSchedule_time(int schedule_time) {
            this.schedule_time = schedule_time;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Stores the reference as is; passing null removes the team info.
         */
        public void setTeam_info(TeamInfoDTO team_info) {
            this.team_info = team_info;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setW(String w) {
            this.w = w;
        }

        /**
         * Static nested holder for the host and guest sides, each with an int id and Strings for
         * name and logo.
         */
        public static class TeamInfoDTO {
            private int guest_team_id;
            private String guest_team_logo;
            private String guest_team_name;
            private int host_team_id;
            private String host_team_logo;
            private String host_team_name;

            /**
             * Guest accessors come first and host accessors second; each reads its field directly,
             * giving 0 or null when never set.
             */
            public int getGuest_team_id() {
                return guest_team_id;
            }

            public String getGuest_team_logo() {
                return guest_team_logo;
            }

            public String getGuest_team_name() {
                return guest_team_name;
            }

            public int getHost_team_id() {
                return host_team_id;
            }

            public String getHost_team_logo() {
                return host_team_logo;
            }

            public String getHost_team_name() {
                return host_team_name;
            }

            /**
             * Setters store values unchanged, and the host and guest fields are independent, so
             * nothing stops the two team ids from being equal.
             */
            public void setGuest_team_id(int guest_team_id) {
                this.guest_team_id = guest_team_id;
            }

            public void setGuest_team_logo(String guest_team_logo) {
                this.guest_team_logo = guest_team_logo;
            }

            public void setGuest_team_name(String guest_team_name) {
                this.guest_team_name = guest_team_name;
            }

            public void setHost_team_id(int host_team_id) {
                this.host_team_id = host_team_id;
            }

            public void setHost_team_logo(String host_team_logo) {
                this.host_team_logo = host_team_logo;
            }

            public void setHost_team_name(String host_team_name) {
                this.host_team_name = host_team_name;
            }
        }
    }
}
