/*
 * Holds one named team statistic: host and guest values of any type, plus String attempted and
 * made counts for each side.
 */
package com.callatra.qiudashitiyu.bean.match;

public class TeamStat {

    private String name;
    /**
     * Typed Object, so these can hold a String, a number or anything else; a cast to the wrong
     * type throws ClassCastException, so an instanceof check comes first.
     */
    private Object host;
    private Object guest;
    /**
     * Attempted and made counts are Strings; nothing here computes a ratio or difference from
     * them.
     */
    private String guest_attempted;
    private String host_attempted;
    private String guest_made;
    private String host_made;

    /**
     * Quotes the String fields but prints host and guest through their own toString without
     * quotes, so an Integer 5 and a String "5" both show as host=5.
     */
    @Override
    public String toString() {
        return "TeamStat{" +
                "name='" + name + '\'' +
                ", host=" + host +
                ", guest=" + guest +
                ", guest_attempted='" + guest_attempted + '\'' +
                ", host_attempted='" + host_attempted + '\'' +
                ", guest_made='" + guest_made + '\'' +
                ", host_made='" + host_made + '\'' +
                '}';
    }

    public Object getGuest() {
        return guest;
    }

    public void setGuest(Object guest) {
        this.guest = guest;
    }

    public String getGuest_attempted() {
        return guest_attempted;
    }

    public void setGuest_attempted(String guest_attempted) {
        this.guest_attempted = guest_attempted;
    }

    public Object getHost() {
        return host;
    }

    public void setHost(Object host) {
        this.host = host;
    }

    public String getHost_attempted() {
        return host_attempted;
    }

    public void setHost_attempted(String host_attempted) {
        this.host_attempted = host_attempted;
    }

    public String getGuest_made() {
        return guest_made;
    }

    public void setGuest_made(String guest_made) {
        this.guest_made = guest_made;
    }

    public String getHost_made() {
        return host_made;
    }

    public void setHost_made(String host_made) {
        this.host_made = host_made;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
