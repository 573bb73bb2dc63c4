/*
 * Holds a single String bet_status, which is null until setBet_status is called.
 */
package com.callatra.qiudashitiyu.bean.recommend;

/**
 * 免费方案订阅 投注结果
 */
public class FreeSubscribeBetResult {
    private String bet_status;

    public String getBet_status() {
        return bet_status;
    }

    public void setBet_status(String bet_status) {
        this.bet_status = bet_status;
    }
}
