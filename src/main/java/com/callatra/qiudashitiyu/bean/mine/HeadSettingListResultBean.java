/*
 * Response envelope for avatar choices in two levels. data holds HeadListResult groups, each with
 * a type_name, a sort value and an avatarList of HeadResult entries that carry name, url, status
 * and type_id. Both nested classes are non-static, so a HeadResult needs a HeadListResult
 * instance, which in turn needs a HeadSettingListResultBean. Nothing here orders, filters or
 * validates the lists; they are returned exactly as set, possibly null.
 */
package com.callatra.qiudashitiyu.bean.mine;

import java.util.List;

/**
 * @describe：头像列表
 */

public class HeadSettingListResultBean {

    private int code;
    private String message;
    private List<HeadListResult> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<HeadListResult> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<HeadListResult> data) {
        this.data = data;
    }

    /**
     * One group of avatars. Its id is separate from the type_id on each HeadResult, and nothing
     * here checks that they match.
     */
    public class HeadListResult {

        /**
         * Both timestamps stay raw Strings.
         */
        private String create_time;
        private int id;
        private int is_del;
        private String modify_time;
        /**
         * Stored only; this class never sorts groups by this value.
         */
        private int sort;
        private String type_name;
        /**
         * Camel-cased unlike the other fields, and null until setAvatarList is called.
         */
        private List<HeadResult> avatarList;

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

        public List<HeadResult> getAvatarList() {
            return avatarList;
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

        public void setAvatarList(List<HeadResult> avatarList) {
            this.avatarList = avatarList;
        }

        /**
         * Inner class of an inner class, so creating one requires an enclosing HeadListResult
         * instance.
         */
        public class HeadResult {

            private String create_time;
            private int id;
            private String modify_time;
            private String name;
            /**
             * A per-avatar sort value, independent of the group's sort and likewise never applied
             * here.
             */
            private int sort;
            /**
             * Plain int; this class gives no meaning to its values.
             */
            private int status;
            private int type_id;
            /**
             * Stored as a String, with no URL parsing or checking done here.
             */
            private String url;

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
