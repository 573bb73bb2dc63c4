/*
 * Adds a list of FriendData entries to the WebSocketBaseBean fields. Each entry holds a user_id,
 * an identity, nick_name, headimgurl, a long sort key, a message count and a ChatMsgInfo, all
 * behind plain accessors.
 */
package com.callatra.qiudashitiyu.bean.chat;

import com.callatra.qiudashitiyu.bean.WebSocketBaseBean;

import java.util.List;

public class FriendListBean extends WebSocketBaseBean {

    /**
     * getData returns this list itself, and null until it is set.
     */
    private List<FriendData> data;

    public List<FriendData> getData() {
        return data;
    }
    public void setData(List<FriendData> data) {
        this.data = data;
    }

    //好友列表
    public class FriendData {

        /**
         * FriendData is not static, so each instance is tied to an enclosing FriendListBean, and
         * code must create one as list.new FriendData().
         */
        private int user_id;
        private int identity;
        private String nick_name;
        private String headimgurl;
        /**
         * sort is a long, wider than the other numeric fields; any ordering by it happens outside
         * this class.
         */
        private long sort;
        /**
         * msgCount is set from outside; nothing here increments or resets it.
         */
        private int msgCount;
        /**
         * msgInfo is null until set, so callers must check it before reading from it.
         */
        private ChatMsgInfo msgInfo;

        public int getUser_id() {
            return user_id;
        }
        public int getIdentity() {
            return identity;
        }
        public String getNick_name() {
            return nick_name;
        }
        public String getHeadimgurl() {
            return headimgurl;
        }
        public long getSort() {
            return sort;
        }
        public int getMsgCount() {
            return msgCount;
        }
        public ChatMsgInfo getMsgInfo() {
            return msgInfo;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
        public void setIdentity(int identity) {
            this.identity = identity;
        }
        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }
        public void setSort(long sort) {
            this.sort = sort;
        }
        public void setMsgCount(int msgCount) {
            this.msgCount = msgCount;
        }
        public void setMsgInfo(ChatMsgInfo msgInfo) {
            this.msgInfo = msgInfo;
        }

    }
}
