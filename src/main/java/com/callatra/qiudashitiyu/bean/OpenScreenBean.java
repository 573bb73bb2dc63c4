/*
 * Holds one record with separate android and ios strings, a target, status, type, sort and
 * deletion flags, and create, modify and end times kept as text. Every accessor passes its field
 * straight through. There is no toString, so printing it shows only the class name and hash.
 */
package com.callatra.qiudashitiyu.bean;

public class OpenScreenBean {

    /**
     * android and ios are independent fields; setting one leaves the other as it was, or null when
     * never set.
     */
    private String android;
    private String create_time;
    private int deleted;
    /**
     * end_time is a String, so comparing it with the current time requires parsing outside this
     * class; nothing here checks its format.
     */
    private String end_time;
    private int id;
    private String ios;
    private String modify_time;
    private String oid;
    private int sort;
    /**
     * status, deleted and type are plain ints with no range enforced; an unset one reads 0.
     */
    private int status;
    private String to_target;
    private int type;

    public String getAndroid() {
        return android;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getId() {
        return id;
    }

    public String getIos() {
        return ios;
    }

    public String getModify_time() {
        return modify_time;
    }

    public String getOid() {
        return oid;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getTo_target() {
        return to_target;
    }

    public int getType() {
        return type;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTo_target(String to_target) {
        this.to_target = to_target;
    }

    public void setType(int type) {
        this.type = type;
    }
}
