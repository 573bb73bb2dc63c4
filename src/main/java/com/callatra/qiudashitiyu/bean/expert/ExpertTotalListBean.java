/*
 * Holds one response as a list of DataDTO entries, each describing a resource with numeric
 * counters, a title, text timestamps and its own list of ScheduleDTO rows. Further nested types
 * hold an expert profile (ExpertDTO) and its CombatGainsTenDTO tally. Every type is a plain holder
 * whose accessors read or write a single field with no checks or conversion. An unset int reads as
 * 0 and an unset String or List reads as null, so callers cannot tell a missing int from a real 0
 * and must allow for null lists.
 */
package com.callatra.qiudashitiyu.bean.expert;

import base.BaseBean;

import java.util.List;

/**
 * Adds only the data list to what BaseBean carries; a new instance has data null until setData
 * runs.
 */
public class ExpertTotalListBean extends BaseBean {


    /**
     * Null until set, and an empty list is a different state from null, so readers need to handle
     * both before iterating.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getData.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created without an enclosing ExpertTotalListBean,
     * which lets each element of data stand on its own.
     */
    public static class DataDTO {

        /**
         * Defaults to 0 when unset; nothing in this class orders entries by it, so any ordering is
         * left to the code that reads the list.
         */
        private int sort;
        private int resource_id;
        /**
         * Held as a plain int code; no value range is checked here, so any number passed to the
         * setter is stored as given.
         */
        private int is_free;
        /**
         * Kept as an int, so no fractional part can be held in this field.
         */
        private int price_int;
        private int sold_num;
        private int view_num;
        /**
         * Kept as ready-made text and never parsed here, so it cannot be compared or sorted as a
         * time without parsing elsewhere.
         */
        private String release_time_friendly;
        private String title;
        private int bet_status;
        private int resource_type;
        /**
         * Null until setSchedule runs; an entry may carry several ScheduleDTO rows or none.
         */
        private List<ScheduleDTO> schedule;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getResource_id() {
            return resource_id;
        }

        public void setResource_id(int resource_id) {
            this.resource_id = resource_id;
        }



        public int getIs_free() {
            return is_free;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public int getPrice_int() {
            return price_int;
        }

        public void setPrice_int(int price_int) {
            this.price_int = price_int;
        }

        public int getSold_num() {
            return sold_num;
        }

        public void setSold_num(int sold_num) {
            this.sold_num = sold_num;
        }

        public int getView_num() {
            return view_num;
        }

        public void setView_num(int view_num) {
            this.view_num = view_num;
        }

        public String getRelease_time_friendly() {
            return release_time_friendly;
        }

        public void setRelease_time_friendly(String release_time_friendly) {
            this.release_time_friendly = release_time_friendly;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getBet_status() {
            return bet_status;
        }

        public void setBet_status(int bet_status) {
            this.bet_status = bet_status;
        }

        public int getResource_type() {
            return resource_type;
        }

        public void setResource_type(int resource_type) {
            this.resource_type = resource_type;
        }

        public List<ScheduleDTO> getSchedule() {
            return schedule;
        }

        /**
         * Keeps the passed list reference, so the entry and the caller share the same list object.
         */
        public void setSchedule(List<ScheduleDTO> schedule) {
            this.schedule = schedule;
        }



        /**
         * Static nested inside DataDTO, so outside code names it
         * ExpertTotalListBean.DataDTO.ScheduleDTO and can build it without a DataDTO instance.
         */
        public static class ScheduleDTO {

            private String league_name;
            private int match_type;
            /**
             * The date and hour are stored as two separate strings, and nothing here joins or
             * parses them.
             */
            private String schedule_date;
            private String guest_team;
            private String schedule_hour;
            private String master_team;
            /**
             * Holds its own resource_id separately from the one on DataDTO; nothing in these
             * classes checks that the two match.
             */
            private int resource_id;

            public String getLeague_name() {
                return league_name;
            }

            public void setLeague_name(String league_name) {
                this.league_name = league_name;
            }

            public int getMatch_type() {
                return match_type;
            }

            public void setMatch_type(int match_type) {
                this.match_type = match_type;
            }

            public String getSchedule_date() {
                return schedule_date;
            }

            public void setSchedule_date(String schedule_date) {
                this.schedule_date = schedule_date;
            }

            public String getGuest_team() {
                return guest_team;
            }

            public void setGuest_team(String guest_team) {
                this.guest_team = guest_team;
            }

            public String getSchedule_hour() {
                return schedule_hour;
            }

            public void setSchedule_hour(String schedule_hour) {
                this.schedule_hour = schedule_hour;
            }

            public String getMaster_team() {
                return master_team;
            }

            public void setMaster_team(String master_team) {
                this.master_team = master_team;
            }

            public int getResource_id() {
                return resource_id;
            }

            public void setResource_id(int resource_id) {
                this.resource_id = resource_id;
            }
        }
        /**
         * Static nested inside DataDTO, so its full name is ExpertTotalListBean.DataDTO.ExpertDTO
         * and it can be created without any enclosing instance.
         */
        public static class ExpertDTO {

            /**
             * Nested tally object that stays null until set, so reading its counters needs a null
             * check first.
             */
            private CombatGainsTenDTO combat_gains_ten;
            private int user_id;
            private int expert_id;
            private int phone;
            private String real_name;
            private String headimgurl;
            private String identity_desc;
            private int platform;
            private int recent_red;
            private String recent_record;
            private int max_red_num;
            private int max_bet_record;
            private int profit_all;
            private int red_top_level;
            private int is_follow_expert;
            private int create_time;
            private String expert_name;
            private String push_resource_time;
            private int on_sale;
            /**
             * Elements are boxed Integers, so a null element throws NullPointerException when
             * unboxed into an int.
             */
            private List<Integer> lately_red;
            /**
             * The wildcard type lets callers read elements only as Object, and the only value they
             * can add through this reference is null.
             */
            private List<?> tag;

            public CombatGainsTenDTO getCombat_gains_ten() {
                return combat_gains_ten;
            }

            public void setCombat_gains_ten(CombatGainsTenDTO combat_gains_ten) {
                this.combat_gains_ten = combat_gains_ten;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getExpert_id() {
                return expert_id;
            }

            public void setExpert_id(int expert_id) {
                this.expert_id = expert_id;
            }

            public int getPhone() {
                return phone;
            }

            public void setPhone(int phone) {
                this.phone = phone;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getIdentity_desc() {
                return identity_desc;
            }

            public void setIdentity_desc(String identity_desc) {
                this.identity_desc = identity_desc;
            }

            public int getPlatform() {
                return platform;
            }

            public void setPlatform(int platform) {
                this.platform = platform;
            }

            public int getRecent_red() {
                return recent_red;
            }

            public void setRecent_red(int recent_red) {
                this.recent_red = recent_red;
            }

            public String getRecent_record() {
                return recent_record;
            }

            public void setRecent_record(String recent_record) {
                this.recent_record = recent_record;
            }

            public int getMax_red_num() {
                return max_red_num;
            }

            public void setMax_red_num(int max_red_num) {
                this.max_red_num = max_red_num;
            }

            public int getMax_bet_record() {
                return max_bet_record;
            }

            public void setMax_bet_record(int max_bet_record) {
                this.max_bet_record = max_bet_record;
            }

            public int getProfit_all() {
                return profit_all;
            }

            public void setProfit_all(int profit_all) {
                this.profit_all = profit_all;
            }

            public int getRed_top_level() {
                return red_top_level;
            }

            public void setRed_top_level(int red_top_level) {
                this.red_top_level = red_top_level;
            }

            public int getIs_follow_expert() {
                return is_follow_expert;
            }

            public void setIs_follow_expert(int is_follow_expert) {
                this.is_follow_expert = is_follow_expert;
            }

            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public String getExpert_name() {
                return expert_name;
            }

            public void setExpert_name(String expert_name) {
                this.expert_name = expert_name;
            }

            public String getPush_resource_time() {
                return push_resource_time;
            }

            public void setPush_resource_time(String push_resource_time) {
                this.push_resource_time = push_resource_time;
            }

            public int getOn_sale() {
                return on_sale;
            }

            public void setOn_sale(int on_sale) {
                this.on_sale = on_sale;
            }

            public List<Integer> getLately_red() {
                return lately_red;
            }

            public void setLately_red(List<Integer> lately_red) {
                this.lately_red = lately_red;
            }

            public List<?> getTag() {
                return tag;
            }

            /**
             * Accepts a list of any element type, because the field is declared with a wildcard.
             */
            public void setTag(List<?> tag) {
                this.tag = tag;
            }

            /**
             * Three independent int counters, each 0 until set; nothing here totals them, so with
             * black 2, red 7 and go 1 any sum of 10 would have to be computed by the caller.
             */
            public static class CombatGainsTenDTO {

                private int black;
                private int red;
                private int go;

                public int getBlack() {
                    return black;
                }

                public void setBlack(int black) {
                    this.black = black;
                }

                public int getRed() {
                    return red;
                }

                public void setRed(int red) {
                    this.red = red;
                }

                public int getGo() {
                    return go;
                }

                public void setGo(int go) {
                    this.go = go;
                }
            }
        }
    }
}
