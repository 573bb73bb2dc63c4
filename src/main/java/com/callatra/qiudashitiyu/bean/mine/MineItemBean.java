package com.callatra.qiudashitiyu.bean.mine;

/**
 * One entry of the "mine" page grid: icon, name, and an optional badge text (desc, e.g. the number
 * of unused coupons; empty hides the badge).
 */
public class MineItemBean {
    private int icon;
    private String name;
    private String desc;

    public MineItemBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
