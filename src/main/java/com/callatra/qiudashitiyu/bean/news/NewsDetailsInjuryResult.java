/*
 * Holds the detail record of an injury-type news item as plain mutable state: twenty-four scalar
 * header fields with getter and setter pairs, plus a content list of ContentInjury entries. Each
 * entry names host and guest teams, a league, date pieces, an analysis text and one injury table
 * per side. No method checks, converts or derives anything. Each getter returns exactly what its
 * setter last stored, or the Java default (0, 0L or null) if it was never set. The header fields
 * match NewsDetailsNomalResult name for name; only the element type of content differs.
 */
package com.callatra.qiudashitiyu.bean.news;

import java.util.List;

/**
 * 资讯伤停详情类
 */
public class NewsDetailsInjuryResult {

    /**
     * Stored apart from views; nothing here adds, compares or syncs the two, so a caller wanting a
     * combined count must work it out itself.
     */
    private int base_views;
    private String title;
    private String description;
    private int cid;
    private String icon;
    private int views;
    /**
     * Null until setContent is called; a null list and an empty list are different states, so
     * readers should check for both before iterating.
     */
    private List<ContentInjury> content;
    /**
     * Kept as a long while create_time below is a String, so the two times cannot be compared
     * without first converting one of them.
     */
    private long modify_time;
    private int comment;
    private int data_type;
    private int source;
    private int nid;
    private int dry_top_level;
    private String create_time;
    private String article_source;
    private int status;
    private int money;
    private String keywords;
    private int fabulous;
    private String n_type;
    private int is_pay;
    private int is_recommend;
    private String target;
    private String url;
    private long sort;


    public String getArticle_source() {
        return article_source;
    }

    public int getBase_views() {
        return base_views;
    }

    public int getCid() {
        return cid;
    }

    public int getComment() {
        return comment;
    }

    public int getData_type() {
        return data_type;
    }

    public String getDescription() {
        return description;
    }

    public int getDry_top_level() {
        return dry_top_level;
    }


    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this object.
     */
    public List<ContentInjury> getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getFabulous() {
        return fabulous;
    }

    public String getIcon() {
        return icon;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public String getKeywords() {
        return keywords;
    }

    public long getModify_time() {
        return modify_time;
    }

    public int getMoney() {
        return money;
    }

    public String getN_type() {
        return n_type;
    }

    public int getNid() {
        return nid;
    }


    public long getSort() {
        return sort;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }


    public String getUrl() {
        return url;
    }

    public int getViews() {
        return views;
    }

    public void setArticle_source(String article_source) {
        this.article_source = article_source;
    }

    public void setBase_views(int base_views) {
        this.base_views = base_views;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDry_top_level(int dry_top_level) {
        this.dry_top_level = dry_top_level;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up here
     * too.
     */
    public void setContent(List<ContentInjury> content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }


    public void setFabulous(int fabulous) {
        this.fabulous = fabulous;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setModify_time(long modify_time) {
        this.modify_time = modify_time;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setN_type(String n_type) {
        this.n_type = n_type;
    }

    public void setNid(int nid) {
        this.nid = nid;
    }


    public void setSort(long sort) {
        this.sort = sort;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setUrl(String url) {
        this.url = url;
    }

    public void setViews(int views) {
        this.views = views;
    }

    /**
     * A non-static inner class, so every instance is tied to an enclosing NewsDetailsInjuryResult;
     * code outside must create one as outer.new ContentInjury().
     */
    public class ContentInjury {
        private String host_team_name;
        private String guest_team_name;
        /**
         * date, hour and day are three separate Strings; nothing here joins or parses them, so a
         * display must combine them itself.
         */
        private String date;
        private String hour;
        private String day;
        private String league_name;
        private String injury_analysis;
        /**
         * A table held as a list of rows, each row a list of Strings; no row length is enforced,
         * so rows may differ in size. Readers must check an index before use: row.get(2) on a
         * two-element row throws IndexOutOfBoundsException.
         */
        private List<List<String>> host_injury;
        /**
         * Same row layout as host_injury but an independent list; the two tables need not have the
         * same number of rows.
         */
        private List<List<String>> guest_injury;
        private long match_num;

        public String getDate() {
            return date;
        }

        public String getDay() {
            return day;
        }

        public List<List<String>> getGuest_injury() {
            return guest_injury;
        }

        public String getGuest_team_name() {
            return guest_team_name;
        }

        /**
         * Returns the stored nested lists directly, so the caller can change both the outer list
         * and each row.
         */
        public List<List<String>> getHost_injury() {
            return host_injury;
        }

        public String getHost_team_name() {
            return host_team_name;
        }

        public String getHour() {
            return hour;
        }

        public String getInjury_analysis() {
            return injury_analysis;
        }

        public String getLeague_name() {
            return league_name;
        }

        public long getMatch_num() {
            return match_num;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setGuest_injury(List<List<String>> guest_injury) {
            this.guest_injury = guest_injury;
        }

        public void setGuest_team_name(String guest_team_name) {
            this.guest_team_name = guest_team_name;
        }

        /**
         * Stores the reference as given; passing null makes getHost_injury return null.
         */
        public void setHost_injury(List<List<String>> host_injury) {
            this.host_injury = host_injury;
        }

        public void setHost_team_name(String host_team_name) {
            this.host_team_name = host_team_name;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public void setInjury_analysis(String injury_analysis) {
            this.injury_analysis = injury_analysis;
        }

        public void setLeague_name(String league_name) {
            this.league_name = league_name;
        }

        public void setMatch_num(long match_num) {
            this.match_num = match_num;
        }
    }
}
