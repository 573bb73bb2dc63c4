/*
 * Holds the result of a list request: a numeric code, a message string and a list of MyBuyList
 * records, each carrying a buy_time. Each record is a flat set of resource, price, schedule,
 * sales, expert, placement and display fields plus a nested list of ScheduleBean entries. Every
 * accessor only stores or returns its field, with no checks, conversions or derived values, so
 * whatever a caller reads is exactly what was last set.
 */
package com.callatra.qiudashitiyu.bean.mine;

import java.util.List;

public class MyBuyListResultBean {

    /**
     * code and message are stored as given; nothing here ties any code value to success or
     * failure, so the caller decides how to read them.
     */
    private int code;
    private String message;
    /**
     * data stays null until setData is called, and setData keeps the caller's list itself rather
     * than a copy, so later changes to that list show through getData.
     */
    private List<MyBuyList> data;

    public int getCode() {
        return code;
    }

    public List<MyBuyList> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<MyBuyList> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * MyBuyList is a non-static inner class, so each record is bound to an enclosing
     * MyBuyListResultBean and code outside must create it as outer.new MyBuyList().
     */
    public class MyBuyList {

        private int resource_id;
        private int resource_type;
        /**
         * is_free and the other is_ fields are ints rather than booleans, so any int value is kept
         * as is and a flag never set reads as 0.
         */
        private int is_free;
        /**
         * The price is kept twice, as the int price_int and the String price; neither setter
         * touches the other field, so a caller that changes one must change both to keep them in
         * step.
         */
        private int price_int;
        private String price;
        private int thresh_num;
        private int is_groupbuy;
        /**
         * schedule_start and schedule_end are ints while schedule_over_date is a String, and
         * nothing here keeps these values consistent with each other or with is_schedule_over.
         */
        private int schedule_start;
        private int schedule_end;
        private String schedule_over_date;
        private int expert_id;
        private int inc_base;
        private int is_change;
        private int delayed_day;
        private int pack_day;
        private int on_sale;
        private String title;
        private int is_limited;
        private int limited_time;
        private int cron_sold_num;
        /**
         * release_time is a long, as are stat_time and create_time, so a value such as
         * 1,700,000,000,000, larger than the int maximum of 2,147,483,647, fits without overflow;
         * the int fields here would not hold it.
         */
        private long release_time;
        private int sort;
        /**
         * getSold_num returns only sold_num; nothing in this class adds sold_base, inc_base or
         * cron_sold_num into it, so any combined count has to be computed by the reader.
         */
        private int sold_num;
        private String recommend_desc;
        private String remarks;
        /**
         * modify_time is a String while create_time is a long, so the two times cannot be compared
         * directly without converting one of them.
         */
        private String modify_time;
        private String odds;
        private int match_type;
        private long stat_time;
        private int is_schedule_over;
        /**
         * bet_status, change_order_result and the other status ints have no allowed range here;
         * whatever number is set is returned unchanged.
         */
        private int bet_status;
        private int push_expert_id;
        private long create_time;
        private int is_exe_num;
        private int schedule_time;
        private int is_push;
        private int wx_placement;
        private int wx_display;
        private int bd_placement;
        private int bd_display;
        /**
         * display_platform is a single String stored beside the separate placement and display
         * ints, and nothing here checks that they agree.
         */
        private String display_platform;
        private int is_auto_bet;
        private int is_over_bet;
        private int change_order_result;
        private int view_num;
        /**
         * expert_name, headimgurl and qrcode_url are plain Strings; no check is made that the URL
         * fields are well formed or non-empty.
         */
        private String expert_name;
        private String headimgurl;
        private String qrcode_url;
        /**
         * The _friendly Strings are stored separately from create_time, release_time and
         * limited_time; nothing here derives them from those numbers, so updating a time leaves
         * its friendly text unchanged.
         */
        private String create_time_friendly;
        private String release_time_friendly;
        private String limited_time_friendly;
        private String buy_time;
        private int is_expert;
        private int level;
        private String open_title;
        private int resource_status;
        /**
         * schedule is a List of ScheduleBean, a type resolved from this package since there is no
         * import for it; it stays null until set and, like data, is stored by reference.
         */
        private List<ScheduleBean> schedule;
        private int sold_base;

        /**
         * These accessor pairs for the later-declared fields sit ahead of the rest but behave
         * exactly like the getters and setters below.
         */
        public int getIs_expert() {
            return is_expert;
        }

        public void setIs_expert(int is_expert) {
            this.is_expert = is_expert;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getOpen_title() {
            return open_title;
        }

        public void setOpen_title(String open_title) {
            this.open_title = open_title;
        }

        public int getResource_status() {
            return resource_status;
        }

        public void setResource_status(int resource_status) {
            this.resource_status = resource_status;
        }

        public List<ScheduleBean> getSchedule() {
            return schedule;
        }

        /**
         * setSchedule keeps the passed list itself, so clearing or adding to that list afterwards
         * changes what getSchedule returns.
         */
        public void setSchedule(List<ScheduleBean> schedule) {
            this.schedule = schedule;
        }

        public int getSold_base() {
            return sold_base;
        }

        public void setSold_base(int sold_base) {
            this.sold_base = sold_base;
        }

        /**
         * Each getter from here on returns its field as stored: ints and longs read 0 and Strings
         * read null for anything never set.
         */
        public int getResource_id() {
            return resource_id;
        }

        public int getResource_type() {
            return resource_type;
        }

        public int getIs_free() {
            return is_free;
        }

        public int getPrice_int() {
            return price_int;
        }

        public String getPrice() {
            return price;
        }

        public int getThresh_num() {
            return thresh_num;
        }

        public int getIs_groupbuy() {
            return is_groupbuy;
        }

        public int getSchedule_start() {
            return schedule_start;
        }

        public int getSchedule_end() {
            return schedule_end;
        }

        public String getSchedule_over_date() {
            return schedule_over_date;
        }

        public int getExpert_id() {
            return expert_id;
        }

        public int getInc_base() {
            return inc_base;
        }

        public int getIs_change() {
            return is_change;
        }

        public int getDelayed_day() {
            return delayed_day;
        }

        public int getPack_day() {
            return pack_day;
        }

        public int getOn_sale() {
            return on_sale;
        }

        public String getTitle() {
            return title;
        }

        public int getIs_limited() {
            return is_limited;
        }

        public int getLimited_time() {
            return limited_time;
        }

        public int getCron_sold_num() {
            return cron_sold_num;
        }

        public long getRelease_time() {
            return release_time;
        }

        public int getSort() {
            return sort;
        }

        public int getSold_num() {
            return sold_num;
        }

        public String getRecommend_desc() {
            return recommend_desc;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getModify_time() {
            return modify_time;
        }

        public String getOdds() {
            return odds;
        }

        public int getMatch_type() {
            return match_type;
        }

        public long getStat_time() {
            return stat_time;
        }

        public int getIs_schedule_over() {
            return is_schedule_over;
        }

        public int getBet_status() {
            return bet_status;
        }

        public int getPush_expert_id() {
            return push_expert_id;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getIs_exe_num() {
            return is_exe_num;
        }

        public int getSchedule_time() {
            return schedule_time;
        }

        public int getIs_push() {
            return is_push;
        }

        public int getWx_placement() {
            return wx_placement;
        }

        public int getWx_display() {
            return wx_display;
        }

        public int getBd_placement() {
            return bd_placement;
        }

        public int getBd_display() {
            return bd_display;
        }

        public String getDisplay_platform() {
            return display_platform;
        }

        public int getIs_auto_bet() {
            return is_auto_bet;
        }

        public int getIs_over_bet() {
            return is_over_bet;
        }

        public int getChange_order_result() {
            return change_order_result;
        }

        public int getView_num() {
            return view_num;
        }

        public String getExpert_name() {
            return expert_name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        public String getCreate_time_friendly() {
            return create_time_friendly;
        }

        public String getRelease_time_friendly() {
            return release_time_friendly;
        }

        public String getLimited_time_friendly() {
            return limited_time_friendly;
        }

        public String getBuy_time() {
            return buy_time;
        }

        /**
         * Each setter from here on overwrites its field with no validation; for example
         * setPrice_int(-5) keeps -5, and price stays whatever it was before.
         */
        public void setResource_id(int resource_id) {
            this.resource_id = resource_id;
        }

        public void setResource_type(int resource_type) {
            this.resource_type = resource_type;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public void setPrice_int(int price_int) {
            this.price_int = price_int;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setThresh_num(int thresh_num) {
            this.thresh_num = thresh_num;
        }

        public void setIs_groupbuy(int is_groupbuy) {
            this.is_groupbuy = is_groupbuy;
        }

        public void setSchedule_start(int schedule_start) {
            this.schedule_start = schedule_start;
        }

        public void setSchedule_end(int schedule_end) {
            this.schedule_end = schedule_end;
        }

        public void setSchedule_over_date(String schedule_over_date) {
            this.schedule_over_date = schedule_over_date;
        }

        public void setExpert_id(int expert_id) {
            this.expert_id = expert_id;
        }

        public void setInc_base(int inc_base) {
            this.inc_base = inc_base;
        }

        public void setIs_change(int is_change) {
            this.is_change = is_change;
        }

        public void setDelayed_day(int delayed_day) {
            this.delayed_day = delayed_day;
        }

        public void setPack_day(int pack_day) {
            this.pack_day = pack_day;
        }

        public void setOn_sale(int on_sale) {
            this.on_sale = on_sale;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIs_limited(int is_limited) {
            this.is_limited = is_limited;
        }

        public void setLimited_time(int limited_time) {
            this.limited_time = limited_time;
        }

        public void setCron_sold_num(int cron_sold_num) {
            this.cron_sold_num = cron_sold_num;
        }

        /**
         * setRelease_time, setStat_time and setCreate_time take a long, matching their fields, so
         * no value is narrowed on the way in.
         */
        public void setRelease_time(long release_time) {
            this.release_time = release_time;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSold_num(int sold_num) {
            this.sold_num = sold_num;
        }

        public void setRecommend_desc(String recommend_desc) {
            this.recommend_desc = recommend_desc;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setModify_time(String modify_time) {
            this.modify_time = modify_time;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public void setMatch_type(int match_type) {
            this.match_type = match_type;
        }

        public void setStat_time(long stat_time) {
            this.stat_time = stat_time;
        }

        public void setIs_schedule_over(int is_schedule_over) {
            this.is_schedule_over = is_schedule_over;
        }

        public void setBet_status(int bet_status) {
            this.bet_status = bet_status;
        }

        public void setPush_expert_id(int push_expert_id) {
            this.push_expert_id = push_expert_id;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setIs_exe_num(int is_exe_num) {
            this.is_exe_num = is_exe_num;
        }

        public void setSchedule_time(int schedule_time) {
            this.schedule_time = schedule_time;
        }

        public void setIs_push(int is_push) {
            this.is_push = is_push;
        }

        public void setWx_placement(int wx_placement) {
            this.wx_placement = wx_placement;
        }

        public void setWx_display(int wx_display) {
            this.wx_display = wx_display;
        }

        public void setBd_placement(int bd_placement) {
            this.bd_placement = bd_placement;
        }

        public void setBd_display(int bd_display) {
            this.bd_display = bd_display;
        }

        public void setDisplay_platform(String display_platform) {
            this.display_platform = display_platform;
        }

        public void setIs_auto_bet(int is_auto_bet) {
            this.is_auto_bet = is_auto_bet;
        }

        public void setIs_over_bet(int is_over_bet) {
            this.is_over_bet = is_over_bet;
        }

        public void setChange_order_result(int change_order_result) {
            this.change_order_result = change_order_result;
        }

        public void setView_num(int view_num) {
            this.view_num = view_num;
        }

        public void setExpert_name(String expert_name) {
            this.expert_name = expert_name;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }

        public void setCreate_time_friendly(String create_time_friendly) {
            this.create_time_friendly = create_time_friendly;
        }

        public void setRelease_time_friendly(String release_time_friendly) {
            this.release_time_friendly = release_time_friendly;
        }

        public void setLimited_time_friendly(String limited_time_friendly) {
            this.limited_time_friendly = limited_time_friendly;
        }

        /**
         * buy_time is a String rather than a long, so sorting records by it orders them as text
         * unless the caller parses it first.
         */
        public void setBuy_time(String buy_time) {
            this.buy_time = buy_time;
        }
    }
}
