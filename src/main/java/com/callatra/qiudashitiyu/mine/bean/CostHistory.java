/*
 * Public-field record for one entry that pairs vcAmount with vcBefore and vcAfter, plus createTime
 * as an int and createTimeFormat as a String.
 */
package com.callatra.qiudashitiyu.mine.bean;

public class CostHistory {
    public int createTime;
    public String createTimeFormat;
    public String extParams;
    public int id;
    public int model;
    public String modelStr;
    public int ratioCalc;
    public int type;
    public int userId;
    public int vcAfter;
    public int vcAmount;
    public int vcBefore;
}
