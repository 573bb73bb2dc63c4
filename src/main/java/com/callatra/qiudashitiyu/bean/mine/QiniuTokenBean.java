package com.callatra.qiudashitiyu.bean.mine;

/**
 * data of the upload token route: the Qiniu upload token.
 */
public class QiniuTokenBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
