/*
 * Holds a lineup result: a MathTeamFormation for each side, a map made of nested lists of LineUp
 * entries, and an int named really. Each MathTeamFormation groups two LineUp lists, back and
 * first, together with a formation String. MathTeamFormation is an inner class, so creating one
 * needs an enclosing MatchLineupResult.
 */
package com.callatra.qiudashitiyu.bean.match;

import java.util.List;

public class MatchLineupResult {

    private MathTeamFormation guest_formation;
    private MathTeamFormation host_formation;
    /**
     * This is a list of lists, so the outer list and each inner list may be null or empty. Check
     * each level before indexing into it.
     */
    private List<List<LineUp>> map;
    private int really;

    public MathTeamFormation getGuest_formation() {
        return guest_formation;
    }

    public MathTeamFormation getHost_formation() {
        return host_formation;
    }

    public List<List<LineUp>> getMap() {
        return map;
    }

    public int getReally() {
        return really;
    }

    public void setGuest_formation(MathTeamFormation guest_formation) {
        this.guest_formation = guest_formation;
    }

    public void setHost_formation(MathTeamFormation host_formation) {
        this.host_formation = host_formation;
    }

    public void setMap(List<List<LineUp>> map) {
        this.map = map;
    }

    public void setReally(int really) {
        this.really = really;
    }

    /**
     * formation is a free String. Nothing here checks it against the sizes of the first or back
     * lists.
     */
    public class MathTeamFormation {
        private List<LineUp> back;
        private List<LineUp> first;
        private String formation;

        public List<LineUp> getBack() {
            return back;
        }

        public List<LineUp> getFirst() {
            return first;
        }

        public String getFormation() {
            return formation;
        }

        public void setBack(List<LineUp> back) {
            this.back = back;
        }

        public void setFirst(List<LineUp> first) {
            this.first = first;
        }

        public void setFormation(String formation) {
            this.formation = formation;
        }
    }


}
