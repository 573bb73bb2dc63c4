/*
 * Flat data holder for one expert's profile: a large set of fields with matching getters and
 * setters and no logic between them. Most fields are private with accessors. The seven int fields
 * from level through the_season are public and have none, so they are read and written directly.
 * Counts and flags are mostly int. modify_time, check_time, balance, phone and income are long,
 * and several numeric-looking values such as bet_rate and subscribe_price are kept as String.
 * Unset object fields stay null and unset primitives stay 0.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

/**
 * requested to get expert information returned entity
 */
public class ExpertDetailsResult {
    /**
     * 专家id
     */
    private int expert_id;
    /**
     * 关注数
     */
    private int follow_num;
    /**
     * An int counter like follow_num. The two are independent, and no relation between them is
     * enforced.
     */
    private int subscribe_num;

    private String headimgurl;
    private String reply_content;
    /**
     * Held as text, so a caller that needs a number must parse it itself and cope with a null or
     * non-numeric value.
     */
    private String bet_rate;
    /**
     * This and the other is_ prefixed ints have no enforced range here. Any int the setter
     * receives is stored as given.
     */
    private int is_wx_recommend;
    private int is_wx_placement;
    private int red_top_level;
    private int red_num;
    /**
     * An int, so the rate has no fractional part here.
     */
    private int profit_rate;
    private int discount_service_fee;
    private int service_fee;
    private int red_man_show;
    /**
     * Stored as a String while service_fee and discount_service_fee are ints, so the price cannot
     * be compared with them without parsing.
     */
    private String subscribe_price;
    private String tag;
    private String real_name;
    /**
     * freezing and withdrawed are ints while balance is a long. They can only hold values up to
     * 2,147,483,647.
     */
    private int freezing;
    private int publish_resource_num;
    private int profit_resource_num;
    private int is_recommend;
    private int sold_resource_num;
    private int withdrawed;
    private int is_placement;
    /**
     * Text rather than a list. This class does no splitting or parsing of it.
     */
    private String recent_ten;
    private int is_free;
    /**
     * recent_red, red_num and max_red_num are separate ints, and none is derived from another
     * here.
     */
    private int recent_red;
    /**
     * 专家编号
     */
    private String id;
    /**
     * The only camelCase private field. Its accessors are getIsFollowExpert and setIsFollowExpert,
     * unlike the snake_case accessor names used elsewhere.
     */
    private int isFollowExpert;
    /**
     * 专家名称
     */
    private String expert_name;
    private int fans;
    /**
     * A String here, while modify_time and check_time are long, so the time values cannot be
     * compared directly.
     */
    private String create_time;
    private long modify_time;
    private int expert_type;
    /**
     * Kept as a String, and the class does not parse it.
     */
    private String length_day;
    /**
     * 专家介绍
     */
    private String desc;
    /**
     * recent_record and recent_record_v2 are separate strings. Setting one leaves the other
     * unchanged.
     */
    private String recent_record;
    private String recent_record_v2;
    /**
     * 已收益
     */
    private int profit_all;
    /**
     * max_bet_record and max_bet_record_v2 are likewise independent ints with no link kept between
     * them.
     */
    private int max_bet_record;
    private int max_bet_record_v2;
    /**
     * 推荐连红数
     */
    private int max_red_num;
    private String identity_desc;
    private int expert_status;
    private String sort;
    private long check_time;
    private int idcard_type;
    private int on_sale;
    private int source;
    /**
     * A long, which gives a wider range than the int amount fields such as profit_all, freezing
     * and withdrawed.
     */
    private long balance;
    /**
     * 身份证号码
     */
    private String idcard_number;
    private int expert_source;
    private int user_id;
    /**
     * Held as a long number, so a leading zero or any non-digit character in a source value cannot
     * be kept.
     */
    private long phone;
    private String push_resource_time;
    private int is_ai_expert;
    private int platform;
    private int bs_recommend;
    /**
     * The public fields from here to the_season have no getters or setters. Code that only uses
     * accessors on this class will not reach them.
     */
    public int level;
    public int max_star;
    public int old_season;
    public int pro_num;
    public int red_count;
    public int season_start;
    public int the_season;

    public int getBs_recommend() {
        return bs_recommend;
    }

    public void setBs_recommend(int bs_recommend) {
        this.bs_recommend = bs_recommend;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getIsFollowExpert() {
        return isFollowExpert;
    }

    public void setIsFollowExpert(int isFollowExpert) {
        this.isFollowExpert = isFollowExpert;
    }

    public int getIs_ai_expert() {
        return is_ai_expert;
    }

    public void setIs_ai_expert(int is_ai_expert) {
        this.is_ai_expert = is_ai_expert;
    }

    public String getPush_resource_time() {
        return push_resource_time;
    }

    public void setPush_resource_time(String push_resource_time) {
        this.push_resource_time = push_resource_time;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getSubscribe_num() {
        return subscribe_num;
    }

    public void setSubscribe_num(int subscribe_num) {
        this.subscribe_num = subscribe_num;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getBet_rate() {
        return bet_rate;
    }

    public void setBet_rate(String bet_rate) {
        this.bet_rate = bet_rate;
    }

    public int getIs_wx_recommend() {
        return is_wx_recommend;
    }

    public void setIs_wx_recommend(int is_wx_recommend) {
        this.is_wx_recommend = is_wx_recommend;
    }

    public int getIs_wx_placement() {
        return is_wx_placement;
    }

    public void setIs_wx_placement(int is_wx_placement) {
        this.is_wx_placement = is_wx_placement;
    }

    public int getRed_top_level() {
        return red_top_level;
    }

    public void setRed_top_level(int red_top_level) {
        this.red_top_level = red_top_level;
    }

    public int getRed_num() {
        return red_num;
    }

    public void setRed_num(int red_num) {
        this.red_num = red_num;
    }

    public int getProfit_rate() {
        return profit_rate;
    }

    public void setProfit_rate(int profit_rate) {
        this.profit_rate = profit_rate;
    }

    public int getDiscount_service_fee() {
        return discount_service_fee;
    }

    public void setDiscount_service_fee(int discount_service_fee) {
        this.discount_service_fee = discount_service_fee;
    }

    public int getService_fee() {
        return service_fee;
    }

    public void setService_fee(int service_fee) {
        this.service_fee = service_fee;
    }

    public int getRed_man_show() {
        return red_man_show;
    }

    public void setRed_man_show(int red_man_show) {
        this.red_man_show = red_man_show;
    }

    public String getSubscribe_price() {
        return subscribe_price;
    }

    public void setSubscribe_price(String subscribe_price) {
        this.subscribe_price = subscribe_price;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public int getFreezing() {
        return freezing;
    }

    public void setFreezing(int freezing) {
        this.freezing = freezing;
    }

    public int getPublish_resource_num() {
        return publish_resource_num;
    }

    public void setPublish_resource_num(int publish_resource_num) {
        this.publish_resource_num = publish_resource_num;
    }

    public int getProfit_resource_num() {
        return profit_resource_num;
    }

    public void setProfit_resource_num(int profit_resource_num) {
        this.profit_resource_num = profit_resource_num;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public int getSold_resource_num() {
        return sold_resource_num;
    }

    public void setSold_resource_num(int sold_resource_num) {
        this.sold_resource_num = sold_resource_num;
    }

    public int getWithdrawed() {
        return withdrawed;
    }

    public void setWithdrawed(int withdrawed) {
        this.withdrawed = withdrawed;
    }

    public int getIs_placement() {
        return is_placement;
    }

    public void setIs_placement(int is_placement) {
        this.is_placement = is_placement;
    }

    public String getRecent_ten() {
        return recent_ten;
    }

    public void setRecent_ten(String recent_ten) {
        this.recent_ten = recent_ten;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getRecent_red() {
        return recent_red;
    }

    public void setRecent_red(int recent_red) {
        this.recent_red = recent_red;
    }

    public int getExpert_id() {
        return expert_id;
    }

    public void setExpert_id(int expert_id) {
        this.expert_id = expert_id;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public long getModify_time() {
        return modify_time;
    }

    public void setModify_time(long modify_time) {
        this.modify_time = modify_time;
    }

    public int getExpert_type() {
        return expert_type;
    }

    public void setExpert_type(int expert_type) {
        this.expert_type = expert_type;
    }

    public String getLength_day() {
        return length_day;
    }

    public void setLength_day(String length_day) {
        this.length_day = length_day;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRecent_record() {
        return recent_record;
    }

    public void setRecent_record(String recent_record) {
        this.recent_record = recent_record;
    }

    public String getRecent_record_v2() {
        return recent_record_v2;
    }

    public void setRecent_record_v2(String recent_record_v2) {
        this.recent_record_v2 = recent_record_v2;
    }

    public int getProfit_all() {
        return profit_all;
    }

    public void setProfit_all(int profit_all) {
        this.profit_all = profit_all;
    }

    public int getMax_bet_record() {
        return max_bet_record;
    }

    public void setMax_bet_record(int max_bet_record) {
        this.max_bet_record = max_bet_record;
    }

    public int getMax_bet_record_v2() {
        return max_bet_record_v2;
    }

    public void setMax_bet_record_v2(int max_bet_record_v2) {
        this.max_bet_record_v2 = max_bet_record_v2;
    }

    public int getMax_red_num() {
        return max_red_num;
    }

    public void setMax_red_num(int max_red_num) {
        this.max_red_num = max_red_num;
    }

    public String getIdentity_desc() {
        return identity_desc;
    }

    public void setIdentity_desc(String identity_desc) {
        this.identity_desc = identity_desc;
    }

    public int getExpert_status() {
        return expert_status;
    }

    public void setExpert_status(int expert_status) {
        this.expert_status = expert_status;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public long getCheck_time() {
        return check_time;
    }

    public void setCheck_time(long check_time) {
        this.check_time = check_time;
    }

    public int getIdcard_type() {
        return idcard_type;
    }

    public void setIdcard_type(int idcard_type) {
        this.idcard_type = idcard_type;
    }

    public int getOn_sale() {
        return on_sale;
    }

    public void setOn_sale(int on_sale) {
        this.on_sale = on_sale;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public String getIdcard_number() {
        return idcard_number;
    }

    public void setIdcard_number(String idcard_number) {
        this.idcard_number = idcard_number;
    }

    public int getExpert_source() {
        return expert_source;
    }

    public void setExpert_source(int expert_source) {
        this.expert_source = expert_source;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public long getPhone() {
        return phone;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public long getIncome() {
        return income;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    /**
     * Declared below its getter and setter, which Java permits. It behaves like any other private
     * long field and defaults to 0.
     */
    private long income;

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getId() {
        return id;
    }

    /**
     * 红单数统计图
     */
    private List<Integer> lately_red;

    /**
     * Returns the stored list itself, or null if setLately_red was never called. Changes made
     * through it alter this object's data.
     */
    public List<Integer> getLately_red() {
        return lately_red;
    }

    /**
     * Keeps the caller's reference rather than a copy.
     */
    public void setLately_red(List<Integer> lately_red) {
        this.lately_red = lately_red;
    }
}
