/*
 * Request body for a report: five int fields and a String reason, added to what EmptyRequestBean
 * provides. Each field has a plain getter and setter with no validation. toString lists all six
 * fields in declaration order.
 */
package com.callatra.qiudashitiyu.bean.news;

import request.EmptyRequestBean;

public class SubmitReportRequestBean extends EmptyRequestBean{

    /**
     * to_user_id : 举报目标的用户id
     * report_type : 举报类型
     * topic_id : 话题的ID
     * report_cate : 举报的种类
     * reason : 举报的理由
     */

    private int to_user_id;
    /**
     * Not described in the comment above; like the other ints, it reads 0 until set.
     */
    private int author_id;
    private int report_type;
    private int topic_id;
    private int report_cate;
    private String reason;

    public int getAuthor_id() {
        return author_id;
    }

    public String getReason() {
        return reason;
    }

    public int getReport_cate() {
        return report_cate;
    }

    public int getReport_type() {
        return report_type;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReport_cate(int report_cate) {
        this.report_cate = report_cate;
    }

    public void setReport_type(int report_type) {
        this.report_type = report_type;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    /**
     * Builds a fixed-format string in which only reason is quoted. With to_user_id 5, author_id 0,
     * report_type 1, topic_id 9, report_cate 2 and reason spam, it gives
     * SubmitReportRequestBean{to_user_id=5, author_id=0, report_type=1, topic_id=9, report_cate=2,
     * reason='spam'}; a null reason prints as 'null'.
     */
    @Override
    public String toString() {
        return "SubmitReportRequestBean{" +
                "to_user_id=" + to_user_id +
                ", author_id=" + author_id +
                ", report_type=" + report_type +
                ", topic_id=" + topic_id +
                ", report_cate=" + report_cate +
                ", reason='" + reason + '\'' +
                '}';
    }
}
