/*
 * Holds a comment list result: two counts, a like flag and like id, a display-mode int, and a list
 * of CommentList entries. Each CommentList carries one comment and nests its own replyList of
 * CommentReply, giving a two-level tree of comments and replies. All members are plain stored
 * values with no checks or derived fields.
 */
package com.callatra.qiudashitiyu.bean.news;

import java.util.List;

/**
 * 评论列表
 */
public class CommentResultBean {

    /**
     * totalCount and commentCount are independent ints. Nothing here derives one from the other or
     * from commentList.size().
     */
    private int totalCount;
    private int commentCount;
    /**
     * fabulous_id is a String at this level but an int in each CommentList, so the two cannot be
     * compared without conversion.
     */
    private String fabulous_id;
    private int is_fabulous;
    private List<CommentList> commentList;
    /**
     * Stored and returned unchanged. This class defines no values for it, and it reads 0 when
     * unset.
     */
    private int show_comment_model;

    public int getShow_comment_model() {
        return show_comment_model;
    }

    public void setShow_comment_model(int show_comment_model) {
        this.show_comment_model = show_comment_model;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getFabulous_id() {
        return fabulous_id;
    }

    public void setFabulous_id(String fabulous_id) {
        this.fabulous_id = fabulous_id;
    }

    public int getIs_fabulous() {
        return is_fabulous;
    }

    public void setIs_fabulous(int is_fabulous) {
        this.is_fabulous = is_fabulous;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<CommentList> getCommentList() {
        return commentList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setCommentList(List<CommentList> commentList) {
        this.commentList = commentList;
    }

    /**
     * CommentList is a non-static inner class. Each entry needs an enclosing CommentResultBean to
     * be created (outer.new CommentList()) and holds a reference to it.
     */
    public class CommentList {

        private int id;
        private int topic_id;
        private int topic_type;
        private int content_type;
        private int count;
        /**
         * comment_id is a String here, while id and topic_id are ints and CommentReply.comment_id
         * is an int.
         */
        private String comment_id;
        private int user_id;
        private int author_id;

        /**
         * 评论内容
         */
        private String content;

        /**
         * 评论内容原始文字
         */
        private String org_content;

        /**
         * 点赞
         */
        private int prase_count;

        private int status;
        private int is_del;

        /**
         * 昵称
         */
        private String nick_name;

        /**
         * 评论人姓名
         */
        private String author_name;

        /**
         * 创建时间
         */
        private String create_time;

        /**
         * 修改时间
         */
        private String update_time;
        private String headimgurl;

        /**
         * 是否有赞
         */
        private int is_fabulous;
        private int fabulous_id;
        /**
         * totalReply is kept as a String, so it must be parsed before any arithmetic. It is also
         * independent of replyList.size(): a list of 3 replies may come with any totalReply text.
         */
        private String totalReply;

        /**
         * 评论拥有的回复
         */
        private List<CommentReply> replyList;
        /**
         * Null until setImage is called. getImage returns this same list object.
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

        public String getComment_id() {
            return comment_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getAuthor_id() {
            return author_id;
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

        public int getStatus() {
            return status;
        }

        public int getIs_del() {
            return is_del;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAuthor_name() {
            return author_name;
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

        public int getIs_fabulous() {
            return is_fabulous;
        }

        public int getFabulous_id() {
            return fabulous_id;
        }

        public String getTotalReply() {
            return totalReply;
        }

        /**
         * Returns the nested list itself, or null when none was set, so callers iterating it must
         * check for null first.
         */
        public List<CommentReply> getReplyList() {
            return replyList;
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

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setAuthor_id(int author_id) {
            this.author_id = author_id;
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

        public void setStatus(int status) {
            this.status = status;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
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

        public void setIs_fabulous(int is_fabulous) {
            this.is_fabulous = is_fabulous;
        }

        public void setFabulous_id(int fabulous_id) {
            this.fabulous_id = fabulous_id;
        }

        public void setTotalReply(String totalReply) {
            this.totalReply = totalReply;
        }

        /**
         * Stores the list by reference, so adding a CommentReply to the caller's list later also
         * adds it here.
         */
        public void setReplyList(List<CommentReply> replyList) {
            this.replyList = replyList;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

    }
}
