package com.callatra.qiudashitiyu.bean.chat;

import com.callatra.qiudashitiyu.bean.WebSocketBaseBean;

/**
 * Socket "init" frame {type, client_id}: the id the app binds to the user over HTTP.
 */
public class ChatInitBean extends WebSocketBaseBean {

    private String client_id;

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }
}
