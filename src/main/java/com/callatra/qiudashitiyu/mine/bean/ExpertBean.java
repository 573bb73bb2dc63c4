/*
 * Serializable expert record used as a multi-type list item. getItemType returns expert_type, so
 * the field that stores the expert kind also selects the layout, and EXPERT_TYPE_1 (0) and
 * EXPERT_TYPE_2 (1) are the two named values. Most fields are plain get/set pairs. Nested data
 * comes as a CombatGainsTenBean, two String lists and an untyped max_bet_record. toString prints
 * only a subset of the fields.
 */
package com.callatra.qiudashitiyu.mine.bean;

import java.io.Serializable;
import java.util.List;

import adapter.MultiItemEntity;

public class ExpertBean implements MultiItemEntity, Serializable {

    /**
     * Named values for expert_type; nothing here rejects other ints, and getItemType passes them
     * through unchanged.
     */
    public static final int EXPERT_TYPE_1 = 0;
    public static final int EXPERT_TYPE_2 = 1;

    private int expert_id;
    private int hitRate;
    /**
     * push_resource_time, create_time and phone are longs, unlike the int ids and counters.
     */
    private long push_resource_time;
    private String expert_name;
    private String real_name;
    private String headimgurl;
    private long phone;
    private String identity_desc;
    private int is_follow_expert;
    /**
     * Declared as Object, so Java serialization of this bean succeeds only if the stored value is
     * null or itself Serializable; otherwise writeObject throws NotSerializableException.
     */
    private Object max_bet_record;
    /**
     * fans and week_fans are kept as Strings, not numbers, and are never parsed here.
     */
    private String fans;
    private String week_fans;
    private int bet_rate;
    private int profit_all;
    /**
     * The getters return these list references as stored, so a caller that changes a returned list
     * changes this bean's list.
     */
    private List<String> lately_red;
    private List<String> tag;
    /**
     * Also serves as the list item type through getItemType, so changing it moves the item to
     * another layout.
     */
    private int expert_type;
    private int max_red_num;
    private String recent_record;
    private String recent_red;
    /**
     * Serializable, so it is written along with this bean; toString embeds its own toString, or
     * "null" when it is unset.
     */
    private CombatGainsTenBean combat_gains_ten;
    private int on_sale;//是否在售
    private long create_time;
    private int platform;
    private String show_content;
    /**
     * Separate from is_follow_expert: the two fields are set and read independently, and only
     * is_follow_expert appears in toString.
     */
    private int isFollowExpert;

    public int getBet_rate() {
        return bet_rate;
    }

    public CombatGainsTenBean getCombat_gains_ten() {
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

    public int getExpert_type() {
        return expert_type;
    }

    public String getFans() {
        return fans;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getHitRate() {
        return hitRate;
    }

    public String getIdentity_desc() {
        return identity_desc;
    }

    public int getIs_follow_expert() {
        return is_follow_expert;
    }

    /**
     * 本地多种类型的布局标识处理
     */
    @Override
    public int getItemType() {
        // Example: an expert_type of 1 gives item type 1, which equals EXPERT_TYPE_2; an unset
        // expert_type gives 0, which equals EXPERT_TYPE_1.
        return expert_type;
    }

    /**
     * Static accessors that return the same values as EXPERT_TYPE_1 and EXPERT_TYPE_2.
     */
    public static int getExpertType1() {
        return EXPERT_TYPE_1;
    }

    public static int getExpertType2() {
        return EXPERT_TYPE_2;
    }

    public List<String> getLately_red() {
        return lately_red;
    }

    public Object getMax_bet_record() {
        return max_bet_record;
    }

    public int getMax_red_num() {
        return max_red_num;
    }

    /**
     * The accessors for on_sale are named getOnsale and setOnsale, without the underscore.
     */
    public int getOnsale() {
        return on_sale;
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

    public long getPush_resource_time() {
        return push_resource_time;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getRecent_record() {
        return recent_record;
    }

    public String getRecent_red() {
        return recent_red;
    }

    public String getShow_content() {
        return show_content;
    }

    public List<String> getTag() {
        return tag;
    }

    public String getWeek_fans() {
        return week_fans;
    }

    public void setBet_rate(int bet_rate) {
        this.bet_rate = bet_rate;
    }

    public void setCombat_gains_ten(CombatGainsTenBean combat_gains_ten) {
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

    public void setExpert_type(int expert_type) {
        this.expert_type = expert_type;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setHitRate(int hitRate) {
        this.hitRate = hitRate;
    }

    public void setIdentity_desc(String identity_desc) {
        this.identity_desc = identity_desc;
    }

    public void setIs_follow_expert(int is_follow_expert) {
        this.is_follow_expert = is_follow_expert;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setLately_red(List<String> lately_red) {
        this.lately_red = lately_red;
    }

    public void setMax_bet_record(Object max_bet_record) {
        this.max_bet_record = max_bet_record;
    }

    public void setMax_red_num(int max_red_num) {
        this.max_red_num = max_red_num;
    }

    public void setOnsale(int onsale) {
        this.on_sale = onsale;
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

    public void setPush_resource_time(long push_resource_time) {
        this.push_resource_time = push_resource_time;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public int getIsFollowExpert() {
        return isFollowExpert;
    }

    public void setIsFollowExpert(int isFollowExpert) {
        this.isFollowExpert = isFollowExpert;
    }

    public void setRecent_record(String recent_record) {
        this.recent_record = recent_record;
    }

    public void setRecent_red(String recent_red) {
        this.recent_red = recent_red;
    }

    public void setShow_content(String show_content) {
        this.show_content = show_content;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public void setWeek_fans(String week_fans) {
        this.week_fans = week_fans;
    }

    @Override
    public String toString() {
        // Leaves out hitRate, fans, week_fans, bet_rate, profit_all, expert_type, on_sale,
        // show_content and isFollowExpert. String fields are wrapped in single quotes, so a null
        // name prints as 'null'.
        return "ExpertBean{" +
                "expert_id=" + expert_id +
                ", expert_name='" + expert_name + '\'' +
                ", real_name='" + real_name + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", phone=" + phone +
                ", platform=" + platform +
                ", tag=" + tag +
                ", push_resource_time=" + push_resource_time +
                ", identity_desc='" + identity_desc + '\'' +
                ", is_follow_expert=" + is_follow_expert +
                ", max_bet_record=" + max_bet_record +
                ", create_time=" + create_time +
                ", combat_gains_ten=" + combat_gains_ten +
                ", lately_red=" + lately_red +
                ", max_red_num=" + max_red_num +
                ", recent_record='" + recent_record + '\'' +
                ", recent_red='" + recent_red + '\'' +
                '}';
    }
}
