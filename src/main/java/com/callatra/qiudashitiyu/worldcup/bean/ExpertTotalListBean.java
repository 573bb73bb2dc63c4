/*
 * Holds a list of DataDTO records, each a flat set of numeric and text values plus a list of
 * ScheduleDTO rows. ExpertDTO and its CombatGainsTenDTO are declared alongside in the same getter
 * and setter form. No type here computes or checks anything: every getter returns the stored field
 * and every setter overwrites it. Unset numbers read as 0, and unset strings and lists read as
 * null.
 */
package com.callatra.qiudashitiyu.worldcup.bean;

import java.util.List;

import model.BaseBean;

/**
 * Extends BaseBean and adds only the data list.
 */
public class ExpertTotalListBean extends BaseBean {


    /**
     * Stays null until setData is called, so iterating getData() on a fresh bean throws
     * NullPointerException.
     */
    private List<DataDTO> data;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing through it changes
     * this bean.
     */
    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference; later changes the caller makes to that list show through
     * getData.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Declared static, so instances can be created without an ExpertTotalListBean. Each int is
     * stored with no range check.
     */
    public static class DataDTO{
        private int bet_status;
        private int is_free;
        private int price_int;
        /**
         * Kept as plain text; nothing here parses it into a time value.
         */
        private String release_time_friendly;
        private int resource_id;
        private int resource_type;
        /**
         * Stays null until set. Holds ScheduleDTO rows in the order they were given.
         */
        private List<ScheduleDTO> schedule;
        private int sold_num;
        private int sort;
        private String title;
        private int view_num;

        public int getBet_status() {
            return bet_status;
        }

        public int getIs_free() {
            return is_free;
        }

        public int getPrice_int() {
            return price_int;
        }

        public String getRelease_time_friendly() {
            return release_time_friendly;
        }

        public int getResource_id() {
            return resource_id;
        }

        public int getResource_type() {
            return resource_type;
        }

        /**
         * Returns the same list reference held in the field, so changes made through it change
         * this record.
         */
        public List<ScheduleDTO> getSchedule() {
            return schedule;
        }

        public int getSold_num() {
            return sold_num;
        }

        public int getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }

        public int getView_num() {
            return view_num;
        }

        /**
         * Like every setter here, this one stores the value as given, so negative or out-of-range
         * numbers pass through unchanged.
         */
        public void setBet_status(int bet_status) {
            this.bet_status = bet_status;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public void setPrice_int(int price_int) {
            this.price_int = price_int;
        }

        public void setRelease_time_friendly(String release_time_friendly) {
            this.release_time_friendly = release_time_friendly;
        }

        public void setResource_id(int resource_id) {
            this.resource_id = resource_id;
        }

        public void setResource_type(int resource_type) {
            this.resource_type = resource_type;
        }

        /**
         * Keeps the passed list by reference rather than copying its rows.
         */
        public void setSchedule(List<ScheduleDTO> schedule) {
            this.schedule = schedule;
        }

        public void setSold_num(int sold_num) {
            this.sold_num = sold_num;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setView_num(int view_num) {
            this.view_num = view_num;
        }

        /**
         * One row of a schedule, with two team names, a league name, a match type, an id, and the
         * date and hour as separate strings. Nothing here combines the date and hour or parses
         * them.
         */
        public static class ScheduleDTO{
            private String guest_team;
            private String league_name;
            private String master_team;

            public String getGuest_team() {
                return guest_team;
            }

            public String getLeague_name() {
                return league_name;
            }

            public String getMaster_team() {
                return master_team;
            }

            /**
             * Reads a field declared near the end of the class; Java lets methods use fields
             * declared later in the same class.
             */
            public int getMatch_type() {
                return match_type;
            }

            public int getResource_id() {
                return resource_id;
            }

            public String getSchedule_date() {
                return schedule_date;
            }

            public String getSchedule_hour() {
                return schedule_hour;
            }

            public void setGuest_team(String guest_team) {
                this.guest_team = guest_team;
            }

            public void setLeague_name(String league_name) {
                this.league_name = league_name;
            }

            public void setMaster_team(String master_team) {
                this.master_team = master_team;
            }

            public void setMatch_type(int match_type) {
                this.match_type = match_type;
            }

            public void setResource_id(int resource_id) {
                this.resource_id = resource_id;
            }

            public void setSchedule_date(String schedule_date) {
                this.schedule_date = schedule_date;
            }

            public void setSchedule_hour(String schedule_hour) {
                this.schedule_hour = schedule_hour;
            }

            /**
             * These fields come after the accessors; their position in the class has no effect on
             * behaviour.
             */
            private int match_type;
            private int resource_id;
            private String schedule_date;
            private String schedule_hour;
        }

        /**
         * Static nested inside DataDTO, yet DataDTO declares no field of this type. It is created
         * by its qualified name, ExpertTotalListBean.DataDTO.ExpertDTO.
         */
        public static class ExpertDTO{
            /**
             * Stays null until set, so calls on getCombat_gains_ten() need that object to have
             * been supplied.
             */
            private CombatGainsTenDTO combat_gains_ten;
            private int create_time;
            private int expert_id;
            private String expert_name;
            private String headimgurl;
            private String identity_desc;
            private int is_follow_expert;
            /**
             * Its elements are Integer objects, so a null element throws NullPointerException when
             * unboxed to int.
             */
            private List<Integer> lately_red;
            private int max_bet_record;
            private int max_red_num;
            private int on_sale;
            private int phone;
            private int platform;
            private int profit_all;
            private String push_resource_time;
            private String real_name;
            private String recent_record;
            private int recent_red;
            private int red_top_level;
            /**
             * The element type is left open: elements read back as Object, and nothing but null
             * can be added through this reference.
             */
            private List<?> tag;
            private int user_id;

            public CombatGainsTenDTO getCombat_gains_ten() {
                return combat_gains_ten;
            }

            public int getCreate_time() {
                return create_time;
            }

            public int getExpert_id() {
                return expert_id;
            }

            public String getExpert_name() {
                return expert_name;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getIdentity_desc() {
                return identity_desc;
            }

            public int getIs_follow_expert() {
                return is_follow_expert;
            }

            /**
             * Returns the stored list itself, so edits made through it reach this object.
             */
            public List<Integer> getLately_red() {
                return lately_red;
            }

            public int getMax_bet_record() {
                return max_bet_record;
            }

            public int getMax_red_num() {
                return max_red_num;
            }

            public int getOn_sale() {
                return on_sale;
            }

            public int getPhone() {
                return phone;
            }

            public int getPlatform() {
                return platform;
            }

            public int getProfit_all() {
                return profit_all;
            }

            public String getPush_resource_time() {
                return push_resource_time;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getRecent_record() {
                return recent_record;
            }

            public int getRecent_red() {
                return recent_red;
            }

            public int getRed_top_level() {
                return red_top_level;
            }

            /**
             * Callers receive a List of unknown element type and must cast each element to use it.
             */
            public List<?> getTag() {
                return tag;
            }

            public int getUser_id() {
                return user_id;
            }

            /**
             * Stores the reference, so later changes to the passed object show through
             * getCombat_gains_ten.
             */
            public void setCombat_gains_ten(CombatGainsTenDTO combat_gains_ten) {
                this.combat_gains_ten = combat_gains_ten;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setExpert_id(int expert_id) {
                this.expert_id = expert_id;
            }

            public void setExpert_name(String expert_name) {
                this.expert_name = expert_name;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public void setIdentity_desc(String identity_desc) {
                this.identity_desc = identity_desc;
            }

            public void setIs_follow_expert(int is_follow_expert) {
                this.is_follow_expert = is_follow_expert;
            }

            /**
             * Keeps the caller's list by reference; later edits to it are visible through
             * getLately_red.
             */
            public void setLately_red(List<Integer> lately_red) {
                this.lately_red = lately_red;
            }

            public void setMax_bet_record(int max_bet_record) {
                this.max_bet_record = max_bet_record;
            }

            public void setMax_red_num(int max_red_num) {
                this.max_red_num = max_red_num;
            }

            public void setOn_sale(int on_sale) {
                this.on_sale = on_sale;
            }

            public void setPhone(int phone) {
                this.phone = phone;
            }

            public void setPlatform(int platform) {
                this.platform = platform;
            }

            public void setProfit_all(int profit_all) {
                this.profit_all = profit_all;
            }

            public void setPush_resource_time(String push_resource_time) {
                this.push_resource_time = push_resource_time;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public void setRecent_record(String recent_record) {
                this.recent_record = recent_record;
            }

            public void setRecent_red(int recent_red) {
                this.recent_red = recent_red;
            }

            public void setRed_top_level(int red_top_level) {
                this.red_top_level = red_top_level;
            }

            public void setTag(List<?> tag) {
                this.tag = tag;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            /**
             * Three independent int counters. Nothing links them, for example by checking that
             * they add up to any total.
             */
            public static class CombatGainsTenDTO{
                private int black;
                private int go;
                private int red;

                public int getBlack() {
                    return black;
                }

                public int getGo() {
                    return go;
                }

                public int getRed() {
                    return red;
                }

                public void setBlack(int black) {
                    this.black = black;
                }

                public void setGo(int go) {
                    this.go = go;
                }

                public void setRed(int red) {
                    this.red = red;
                }
            }
        }
    }
}
