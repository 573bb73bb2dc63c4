/*
 * Holds a decoded response as plain mutable objects: a status code, a message, and a list of
 * ResourceResult entries, each of which may carry one Expert and a list of Schedule entries. Every
 * type is a set of private fields with getters and setters that return or assign the value as is,
 * with no validation, copying or derived values. The one exception is
 * ResourceResult.is_first_order, a public field with no accessors. The nested types are inner
 * (non-static) classes, so each instance is tied to an enclosing RedManResourceResultBean and must
 * be created through one. Nothing requires a call order: unset object fields stay null and unset
 * numbers stay zero.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with code 0, message
 * null and data null until the setters run.
 */
public class RedManResourceResultBean {

    /**
     * An int defaults to 0, so a code of 0 read back cannot be told apart from a code that was
     * never set.
     */
    private int code;
    private String message;
    /**
     * Stays null until setData is called. An empty list and a null list are distinct states here,
     * and nothing converts one into the other, so callers must check for null before iterating.
     */
    private List<ResourceResult> data;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list reference itself, not a copy. Adding or removing entries through the
     * result changes this bean, and any RedManResource made from this bean sees the change through
     * its own getData.
     */
    public List<ResourceResult> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later edits the caller makes to
     * that list show through getData. Passing null puts the bean back into the unset state.
     */
    public void setData(List<ResourceResult> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Inner class, so it can only be built with an enclosing bean, e.g. bean.new RedManResource().
     * It keeps a hidden reference to that bean for its whole lifetime, which is how getData below
     * reaches the outer list.
     */
    public class RedManResource {
        /**
         * The int counters default to 0 and the URL strings to null. No setter checks that from is
         * at most to, or that current_page lies within last_page, so code reading these must not
         * assume those relations hold.
         */
        private int current_page;
        private String first_page_url;
        private int from;
        private int last_page;
        private String last_page_url;
        private String next_page_url;
        private String path;
        private int per_page;
        private String prev_page_url;
        private int to;
        private int total;

        // Returns the enclosing bean's list
        public List<ResourceResult> getData() {
            // An unqualified data resolves to RedManResourceResultBean.this.data because this
            // class declares no field of that name. Adding such a field here would silently shadow
            // the outer one and change what this returns.
            return data;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public String getFirst_page_url() {
            return first_page_url;
        }

        public int getFrom() {
            return from;
        }

        public int getLast_page() {
            return last_page;
        }

        public String getLast_page_url() {
            return last_page_url;
        }

        public String getNext_page_url() {
            return next_page_url;
        }

        public String getPath() {
            return path;
        }

        public int getPer_page() {
            return per_page;
        }

        public String getPrev_page_url() {
            return prev_page_url;
        }

        public int getTo() {
            return to;
        }

        /**
         * total is an int, so it holds at most Integer.MAX_VALUE; a larger number would have to be
         * narrowed before it could be passed to setTotal.
         */
        public int getTotal() {
            return total;
        }

        /**
         * Each setter stores its value as given. For example, setCurrent_page(5) followed by
         * setLast_page(3) leaves both values exactly as set, with no reordering or clamping.
         */
        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setFirst_page_url(String first_page_url) {
            this.first_page_url = first_page_url;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setLast_page_url(String last_page_url) {
            this.last_page_url = last_page_url;
        }

        public void setNext_page_url(String next_page_url) {
            this.next_page_url = next_page_url;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setPrev_page_url(String prev_page_url) {
            this.prev_page_url = prev_page_url;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Inner class for one entry of the outer list. Its Expert and Schedule members are inner
     * classes of the same outer bean, so building a complete entry needs an enclosing instance for
     * each nested object too.
     */
    public class ResourceResult {
        private int bd_display;
        private int bd_placement;
        private int bet_status;
        private int change_order_result;
        /**
         * create_time is a String here, while Expert.create_time is a long. Values with the same
         * name on the two classes are not interchangeable without conversion.
         */
        private String create_time;
        private String create_time_friendly;
        private int cron_sold_num;
        private int delayed_day;
        /**
         * Holds the nested Expert object. The expert_id and expert_name fields below are set
         * separately, so nothing keeps them equal to expert.getExpert_id() or
         * expert.getExpert_name().
         */
        private Expert expert;
        private int expert_id;
        private String expert_name;
        /**
         * headimgurl also exists on Expert. The two fields are independent, and setting one never
         * updates the other.
         */
        private String headimgurl;
        private int hit_rate;
        private int inc_base;
        private int is_auto_bet;
        private int is_change;
        private int is_exe_num;
        private int is_expert;
        /**
         * Fields named is_* are plain ints, not booleans, so any value such as 2 or -1 is stored
         * unchanged and callers decide how to read it. is_free also appears on Expert as a
         * separate field.
         */
        private int is_free;
        private int is_groupbuy;
        private int is_limited;
        private int is_over_bet;
        private int is_push;
        private int is_schedule_over;
        private String label;
        private int level;
        private int limited_time;
        private int match_type;
        private String modify_time;
        private String odds;
        private int on_sale;
        private String open_title;
        private int pack_day;
        /**
         * price and price_int are both ints, each with its own setter; neither is derived from the
         * other.
         */
        private int price;
        private int price_int;
        private int push_expert_id;
        private String qrcode_url;
        /**
         * recent_record (String) and recent_red (int) appear on Expert with the same types, but
         * the copies here are set on their own and are never synchronized.
         */
        private String recent_record;
        private int recent_red;
        private String recommend_desc;
        private String release_time;
        private String remarks;
        private int resource_id;
        private int resource_status;
        private int resource_type;
        /**
         * Null until setSchedule is called. The list is kept by reference, so an empty list and
         * null remain distinct states that callers must both handle.
         */
        private List<Schedule> schedule;
        private int schedule_end;
        /**
         * schedule_over_date is a long, unlike schedule_start, schedule_end and schedule_time,
         * which are ints. Changing the type of one does not change the others.
         */
        private long schedule_over_date;
        private int schedule_start;
        private int schedule_time;
        private int sold_base;
        private int sold_num;
        private int sort;
        private int thresh_num;
        private String title;
        private int view_num;
        private int wx_display;
        private int wx_placement;

        /**
         * Public field with no getter or setter, so code reads and writes it directly. Like the
         * private ints, it is 0 until assigned.
         */
        public int is_first_order;


        public int getBd_display() {
            return bd_display;
        }

        public int getBd_placement() {
            return bd_placement;
        }

        public int getBet_status() {
            return bet_status;
        }

        public int getChange_order_result() {
            return change_order_result;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_time_friendly() {
            return create_time_friendly;
        }

        public int getCron_sold_num() {
            return cron_sold_num;
        }

        public int getDelayed_day() {
            return delayed_day;
        }

        /**
         * Returns the held Expert reference, or null if setExpert was never called. Changes made
         * through the returned object alter this entry's Expert.
         */
        public Expert getExpert() {
            return expert;
        }


        /**
         * Reads only this entry's own expert_id field, not the nested Expert's, so the two can
         * differ.
         */
        public int getExpert_id() {
            return expert_id;
        }

        public String getExpert_name() {
            return expert_name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getHit_rate() {
            return hit_rate;
        }

        public int getInc_base() {
            return inc_base;
        }

        public int getIs_auto_bet() {
            return is_auto_bet;
        }

        public int getIs_change() {
            return is_change;
        }

        public int getIs_exe_num() {
            return is_exe_num;
        }

        public int getIs_expert() {
            return is_expert;
        }

        public int getIs_free() {
            return is_free;
        }

        public int getIs_groupbuy() {
            return is_groupbuy;
        }

        public int getIs_limited() {
            return is_limited;
        }

        public int getIs_over_bet() {
            return is_over_bet;
        }

        public int getIs_push() {
            return is_push;
        }

        public int getIs_schedule_over() {
            return is_schedule_over;
        }

        public String getLabel() {
            return label;
        }

        public int getLevel() {
            return level;
        }

        public int getLimited_time() {
            return limited_time;
        }

        public int getMatch_type() {
            return match_type;
        }

        public String getModify_time() {
            return modify_time;
        }

        public String getOdds() {
            return odds;
        }

        public int getOn_sale() {
            return on_sale;
        }

        public String getOpen_title() {
            return open_title;
        }

        public int getPack_day() {
            return pack_day;
        }

        public int getPrice() {
            return price;
        }

        public int getPrice_int() {
            return price_int;
        }

        public int getPush_expert_id() {
            return push_expert_id;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        public String getRecent_record() {
            return recent_record;
        }

        public int getRecent_red() {
            return recent_red;
        }

        public String getRecommend_desc() {
            return recommend_desc;
        }

        public String getRelease_time() {
            return release_time;
        }

        public String getRemarks() {
            return remarks;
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

        /**
         * Returns the held list reference, so changes to the list alter this entry; the result is
         * null when no list was set.
         */
        public List<Schedule> getSchedule() {
            return schedule;
        }

        public int getSchedule_end() {
            return schedule_end;
        }

        /**
         * Returns a long. Assigning the result to an int needs an explicit cast, which drops the
         * high bits of large values.
         */
        public long getSchedule_over_date() {
            return schedule_over_date;
        }

        public int getSchedule_start() {
            return schedule_start;
        }

        public int getSchedule_time() {
            return schedule_time;
        }

        public int getSold_base() {
            return sold_base;
        }

        public int getSold_num() {
            return sold_num;
        }

        public int getSort() {
            return sort;
        }

        public int getThresh_num() {
            return thresh_num;
        }

        public String getTitle() {
            return title;
        }

        public int getView_num() {
            return view_num;
        }

        public int getWx_display() {
            return wx_display;
        }

        public int getWx_placement() {
            return wx_placement;
        }

        public void setBd_display(int bd_display) {
            this.bd_display = bd_display;
        }

        public void setBd_placement(int bd_placement) {
            this.bd_placement = bd_placement;
        }

        public void setBet_status(int bet_status) {
            this.bet_status = bet_status;
        }

        public void setChange_order_result(int change_order_result) {
            this.change_order_result = change_order_result;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_time_friendly(String create_time_friendly) {
            this.create_time_friendly = create_time_friendly;
        }

        public void setCron_sold_num(int cron_sold_num) {
            this.cron_sold_num = cron_sold_num;
        }

        public void setDelayed_day(int delayed_day) {
            this.delayed_day = delayed_day;
        }


        /**
         * Stores the reference without copying it, and leaves expert_id and expert_name on this
         * entry untouched.
         */
        public void setExpert(Expert expert) {
            this.expert = expert;
        }

        /**
         * Changes only this entry's copy; a nested Expert, if present, keeps its own expert_id.
         */
        public void setExpert_id(int expert_id) {
            this.expert_id = expert_id;
        }

        public void setExpert_name(String expert_name) {
            this.expert_name = expert_name;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setHit_rate(int hit_rate) {
            this.hit_rate = hit_rate;
        }

        public void setInc_base(int inc_base) {
            this.inc_base = inc_base;
        }

        public void setIs_auto_bet(int is_auto_bet) {
            this.is_auto_bet = is_auto_bet;
        }

        public void setIs_change(int is_change) {
            this.is_change = is_change;
        }

        public void setIs_exe_num(int is_exe_num) {
            this.is_exe_num = is_exe_num;
        }

        public void setIs_expert(int is_expert) {
            this.is_expert = is_expert;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public void setIs_groupbuy(int is_groupbuy) {
            this.is_groupbuy = is_groupbuy;
        }

        public void setIs_limited(int is_limited) {
            this.is_limited = is_limited;
        }

        public void setIs_over_bet(int is_over_bet) {
            this.is_over_bet = is_over_bet;
        }

        public void setIs_push(int is_push) {
            this.is_push = is_push;
        }

        public void setIs_schedule_over(int is_schedule_over) {
            this.is_schedule_over = is_schedule_over;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLimited_time(int limited_time) {
            this.limited_time = limited_time;
        }

        public void setMatch_type(int match_type) {
            this.match_type = match_type;
        }

        public void setModify_time(String modify_time) {
            this.modify_time = modify_time;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public void setOn_sale(int on_sale) {
            this.on_sale = on_sale;
        }

        public void setOpen_title(String open_title) {
            this.open_title = open_title;
        }

        public void setPack_day(int pack_day) {
            this.pack_day = pack_day;
        }

        /**
         * Independent of price_int. For example, setPrice(10) leaves getPrice_int() at its
         * previous value, which is 0 if it was never set.
         */
        public void setPrice(int price) {
            this.price = price;
        }

        public void setPrice_int(int price_int) {
            this.price_int = price_int;
        }

        public void setPush_expert_id(int push_expert_id) {
            this.push_expert_id = push_expert_id;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }

        public void setRecent_record(String recent_record) {
            this.recent_record = recent_record;
        }

        public void setRecent_red(int recent_red) {
            this.recent_red = recent_red;
        }

        public void setRecommend_desc(String recommend_desc) {
            this.recommend_desc = recommend_desc;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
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

        /**
         * Stores the list by reference. Each Schedule carries its own resource_id, and nothing
         * here checks that it matches this entry's resource_id.
         */
        public void setSchedule(List<Schedule> schedule) {
            this.schedule = schedule;
        }

        public void setSchedule_end(int schedule_end) {
            this.schedule_end = schedule_end;
        }

        /**
         * Takes a long, matching the field; an int argument widens implicitly, e.g. 7 becomes 7L.
         */
        public void setSchedule_over_date(long schedule_over_date) {
            this.schedule_over_date = schedule_over_date;
        }

        public void setSchedule_start(int schedule_start) {
            this.schedule_start = schedule_start;
        }

        public void setSchedule_time(int schedule_time) {
            this.schedule_time = schedule_time;
        }

        public void setSold_base(int sold_base) {
            this.sold_base = sold_base;
        }

        public void setSold_num(int sold_num) {
            this.sold_num = sold_num;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setThresh_num(int thresh_num) {
            this.thresh_num = thresh_num;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setView_num(int view_num) {
            this.view_num = view_num;
        }

        public void setWx_display(int wx_display) {
            this.wx_display = wx_display;
        }

        public void setWx_placement(int wx_placement) {
            this.wx_placement = wx_placement;
        }
    }

    /**
     * Inner class for the nested object held by ResourceResult.expert. Every field is private with
     * plain accessors, and no value is computed from another.
     */
    public class Expert {
        /**
         * balance and income are longs, while withdrawed and freezing are ints. Nothing here
         * recomputes one from the others; for example, setIncome leaves balance unchanged.
         */
        private long balance;
        private String bet_rate;
        private int bs_recommend;
        private long check_time;
        private long create_time;
        private String desc;
        private int discount_service_fee;
        private int expert_id;
        private String expert_name;
        private int expert_source;
        private int expert_status;
        private int expert_type;
        private int follow_num;
        private int freezing;
        private String headimgurl;
        private int id;
        private String idcard_number;
        private int idcard_type;
        private String identity_desc;
        private long income;
        /**
         * Uses camelCase, unlike its snake_case neighbours, and its accessors follow that spelling
         * (getIsFollowExpert, setIsFollowExpert). A rename must keep the field and both accessors
         * in step.
         */
        private int isFollowExpert;
        private int is_ai_expert;
        private int is_free;
        private int is_placement;
        private int is_recommend;
        private int is_wx_placement;
        private int is_wx_recommend;
        /**
         * A list of boxed Integer values, so elements may be null, and unboxing a null element to
         * int throws a NullPointerException. The list is held by reference.
         */
        private List<Integer> lately_red;
        private int length_day;
        /**
         * max_bet_record and max_bet_record_v2 are separate ints, just as recent_record and
         * recent_record_v2 are separate Strings; the v2 fields are not derived from the others.
         */
        private int max_bet_record;
        private int max_bet_record_v2;
        private int max_red_num;
        /**
         * check_time, create_time and modify_time are longs here, while ResourceResult keeps
         * create_time and modify_time as Strings.
         */
        private long modify_time;
        private long phone;
        private int platform;
        private int profit_all;
        private int profit_rate;
        private int profit_resource_num;
        private int publish_resource_num;
        private String push_resource_time;
        private String real_name;
        private String recent_record;
        private String recent_record_v2;
        private int recent_red;
        private String recent_ten;
        private int red_man_show;
        private int red_num;
        private int red_top_level;
        private String reply_content;
        private int service_fee;
        private int sold_resource_num;
        private int sort;
        private int source;
        private int subscribe_num;
        /**
         * subscribe_price is a String while service_fee and discount_service_fee are ints, so
         * mixing them needs explicit conversion.
         */
        private String subscribe_price;
        private String tag;
        private int user_id;
        private int withdrawed;

        public long getBalance() {
            return balance;
        }

        public String getBet_rate() {
            return bet_rate;
        }

        public int getBs_recommend() {
            return bs_recommend;
        }

        public long getCheck_time() {
            return check_time;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getDesc() {
            return desc;
        }

        public int getDiscount_service_fee() {
            return discount_service_fee;
        }

        public int getExpert_id() {
            return expert_id;
        }

        public String getExpert_name() {
            return expert_name;
        }

        public int getExpert_source() {
            return expert_source;
        }

        public int getExpert_status() {
            return expert_status;
        }

        public int getExpert_type() {
            return expert_type;
        }

        public int getFollow_num() {
            return follow_num;
        }

        public int getFreezing() {
            return freezing;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getId() {
            return id;
        }

        public String getIdcard_number() {
            return idcard_number;
        }

        public int getIdcard_type() {
            return idcard_type;
        }

        public String getIdentity_desc() {
            return identity_desc;
        }

        public long getIncome() {
            return income;
        }

        public int getIsFollowExpert() {
            return isFollowExpert;
        }

        public int getIs_ai_expert() {
            return is_ai_expert;
        }

        public int getIs_free() {
            return is_free;
        }

        public int getIs_placement() {
            return is_placement;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public int getIs_wx_placement() {
            return is_wx_placement;
        }

        public int getIs_wx_recommend() {
            return is_wx_recommend;
        }

        /**
         * Returns the stored list itself, so edits through it change this Expert; null when never
         * set.
         */
        public List<Integer> getLately_red() {
            return lately_red;
        }

        public int getLength_day() {
            return length_day;
        }

        public int getMax_bet_record() {
            return max_bet_record;
        }

        public int getMax_bet_record_v2() {
            return max_bet_record_v2;
        }

        public int getMax_red_num() {
            return max_red_num;
        }

        public long getModify_time() {
            return modify_time;
        }

        public long getPhone() {
            return phone;
        }

        public int getPlatform() {
            return platform;
        }

        public int getProfit_all() {
            return profit_all;
        }

        public int getProfit_rate() {
            return profit_rate;
        }

        public int getProfit_resource_num() {
            return profit_resource_num;
        }

        public int getPublish_resource_num() {
            return publish_resource_num;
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

        public String getRecent_record_v2() {
            return recent_record_v2;
        }

        public int getRecent_red() {
            return recent_red;
        }

        public String getRecent_ten() {
            return recent_ten;
        }

        public int getRed_man_show() {
            return red_man_show;
        }

        public int getRed_num() {
            return red_num;
        }

        public int getRed_top_level() {
            return red_top_level;
        }

        public String getReply_content() {
            return reply_content;
        }

        public int getService_fee() {
            return service_fee;
        }

        public int getSold_resource_num() {
            return sold_resource_num;
        }

        public int getSort() {
            return sort;
        }

        public int getSource() {
            return source;
        }

        public int getSubscribe_num() {
            return subscribe_num;
        }

        public String getSubscribe_price() {
            return subscribe_price;
        }

        public String getTag() {
            return tag;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getWithdrawed() {
            return withdrawed;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }

        public void setBet_rate(String bet_rate) {
            this.bet_rate = bet_rate;
        }

        public void setBs_recommend(int bs_recommend) {
            this.bs_recommend = bs_recommend;
        }

        public void setCheck_time(long check_time) {
            this.check_time = check_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDiscount_service_fee(int discount_service_fee) {
            this.discount_service_fee = discount_service_fee;
        }

        public void setExpert_id(int expert_id) {
            this.expert_id = expert_id;
        }

        public void setExpert_name(String expert_name) {
            this.expert_name = expert_name;
        }

        public void setExpert_source(int expert_source) {
            this.expert_source = expert_source;
        }

        public void setExpert_status(int expert_status) {
            this.expert_status = expert_status;
        }

        public void setExpert_type(int expert_type) {
            this.expert_type = expert_type;
        }

        public void setFollow_num(int follow_num) {
            this.follow_num = follow_num;
        }

        public void setFreezing(int freezing) {
            this.freezing = freezing;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdcard_number(String idcard_number) {
            this.idcard_number = idcard_number;
        }

        public void setIdcard_type(int idcard_type) {
            this.idcard_type = idcard_type;
        }

        public void setIdentity_desc(String identity_desc) {
            this.identity_desc = identity_desc;
        }

        public void setIncome(long income) {
            this.income = income;
        }

        /**
         * The accessor spelling follows the camelCase field, not the snake_case pattern used by
         * the other setters.
         */
        public void setIsFollowExpert(int isFollowExpert) {
            this.isFollowExpert = isFollowExpert;
        }

        public void setIs_ai_expert(int is_ai_expert) {
            this.is_ai_expert = is_ai_expert;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public void setIs_placement(int is_placement) {
            this.is_placement = is_placement;
        }

        public void setIs_recommend(int is_recommend) {
            this.is_recommend = is_recommend;
        }

        public void setIs_wx_placement(int is_wx_placement) {
            this.is_wx_placement = is_wx_placement;
        }

        public void setIs_wx_recommend(int is_wx_recommend) {
            this.is_wx_recommend = is_wx_recommend;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list are visible through
         * getLately_red.
         */
        public void setLately_red(List<Integer> lately_red) {
            this.lately_red = lately_red;
        }

        public void setLength_day(int length_day) {
            this.length_day = length_day;
        }

        public void setMax_bet_record(int max_bet_record) {
            this.max_bet_record = max_bet_record;
        }

        public void setMax_bet_record_v2(int max_bet_record_v2) {
            this.max_bet_record_v2 = max_bet_record_v2;
        }

        public void setMax_red_num(int max_red_num) {
            this.max_red_num = max_red_num;
        }

        /**
         * Takes a long. ResourceResult.setModify_time takes a String, so the two cannot be passed
         * to each other directly.
         */
        public void setModify_time(long modify_time) {
            this.modify_time = modify_time;
        }

        public void setPhone(long phone) {
            this.phone = phone;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setProfit_all(int profit_all) {
            this.profit_all = profit_all;
        }

        public void setProfit_rate(int profit_rate) {
            this.profit_rate = profit_rate;
        }

        public void setProfit_resource_num(int profit_resource_num) {
            this.profit_resource_num = profit_resource_num;
        }

        public void setPublish_resource_num(int publish_resource_num) {
            this.publish_resource_num = publish_resource_num;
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

        public void setRecent_record_v2(String recent_record_v2) {
            this.recent_record_v2 = recent_record_v2;
        }

        public void setRecent_red(int recent_red) {
            this.recent_red = recent_red;
        }

        public void setRecent_ten(String recent_ten) {
            this.recent_ten = recent_ten;
        }

        public void setRed_man_show(int red_man_show) {
            this.red_man_show = red_man_show;
        }

        public void setRed_num(int red_num) {
            this.red_num = red_num;
        }

        public void setRed_top_level(int red_top_level) {
            this.red_top_level = red_top_level;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public void setService_fee(int service_fee) {
            this.service_fee = service_fee;
        }

        public void setSold_resource_num(int sold_resource_num) {
            this.sold_resource_num = sold_resource_num;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setSubscribe_num(int subscribe_num) {
            this.subscribe_num = subscribe_num;
        }

        public void setSubscribe_price(String subscribe_price) {
            this.subscribe_price = subscribe_price;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setWithdrawed(int withdrawed) {
            this.withdrawed = withdrawed;
        }
    }

    /**
     * Inner class for one element of ResourceResult.schedule, built through the same enclosing
     * bean as the entry that holds it.
     */
    public class Schedule {
        private int bet_status;
        private String d;
        private String date;
        private int detail_id;
        private String guest_team;
        /**
         * guest_team_num and host_team_num are longs kept apart from the guest_team and host_team
         * Strings; setting a name never changes a number.
         */
        private long guest_team_num;
        private String h;
        private String host_team;
        private long host_team_num;
        private int id;
        private int is_ai;
        private int is_bd;
        private int is_jc;
        private String l;
        private long league_id;
        private String league_name;
        private long lottery_id;
        /**
         * lottery_result and result are separate ints, each with its own setter, and neither is
         * derived from the other.
         */
        private int lottery_result;
        private int lottery_type;
        private String master_team;
        /**
         * match_date (int), schedule_time (long) and schedule_date, schedule_hour and
         * schedule_week (Strings) are stored independently. None is computed from another, so they
         * can disagree if set inconsistently.
         */
        private int match_date;
        private long match_num;
        private int match_type;
        private String match_type_icon;
        private int play;
        private int play_method;
        private int range;
        private String recommend;
        /**
         * This copy of resource_id is not linked to the owning ResourceResult's resource_id and is
         * never checked against it.
         */
        private int resource_id;
        private int result;
        private String schedule_date;
        private String schedule_hour;
        private long schedule_id;
        private String schedule_status;
        /**
         * A long here but an int in ResourceResult, so values of the same name have different
         * ranges in the two classes.
         */
        private long schedule_time;
        private String schedule_week;
        private int type;
        private String w;
        private String wdl;

        public int getBet_status() {
            return bet_status;
        }

        public String getD() {
            return d;
        }

        public String getDate() {
            return date;
        }

        public int getDetail_id() {
            return detail_id;
        }

        public String getGuest_team() {
            return guest_team;
        }

        public long getGuest_team_num() {
            return guest_team_num;
        }

        public String getH() {
            return h;
        }

        public String getHost_team() {
            return host_team;
        }

        public long getHost_team_num() {
            return host_team_num;
        }

        public int getId() {
            return id;
        }

        public int getIs_ai() {
            return is_ai;
        }

        public int getIs_bd() {
            return is_bd;
        }

        public int getIs_jc() {
            return is_jc;
        }

        public String getL() {
            return l;
        }

        public long getLeague_id() {
            return league_id;
        }

        public String getLeague_name() {
            return league_name;
        }

        public long getLottery_id() {
            return lottery_id;
        }

        public int getLottery_result() {
            return lottery_result;
        }

        public int getLottery_type() {
            return lottery_type;
        }

        public String getMaster_team() {
            return master_team;
        }

        public int getMatch_date() {
            return match_date;
        }

        public long getMatch_num() {
            return match_num;
        }

        public int getMatch_type() {
            return match_type;
        }

        public String getMatch_type_icon() {
            return match_type_icon;
        }

        public int getPlay() {
            return play;
        }

        public int getPlay_method() {
            return play_method;
        }

        public int getRange() {
            return range;
        }

        public String getRecommend() {
            return recommend;
        }

        public int getResource_id() {
            return resource_id;
        }

        public int getResult() {
            return result;
        }

        public String getSchedule_date() {
            return schedule_date;
        }

        public String getSchedule_hour() {
            return schedule_hour;
        }

        public long getSchedule_id() {
            return schedule_id;
        }

        public String getSchedule_status() {
            return schedule_status;
        }

        /**
         * Returns a long; storing it in an int needs a cast and loses the high bits of large
         * values.
         */
        public long getSchedule_time() {
            return schedule_time;
        }

        public String getSchedule_week() {
            return schedule_week;
        }

        public int getType() {
            return type;
        }

        public String getW() {
            return w;
        }

        public String getWdl() {
            return wdl;
        }

        public void setBet_status(int bet_status) {
            this.bet_status = bet_status;
        }

        public void setD(String d) {
            this.d = d;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDetail_id(int detail_id) {
            this.detail_id = detail_id;
        }

        public void setGuest_team(String guest_team) {
            this.guest_team = guest_team;
        }

        public void setGuest_team_num(long guest_team_num) {
            this.guest_team_num = guest_team_num;
        }

        public void setH(String h) {
            this.h = h;
        }

        public void setHost_team(String host_team) {
            this.host_team = host_team;
        }

        public void setHost_team_num(long host_team_num) {
            this.host_team_num = host_team_num;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_ai(int is_ai) {
            this.is_ai = is_ai;
        }

        public void setIs_bd(int is_bd) {
            this.is_bd = is_bd;
        }

        public void setIs_jc(int is_jc) {
            this.is_jc = is_jc;
        }

        public void setL(String l) {
            this.l = l;
        }

        public void setLeague_id(long league_id) {
            this.league_id = league_id;
        }

        public void setLeague_name(String league_name) {
            this.league_name = league_name;
        }

        public void setLottery_id(long lottery_id) {
            this.lottery_id = lottery_id;
        }

        public void setLottery_result(int lottery_result) {
            this.lottery_result = lottery_result;
        }

        public void setLottery_type(int lottery_type) {
            this.lottery_type = lottery_type;
        }

        public void setMaster_team(String master_team) {
            this.master_team = master_team;
        }

        public void setMatch_date(int match_date) {
            this.match_date = match_date;
        }

        public void setMatch_num(long match_num) {
            this.match_num = match_num;
        }

        public void setMatch_type(int match_type) {
            this.match_type = match_type;
        }

        public void setMatch_type_icon(String match_type_icon) {
            this.match_type_icon = match_type_icon;
        }

        public void setPlay(int play) {
            this.play = play;
        }

        public void setPlay_method(int play_method) {
            this.play_method = play_method;
        }

        /**
         * Any int is accepted, including negative values such as -1, and it is stored unchanged.
         */
        public void setRange(int range) {
            this.range = range;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public void setResource_id(int resource_id) {
            this.resource_id = resource_id;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setSchedule_date(String schedule_date) {
            this.schedule_date = schedule_date;
        }

        public void setSchedule_hour(String schedule_hour) {
            this.schedule_hour = schedule_hour;
        }

        public void setSchedule_id(long schedule_id) {
            this.schedule_id = schedule_id;
        }

        public void setSchedule_status(String schedule_status) {
            this.schedule_status = schedule_status;
        }

        /**
         * Passing ResourceResult.getSchedule_time() here widens the int to a long implicitly, e.g.
         * 100 becomes 100L. The reverse direction needs an explicit cast.
         */
        public void setSchedule_time(long schedule_time) {
            this.schedule_time = schedule_time;
        }

        public void setSchedule_week(String schedule_week) {
            this.schedule_week = schedule_week;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setW(String w) {
            this.w = w;
        }

        /**
         * Stores the String as given; null is accepted and simply returned again by getWdl.
         */
        public void setWdl(String wdl) {
            this.wdl = wdl;
        }
    }
}
