/*
 * Holds one recommendation resource as a bean: flat fields with getters and setters, plus the
 * nested types Expert, Schedule and Combat_gains_ten for the embedded objects. Implementing
 * MultiItemEntity from BaseRecyclerViewAdapterHelper lets a multi-type list adapter call
 * getItemType to pick a layout, and that value is simply data_type. The three nested types are
 * non-static inner classes, so each instance is bound to an enclosing ResourceResult. No method
 * checks one field against another or derives one from another, except Expert.getRecent_red, which
 * turns an untyped value into an int.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Java serialization of an instance also writes every object it reaches (the expert, the schedule
 * list and the two expert lists), and each of those must be Serializable or writeObject throws
 * NotSerializableException.
 */
public class ResourceResult implements MultiItemEntity, Serializable {
    /**
     * These are the two item-type values the class names. data_type defaults to 0, so an instance
     * whose data_type is never set reports DATA_TYPE_1 from getItemType.
     */
    public static final int DATA_TYPE_1 = 0;
    public static final int DATA_TYPE_2 = 1;
    private int bet_status;
    /**
     * create_time and create_time_friendly are separate fields and no setter keeps them in step,
     * so updating one leaves the other as it was.
     */
    private long create_time;
    private String create_time_friendly;
    /**
     * This value doubles as the item type. A value outside the two constants, such as 2, passes
     * through getItemType unchanged, because nothing here clamps or checks it.
     */
    private int data_type;
    private int discount_price;
    /**
     * Stays null until setExpert runs, so a caller must check it before reading any expert field.
     */
    private Expert expert;
    /**
     * Public and without accessors, unlike every other field here, so callers read and write it
     * directly.
     */
    public int is_first_order;
    private int is_free;
    private int is_groupbuy;
    private int is_limited;
    private int is_schedule_over;
    private String label;
    private String limited_time_friendly;
    /**
     * The price is stored both as text and as price_int, and the two setters are independent.
     * Setting price to "10" leaves price_int at whatever it held before, 0 by default.
     */
    private String price;
    private int price_int;
    /**
     * release_time and release_time_friendly are both plain strings set separately. Nothing parses
     * or formats one from the other.
     */
    private String release_time;
    private String release_time_friendly;
    private int resource_id;
    private int resource_type;
    private int sold_num;
    private int sort;
    /**
     * A raw long kept apart from the string time fields. Nothing converts between stat_time and
     * any friendly form.
     */
    private long stat_time;
    private int thresh_num;
    private String title;
    private int view_num;
    /**
     * Each of the three lists stays null until its setter runs, and an empty list is stored as
     * given. Getters return the stored list itself rather than a copy, so a caller that adds to or
     * removes from the result changes this object.
     */
    private List<Schedule> schedule;
    private List<RecommendExpertResultBean.RecommendExpert> recommendExperts;
    /**
     * ValorousExpertResult does not implement Serializable. A serialized ResourceResult whose list
     * holds any element therefore fails with NotSerializableException, while a null or empty list
     * serializes without error.
     */
    private List<ValorousExpertResultBean.ValorousExpertResult> valorousExpertResults;

    public int getBet_status() {
        return bet_status;
    }

    public void setBet_status(int bet_status) {
        this.bet_status = bet_status;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time_friendly() {
        return create_time_friendly;
    }

    public void setCreate_time_friendly(String create_time_friendly) {
        this.create_time_friendly = create_time_friendly;
    }

    public int getData_type() {
        return data_type;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public int getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(int discount_price) {
        this.discount_price = discount_price;
    }

    public Expert getExpert() {
        return expert;
    }

    public void setExpert(Expert expert) {
        this.expert = expert;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getIs_groupbuy() {
        return is_groupbuy;
    }

    public void setIs_groupbuy(int is_groupbuy) {
        this.is_groupbuy = is_groupbuy;
    }

    public int getIs_limited() {
        return is_limited;
    }

    public void setIs_limited(int is_limited) {
        this.is_limited = is_limited;
    }

    public int getIs_schedule_over() {
        return is_schedule_over;
    }

    public void setIs_schedule_over(int is_schedule_over) {
        this.is_schedule_over = is_schedule_over;
    }

    /**
     * Returns data_type verbatim. For example, data_type 1 yields 1, which equals DATA_TYPE_2.
     */
    @Override
    public int getItemType() {
        return data_type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLimited_time_friendly() {
        return limited_time_friendly;
    }

    public void setLimited_time_friendly(String limited_time_friendly) {
        this.limited_time_friendly = limited_time_friendly;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPrice_int() {
        return price_int;
    }

    public void setPrice_int(int price_int) {
        this.price_int = price_int;
    }

    public List<RecommendExpertResultBean.RecommendExpert> getRecommendExperts() {
        return recommendExperts;
    }

    public void setRecommendExperts(List<RecommendExpertResultBean.RecommendExpert> recommendExperts) {
        this.recommendExperts = recommendExperts;
    }

    public String getRelease_time() {
        return release_time;
    }

    public void setRelease_time(String release_time) {
        this.release_time = release_time;
    }

    public String getRelease_time_friendly() {
        return release_time_friendly;
    }

    public void setRelease_time_friendly(String release_time_friendly) {
        this.release_time_friendly = release_time_friendly;
    }

    public int getResource_id() {
        return resource_id;
    }

    public void setResource_id(int resource_id) {
        this.resource_id = resource_id;
    }

    public int getResource_type() {
        return resource_type;
    }

    public void setResource_type(int resource_type) {
        this.resource_type = resource_type;
    }

    public List<Schedule> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<Schedule> schedule) {
        this.schedule = schedule;
    }

    public int getSold_num() {
        return sold_num;
    }

    public void setSold_num(int sold_num) {
        this.sold_num = sold_num;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getStat_time() {
        return stat_time;
    }

    public void setStat_time(long stat_time) {
        this.stat_time = stat_time;
    }

    public int getThresh_num() {
        return thresh_num;
    }

    public void setThresh_num(int thresh_num) {
        this.thresh_num = thresh_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ValorousExpertResultBean.ValorousExpertResult> getValorousExpertResults() {
        return valorousExpertResults;
    }

    public void setValorousExpertResults(List<ValorousExpertResultBean.ValorousExpertResult> valorousExpertResults) {
        this.valorousExpertResults = valorousExpertResults;
    }

    public int getView_num() {
        return view_num;
    }

    public void setView_num(int view_num) {
        this.view_num = view_num;
    }

    /**
     * A non-static inner class: every Expert keeps a hidden reference to its enclosing
     * ResourceResult and can be built directly only as outer.new Expert(). Serializing an Expert
     * on its own therefore writes that enclosing ResourceResult too.
     */
    public class Expert implements Serializable {
        /**
         * Typed with this file's Combat_gains_ten. ValorousExpertResultBean.Combat_gains_ten has
         * the same fields but is a separate type, so values of one cannot be assigned to the
         * other.
         */
        private Combat_gains_ten combat_gains_ten;
        private long create_time;
        private int expert_id;
        private String expert_name;
        private String headimgurl;
        private String identity_desc;
        private int is_follow_expert;
        /**
         * The getter returns the stored list directly, null until set.
         */
        private List<Integer> lately_red;
        /**
         * A String here, while ValorousExpertResult carries an int max_bet_record_v2; the two are
         * not converted into each other anywhere.
         */
        private String max_bet_record;
        private int max_red_num;
        private int on_sale;
        private String phone;
        private int platform;
        private int profit_all;
        /**
         * Declared as Object, so it holds whatever value was set and the getter returns it
         * untyped. A caller must check the runtime type before casting.
         */
        private Object push_resource_time;
        private String real_name;
        private String recent_record;
        /**
         * Declared as Object and read only through getRecent_red, which expects null, a value
         * whose string form is empty, or a Double.
         */
        private Object recent_red;
        private int red_top_level;
        private List<String> tag;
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

        public List<Integer> getLately_red() {
            return lately_red;
        }

        public String getMax_bet_record() {
            return max_bet_record;
        }

        public int getMax_red_num() {
            return max_red_num;
        }

        /**
         * The getter and setter use the name Onsale while the field is on_sale. A search by the
         * field name alone will not find these accessors.
         */
        public int getOnsale() {
            return on_sale;
        }

        public String getPhone() {
            return phone;
        }

        public int getPlatform() {
            return platform;
        }

        public int getProfit_all() {
            return profit_all;
        }

        public Object getPush_resource_time() {
            return push_resource_time;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getRecent_record() {
            return recent_record;
        }

        /**
         * Converts the untyped recent_red into an int. Null, or a value whose string form is
         * empty, gives 0; otherwise the value is cast to Double and truncated. For example, 3.0
         * gives 3 and 2.9 gives 2. A 0 result cannot tell an absent value from a real zero.
         */
        public int getRecent_red() {
            // The null test must come first. The string test then compares String.valueOf, which
            // calls the value's toString, with the empty string, so an empty String value also
            // counts as absent.
            if (recent_red != null && !"".equals(String.valueOf(recent_red))) {
                // Only a Double passes this cast. A non-empty value of any other type, such as the
                // String "5" or an Integer, throws ClassCastException here.
                return ((Double) recent_red).intValue();
            }
            return 0;
        }

        public int getRed_top_level() {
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

        public void setMax_bet_record(String max_bet_record) {
            this.max_bet_record = max_bet_record;
        }

        public void setMax_red_num(int max_red_num) {
            this.max_red_num = max_red_num;
        }

        public void setOnsale(int on_sale) {
            this.on_sale = on_sale;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setProfit_all(int profit_all) {
            this.profit_all = profit_all;
        }

        public void setPush_resource_time(Object push_resource_time) {
            this.push_resource_time = push_resource_time;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setRecent_record(String recent_record) {
            this.recent_record = recent_record;
        }

        /**
         * Accepts any Object without checking, but any value stored here must suit getRecent_red's
         * cast, or reading it later throws.
         */
        public void setRecent_red(Object recent_red) {
            this.recent_red = recent_red;
        }

        public void setRed_top_level(int red_top_level) {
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
     * One entry of the resource's schedule list. It is a non-static inner Serializable class, so
     * each instance is tied to, and serialized with, an enclosing ResourceResult.
     */
    public class Schedule implements Serializable {
        private int bet_status;
        private String d;
        private String date;
        private int detail_id;
        private String guest_team;
        private int guest_team_num;
        private String h;
        private String host_team;
        private int host_team_num;
        private int id;
        private int is_ai;
        private int is_bd;
        private int is_jc;
        private String l;
        private String league_color;
        /**
         * The league, lottery, match and schedule numbers are held as long while most other
         * counters here are int, so these values may exceed the int range without overflow.
         */
        private long league_id;
        private String league_name;
        private long league_num;
        private long lottery_id;
        private int lottery_result;
        private int lottery_type;
        private String master_team;
        private long match_date;
        private long match_num;
        private int match_type;
        private String match_type_icon;
        private int play;
        /**
         * Declared as Object and returned untyped by getPlay_method. play_method_text is a
         * separate String that is set independently.
         */
        private Object play_method;
        private String play_method_text;
        private int range;
        private String recommend;
        /**
         * Stored separately from the enclosing ResourceResult's resource_id. Nothing checks that
         * the two match.
         */
        private int resource_id;
        private int result;
        private String schedule_date;
        private String schedule_hour;
        private long schedule_id;
        private String schedule_status;
        /**
         * schedule_time is a long, while schedule_date, schedule_hour and schedule_week are
         * strings set on their own. None of them is computed from another.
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

        public long getLeague_num() {
            return league_num;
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

        public long getMatch_date() {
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

        public Object getPlay_method() {
            return play_method;
        }

        public String getPlay_method_text() {
            return play_method_text;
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

        public void setLeague_num(long league_num) {
            this.league_num = league_num;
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

        public void setMatch_date(long match_date) {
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

        public void setPlay_method(Object play_method) {
            this.play_method = play_method;
        }

        public void setPlay_method_text(String play_method_text) {
            this.play_method_text = play_method_text;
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

        public void setWdl(String wdl) {
            this.wdl = wdl;
        }
    }

    /**
     * Three int counts with no checks: negative values are stored as given, and nothing ties the
     * counts to each other or to any total.
     */
    public class Combat_gains_ten implements Serializable {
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
