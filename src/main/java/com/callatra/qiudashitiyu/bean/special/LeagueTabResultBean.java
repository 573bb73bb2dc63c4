/*
 * Holds a league-tab response: top-level code and message plus a list of tabs, each with display
 * text, image references, string timestamps, int status fields and a long league_num. The outer
 * bean only stores and returns its three fields. The nested tab class is static, so a tab can
 * exist and be passed along without any enclosing response, built either through its
 * three-argument constructor and then filled through setters. Because that constructor is the only
 * one declared, the tab class has no no-argument constructor. toString is the one method here that
 * does more than read or assign a field.
 */
package com.callatra.qiudashitiyu.bean.special;

import java.io.Serializable;
import java.util.List;

/**
 * Response for league tabs: code, message, and the tabs in data.
 */
public class LeagueTabResultBean {


    /**
     * code is stored as given; nothing in this class maps it to success or failure.
     */
    private int code;
    private String message;
    /**
     * data is null until set and is returned by reference, so a caller iterating it must check for
     * null first.
     */
    private List<LeagueTabResult> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<LeagueTabResult> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<LeagueTabResult> data) {
        this.data = data;
    }

    /**
     * Serializable, so a tab can travel in an Intent or Bundle. Every field is a primitive or a
     * String, so nothing else needs to be serializable.
     */
    public static class LeagueTabResult implements Serializable {

        /**
         * id and league_num are separate keys of different types, int and long, so a lookup has to
         * use the one the caller actually holds.
         */
        private int id;
        private String league_name;
        private String title;
        private String image;
        private String cover;
        private int type;
        private String oid;
        /**
         * create_time and modify_time are plain strings, so comparing or sorting by date needs
         * parsing with whatever format the data uses.
         */
        private String create_time;
        private String modify_time;
        /**
         * status, deleted, sort and platform are ints with no range checks; sort is only stored,
         * so ordering tabs by it is left to the caller.
         */
        private int status;
        private int deleted;
        private int sort;
        private int platform;
        private int match_type;
        /**
         * league_num is long here but a String in the request beans.
         */
        private long league_num;

        /**
         * Builds a tab locally from id, name and match type only. All other fields keep their
         * defaults: strings null, numbers 0, league_num 0.
         */
        public LeagueTabResult(int id, String league_name, int match_type) {
            this.id = id;
            this.league_name = league_name;
            this.match_type = match_type;
        }

        public String getCover() {
            return cover;
        }

        public String getCreate_time() {
            return create_time;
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

        public String getLeague_name() {
            return league_name;
        }

        /**
         * Returns a long; to fill a request bean that holds league_num as a String, convert it,
         * e.g. String.valueOf(39L) gives "39".
         */
        public long getLeague_num() {
            return league_num;
        }

        public int getMatch_type() {
            return match_type;
        }

        public String getModify_time() {
            return modify_time;
        }

        public String getOid() {
            return oid;
        }

        public int getPlatform() {
            return platform;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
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

        public void setLeague_name(String league_name) {
            this.league_name = league_name;
        }

        /**
         * The only way to give a locally built tab a league number, since the three-argument
         * constructor leaves league_num at 0.
         */
        public void setLeague_num(long league_num) {
            this.league_num = league_num;
        }

        public void setMatch_type(int match_type) {
            this.match_type = match_type;
        }

        public void setModify_time(String modify_time) {
            this.modify_time = modify_time;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Overrides Object.toString, so logging a tab, or a list of tabs, prints these fields in
         * declaration order instead of a class name and hash code.
         */
        @Override
        public String toString() {
            // Lists every field. Unset strings print as null, e.g. title='null'.
            return "LeagueTabResult{" + "id=" + id + ", league_name='" + league_name + '\'' + ", title='" + title + '\'' + ", image='" + image + '\'' + ", cover='" + cover + '\'' + ", type=" + type + ", oid='" + oid + '\'' + ", create_time='" + create_time + '\'' + ", modify_time='" + modify_time + '\'' + ", status=" + status + ", deleted=" + deleted + ", sort=" + sort + ", platform=" + platform + ", match_type=" + match_type + ", league_num=" + league_num + '}';
        }
    }
}
