/*
 * Carries the basketball push settings to change: a main-push switch, a match type, and
 * match-start and result switches. Each is an int with a plain getter and setter, on top of
 * EmptyRequestBean.
 */
package com.callatra.qiudashitiyu.bean.mine;

import request.EmptyRequestBean;

/**
 * Description:修改篮球比赛推送配置的请求参数
 */

public class ModifyBasketballPushConfigRequestBean extends EmptyRequestBean {

    private int main_basketball_switch; //主推信息推送
    /**
     * match_type has no range check here, so any int is kept unchanged, and any field never set
     * stays at Java's default of 0.
     */
    private int match_type;
    private int match_begin_switch; //比赛开始
    private int match_over_switch; //赛果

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
