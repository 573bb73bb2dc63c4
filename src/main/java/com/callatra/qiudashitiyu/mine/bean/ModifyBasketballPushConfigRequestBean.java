/*
 * Request body that extends BaseRequestBean with three switch ints and a match_type int, each with
 * a getter and a setter.
 */
package com.callatra.qiudashitiyu.mine.bean;

import mvp.BaseRequestBean;

/**
 * 修改篮球推送配置设置接口参数
 */
public class ModifyBasketballPushConfigRequestBean extends BaseRequestBean {

    /**
     * All four fields start at 0 and accept any int; nothing here limits the switches to on/off
     * values.
     */
    private int main_basketball_switch;
    private int match_begin_switch;
    private int match_over_switch;
    /**
     * match_type, match_begin_switch and match_over_switch share their names with the football
     * request bean.
     */
    private int match_type;

    public int getMain_basketball_switch() {
        return main_basketball_switch;
    }

    public int getMatch_begin_switch() {
        return match_begin_switch;
    }

    public int getMatch_over_switch() {
        return match_over_switch;
    }

    public int getMatch_type() {
        return match_type;
    }

    public void setMain_basketball_switch(int main_basketball_switch) {
        this.main_basketball_switch = main_basketball_switch;
    }

    public void setMatch_begin_switch(int match_begin_switch) {
        this.match_begin_switch = match_begin_switch;
    }

    public void setMatch_over_switch(int match_over_switch) {
        this.match_over_switch = match_over_switch;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }
}
