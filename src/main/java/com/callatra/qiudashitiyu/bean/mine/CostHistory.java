/*
 * Record exposed as public mutable fields with no accessors. The int createTime and the String
 * createTimeFormat are set separately, and nothing keeps them in step.
 */
package com.callatra.qiudashitiyu.bean.mine;

/**
 * 充值消费记录实体类
 */
public class CostHistory {

    public int id;
    public int userId;
    public int type;
    public int model;
    public int ratioCalc;
    public int vcAmount;
    public int vcBefore;
    public int vcAfter;
    public String extParams;
    public int createTime;
    public String modelStr;
    public String createTimeFormat;
}
