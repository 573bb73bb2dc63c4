/*
 * Carries a list of monthly bet-record rows, each giving int counts and an int rate alongside a
 * month string. It holds data only and does no counting or rate calculation itself.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

/**
 * 请求专家投注记录，返回实体
 */
public class ExpertBetRecordChartResult {

    /**
     * Null until setWinning_bet_record is called. The setter keeps the given list reference rather
     * than a copy.
     */
    private List<ExpertBetRecord> winning_bet_record;


    public List<ExpertBetRecord> getWinning_bet_record() {
        return winning_bet_record;
    }

    public void setWinning_bet_record(List<ExpertBetRecord> winning_bet_record) {
        this.winning_bet_record = winning_bet_record;
    }

    /**
     * Not static, so under Java's rules each ExpertBetRecord needs an enclosing
     * ExpertBetRecordChartResult instance to be constructed.
     */
    public class ExpertBetRecord {

        private String month;//月份
        private int red;//红单数
        private int round;//场次
        private int total;//总场数
        /**
         * An int field, so it cannot hold a fractional part.
         */
        private int winning;//命中率

        public String getMonth() {
            return month;
        }

        public int getRed() {
            return red;
        }

        public int getRound() {
            return round;
        }

        public int getTotal() {
            return total;
        }

        public int getWinning() {
            return winning;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setRed(int red) {
            this.red = red;
        }

        public void setRound(int round) {
            this.round = round;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setWinning(int winning) {
            this.winning = winning;
        }
    }

}
