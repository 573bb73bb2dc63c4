/*
 * Holds a response for a single comment: an int code, a message string and a nested
 * CommentDetails. CommentDetails carries the comment's ids, its text in two forms, counts, author
 * display data, flags and an image list. Every member is a plain field whose getter and setter
 * store and return the value unchanged, with no checks or conversions.
 */
package com.callatra.qiudashitiyu.bean.news;

import java.util.List;

public class CommentDetailsResultBean {

    private int code;
    /**
     * Null until setData is called, so callers who chain getData().getContent() must check for
     * null first.
     */
    private CommentDetails data;
    private String message;

    public int getCode() {
        return code;
    }

    public CommentDetails getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(CommentDetails data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * CommentDetails is a non-static inner class. An instance can only be created through an
     * existing outer object, as in outer.new CommentDetails(), and it keeps a reference to that
     * object.
     */
    public class CommentDetails {

        /**
         * Int fields read 0 and String fields read null until their setters run. A stored 0
         * therefore cannot be told apart from a value that was never set.
         */
        private int id;

        /**
         * 内容id
         */
        private int topic_id;

        /**
         * 内容类型
         */
        private int topic_type;

        /**
         * 内容发表属性
         */
        private int content_type;

        private int count;

        /**
         * 评论内容
         */
        private String content;

        /**
         * 评论原内容
         */
        private String org_content;

        private int prase_count;

        private int user_id;
        private int author_id;

        /**
         * 创建时间
         */
        private String create_time;

        /**
         * 修改时间
         */
        private String update_time;

        /**
         * 头像图片
         */
        private String headimgurl;

        /**
         * 昵称
         */
        private String nick_name;

        /**
         * 回复时显示的昵称
         */
        private String author_name;

        /**
         * 评论状态
         */
        private int status;

        private int is_fabulous;
        /**
         * fabulous_id is a String here, while CommentReply and FabulousCancelRequestBean hold
         * fabulous_id as an int. Moving the value between these classes needs a conversion.
         */
        private String fabulous_id;
        private int is_del;
        /**
         * Null until setImage is called. The getter returns this same list object, not a copy, so
         * changes made through it show up in this bean.
         */
        private List<String> image;

        public int getId() {
            return id;
        }

        public int getTopic_id() {
            return topic_id;
        }

        public int getTopic_type() {
            return topic_type;
        }

        public int getContent_type() {
            return content_type;
        }

        public int getCount() {
            return count;
        }

        public String getContent() {
            return content;
        }

        public String getOrg_content() {
            return org_content;
        }

        public int getPrase_count() {
            return prase_count;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getAuthor_id() {
            return author_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public int getStatus() {
            return status;
        }

        public int getIs_fabulous() {
            return is_fabulous;
        }

        public String getFabulous_id() {
            return fabulous_id;
        }

        public int getIs_del() {
            return is_del;
        }

        public List<String> getImage() {
            return image;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTopic_id(int topic_id) {
            this.topic_id = topic_id;
        }

        public void setTopic_type(int topic_type) {
            this.topic_type = topic_type;
        }

        public void setContent_type(int content_type) {
            this.content_type = content_type;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setOrg_content(String org_content) {
            this.org_content = org_content;
        }

        public void setPrase_count(int prase_count) {
            this.prase_count = prase_count;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setAuthor_id(int author_id) {
            this.author_id = author_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setIs_fabulous(int is_fabulous) {
            this.is_fabulous = is_fabulous;
        }

        public void setFabulous_id(String fabulous_id) {
            this.fabulous_id = fabulous_id;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }
    }
}
