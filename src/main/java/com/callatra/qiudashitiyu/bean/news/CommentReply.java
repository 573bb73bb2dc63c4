/*
 * Carries one reply to a comment: its own id, the topic and comment it belongs to, sender and
 * receiver user ids, the text in two forms, a count, flags, timestamps, display names and attached
 * images. It is the element type of CommentReplyListResultBean.replyList and of
 * CommentResultBean.CommentList.replyList. Every member is a plain field whose getter and setter
 * store and return values unchanged.
 */
package com.callatra.qiudashitiyu.bean.news;

import java.util.List;

/**
 * 评论回复(评论--回复)
 */
public class CommentReply {

    private int id;
    private int topic_id;
    private int topic_type;
    private int content_type;
    /**
     * comment_id is an int here, while CommentResultBean.CommentList stores its comment_id as a
     * String. Matching a reply to its comment therefore needs a conversion on one side.
     */
    private int comment_id;
    /**
     * from_uid and to_uid are stored separately from user_id and to_nick_name. Nothing in this
     * class keeps them consistent, so each one must be set on its own.
     */
    private int from_uid;
    private int to_uid;

    /**
     * 评论回复
     */
    private String content;

    /**
     * 原始回复
     */
    private String org_content;

    /**
     * 点赞数
     */
    private int prase_count;
    private int status;

    /**
     * 回复id
     */
    private int reply_id;
    /**
     * is_del, status and is_fabulous are raw ints. This class gives their values no meaning, and
     * they read 0 when unset.
     */
    private int is_del;

    /**
     * 创建时间
     */
    private String create_time;

    /**
     * 修改时间
     */
    private String update_time;

    /**
     * 发表评论回复用户
     */
    private int user_id;

    /**
     * 头像图片
     */
    private String headimgurl;

    /**
     * 昵称
     */
    private String nick_name;

    /**
     * 被评论回复用户
     */
    private String to_nick_name;

    /**
     * 回复时显示的昵称
     */
    private String author_name;

    private int is_fabulous;
    /**
     * fabulous_id is an int here, unlike the String fabulous_id in CommentResultBean and
     * CommentDetails. This int form matches FabulousCancelRequestBean.fabulous_id.
     */
    private int fabulous_id;

    /**
     * 图片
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

    public int getComment_id() {
        return comment_id;
    }

    public int getFrom_uid() {
        return from_uid;
    }

    public int getTo_uid() {
        return to_uid;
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

    public int getReply_id() {
        return reply_id;
    }

    public int getIs_del() {
        return is_del;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getTo_nick_name() {
        return to_nick_name;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public int getIs_fabulous() {
        return is_fabulous;
    }

    public int getFabulous_id() {
        return fabulous_id;
    }

    /**
     * Returns the stored list itself, or null when no image list was set.
     */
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

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setFrom_uid(int from_uid) {
        this.from_uid = from_uid;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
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

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setTo_nick_name(String to_nick_name) {
        this.to_nick_name = to_nick_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setIs_fabulous(int is_fabulous) {
        this.is_fabulous = is_fabulous;
    }

    public void setFabulous_id(int fabulous_id) {
        this.fabulous_id = fabulous_id;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list change this reply's
     * images.
     */
    public void setImage(List<String> image) {
        this.image = image;
    }
}
