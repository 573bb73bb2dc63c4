/*
 * Holds five String fields for one team entry, each with a plain getter and setter; nothing is
 * validated, and unset fields read as null.
 */
package com.callatra.qiudashitiyu.bean.news;

/**
 * 球队Bean
 */
public class TeamBean {

    /**
     * All five fields are free-form Strings, so values such as a position or a status are not
     * checked against any fixed set.
     */
    private String name;//名字
    private String weizhi;//位置
    private String biaoxian;//表现
    private String zhuangtai;//状态
    private String zhuli;//主力

    public String getBiaoxian() {
        return biaoxian;
    }

    public String getName() {
        return name;
    }

    public String getWeizhi() {
        return weizhi;
    }

    public String getZhuangtai() {
        return zhuangtai;
    }

    public String getZhuli() {
        return zhuli;
    }

    public void setBiaoxian(String biaoxian) {
        this.biaoxian = biaoxian;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWeizhi(String weizhi) {
        this.weizhi = weizhi;
    }

    public void setZhuangtai(String zhuangtai) {
        this.zhuangtai = zhuangtai;
    }

    public void setZhuli(String zhuli) {
        this.zhuli = zhuli;
    }
}
