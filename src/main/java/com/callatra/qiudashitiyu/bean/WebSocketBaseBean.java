package com.callatra.qiudashitiyu.bean;

import java.io.Serializable;

/**
 * Base of the socket message beans: every frame carries its kind in "type".
 */
public class WebSocketBaseBean implements Serializable {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
