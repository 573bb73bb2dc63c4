/*
 * Chat friend list received over the web socket. It holds a list of FriendData rows, and each row
 * gives a friend's user_id, identity, avatar URL, nickname, latest message info, message count and
 * a sort key.
 */
package com.callatra.qiudashitiyu.chat.bean;

import com.callatra.qiudashitiyu.bean.WebSocketBaseBean;

import java.util.List;

/**
 * 聊天好友列表
 */

public class FriendListBean extends WebSocketBaseBean {
    private List<FriendData> data;

    public List<FriendData> getData() {
        return data;
    }

    public void setData(List<FriendData> data) {
        this.data = data;
    }

    /**
     * FriendData is an inner class, not a static one, so each instance is tied to an enclosing
     * FriendListBean; code that creates rows directly needs an outer instance.
     */
    public class FriendData {
        /**
         * user_id : 59
         * identity : 2
         * msgCount : 1
         * sort : 1592018231
         */

        private int user_id;
        private int identity;
        private String headimgurl;
        private String nick_name;
        private ChatMsgInfo msgInfo;
        /**
         * Defaults to 0 when it is never set.
         */
        private int msgCount;
        /**
         * Held as a long so it fits the sample value above and larger ones; nothing in this class
         * orders the list by it.
         */
        private long sort;

        public int getUser_id() {
            return user_id;
        }

        public int getIdentity() {
            return identity;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNick_name() {
            return nick_name;
        }

        public ChatMsgInfo getMsgInfo() {
            return msgInfo;
        }

        public int getMsgCount() {
            return msgCount;
        }

        public long getSort() {
            return sort;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setMsgInfo(ChatMsgInfo msgInfo) {
            this.msgInfo = msgInfo;
        }

        public void setMsgCount(int msgCount) {
            this.msgCount = msgCount;
        }

        public void setSort(long sort) {
            this.sort = sort;
        }
    }
}
