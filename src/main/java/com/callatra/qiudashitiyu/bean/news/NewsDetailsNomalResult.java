/*
 * Holds the detail record of a regular news item: the same twenty-four scalar header fields as
 * NewsDetailsInjuryResult, with plain getters and setters, plus a content list of ContentNomal
 * blocks. Each block carries a data_type, a text and a url. Each block also implements
 * MultiItemEntity, so a multi-item list adapter can pick a layout per block from getItemType.
 * Nothing is validated or derived, and unset fields read as 0, 0L or null.
 */
package com.callatra.qiudashitiyu.bean.news;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 新闻资讯详情类
 *
 */
public class NewsDetailsNomalResult {

    private int base_views;
    private String title;
    private String description;
    private int cid;
    private String icon;
    private int views;
    /**
     * An ordered list of body blocks; it is null until setContent is called, and the getter hands
     * back this same list rather than a copy.
     */
    private List<ContentNomal> content;
    private long modify_time;
    private int comment;
    /**
     * Separate from the data_type inside each ContentNomal; setting one never changes the other.
     */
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


    public List<ContentNomal> getContent() {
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

    public void setContent(List<ContentNomal> content) {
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
     * A non-static inner class, so an instance needs an enclosing NewsDetailsNomalResult, as in
     * outer.new ContentNomal().
     */
    public class ContentNomal implements MultiItemEntity {

        /**
         * Named values for data_type. Nothing in the class limits data_type to these two, so any
         * other int is stored and returned as the item type unchanged.
         */
        public static final int DATA_TYPE_1 = 1;
        public static final int DATA_TYPE_2 = 2;

        private int data_type;
        /**
         * text and url are independent; neither setter checks the other, so a block may carry
         * either, both or neither.
         */
        private String text;
        private String url;

        /**
         * Reports data_type as the view type that the multi-item adapter switches on. A block with
         * data_type 2 is matched to whatever layout is registered for DATA_TYPE_2, while a block
         * left at the default 0 matches neither constant.
         */
        @Override
        public int getItemType() {
            return data_type;
        }

        public int getData_type() {
            return data_type;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        /**
         * This also changes what getItemType returns, since both methods read the same field.
         */
        public void setData_type(int data_type) {
            this.data_type = data_type;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
