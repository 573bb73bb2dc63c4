/*
 * Models one reply as a tree of plain mutable objects. The outer bean carries an int code, a
 * String message and one ResourceDetailsResult, and that result holds an Expert, a Resource and a
 * list of Match_info. Resource branches into a list of Detail, each with lists of Schedule,
 * New_content and FilesUrl, and it also holds one Display_platform and one Is_placement; each
 * Match_info holds a list of Odds, and Expert holds one Combat_gains_ten. Getters return fields
 * exactly as stored and setters overwrite them, so there is no required call order and no
 * validation; Odds.toString is the only method that builds a value. Every nested type is a
 * non-static inner class, so each instance belongs to an enclosing ResourceDetailsResultBean.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

/**
 * Top of the tree. No constructor fills anything in, so a fresh instance reads code 0 and a null
 * data and message until the setters run. None of the getters here or below guard against a
 * missing level, so a caller walking from this bean into data, resource or detail must check each
 * step for null.
 */
public class ResourceDetailsResultBean {

    /**
     * Stored as a primitive int, so an absent value and an explicit 0 both read back as 0, and
     * this field alone cannot tell the two apart.
     */
    private int code;
    /**
     * The only link from this bean to the rest of the tree: every nested object is reached through
     * it, and it stays null until setData is called.
     */
    private ResourceDetailsResult data;
    /**
     * Null until set. Nothing here ties its content to the value of code, so the two are read and
     * checked independently.
     */
    private String message;

    public int getCode() {
        return code;
    }

    public ResourceDetailsResult getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Replaces the reference outright. The earlier ResourceDetailsResult is no longer reachable
     * from this bean, and the new one is shared with whoever passed it, because the assignment
     * keeps the caller's object rather than a copy.
     */
    public void setData(ResourceDetailsResult data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Because this is a non-static inner class, code that builds one with new needs an enclosing
     * instance, written as outer.new ResourceDetailsResult(); the same holds for every nested type
     * declared below. It groups the three branches of the tree, Expert, Resource and the
     * Match_info list, and adds a few int flags and two Strings of its own.
     */
    public class ResourceDetailsResult {

        private Expert expert;
        /**
         * An int rather than a boolean, like is_limited and is_subscribe below, so any value can
         * be stored, not just 0 and 1. Code that reads it decides what a non-zero value means, and
         * an unset field reads 0.
         */
        private int is_buy;
        /**
         * Resource declares its own int is_limited. The two are separate fields, so setting this
         * one leaves Resource.is_limited unchanged and the two can disagree.
         */
        private int is_limited;
        private int is_subscribe;
        /**
         * Held as a String here, while Resource.limited_time is an int. Copying between them needs
         * an explicit conversion, and Integer.parseInt throws NumberFormatException when the text
         * is null or not a plain integer.
         */
        private String limited_time;
        private Resource resource;
        /**
         * Kept as text, like Resource.price, so any arithmetic needs a parse first. Resource also
         * carries a separate int price_int next to its price string, but this object has no
         * numeric twin for the value.
         */
        private String subscribe_price;
        /**
         * Null until set. A null list and an empty list are different states, so loops over it
         * should test for null before iterating.
         */
        private List<Match_info> match_info;

        public Expert getExpert() {
            return expert;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public int getIs_limited() {
            return is_limited;
        }

        public int getIs_subscribe() {
            return is_subscribe;
        }

        public String getLimited_time() {
            return limited_time;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes what this object holds.
         */
        public List<Match_info> getMatch_info() {
            return match_info;
        }

        public Resource getResource() {
            return resource;
        }

        public String getSubscribe_price() {
            return subscribe_price;
        }

        public void setExpert(Expert expert) {
            this.expert = expert;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }

        public void setIs_limited(int is_limited) {
            this.is_limited = is_limited;
        }

        public void setIs_subscribe(int is_subscribe) {
            this.is_subscribe = is_subscribe;
        }

        public void setLimited_time(String limited_time) {
            this.limited_time = limited_time;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too, and passing null clears the branch.
         */
        public void setMatch_info(List<Match_info> match_info) {
            this.match_info = match_info;
        }

        /**
         * Swaps the whole Resource branch. The Detail list reached through the old Resource is no
         * longer reachable from here.
         */
        public void setResource(Resource resource) {
            this.resource = resource;
        }

        public void setSubscribe_price(String subscribe_price) {
            this.subscribe_price = subscribe_price;
        }

    }

    /**
     * One expert record reached through ResourceDetailsResult.getExpert. Besides its scalar fields
     * it owns one Combat_gains_ten and two lists, and it has two fields typed as Object, the only
     * untyped members anywhere in the tree.
     */
    public class Expert {

        /**
         * Null until set, so reading any of its three counts needs a null check on this reference
         * first.
         */
        private Combat_gains_ten combat_gains_ten;
        /**
         * A long, as in Resource.create_time, so values above 2147483647 fit. Narrowing it to an
         * int with a cast keeps only the low 32 bits, so the result can change sign or size
         * without any error.
         */
        private long create_time;
        /**
         * Resource carries its own expert_id and push_expert_id. Nothing here keeps them equal to
         * this value, so any consistency check between them falls to the caller.
         */
        private int expert_id;
        private String expert_name;
        private String headimgurl;
        private String identity_desc;
        private int is_follow_expert;
        /**
         * Elements are boxed Integers, so any element may be null; unboxing a null element into an
         * int, for example in an int loop variable, throws NullPointerException.
         */
        private List<Integer> lately_red;
        /**
         * Typed as Object, so the stored value can be of any class. Readers need an instanceof
         * check before casting, or the cast fails with ClassCastException.
         */
        private Object max_bet_record;
        private int max_red_num;
        private int on_sale;
        private int platform;
        /**
         * Text, not a number, so numeric comparisons or sums need a parse, and the parse fails on
         * null or non-numeric content.
         */
        private String profit_all;
        private String push_resource_time;
        /**
         * A plain String, unlike recent_red below, which has no fixed type.
         */
        private String recent_record;
        /**
         * Same casting rule as max_bet_record: the declared type gives no guarantee about the
         * runtime class of the value.
         */
        private Object recent_red;
        private String red_top_level;
        /**
         * Null until set, and its elements may themselves be null, since nothing filters them on
         * the way in.
         */
        private List<String> tag;
        /**
         * A separate id from expert_id. The two are set by different setters and are never derived
         * from each other.
         */
        private int user_id;

        public Combat_gains_ten getCombat_gains_ten() {
            return combat_gains_ten;
        }

        public long getCreate_time() {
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
         * Returns the list itself, so a caller that sorts or edits it changes this Expert's data
         * for every other reader.
         */
        public List<Integer> getLately_red() {
            return lately_red;
        }

        /**
         * Returns the raw Object with no conversion, so the caller chooses and checks the target
         * type.
         */
        public Object getMax_bet_record() {
            return max_bet_record;
        }

        public int getMax_red_num() {
            return max_red_num;
        }

        public int getOn_sale() {
            return on_sale;
        }

        public int getPlatform() {
            return platform;
        }

        public String getProfit_all() {
            return profit_all;
        }

        public String getPush_resource_time() {
            return push_resource_time;
        }

        public String getRecent_record() {
            return recent_record;
        }

        public Object getRecent_red() {
            return recent_red;
        }

        public String getRed_top_level() {
            return red_top_level;
        }

        public List<String> getTag() {
            return tag;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setCombat_gains_ten(Combat_gains_ten combat_gains_ten) {
            this.combat_gains_ten = combat_gains_ten;
        }

        public void setCreate_time(long create_time) {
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

        public void setLately_red(List<Integer> lately_red) {
            this.lately_red = lately_red;
        }

        /**
         * Accepts any object, including null, with no type check, so mismatched types only surface
         * later at a cast.
         */
        public void setMax_bet_record(Object max_bet_record) {
            this.max_bet_record = max_bet_record;
        }

        public void setMax_red_num(int max_red_num) {
            this.max_red_num = max_red_num;
        }

        public void setOn_sale(int on_sale) {
            this.on_sale = on_sale;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setProfit_all(String profit_all) {
            this.profit_all = profit_all;
        }

        public void setPush_resource_time(String push_resource_time) {
            this.push_resource_time = push_resource_time;
        }

        public void setRecent_record(String recent_record) {
            this.recent_record = recent_record;
        }

        public void setRecent_red(Object recent_red) {
            this.recent_red = recent_red;
        }

        public void setRed_top_level(String red_top_level) {
            this.red_top_level = red_top_level;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

    }

    /**
     * Three ints and nothing else. When unset each reads 0, so a freshly built instance cannot be
     * told apart from one whose three values were explicitly set to 0. No method here relates the
     * values to each other; any total or ratio is computed by the code that reads them.
     */
    public class Combat_gains_ten {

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

    /**
     * The largest node, reached through ResourceDetailsResult.getResource. It holds its own Detail
     * list plus one Display_platform and one Is_placement. Several of its names also appear
     * elsewhere with a different type, so check the types field by field before copying values
     * across classes.
     */
    public class Resource {

        /**
         * An int here, while Display_platform has a String field of the same name. The two are
         * stored separately and nothing keeps them in step; bd_placement below pairs with a String
         * in Is_placement in the same way.
         */
        private int bd_display;
        private int bd_placement;
        private int bet_status;
        private int change_order_result;
        /**
         * This long and create_time_friendly below are separate fields with separate setters, so
         * updating one leaves the other as it was.
         */
        private long create_time;
        private String create_time_friendly;
        private int delayed_day;
        /**
         * Null until set. Each Detail element has its own resource_id, which is not checked
         * against this object's resource_id.
         */
        private List<Detail> detail;
        /**
         * Null until set. It is the only path to the two String display fields, which sit
         * alongside this object's own int bd_display and wx_display.
         */
        private Display_platform display_platform;
        private int expert_id;
        private int inc_base;
        private int is_attented;
        private int is_auto_bet;
        private int is_change;
        private int is_exe_num;
        private int is_expert;
        private int is_free;
        private int is_groupbuy;
        private int is_limited;
        private int is_over_bet;
        /**
         * Despite its name this is an object reference, not an int flag, and it is null until set;
         * reading its fields needs a null check first.
         */
        private Is_placement is_placement;
        private int is_push;
        private int is_schedule_over;
        private int level;
        /**
         * An int, unlike the String field of the same name in ResourceDetailsResult. Its upper
         * bound is 2147483647, and limited_time_friendly is a separate String that is never
         * computed from it.
         */
        private int limited_time;
        private String limited_time_friendly;
        private int match_type;
        private String modify_time;
        private String odds;
        private String open_title;
        private int pack_day;
        /**
         * price is text and price_int is a separate int, and neither setter touches the other, so
         * they can disagree. For example, setPrice("10") on a new object leaves price_int at 0
         * until setPrice_int is called.
         */
        private String price;
        private int price_int;
        private int push_expert_id;
        private String qrcode_url;
        private String recommend_desc;
        /**
         * A long with a String companion, release_time_friendly, that is set independently. A
         * caller that changes one must set the other too if both are displayed.
         */
        private long release_time;
        private String release_time_friendly;
        private String remarks;
        private int resource_id;
        private int resource_status;
        private int resource_type;
        private int schedule_end;
        private String schedule_over_date;
        private int schedule_start;
        /**
         * An int here but a long in Schedule, Match_info and Odds. A value above 2147483647 fits
         * only those long fields, so copying one of them into this field needs a range check.
         */
        private int schedule_time;
        /**
         * sold_base and sold_num are independent ints. Adding them in int arithmetic wraps past
         * 2147483647, for example 2147483647 + 1 gives -2147483648, so widen to long first if
         * totals can get that large.
         */
        private int sold_base;
        private int sold_num;
        private int sort;
        /**
         * A long, like create_time and release_time, while schedule_start, schedule_end and
         * schedule_time in this class are ints.
         */
        private long stat_time;
        private int thresh_num;
        private String title;
        private int view_num;
        /**
         * An int whose String namesake lives in Display_platform; wx_placement below pairs with a
         * String in Is_placement the same way.
         */
        private int wx_display;
        private int wx_placement;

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

        public long getCreate_time() {
            return create_time;
        }

        public String getCreate_time_friendly() {
            return create_time_friendly;
        }

        public int getDelayed_day() {
            return delayed_day;
        }

        /**
         * Returns the stored list itself, so changes made through it reach every holder of this
         * Resource.
         */
        public List<Detail> getDetail() {
            return detail;
        }

        public Display_platform getDisplay_platform() {
            return display_platform;
        }

        public int getExpert_id() {
            return expert_id;
        }

        public int getInc_base() {
            return inc_base;
        }

        public int getIs_attented() {
            return is_attented;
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

        /**
         * Returns the nested object, which may be null; callers must check before reading
         * bd_placement or wx_placement from it.
         */
        public Is_placement getIs_placement() {
            return is_placement;
        }

        public int getIs_push() {
            return is_push;
        }

        public int getIs_schedule_over() {
            return is_schedule_over;
        }

        public int getLevel() {
            return level;
        }

        public int getLimited_time() {
            return limited_time;
        }

        public String getLimited_time_friendly() {
            return limited_time_friendly;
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

        public String getOpen_title() {
            return open_title;
        }

        public int getPack_day() {
            return pack_day;
        }

        /**
         * Returns the text form only. The int form comes from getPrice_int and is not derived from
         * this value.
         */
        public String getPrice() {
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

        public String getRecommend_desc() {
            return recommend_desc;
        }

        public long getRelease_time() {
            return release_time;
        }

        public String getRelease_time_friendly() {
            return release_time_friendly;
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

        public int getSchedule_end() {
            return schedule_end;
        }

        public String getSchedule_over_date() {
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

        public long getStat_time() {
            return stat_time;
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

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setCreate_time_friendly(String create_time_friendly) {
            this.create_time_friendly = create_time_friendly;
        }

        public void setDelayed_day(int delayed_day) {
            this.delayed_day = delayed_day;
        }

        /**
         * Stores the caller's list as given, so the Resource and the caller share one list, and
         * passing null removes every Detail from the tree.
         */
        public void setDetail(List<Detail> detail) {
            this.detail = detail;
        }

        public void setDisplay_platform(Display_platform display_platform) {
            this.display_platform = display_platform;
        }

        public void setExpert_id(int expert_id) {
            this.expert_id = expert_id;
        }

        public void setInc_base(int inc_base) {
            this.inc_base = inc_base;
        }

        public void setIs_attented(int is_attented) {
            this.is_attented = is_attented;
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

        public void setIs_placement(Is_placement is_placement) {
            this.is_placement = is_placement;
        }

        public void setIs_push(int is_push) {
            this.is_push = is_push;
        }

        public void setIs_schedule_over(int is_schedule_over) {
            this.is_schedule_over = is_schedule_over;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLimited_time(int limited_time) {
            this.limited_time = limited_time;
        }

        public void setLimited_time_friendly(String limited_time_friendly) {
            this.limited_time_friendly = limited_time_friendly;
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

        public void setOpen_title(String open_title) {
            this.open_title = open_title;
        }

        public void setPack_day(int pack_day) {
            this.pack_day = pack_day;
        }

        /**
         * Changes only the text price; price_int keeps its old value.
         */
        public void setPrice(String price) {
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

        public void setRecommend_desc(String recommend_desc) {
            this.recommend_desc = recommend_desc;
        }

        public void setRelease_time(long release_time) {
            this.release_time = release_time;
        }

        public void setRelease_time_friendly(String release_time_friendly) {
            this.release_time_friendly = release_time_friendly;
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

        public void setSchedule_end(int schedule_end) {
            this.schedule_end = schedule_end;
        }

        public void setSchedule_over_date(String schedule_over_date) {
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

        public void setStat_time(long stat_time) {
            this.stat_time = stat_time;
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
     * Two String fields that share names with int fields on Resource. It is reachable only through
     * Resource.getDisplay_platform and is null there until set.
     */
    public class Display_platform {

        private String bd_display;
        private String wx_display;

        public String getBd_display() {
            return bd_display;
        }

        public String getWx_display() {
            return wx_display;
        }

        public void setBd_display(String bd_display) {
            this.bd_display = bd_display;
        }

        public void setWx_display(String wx_display) {
            this.wx_display = wx_display;
        }

    }

    /**
     * Two String fields paired with the int bd_placement and wx_placement on Resource. No code
     * converts between the two forms, so each side is set on its own.
     */
    public class Is_placement {

        private String bd_placement;
        private String wx_placement;

        public String getBd_placement() {
            return bd_placement;
        }

        public String getWx_placement() {
            return wx_placement;
        }

        public void setBd_placement(String bd_placement) {
            this.bd_placement = bd_placement;
        }

        public void setWx_placement(String wx_placement) {
            this.wx_placement = wx_placement;
        }

    }

    /**
     * One element of Resource.detail. It owns three lists, Schedule, New_content and FilesUrl, and
     * any of them may be null or empty independently of the others.
     */
    public class Detail {

        private List<String> _static;
        private String content;
        private int detail_id;
        private int detail_status;
        private List<FilesUrl> files;
        /**
         * An int flag. Nothing in this class switches behaviour on it; readers decide which of
         * content, sub_content and new_content to use.
         */
        private int is_new_style;
        private String modify_time;
        /**
         * Null until set, and its elements are New_content objects whose text may itself be null.
         */
        private List<New_content> new_content;
        /**
         * A plain int copy. Nothing ties it to the enclosing Resource, so it can hold a different
         * value from that Resource's resource_id.
         */
        private int resource_id;
        /**
         * Null until set. Each Schedule element carries its own detail_id, which is not checked
         * against this Detail's detail_id.
         */
        private List<Schedule> schedule;
        private String sub_content;

        public String getContent() {
            return content;
        }

        public int getDetail_id() {
            return detail_id;
        }

        public int getDetail_status() {
            return detail_status;
        }

        /**
         * Returns the list itself, so removing an element through the result removes it for every
         * reader of this Detail.
         */
        public List<FilesUrl> getFiles() {
            return files;
        }

        public int getIs_new_style() {
            return is_new_style;
        }

        public String getModify_time() {
            return modify_time;
        }

        public List<New_content> getNew_content() {
            return new_content;
        }

        public int getResource_id() {
            return resource_id;
        }

        /**
         * Returns the stored Schedule list unguarded, so callers must handle a null result before
         * iterating.
         */
        public List<Schedule> getSchedule() {
            return schedule;
        }

        public String getSub_content() {
            return sub_content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDetail_id(int detail_id) {
            this.detail_id = detail_id;
        }

        public void setDetail_status(int detail_status) {
            this.detail_status = detail_status;
        }

        public void setFiles(List<FilesUrl> files) {
            this.files = files;
        }

        public void setIs_new_style(int is_new_style) {
            this.is_new_style = is_new_style;
        }

        public void setModify_time(String modify_time) {
            this.modify_time = modify_time;
        }

        public void setNew_content(List<New_content> new_content) {
            this.new_content = new_content;
        }

        public void setResource_id(int resource_id) {
            this.resource_id = resource_id;
        }

        public void setSchedule(List<Schedule> schedule) {
            this.schedule = schedule;
        }

        public void setSub_content(String sub_content) {
            this.sub_content = sub_content;
        }

    }

    /**
     * An element of Detail.schedule. Several fields share names with Odds but not types:
     * lottery_id is a long here but an int there, and lottery_result and play_method are ints here
     * but Strings there. Copying between the two therefore needs conversions, and narrowing
     * lottery_id from long to int keeps only the low 32 bits.
     */
    public class Schedule {

        private int bet_status;
        private String d;
        private String date;
        private int detail_id;
        private String guest_team;
        private int guest_team_num;
        private String h;
        private String host_team;
        private int host_team_num;
        /**
         * A plain int id, separate from detail_id, resource_id and schedule_id in the same object.
         */
        private int id;
        private int is_ai;
        private int is_bd;
        private int is_jc;
        private String l;
        private String league_color;
        /**
         * league_id, lottery_id, match_date, schedule_id and schedule_time are the long fields
         * here; the other numeric fields are ints.
         */
        private long league_id;
        private String league_name;
        private long lottery_id;
        private int lottery_result;
        private int lottery_type;
        private String master_team;
        private long match_date;
        /**
         * Text here and in Match_info, but a long in Odds. Converting with Long.parseLong throws
         * NumberFormatException on null or on any non-digit character.
         */
        private String match_num;
        private int match_type;
        private String match_type_icon;
        private int play;
        private int play_method;
        private int range;
        private String recommend;
        private int resource_id;
        private int result;
        /**
         * schedule_date, schedule_hour and schedule_week are Strings set separately from the long
         * schedule_time, so nothing keeps them consistent with it.
         */
        private String schedule_date;
        private String schedule_hour;
        private long schedule_id;
        private String schedule_status;
        private long schedule_time;
        private String schedule_week;
        private int type;
        private String w;
        private int wdl;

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

        public int getGuest_team_num() {
            return guest_team_num;
        }

        public String getH() {
            return h;
        }

        public String getHost_team() {
            return host_team;
        }

        public int getHost_team_num() {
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

        public String getLeague_color() {
            return league_color;
        }

        public long getLeague_id() {
            return league_id;
        }

        public String getLeague_name() {
            return league_name;
        }

        /**
         * Returns a long; passing it to Odds.setLottery_id needs a cast to int, which can silently
         * change values above 2147483647.
         */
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

        public long getMatch_date() {
            return match_date;
        }

        public String getMatch_num() {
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

        public int getWdl() {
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

        public void setGuest_team_num(int guest_team_num) {
            this.guest_team_num = guest_team_num;
        }

        public void setH(String h) {
            this.h = h;
        }

        public void setHost_team(String host_team) {
            this.host_team = host_team;
        }

        public void setHost_team_num(int host_team_num) {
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

        public void setLeague_color(String league_color) {
            this.league_color = league_color;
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

        /**
         * Takes an int, while Odds stores a String under the same name, so moving a value across
         * needs String.valueOf one way and a parse the other way.
         */
        public void setLottery_result(int lottery_result) {
            this.lottery_result = lottery_result;
        }

        public void setLottery_type(int lottery_type) {
            this.lottery_type = lottery_type;
        }

        public void setMaster_team(String master_team) {
            this.master_team = master_team;
        }

        public void setMatch_date(long match_date) {
            this.match_date = match_date;
        }

        public void setMatch_num(String match_num) {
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

        public void setWdl(int wdl) {
            this.wdl = wdl;
        }

    }

    /**
     * Its text field is the only reference-typed member and stays null until set; the other two
     * members are primitives and so are never null.
     */
    public class New_content {

        private String text;
        private boolean b;
        private boolean h;

        public String getText() {
            return text;
        }

        public boolean getB() {
            return b;
        }

        public boolean getH() {
            return h;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setB(boolean b) {
            this.b = b;
        }

        public void setH(boolean h) {
            this.h = h;
        }

    }

    /**
     * Wraps a single url String. Detail keeps a list of these, so an element can exist with a null
     * url if setUrl was never called.
     */
    public class FilesUrl {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    /**
     * One element of ResourceDetailsResult.match_info. Most of its fields are Strings, even ones
     * holding scores or counts, and it ends with a nested Odds list. Because scores such as
     * host_score and guest_score are text, ordering them needs a parse: compared as Strings, "10"
     * sorts before "9".
     */
    public class Match_info {

        /**
         * One of the few int fields in this class; along with has_lineup, the is_ flags, neutral,
         * result and type, it reads 0 when unset, while the String fields read null.
         */
        private int cases;
        private String color;
        private String corner;
        private String date;
        private String guest_corner;
        private String guest_overtime;
        private String guest_penalty;
        private String guest_red;
        /**
         * guest_score, guest_score_90 and guest_score_all are three independent Strings. No code
         * derives one from another, and the host_ trio below works the same way.
         */
        private String guest_score;
        private String guest_score_90;
        private String guest_score_all;
        private String guest_team;
        private String guest_team_logo;
        private String guest_team_name;
        private String guest_team_rank;
        private String guest_yellow;
        private String half;
        private String handicap;
        private int has_lineup;
        private String host_corner;
        private String host_overtime;
        private String host_penalty;
        private String host_red;
        private String host_score;
        private String host_score_90;
        private String host_score_all;
        private String host_team;
        private String host_team_logo;
        private String host_team_name;
        private String host_team_rank;
        private String host_yellow;
        private int is_attention;
        private int is_bd;
        private int is_injury;
        private int is_jc;
        private int is_signle;
        private String league_color;
        private String league_num;
        private String league_short_name;
        private String lottery_num;
        private String lottery_tag;
        /**
         * Text here but a long in Odds. Parsing it drops leading zeros, so "007" becomes 7, and
         * the original text cannot be rebuilt from the number.
         */
        private String match_num;
        private int match_type;
        private String match_type_icon;
        private String minute;
        private int neutral;
        private String note;
        private String red_card;
        private int result;
        private String schedule_date;
        private String schedule_hour;
        /**
         * The only long in this class. Its String companions schedule_date, schedule_hour and
         * schedule_week are set separately and may disagree with it.
         */
        private long schedule_time;
        private String schedule_week;
        private String score_all;
        private String stadium_name;
        private String status;
        private String time;
        private String time_running;
        private int type;
        private String weather;
        private String yellow_card;
        /**
         * ascore and bscore are null until set, and their String elements may be null. Nothing
         * here ties their lengths to each other.
         */
        private List<String> ascore;
        private List<String> bscore;
        /**
         * Null until set. Each Odds element has its own resource_id, detail_id and schedule_id,
         * none of which are checked against this object.
         */
        private List<Odds> odds;

        public int getCases() {
            return cases;
        }

        public String getColor() {
            return color;
        }

        public String getCorner() {
            return corner;
        }

        public String getDate() {
            return date;
        }

        public String getGuest_corner() {
            return guest_corner;
        }

        public String getGuest_overtime() {
            return guest_overtime;
        }

        public String getGuest_penalty() {
            return guest_penalty;
        }

        public String getGuest_red() {
            return guest_red;
        }

        public String getGuest_score() {
            return guest_score;
        }

        public String getGuest_score_90() {
            return guest_score_90;
        }

        public String getGuest_score_all() {
            return guest_score_all;
        }

        public String getGuest_team() {
            return guest_team;
        }

        public String getGuest_team_logo() {
            return guest_team_logo;
        }

        public String getGuest_team_name() {
            return guest_team_name;
        }

        public String getGuest_team_rank() {
            return guest_team_rank;
        }

        public String getGuest_yellow() {
            return guest_yellow;
        }

        public String getHalf() {
            return half;
        }

        public String getHandicap() {
            return handicap;
        }

        public int getHas_lineup() {
            return has_lineup;
        }

        public String getHost_corner() {
            return host_corner;
        }

        public String getHost_overtime() {
            return host_overtime;
        }

        public String getHost_penalty() {
            return host_penalty;
        }

        public String getHost_red() {
            return host_red;
        }

        public String getHost_score() {
            return host_score;
        }

        public String getHost_score_90() {
            return host_score_90;
        }

        public String getHost_score_all() {
            return host_score_all;
        }

        public String getHost_team() {
            return host_team;
        }

        public String getHost_team_logo() {
            return host_team_logo;
        }

        public String getHost_team_name() {
            return host_team_name;
        }

        public String getHost_team_rank() {
            return host_team_rank;
        }

        public String getHost_yellow() {
            return host_yellow;
        }

        public int getIs_attention() {
            return is_attention;
        }

        public int getIs_bd() {
            return is_bd;
        }

        public int getIs_injury() {
            return is_injury;
        }

        public int getIs_jc() {
            return is_jc;
        }

        public int getIs_signle() {
            return is_signle;
        }

        public String getLeague_color() {
            return league_color;
        }

        public String getLeague_num() {
            return league_num;
        }

        public String getLeague_short_name() {
            return league_short_name;
        }

        public String getLottery_num() {
            return lottery_num;
        }

        public String getLottery_tag() {
            return lottery_tag;
        }

        public String getMatch_num() {
            return match_num;
        }

        public int getMatch_type() {
            return match_type;
        }

        public String getMatch_type_icon() {
            return match_type_icon;
        }

        public String getMinute() {
            return minute;
        }

        public int getNeutral() {
            return neutral;
        }

        public String getNote() {
            return note;
        }

        public String getRed_card() {
            return red_card;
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

        public long getSchedule_time() {
            return schedule_time;
        }

        public String getSchedule_week() {
            return schedule_week;
        }

        public String getScore_all() {
            return score_all;
        }

        public String getStadium_name() {
            return stadium_name;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public String getTime_running() {
            return time_running;
        }

        public int getType() {
            return type;
        }

        public String getWeather() {
            return weather;
        }

        public String getYellow_card() {
            return yellow_card;
        }

        /**
         * Returns the stored list itself, so edits through the result are visible to every other
         * reader of this Match_info.
         */
        public List<String> getAscore() {
            return ascore;
        }

        public List<String> getBscore() {
            return bscore;
        }

        /**
         * Returns the live Odds list, which may be null, so loops over it must check for null
         * first.
         */
        public List<Odds> getOdds() {
            return odds;
        }

        public void setCases(int cases) {
            this.cases = cases;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCorner(String corner) {
            this.corner = corner;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setGuest_corner(String guest_corner) {
            this.guest_corner = guest_corner;
        }

        public void setGuest_overtime(String guest_overtime) {
            this.guest_overtime = guest_overtime;
        }

        public void setGuest_penalty(String guest_penalty) {
            this.guest_penalty = guest_penalty;
        }

        public void setGuest_red(String guest_red) {
            this.guest_red = guest_red;
        }

        public void setGuest_score(String guest_score) {
            this.guest_score = guest_score;
        }

        public void setGuest_score_90(String guest_score_90) {
            this.guest_score_90 = guest_score_90;
        }

        public void setGuest_score_all(String guest_score_all) {
            this.guest_score_all = guest_score_all;
        }

        public void setGuest_team(String guest_team) {
            this.guest_team = guest_team;
        }

        public void setGuest_team_logo(String guest_team_logo) {
            this.guest_team_logo = guest_team_logo;
        }

        public void setGuest_team_name(String guest_team_name) {
            this.guest_team_name = guest_team_name;
        }

        public void setGuest_team_rank(String guest_team_rank) {
            this.guest_team_rank = guest_team_rank;
        }

        public void setGuest_yellow(String guest_yellow) {
            this.guest_yellow = guest_yellow;
        }

        public void setHalf(String half) {
            this.half = half;
        }

        public void setHandicap(String handicap) {
            this.handicap = handicap;
        }

        public void setHas_lineup(int has_lineup) {
            this.has_lineup = has_lineup;
        }

        public void setHost_corner(String host_corner) {
            this.host_corner = host_corner;
        }

        public void setHost_overtime(String host_overtime) {
            this.host_overtime = host_overtime;
        }

        public void setHost_penalty(String host_penalty) {
            this.host_penalty = host_penalty;
        }

        public void setHost_red(String host_red) {
            this.host_red = host_red;
        }

        public void setHost_score(String host_score) {
            this.host_score = host_score;
        }

        public void setHost_score_90(String host_score_90) {
            this.host_score_90 = host_score_90;
        }

        public void setHost_score_all(String host_score_all) {
            this.host_score_all = host_score_all;
        }

        public void setHost_team(String host_team) {
            this.host_team = host_team;
        }

        public void setHost_team_logo(String host_team_logo) {
            this.host_team_logo = host_team_logo;
        }

        public void setHost_team_name(String host_team_name) {
            this.host_team_name = host_team_name;
        }

        public void setHost_team_rank(String host_team_rank) {
            this.host_team_rank = host_team_rank;
        }

        public void setHost_yellow(String host_yellow) {
            this.host_yellow = host_yellow;
        }

        public void setIs_attention(int is_attention) {
            this.is_attention = is_attention;
        }

        public void setIs_bd(int is_bd) {
            this.is_bd = is_bd;
        }

        public void setIs_injury(int is_injury) {
            this.is_injury = is_injury;
        }

        public void setIs_jc(int is_jc) {
            this.is_jc = is_jc;
        }

        public void setIs_signle(int is_signle) {
            this.is_signle = is_signle;
        }

        public void setLeague_color(String league_color) {
            this.league_color = league_color;
        }

        public void setLeague_num(String league_num) {
            this.league_num = league_num;
        }

        public void setLeague_short_name(String league_short_name) {
            this.league_short_name = league_short_name;
        }

        public void setLottery_num(String lottery_num) {
            this.lottery_num = lottery_num;
        }

        public void setLottery_tag(String lottery_tag) {
            this.lottery_tag = lottery_tag;
        }

        public void setMatch_num(String match_num) {
            this.match_num = match_num;
        }

        public void setMatch_type(int match_type) {
            this.match_type = match_type;
        }

        public void setMatch_type_icon(String match_type_icon) {
            this.match_type_icon = match_type_icon;
        }

        public void setMinute(String minute) {
            this.minute = minute;
        }

        public void setNeutral(int neutral) {
            this.neutral = neutral;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setRed_card(String red_card) {
            this.red_card = red_card;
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

        public void setSchedule_time(long schedule_time) {
            this.schedule_time = schedule_time;
        }

        public void setSchedule_week(String schedule_week) {
            this.schedule_week = schedule_week;
        }

        public void setScore_all(String score_all) {
            this.score_all = score_all;
        }

        public void setStadium_name(String stadium_name) {
            this.stadium_name = stadium_name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTime_running(String time_running) {
            this.time_running = time_running;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public void setYellow_card(String yellow_card) {
            this.yellow_card = yellow_card;
        }

        public void setAscore(List<String> ascore) {
            this.ascore = ascore;
        }

        public void setBscore(List<String> bscore) {
            this.bscore = bscore;
        }

        /**
         * Keeps the caller's list reference, so the caller and this Match_info share a single
         * list.
         */
        public void setOdds(List<Odds> odds) {
            this.odds = odds;
        }

    }

    /**
     * The leaf of the tree, one element of Match_info.odds, and the only type here that overrides
     * toString. Compared with Schedule, lottery_id is an int, lottery_result and play_method are
     * Strings, and match_num is a long.
     */
    public class Odds {

        private int lottery_type;
        private String lottery_num;
        private String h;
        private String w;
        private String d;
        private String l;
        private int lottery_id;
        private int id;
        private int resource_id;
        private int detail_id;
        private long league_id;
        private long schedule_id;
        private String schedule_status;
        /**
         * A long, so numeric text from Match_info or Schedule must be parsed before it can be
         * stored here, and any leading zeros are lost in the process.
         */
        private long match_num;
        private String date;
        private String host_team;
        private String guest_team;
        private String master_team;
        private int type;
        private int result;
        /**
         * A String here but an int in Schedule. toString prints it without surrounding quotes.
         */
        private String lottery_result;
        private int is_bd;
        private int is_jc;
        private int match_type;
        private String match_type_icon;
        /**
         * Not included in toString, so log lines built from that method will not show this value;
         * main_recommend is left out in the same way.
         */
        private String extra_recommend;
        private long match_date;
        private long schedule_time;
        private String schedule_hour;
        private String main_recommend;
        private int is_ai;
        /**
         * A String here, where Schedule keeps an int. toString prints it bare, like
         * lottery_result.
         */
        private String play_method;
        private int host_team_num;
        private int guest_team_num;
        private String recommend;
        private int bet_status;
        private int play;
        private int range;
        private String league_name;
        private int wdl;
        private String schedule_week;
        private String schedule_date;

        /**
         * Builds a one-line summary by concatenation, in a fixed order that differs from the
         * declaration order. String fields are wrapped in single quotes except lottery_result and
         * play_method, and a null String appears as the text null, so an unset lottery_num prints
         * as lottery_num='null'. A fresh Odds therefore starts Odds{lottery_type=0,
         * lottery_num='null'. A new field must be added here by hand to appear in the output.
         */
        @Override
        public String toString() {
            // Concatenating a null reference appends the text null instead of throwing, so this
            // method does not fail on unset fields.
            return "Odds{" +
                    "lottery_type=" + lottery_type +
                    ", lottery_num='" + lottery_num + '\'' +
                    ", h='" + h + '\'' +
                    ", w='" + w + '\'' +
                    ", d='" + d + '\'' +
                    ", l='" + l + '\'' +
                    ", lottery_id=" + lottery_id +
                    ", id=" + id +
                    ", resource_id=" + resource_id +
                    ", detail_id=" + detail_id +
                    ", league_id=" + league_id +
                    ", schedule_id=" + schedule_id +
                    ", schedule_status='" + schedule_status + '\'' +
                    ", type=" + type +
                    ", recommend='" + recommend + '\'' +
                    ", bet_status=" + bet_status +
                    ", lottery_result=" + lottery_result +
                    ", match_date=" + match_date +
                    ", is_ai=" + is_ai +
                    ", league_name='" + league_name + '\'' +
                    ", match_num=" + match_num +
                    ", host_team_num=" + host_team_num +
                    ", guest_team_num=" + guest_team_num +
                    ", result=" + result +
                    ", date='" + date + '\'' +
                    ", host_team='" + host_team + '\'' +
                    ", guest_team='" + guest_team + '\'' +
                    ", is_bd=" + is_bd +
                    ", is_jc=" + is_jc +
                    ", match_type=" + match_type +
                    ", schedule_time=" + schedule_time +
                    ", match_type_icon='" + match_type_icon + '\'' +
                    ", schedule_week='" + schedule_week + '\'' +
                    ", schedule_date='" + schedule_date + '\'' +
                    ", schedule_hour='" + schedule_hour + '\'' +
                    ", range=" + range +
                    ", play=" + play +
                    ", play_method=" + play_method +
                    ", master_team='" + master_team + '\'' +
                    ", wdl=" + wdl +
                    '}';
        }

        public int getLottery_type() {
            return lottery_type;
        }

        public String getLottery_num() {
            return lottery_num;
        }

        public String getH() {
            return h;
        }

        public String getW() {
            return w;
        }

        public String getD() {
            return d;
        }

        public String getL() {
            return l;
        }

        /**
         * Returns an int, while Schedule returns a long for the same name, so widening from here
         * to Schedule is lossless but the reverse is not.
         */
        public int getLottery_id() {
            return lottery_id;
        }

        public int getId() {
            return id;
        }

        public int getResource_id() {
            return resource_id;
        }

        public int getDetail_id() {
            return detail_id;
        }

        public long getLeague_id() {
            return league_id;
        }

        public long getSchedule_id() {
            return schedule_id;
        }

        public String getSchedule_status() {
            return schedule_status;
        }

        /**
         * Returns the numeric form. Any text form from Match_info has already been reduced to
         * digits, so leading zeros are not kept.
         */
        public long getMatch_num() {
            return match_num;
        }

        public String getDate() {
            return date;
        }

        public String getHost_team() {
            return host_team;
        }

        public String getGuest_team() {
            return guest_team;
        }

        public String getMaster_team() {
            return master_team;
        }

        public int getType() {
            return type;
        }

        public int getResult() {
            return result;
        }

        public String getLottery_result() {
            return lottery_result;
        }

        public int getIs_bd() {
            return is_bd;
        }

        public int getIs_jc() {
            return is_jc;
        }

        public int getMatch_type() {
            return match_type;
        }

        public String getMatch_type_icon() {
            return match_type_icon;
        }

        /**
         * The only way to read this value, since toString leaves it out; the same holds for
         * getMain_recommend.
         */
        public String getExtra_recommend() {
            return extra_recommend;
        }

        public long getMatch_date() {
            return match_date;
        }

        public long getSchedule_time() {
            return schedule_time;
        }

        public String getSchedule_hour() {
            return schedule_hour;
        }

        public String getMain_recommend() {
            return main_recommend;
        }

        public int getIs_ai() {
            return is_ai;
        }

        public String getPlay_method() {
            return play_method;
        }

        public int getHost_team_num() {
            return host_team_num;
        }

        public int getGuest_team_num() {
            return guest_team_num;
        }

        public String getRecommend() {
            return recommend;
        }

        public int getBet_status() {
            return bet_status;
        }

        public int getPlay() {
            return play;
        }

        public int getRange() {
            return range;
        }

        public String getLeague_name() {
            return league_name;
        }

        public int getWdl() {
            return wdl;
        }

        public String getSchedule_week() {
            return schedule_week;
        }

        public String getSchedule_date() {
            return schedule_date;
        }

        public void setLottery_type(int lottery_type) {
            this.lottery_type = lottery_type;
        }

        public void setLottery_num(String lottery_num) {
            this.lottery_num = lottery_num;
        }

        public void setH(String h) {
            this.h = h;
        }

        public void setW(String w) {
            this.w = w;
        }

        public void setD(String d) {
            this.d = d;
        }

        public void setL(String l) {
            this.l = l;
        }

        public void setLottery_id(int lottery_id) {
            this.lottery_id = lottery_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setResource_id(int resource_id) {
            this.resource_id = resource_id;
        }

        public void setDetail_id(int detail_id) {
            this.detail_id = detail_id;
        }

        public void setLeague_id(long league_id) {
            this.league_id = league_id;
        }

        public void setSchedule_id(long schedule_id) {
            this.schedule_id = schedule_id;
        }

        public void setSchedule_status(String schedule_status) {
            this.schedule_status = schedule_status;
        }

        /**
         * Takes a long, so callers holding the String form from Match_info or Schedule must parse
         * it first and handle NumberFormatException on bad input.
         */
        public void setMatch_num(long match_num) {
            this.match_num = match_num;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setHost_team(String host_team) {
            this.host_team = host_team;
        }

        public void setGuest_team(String guest_team) {
            this.guest_team = guest_team;
        }

        public void setMaster_team(String master_team) {
            this.master_team = master_team;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setResult(int result) {
            this.result = result;
        }

        /**
         * Stores the text as given. Passing a value from Schedule.getLottery_result needs
         * String.valueOf first, which turns 3 into "3".
         */
        public void setLottery_result(String lottery_result) {
            this.lottery_result = lottery_result;
        }

        public void setIs_bd(int is_bd) {
            this.is_bd = is_bd;
        }

        public void setIs_jc(int is_jc) {
            this.is_jc = is_jc;
        }

        public void setMatch_type(int match_type) {
            this.match_type = match_type;
        }

        public void setMatch_type_icon(String match_type_icon) {
            this.match_type_icon = match_type_icon;
        }

        public void setExtra_recommend(String extra_recommend) {
            this.extra_recommend = extra_recommend;
        }

        public void setMatch_date(long match_date) {
            this.match_date = match_date;
        }

        public void setSchedule_time(long schedule_time) {
            this.schedule_time = schedule_time;
        }

        public void setSchedule_hour(String schedule_hour) {
            this.schedule_hour = schedule_hour;
        }

        public void setMain_recommend(String main_recommend) {
            this.main_recommend = main_recommend;
        }

        public void setIs_ai(int is_ai) {
            this.is_ai = is_ai;
        }

        public void setPlay_method(String play_method) {
            this.play_method = play_method;
        }

        public void setHost_team_num(int host_team_num) {
            this.host_team_num = host_team_num;
        }

        public void setGuest_team_num(int guest_team_num) {
            this.guest_team_num = guest_team_num;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public void setBet_status(int bet_status) {
            this.bet_status = bet_status;
        }

        public void setPlay(int play) {
            this.play = play;
        }

        public void setRange(int range) {
            this.range = range;
        }

        public void setLeague_name(String league_name) {
            this.league_name = league_name;
        }

        public void setWdl(int wdl) {
            this.wdl = wdl;
        }

        public void setSchedule_week(String schedule_week) {
            this.schedule_week = schedule_week;
        }

        public void setSchedule_date(String schedule_date) {
            this.schedule_date = schedule_date;
        }
    }

}
