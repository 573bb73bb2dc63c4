/*
 * Holds one String, compose_text, through a plain getter and setter; it is null until set.
 */
package com.callatra.qiudashitiyu.bean.mine;

public class ComposeTextResultBean {
    private String compose_text;

    public String getCompose_text() {
        return compose_text;
    }

    public void setCompose_text(String compose_text) {
        this.compose_text = compose_text;
    }
}
