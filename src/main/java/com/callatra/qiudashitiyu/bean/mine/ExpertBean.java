/*
 * Data holder for one expert's profile and record that also serves as a list item. getItemType
 * returns expert_type, the value a BaseRecyclerViewAdapterHelper multi-type adapter reads to
 * choose a layout, and EXPERT_TYPE_1 (0) and EXPERT_TYPE_2 (1) are its two named values. Fields
 * are private with plain accessors and sit in no fixed order, which Java resolves regardless of
 * position. The class is Serializable, but serializing succeeds only if the runtime values of
 * max_bet_record, tag and lately_red are serializable as well.
 */
package com.callatra.qiudashitiyu.bean.mine;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 *
 * @describe：专家相关的信息实体类
 */

public class ExpertBean implements MultiItemEntity, Serializable {

    /**
     * Printed by toString but not read anywhere else in this class.
     */
    private int max_red_num;

    private int expert_id;
    private String expert_name;
    private String real_name;
    private String headimgurl;
    private long phone;
    private int platform;
    private List<String> tag; //该专家话题标签
    private long push_resource_time; //专家最近一次推荐时间

    private int bet_rate;
    private String identity_desc;//专家普通认证时说明

    /**
     * Camel-cased unlike its neighbours. It is an int kept as given, with no scale or range
     * enforced here.
     */
    private int hitRate;//命中率
    /**
     * Also serves as the list item type through getItemType, so changing it changes which layout
     * the item gets.
     */
    private int expert_type; //专家展示类型


    /**
     * Static accessors for the constants declared near the end of the class. A forward reference
     * like this is legal inside a method body.
     */
    public static int getExpertType1() {
        return EXPERT_TYPE_1;
    }

    public static int getExpertType2() {
        return EXPERT_TYPE_2;
    }

    /**
     * Typed as Object, so its contents are whatever was assigned. toString prints it through its
     * own toString, or prints null.
     */
    private Object max_bet_record;//最大方案
    private long create_time;//自主创作时间(注册时间)

    /**
     * Its own toString is embedded in ExpertBean.toString, for example
     * combat_gains_ten=CombatGainsTenBean{red=3, go=1, black=6}.
     */
    private CombatGainsTenBean combat_gains_ten; //收益10场对战: 几红几走几黑
    private List<String> lately_red;//近期红走黑状态
    private String recent_record;//连红:连续红单数
    private String recent_red; //近期战绩

    /**
     * Separate from is_follow_expert further down. Each has its own accessors, and setting one
     * leaves the other unchanged.
     */
    private int isFollowExpert;//用户是否关注了专家

    public String getRecent_record() {
        return recent_record;
    }

    public void setRecent_record(String recent_record) {
        this.recent_record = recent_record;
    }

    public String getShow_content() {
        return show_content;
    }

    public void setShow_content(String show_content) {
        this.show_content = show_content;
    }

    /**
     * Declared after its accessors; field order does not matter to the compiler.
     */
    private String show_content;//提出来显示专家昵称上标签用



    public String getReal_name() {
        return real_name;
    }

    public int getExpert_id() {
        return expert_id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public List<String> getLately_red() {
        return lately_red;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public int getBet_rate() {
        return bet_rate;
    }

    public String getIdentity_desc() {
        return identity_desc;
    }

    public long getPush_resource_time() {
        return push_resource_time;
    }

    public void setPush_resource_time(long push_resource_time) {
        this.push_resource_time = push_resource_time;
    }

    public int getHitRate() {
        return hitRate;
    }

    public void setHitRate(int hitRate) {
        this.hitRate = hitRate;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setExpert_id(int expert_id) {
        this.expert_id = expert_id;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setLately_red(List<String> lately_red) {
        this.lately_red = lately_red;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }

    public void setIdentity_desc(String identity_desc) {
        this.identity_desc = identity_desc;
    }

    public void setBet_rate(int bet_rate) {
        this.bet_rate = bet_rate;
    }

    public long getPhone() {
        return phone;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public int getIsFollowExpert() {
        return isFollowExpert;
    }

    public void setIsFollowExpert(int isFollowExpert) {
        this.isFollowExpert = isFollowExpert;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public Object getMax_bet_record() {
        return max_bet_record;
    }

    public void setMax_bet_record(Object max_bet_record) {
        this.max_bet_record = max_bet_record;
    }

    public int getExpert_type() {
        return expert_type;
    }

    public void setExpert_type(int expert_type) {
        this.expert_type = expert_type;
    }

    public int getProfit_all() {
        return profit_all;
    }

    public String getWeek_fans() {
        return week_fans;
    }

    public String getFans() {
        return fans;
    }

    public void setProfit_all(int profit_all) {
        this.profit_all = profit_all;
    }

    public void setWeek_fans(String week_fans) {
        this.week_fans = week_fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    /**
     * The accessor names drop the underscore, but getOnsale and setOnsale read and write on_sale.
     */
    public int getOnsale() {
        return on_sale;
    }

    public void setOnsale(int on_sale) {
        this.on_sale = on_sale;
    }

    /**
     * Only this follow flag, not isFollowExpert, appears in toString.
     */
    private int is_follow_expert;
    private int profit_all;
    private String week_fans;
    private String fans;
    private int on_sale;

    public String getRecent_red() {
        return recent_red;
    }

    public void setRecent_red(String recent_red) {
        this.recent_red = recent_red;
    }

    /**
     * The two named values for expert_type. getItemType returns expert_type unchanged, so any
     * other int comes back as well.
     */
    public static final int EXPERT_TYPE_1 = 0;
    public static final int EXPERT_TYPE_2 = 1;


    /**
     * Returns expert_type as is, so an item whose type was never set reports 0, the same as
     * EXPERT_TYPE_1.
     */
    @Override
    public int getItemType() {
        return expert_type;
    }

    public int getIs_follow_expert() {
        return is_follow_expert;
    }

    public void setIs_follow_expert(int is_follow_expert) {
        this.is_follow_expert = is_follow_expert;
    }

    public CombatGainsTenBean getCombat_gains_ten() {
        return combat_gains_ten;
    }

    public void setCombat_gains_ten(CombatGainsTenBean combat_gains_ten) {
        this.combat_gains_ten = combat_gains_ten;
    }

    public int getMax_red_num() {
        return max_red_num;
    }

    public void setMax_red_num(int max_red_num) {
        this.max_red_num = max_red_num;
    }

    /**
     * Lists the identity, contact, timing and record fields, and leaves out bet_rate, hitRate,
     * expert_type, isFollowExpert, show_content, profit_all, week_fans, fans and on_sale. Strings
     * are quoted, so a null name prints as expert_name='null'.
     */
    @Override
    public String toString() {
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
