/*
 * Holds a single String result, compose_text, which is null until setCompose_text is called.
 */
package com.callatra.qiudashitiyu.mine.bean;

public class ComposeTextResultBean {

    private String compose_text;

    public String getCompose_text() {
        return compose_text;
    }

    public void setCompose_text(String composeText) {
        this.compose_text = composeText;
    }
}
