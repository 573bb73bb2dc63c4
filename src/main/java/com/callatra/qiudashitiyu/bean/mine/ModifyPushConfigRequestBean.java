/*
 * Carries the general push settings to change: main basketball and main soccer push switches, a
 * night do-not-disturb switch, the overall push switch and new_resource_switch. Each is an int
 * with a plain getter and setter, on top of EmptyRequestBean.
 */
package com.callatra.qiudashitiyu.bean.mine;

import request.EmptyRequestBean;

/**
 * Description: 修改推送设置的请求参数
 */

public class ModifyPushConfigRequestBean extends EmptyRequestBean {

    private int main_basketball_switch; //主推篮球推送
    private int main_soccer_switch; // 主推足球推送
    private int night_switch; // 夜间免打扰
    /**
     * push_switch sits beside the other switches without controlling them here; setting it to 0
     * leaves every other switch at whatever value it was given.
     */
    private int push_switch; // 开启推送
    private int new_resource_switch;

    public int getMain_basketball_switch() {
        return main_basketball_switch;
    }

    public int getMain_soccer_switch() {
        return main_soccer_switch;
    }

    public int getNew_resource_switch() {
        return new_resource_switch;
    }

    public int getNight_switch() {
        return night_switch;
    }

    public int getPush_switch() {
        return push_switch;
    }

    public void setMain_basketball_switch(int main_basketball_switch) {
        this.main_basketball_switch = main_basketball_switch;
    }

    public void setMain_soccer_switch(int main_soccer_switch) {
        this.main_soccer_switch = main_soccer_switch;
    }

    public void setNew_resource_switch(int new_resource_switch) {
        this.new_resource_switch = new_resource_switch;
    }

    public void setNight_switch(int night_switch) {
        this.night_switch = night_switch;
    }

    public void setPush_switch(int push_switch) {
        // No setter validates its argument, and a switch never set reads back as 0 from its
        // getter.
        this.push_switch = push_switch;
    }
}
