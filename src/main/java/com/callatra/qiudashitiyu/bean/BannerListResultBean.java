/*
 * Models a reply made of a numeric code, a message text and a list of BannerResult entries, each a
 * flat record of ids, texts, flags and two long timestamps. Every accessor stores or returns its
 * field as is, with no checks or conversion, so any field never set stays at null or 0, and data
 * may be null rather than empty. No method here reads code before data is used, so callers decide
 * how to treat each code.
 */
package com.callatra.qiudashitiyu.bean;

import java.util.List;

public class BannerListResultBean {

    private int code;
    private String message;
    /**
     * Returned and stored by reference through getData and setData, so changes a caller makes to
     * the list show up here too.
     */
    private List<BannerResult> data;

    /**
     * A non-static inner class, so in Java code an instance needs an enclosing
     * BannerListResultBean, as in outer.new BannerResult().
     */
    public class BannerResult {

        /**
         * Both timestamps are long rather than int, so values beyond 2147483647 fit; the code does
         * not fix their unit.
         */
        private long create_time;
        private int data_type;
        /**
         * deleted, platform, source, type and the other int fields are passed through untouched;
         * nothing here limits them to a set of values, and an unset one reads 0.
         */
        private int deleted;
        private int id;
        private String image;
        private int match_type;
        private long modify_time;
        /**
         * nid, oid, target and url are kept as text, and any of them may be null when absent.
         */
        private String nid;
        private String oid;
        private int platform;
        private int show_comment_model;
        private int sort;
        private int source;
        private String target;
        private String title;
        private int type;
        private String url;
        /**
         * views is an int, so a count past 2147483647 cannot be held.
         */
        private int views;

        public long getCreate_time() {
            return create_time;
        }

        public int getData_type() {
            return data_type;
        }

        public int getDeleted() {
            return deleted;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getMatch_type() {
            return match_type;
        }

        public long getModify_time() {
            return modify_time;
        }

        public String getNid() {
            return nid;
        }

        public String getOid() {
            return oid;
        }

        public int getPlatform() {
            return platform;
        }

        public int getShow_comment_model() {
            return show_comment_model;
        }

        public int getSort() {
            return sort;
        }

        public int getSource() {
            return source;
        }

        public String getTarget() {
            return target;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getViews() {
            return views;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setData_type(int data_type) {
            this.data_type = data_type;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMatch_type(int match_type) {
            this.match_type = match_type;
        }

        public void setModify_time(long modify_time) {
            this.modify_time = modify_time;
        }

        public void setNid(String nid) {
            this.nid = nid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setShow_comment_model(int show_comment_model) {
            this.show_comment_model = show_comment_model;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setViews(int views) {
            this.views = views;
        }
    }

    public int getCode() {
        return code;
    }

    public List<BannerResult> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<BannerResult> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
