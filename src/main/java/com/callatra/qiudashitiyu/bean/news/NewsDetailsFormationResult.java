/*
 * Holds a news detail result whose content is formation data. It has article metadata fields plus
 * a ContentFormation, which holds nested LineUp lists, host and guest team names, and a formation
 * object for each side. MapType wraps one LineUp list with a data_type and implements
 * MultiItemEntity, so an adapter from that library can choose an item layout through getItemType.
 * Every class stores values as set and returns them unchanged, and each inner class is non-static,
 * so it needs an enclosing NewsDetailsFormationResult to be created.
 */
package com.callatra.qiudashitiyu.bean.news;

import com.callatra.qiudashitiyu.bean.match.LineUp;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 资讯详情(阵型数据json)
 */
public class NewsDetailsFormationResult {

    private int cid;
    private String description;
    private String keywords;
    private String title;
    private String icon;
    private String url;
    private String n_type;
    private String target;
    /**
     * views and base_views are separate ints, and no total of the two is computed here.
     */
    private int views;
    /**
     * create_time is a String while modify_time and sort are longs, so the times cannot be
     * compared without parsing.
     */
    private String create_time;
    private int base_views;
    private int is_recommend;
    private int source;
    private int nid;
    private int data_type;
    private int dry_top_level;
    private int status;
    private int money;
    private int is_pay;
    /**
     * Held as a long rather than an int, so values above 2147483647 are kept without overflow.
     */
    private long modify_time;
    private long sort;
    private int comment;
    private int fabulous;
    private String article_source;
    /**
     * Null until setContent runs, and the nested objects reached through it may also be null.
     */
    private ContentFormation content;

    public int getCid() {
        return cid;
    }

    public String getDescription() {
        return description;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getN_type() {
        return n_type;
    }

    public String getTarget() {
        return target;
    }

    public int getViews() {
        return views;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getBase_views() {
        return base_views;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public int getSource() {
        return source;
    }

    public int getNid() {
        return nid;
    }

    public int getData_type() {
        return data_type;
    }

    public int getDry_top_level() {
        return dry_top_level;
    }

    public int getStatus() {
        return status;
    }

    public int getMoney() {
        return money;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public long getModify_time() {
        return modify_time;
    }

    public long getSort() {
        return sort;
    }

    public int getComment() {
        return comment;
    }

    public int getFabulous() {
        return fabulous;
    }

    public String getArticle_source() {
        return article_source;
    }

    public ContentFormation getContent() {
        return content;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setN_type(String n_type) {
        this.n_type = n_type;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setBase_views(int base_views) {
        this.base_views = base_views;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setNid(int nid) {
        this.nid = nid;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public void setDry_top_level(int dry_top_level) {
        this.dry_top_level = dry_top_level;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setModify_time(long modify_time) {
        this.modify_time = modify_time;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setFabulous(int fabulous) {
        this.fabulous = fabulous;
    }

    public void setArticle_source(String article_source) {
        this.article_source = article_source;
    }

    public void setContent(ContentFormation content) {
        this.content = content;
    }

    public class ContentFormation {

        /**
         * Nested lists: map.get(0) is the first inner list, and map.get(0).get(1) is the second
         * LineUp in it. Either level may be null or empty.
         */
        private List<List<LineUp>> map;
        /**
         * Guest and host formations are separate classes with identical fields, so one cannot be
         * assigned where the other is expected.
         */
        private Guest_formation guest_formation;
        private String host_team;
        private String guest_team;
        private Host_formation host_formation;
        /**
         * really and match_type are raw ints stored unchanged, and this class attaches no meaning
         * to their values.
         */
        private int really;
        private int match_type;

        public int getMatch_type() {
            return match_type;
        }

        public void setMatch_type(int match_type) {
            this.match_type = match_type;
        }

        public List<List<LineUp>> getMap() {
            return map;
        }

        public void setMap(List<List<LineUp>> map) {
            this.map = map;
        }

        public Guest_formation getGuest_formation() {
            return guest_formation;
        }

        public String getHost_team() {
            return host_team;
        }

        public String getGuest_team() {
            return guest_team;
        }

        public Host_formation getHost_formation() {
            return host_formation;
        }

        public int getReally() {
            return really;
        }

        public void setGuest_formation(Guest_formation guest_formation) {
            this.guest_formation = guest_formation;
        }

        public void setHost_team(String host_team) {
            this.host_team = host_team;
        }

        public void setGuest_team(String guest_team) {
            this.guest_team = guest_team;
        }

        public void setHost_formation(Host_formation host_formation) {
            this.host_formation = host_formation;
        }

        public void setReally(int really) {
            this.really = really;
        }
    }

    /**
     * Has the same shape as Host_formation: a formation String and a back list of LineUp. Being
     * non-static, it needs an enclosing NewsDetailsFormationResult instance to be created.
     */
    public class Guest_formation {

        private String formation;
        /**
         * back is stored and returned by reference and is null until set.
         */
        private List<LineUp> back;

        public String getFormation() {
            return formation;
        }

        public List<LineUp> getBack() {
            return back;
        }

        public void setFormation(String formation) {
            this.formation = formation;
        }

        public void setBack(List<LineUp> back) {
            this.back = back;
        }

    }

    /**
     * Kept as its own type even though its fields match Guest_formation's, so code handling both
     * sides must handle each type separately.
     */
    public class Host_formation {

        private String formation;
        private List<LineUp> back;

        public String getFormation() {
            return formation;
        }

        public List<LineUp> getBack() {
            return back;
        }

        public void setFormation(String formation) {
            this.formation = formation;
        }

        public void setBack(List<LineUp> back) {
            this.back = back;
        }
    }

    /**
     * MapType is a non-static inner class implementing MultiItemEntity. Its getItemType exposes
     * data_type, so an adapter can choose a view for each item.
     */
    public class MapType implements MultiItemEntity {

        /**
         * The constants below cover 1 to 5, but setData_type accepts any int. An unset value reads
         * 0, which matches none of them.
         */
        private int data_type;
        private List<LineUp> data;

        /**
         * 门将
         */
        public static final int DATA_TYPE_1 = 1;

        /**
         * 后卫
         */
        public static final int DATA_TYPE_2 = 2;

        /**
         * 前卫
         */
        public static final int DATA_TYPE_3 = 3;

        /**
         * 前锋
         */
        public static final int DATA_TYPE_4 = 4;

        /**
         * 替补
         */
        public static final int DATA_TYPE_5 = 5;


        @Override
        public String toString() {
            // Renders data through the List's own toString, giving for example
            // MapType{data_type=2, data=[...]} with each LineUp shown by its toString, or
            // data=null when unset.
            return "MapType{" +
                    "data_type=" + data_type +
                    ", data=" + data +
                    '}';
        }

        public int getData_type() {
            return data_type;
        }

        public List<LineUp> getData() {
            return data;
        }

        public void setData_type(int data_type) {
            this.data_type = data_type;
        }

        public void setData(List<LineUp> data) {
            this.data = data;
        }

        @Override
        public int getItemType() {
            // Returns data_type unchanged, so a MapType with data_type 4 reports item type 4, the
            // same as DATA_TYPE_4.
            return data_type;
        }
    }

}
