/*
 * Models a standings response: a code, a message and a list of StandingsResult groups. Each group
 * pairs a group_name with its own list of Standings rows. Each Standings row holds a team's rank,
 * name, logo and integer tallies. Both nested types are inner classes, so every instance belongs
 * to an enclosing StandingsResultBean.
 */
package com.callatra.qiudashitiyu.bean.special;

import java.util.List;

/**
 * 积分榜的bean
 */
public class StandingsResultBean {

    private int code;
    private String message;
    private List<StandingsResult> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<StandingsResult> getData() {
        return data;
    }

    public void setData(List<StandingsResult> data) {
        this.data = data;
    }

    /**
     * Being a non-static inner class, it can only be built from code through an existing bean, as
     * outer.new StandingsResult(), and each instance keeps a hidden reference to that outer bean.
     */
    public class StandingsResult {

        private String group_name;
        /**
         * Named data like the outer list, but it holds the rows of one group rather than the
         * groups themselves.
         */
        private List<Standings> data;

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public List<Standings> getData() {
            return data;
        }

        public void setData(List<Standings> data) {
            this.data = data;
        }
    }

    /**
     * Also an inner class with the same construction rule as StandingsResult. All its values are
     * plain ints or strings with no derived fields, so nothing here recomputes point or rank from
     * the tallies.
     */
    public class Standings {

        private int rank;
        private String name;
        private String logo;
        private int match;
        private int win;
        private int draw;
        private int loss;
        private int goal;
        private int fumble;
        private int point;
        /**
         * Declared as an int, so it cannot hold a fraction; any percentage stored here is a whole
         * number.
         */
        private int win_per;
        private int promoted;

        public int getDraw() {
            return draw;
        }

        public int getFumble() {
            return fumble;
        }

        public int getGoal() {
            return goal;
        }

        public String getLogo() {
            return logo;
        }

        public int getLoss() {
            return loss;
        }

        public int getMatch() {
            return match;
        }

        public String getName() {
            return name;
        }

        public int getPoint() {
            return point;
        }

        public int getPromoted() {
            return promoted;
        }

        public int getRank() {
            return rank;
        }

        public int getWin() {
            return win;
        }

        public int getWin_per() {
            return win_per;
        }

        public void setDraw(int draw) {
            this.draw = draw;
        }

        public void setFumble(int fumble) {
            this.fumble = fumble;
        }

        public void setGoal(int goal) {
            this.goal = goal;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setLoss(int loss) {
            this.loss = loss;
        }

        public void setMatch(int match) {
            this.match = match;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setPromoted(int promoted) {
            this.promoted = promoted;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setWin(int win) {
            this.win = win;
        }

        public void setWin_per(int win_per) {
            this.win_per = win_per;
        }
    }
}
