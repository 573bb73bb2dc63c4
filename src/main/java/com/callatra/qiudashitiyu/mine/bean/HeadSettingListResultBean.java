/*
 * Response envelope for a two-level list: data holds HeadListResult groups, and each group holds
 * its own avatarList of HeadResult entries with a url and a name. Both levels carry an id, a sort
 * value, an int flag and String create and modify times. The classes only store values and do no
 * sorting, filtering or lookup.
 */
package com.callatra.qiudashitiyu.mine.bean;

import java.util.List;

public class HeadSettingListResultBean {

    private int code;
    /**
     * Null until setData is called; getData returns this same list.
     */
    private List<HeadListResult> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<HeadListResult> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<HeadListResult> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A non-static inner class, so each group keeps a reference to its enclosing
     * HeadSettingListResultBean; outside code builds one as response.new HeadListResult().
     */
    public class HeadListResult {

        private int id;
        private String type_name;
        /**
         * sort is only stored; groups stay in whatever order the data list has.
         */
        private int sort;
        /**
         * is_del is a raw int; no method here skips groups because of it.
         */
        private int is_del;
        private String create_time;
        private String modify_time;
        /**
         * Each group owns its own list, which is null until set; getAvatarList returns it without
         * copying.
         */
        private List<HeadResult> avatarList;

        public List<HeadResult> getAvatarList() {
            return avatarList;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public int getIs_del() {
            return is_del;
        }

        public String getModify_time() {
            return modify_time;
        }

        public int getSort() {
            return sort;
        }

        public String getType_name() {
            return type_name;
        }

        public void setAvatarList(List<HeadResult> avatarList) {
            this.avatarList = avatarList;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setModify_time(String modify_time) {
            this.modify_time = modify_time;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }



        /**
         * Nested one level deeper: a HeadResult needs an enclosing HeadListResult, so building one
         * takes group.new HeadResult() after the group itself was built from the outer bean.
         */
        public class HeadResult {

            private int id;
            /**
             * type_id is stored as given; nothing ties it to the id of the HeadListResult that
             * encloses this entry.
             */
            private int type_id;
            /**
             * url and name are Strings passed through unchanged.
             */
            private String url;
            private String name;
            private int sort;
            /**
             * status and sort are plain ints, with no checks or ordering applied here.
             */
            private int status;
            private String create_time;
            private String modify_time;

            public String getCreate_time() {
                return create_time;
            }

            public int getId() {
                return id;
            }

            public String getModify_time() {
                return modify_time;
            }

            public String getName() {
                return name;
            }

            public int getSort() {
                return sort;
            }

            public int getStatus() {
                return status;
            }

            public int getType_id() {
                return type_id;
            }

            public String getUrl() {
                return url;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setModify_time(String modify_time) {
                this.modify_time = modify_time;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }
    }
}
