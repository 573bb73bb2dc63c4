/*
 * Holds a BaseBean response whose data is a flat list of DataDTO entries. Each entry has the same
 * fields as AiRecordDetailBean.Record: league, schedule, lottery, resource and model values, price
 * and flag ints, String fields w, h, d and l, team info and two recent-record tallies. Unlike
 * AiRecordDetailBean, the list sits directly under data with no wrapper object in between. Setters
 * only assign and getters only return what is stored; nothing is derived.
 */
package com.callatra.qiudashitiyu.bean.ai;

import base.BaseBean;

import java.util.List;

public class AiResourceListBean extends BaseBean {

    /**
     * Null until setData runs. getData returns this list itself, so adding or removing entries
     * through it changes this bean.
     */
    private List<DataDTO> data;


    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }


    /**
     * Same fields as AiRecordDetailBean.Record but a separate class. Logic that handles both needs
     * its own copy for each, and a field added to one must be added to the other.
     */
    public static class DataDTO {

        /**
         * Unset int fields read 0 and unset String fields read null, so an id or status of 0 can't
         * be told apart from an absent one.
         */
        private int id;
        private int league_id;
        private String league_name;
        private int match_type;
        private String match_date;
        private int schedule_id;
        /**
         * schedule_time is an int while match_date, create_time and release_time are Strings; none
         * of them are parsed here.
         */
        private int schedule_time;
        private int schedule_status;
        private int lottery_type;
        private int lottery_result;
        private int resource_id;
        private int model_id;
        private int resource_type;
        private int resource_status;
        /**
         * is_free, is_buy and resource_status are ints with no range check, so any value set is
         * kept as is.
         */
        private int is_free;
        private String recommend;
        private String create_time;
        private int lottery_id;
        private int is_buy;
        private String w;
        private String title;
        private String model_title;
        /**
         * An int price keeps no fractional part. With no range check here, negative values are
         * stored too.
         */
        private int price;
        private String h;
        private String d;
        private String l;
        private String release_time;
        private int type;
        private int sort;
        private int recent_red;
        /**
         * The nested objects start null. On an entry without team info,
         * getTeam_info().getHost_team_name() throws a NullPointerException.
         */
        private TeamInfoDTO team_info;
        private RecentRecordTenDTO recent_record_ten;
        private RecentRecordAllDTO recent_record_all;
        /**
         * round and issue are plain Strings with no format check.
         */
        private String round;
        private String issue;
        /**
         * Initialised to 0, the same as the int default, so an unset entry reads 0; only
         * setBet_status changes it.
         */
        private int bet_status = 0;

        public int getId() {
            return id;
        }

        public int getLeague_id() {
            return league_id;
        }

        public String getLeague_name() {
            return league_name;
        }

        public int getMatch_type() {
            return match_type;
        }

        public String getMatch_date() {
            return match_date;
        }

        public int getSchedule_id() {
            return schedule_id;
        }

        public int getSchedule_time() {
            return schedule_time;
        }

        public int getSchedule_status() {
            return schedule_status;
        }

        public int getLottery_type() {
            return lottery_type;
        }

        public int getLottery_result() {
            return lottery_result;
        }

        public int getResource_id() {
            return resource_id;
        }

        public int getModel_id() {
            return model_id;
        }

        public int getResource_type() {
            return resource_type;
        }

        public int getResource_status() {
            return resource_status;
        }

        public int getIs_free() {
            return is_free;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getLottery_id() {
            return lottery_id;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public String getW() {
            return w;
        }

        public String getTitle() {
            return title;
        }

        public String getModel_title() {
            return model_title;
        }

        public int getPrice() {
            return price;
        }

        public String getH() {
            return h;
        }

        public String getD() {
            return d;
        }

        public String getL() {
            return l;
        }

        public String getRelease_time() {
            return release_time;
        }

        public int getType() {
            return type;
        }

        public int getSort() {
            return sort;
        }

        public int getRecent_red() {
            return recent_red;
        }

        public TeamInfoDTO getTeam_info() {
            return team_info;
        }

        public RecentRecordTenDTO getRecent_record_ten() {
            return recent_record_ten;
        }

        public RecentRecordAllDTO getRecent_record_all() {
            return recent_record_all;
        }

        public String getRound() {
            return round;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLeague_id(int league_id) {
            this.league_id = league_id;
        }

        public void setLeague_name(String league_name) {
            this.league_name = league_name;
        }

        public void setMatch_type(int match_type) {
            this.match_type = match_type;
        }

        public void setMatch_date(String match_date) {
            this.match_date = match_date;
        }

        public void setSchedule_id(int schedule_id) {
            this.schedule_id = schedule_id;
        }

        public void setSchedule_time(int schedule_time) {
            this.schedule_time = schedule_time;
        }

        public void setSchedule_status(int schedule_status) {
            this.schedule_status = schedule_status;
        }

        public void setLottery_type(int lottery_type) {
            this.lottery_type = lottery_type;
        }

        public void setLottery_result(int lottery_result) {
            this.lottery_result = lottery_result;
        }

        public void setResource_id(int resource_id) {
            this.resource_id = resource_id;
        }

        public void setModel_id(int model_id) {
            this.model_id = model_id;
        }

        public void setResource_type(int resource_type) {
            this.resource_type = resource_type;
        }

        public void setResource_status(int resource_status) {
            this.resource_status = resource_status;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setLottery_id(int lottery_id) {
            this.lottery_id = lottery_id;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }

        public void setW(String w) {
            this.w = w;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setModel_title(String model_title) {
            this.model_title = model_title;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setH(String h) {
            this.h = h;
        }

        public void setD(String d) {
            this.d = d;
        }

        public void setL(String l) {
            this.l = l;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setRecent_red(int recent_red) {
            this.recent_red = recent_red;
        }

        public void setTeam_info(TeamInfoDTO team_info) {
            this.team_info = team_info;
        }

        public void setRecent_record_ten(RecentRecordTenDTO recent_record_ten) {
            this.recent_record_ten = recent_record_ten;
        }

        public void setRecent_record_all(RecentRecordAllDTO recent_record_all) {
            this.recent_record_all = recent_record_all;
        }

        public void setRound(String round) {
            this.round = round;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public int getBet_status() {
            return bet_status;
        }

        public void setBet_status(int bet_status) {
            this.bet_status = bet_status;
        }

        /**
         * Static nested, so it can be built on its own. Ids read 0, and names and logos read null,
         * until set.
         */
        public static class TeamInfoDTO {

            private int host_team_id;
            private String host_team_name;
            private String host_team_logo;
            private int guest_team_id;
            private String guest_team_name;
            private String guest_team_logo;

            public int getHost_team_id() {
                return host_team_id;
            }

            public String getHost_team_name() {
                return host_team_name;
            }

            public String getHost_team_logo() {
                return host_team_logo;
            }

            public int getGuest_team_id() {
                return guest_team_id;
            }

            public String getGuest_team_name() {
                return guest_team_name;
            }

            public String getGuest_team_logo() {
                return guest_team_logo;
            }

            public void setHost_team_id(int host_team_id) {
                this.host_team_id = host_team_id;
            }

            public void setHost_team_name(String host_team_name) {
                this.host_team_name = host_team_name;
            }

            public void setHost_team_logo(String host_team_logo) {
                this.host_team_logo = host_team_logo;
            }

            public void setGuest_team_id(int guest_team_id) {
                this.guest_team_id = guest_team_id;
            }

            public void setGuest_team_name(String guest_team_name) {
                this.guest_team_name = guest_team_name;
            }

            public void setGuest_team_logo(String guest_team_logo) {
                this.guest_team_logo = guest_team_logo;
            }
        }

        /**
         * The four counts are not checked against each other. For example, hit 7 with red 5 and
         * black 2 is kept exactly as set.
         */
        public static class RecentRecordTenDTO {

            private int hit;
            private int red;
            private int go;
            private int black;

            public int getHit() {
                return hit;
            }

            public int getRed() {
                return red;
            }

            public int getGo() {
                return go;
            }

            public int getBlack() {
                return black;
            }

            public void setHit(int hit) {
                this.hit = hit;
            }

            public void setRed(int red) {
                this.red = red;
            }

            public void setGo(int go) {
                this.go = go;
            }

            public void setBlack(int black) {
                this.black = black;
            }
        }

        /**
         * A separate type from RecentRecordTenDTO even though the fields match.
         * getRecent_record_all() and getRecent_record_ten() therefore return different classes.
         */
        public static class RecentRecordAllDTO {

            private int hit;
            private int red;
            private int go;
            private int black;

            public int getHit() {
                return hit;
            }

            public int getRed() {
                return red;
            }

            public int getGo() {
                return go;
            }

            public int getBlack() {
                return black;
            }

            public void setHit(int hit) {
                this.hit = hit;
            }

            public void setRed(int red) {
                this.red = red;
            }

            public void setGo(int go) {
                this.go = go;
            }

            public void setBlack(int black) {
                this.black = black;
            }
        }
    }
}
