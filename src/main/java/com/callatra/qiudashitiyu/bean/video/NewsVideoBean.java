/*
 * Holds one news or video item as a plain data object, with a getter and setter for each field. It
 * implements the BRVAH MultiItemEntity interface, and getItemType reports news_type so a
 * multi-type list adapter can pick a layout for each row. It is Serializable, so whole instances
 * can travel in an Intent or Bundle. VideoListResultBean holds a list of these items.
 */
package com.callatra.qiudashitiyu.bean.video;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewsVideoBean implements MultiItemEntity, Serializable {

    /**
     * These are item-type codes 0 to 3. getItemType passes news_type through unchanged, so a
     * layout registered for one of these codes matches only items carrying that exact value. A
     * news_type that was never set reads 0, which equals NEWS_TYPE_1.
     */
    public final static int NEWS_TYPE_1 = 0;
    public final static int NEWS_TYPE_2 = 1;
    public final static int NEWS_TYPE_3 = 2;
    public final static int NEWS_TYPE_4 = 3;

    /**
     * This is the layout selector returned by getItemType; it is the one field that toString
     * leaves out.
     */
    private int news_type;
    private int nid;
    private String title;
    private String url;
    private String description;
    private String target;
    private int source;
    private String n_type;
    private String keywords;
    private int status;
    private int base_views;
    private int views;
    private long sort;
    /**
     * Both timestamps are typed Object, so they keep whatever value the deserializer or caller
     * stored; toString wraps them in single quotes whatever their runtime type.
     */
    private Object create_time;
    private Object modify_time;
    private int cid;
    private String money;
    private int is_pay;
    private String article_source;
    private int is_recommend;
    private int comment;
    private int fabulous;
    private int dry_top_level;
    private int data_type;
    private int commentCount;
    private int show_comment_model;
    private int is_buy;
    private int is_fabulous;
    private String fabulous_id;
    private int id;
    private String img_url;
    private String video_url;
    private int collect;
    private int deleted;
    private int seconds;
    private int width;
    private int height;
    private long size;
    /**
     * The list is stored and handed back by reference, so the caller of setIcon or getIcon shares
     * the same list object with this bean.
     */
    private List<String> icon;

    @Override
    public String toString() {
        // Starts with the label NewsList and prints every field except news_type. String and
        // Object fields are single-quoted, so an unset one prints as 'null' in quotes, and icon
        // prints through the list's own toString.
        return "NewsList{" +
                "nid=" + nid +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", icon=" + icon +
                ", description='" + description + '\'' +
                ", target='" + target + '\'' +
                ", source=" + source +
                ", n_type='" + n_type + '\'' +
                ", keywords='" + keywords + '\'' +
                ", status=" + status +
                ", base_views=" + base_views +
                ", views=" + views +
                ", sort=" + sort +
                ", create_time='" + create_time + '\'' +
                ", modify_time='" + modify_time + '\'' +
                ", cid=" + cid +
                ", money='" + money + '\'' +
                ", is_pay=" + is_pay +
                ", article_source='" + article_source + '\'' +
                ", is_recommend=" + is_recommend +
                ", comment=" + comment +
                ", fabulous=" + fabulous +
                ", dry_top_level=" + dry_top_level +
                ", data_type=" + data_type +
                ", commentCount=" + commentCount +
                ", show_comment_model=" + show_comment_model +
                ", is_buy=" + is_buy +
                ", is_fabulous=" + is_fabulous +
                ", fabulous_id='" + fabulous_id + '\'' +
                ", id=" + id +
                ", img_url='" + img_url + '\'' +
                ", video_url='" + video_url + '\'' +
                ", collect=" + collect +
                ", deleted=" + deleted +
                ", seconds=" + seconds +
                ", width=" + width +
                ", height=" + height +
                ", size=" + size +
                '}';
    }

    public String getArticle_source() {
        return article_source;
    }

    public int getBase_views() {
        return base_views;
    }

    public int getCid() {
        return cid;
    }

    public int getCollect() {
        return collect;
    }

    public int getComment() {
        return comment;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public Object getCreate_time() {
        return create_time;
    }

    public int getData_type() {
        return data_type;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getDescription() {
        return description;
    }

    public int getDry_top_level() {
        return dry_top_level;
    }

    public int getFabulous() {
        return fabulous;
    }

    public String getFabulous_id() {
        return fabulous_id;
    }

    public int getHeight() {
        return height;
    }

    public List<String> getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getIs_fabulous() {
        return is_fabulous;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    /**
     * 多类型显示规则
     */
    @Override
    public int getItemType() {
        // The adapter calls this for each row, and each call reads news_type afresh with no range
        // check, so any int set there is passed on as the view type.
        return news_type;
    }

    public String getKeywords() {
        return keywords;
    }

    public Object getModify_time() {
        return modify_time;
    }

    public String getMoney() {
        return money;
    }

    public String getN_type() {
        return n_type;
    }

    public int getNews_type() {
        return news_type;
    }

    public int getNid() {
        return nid;
    }

    public int getSeconds() {
        return seconds;
    }

    public int getShow_comment_model() {
        return show_comment_model;
    }

    public long getSize() {
        return size;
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

    public String getVideo_url() {
        return video_url;
    }

    public int getViews() {
        return views;
    }

    public int getWidth() {
        return width;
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

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCreate_time(Object create_time) {
        this.create_time = create_time;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDry_top_level(int dry_top_level) {
        this.dry_top_level = dry_top_level;
    }

    public void setFabulous(int fabulous) {
        this.fabulous = fabulous;
    }

    public void setFabulous_id(String fabulous_id) {
        this.fabulous_id = fabulous_id;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIcon(List<String> icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public void setIs_fabulous(int is_fabulous) {
        this.is_fabulous = is_fabulous;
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

    /**
     * The setter accepts only a String, while getModify_time returns Object, so a reader must cast
     * the value back itself.
     */
    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setN_type(String n_type) {
        this.n_type = n_type;
    }

    /**
     * This also changes what getItemType reports, since that method reads this field directly.
     */
    public void setNews_type(int news_type) {
        this.news_type = news_type;
    }

    public void setNid(int nid) {
        this.nid = nid;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setShow_comment_model(int show_comment_model) {
        this.show_comment_model = show_comment_model;
    }

    public void setSize(long size) {
        this.size = size;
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

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
