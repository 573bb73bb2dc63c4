/*
 * Holds three string values, d, v and w, behind plain getters and setters that store and return
 * them unchanged. toString prints them quoted under the label AutographBean, with null shown as
 * null.
 */
package com.callatra.qiudashitiyu.bean;

public class AutographResultBean {
    private String d;

    private String v;

    private String w;

    @Override
    public String toString() {
        return "AutographBean{" +
                "d='" + d + '\'' +
                ", v='" + v + '\'' +
                ", w='" + w + '\'' +
                '}';
    }

    public String getD() {
        return d;
    }

    public String getV() {
        return v;
    }

    public String getW() {
        return w;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setV(String v) {
        this.v = v;
    }

    public void setW(String w) {
        this.w = w;
    }
}
