/*
 * Public fields for payment parameters; packageX is annotated with "package", a Java keyword that
 * no field can use as its name.
 */
package com.callatra.qiudashitiyu.mine.bean;

import y7.c_2;

public class WxPayData {

    public String appid;
    public String partnerid;
    public String prepayid;
    @c_2("package")
    public String packageX;
    public String noncestr;
    public String timestamp;
    public String sign;
    public String order_num;
}
