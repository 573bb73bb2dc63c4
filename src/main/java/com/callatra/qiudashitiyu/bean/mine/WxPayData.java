/*
 * Holds payment parameters as public String fields that are read and written directly, with no
 * accessors or checks.
 */
package com.callatra.qiudashitiyu.bean.mine;

import com.google.gson.annotations.SerializedName;

public class WxPayData {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;

    /**
     * package is a Java reserved word, so the field is named packageX and Gson's SerializedName
     * maps the JSON key package onto it.
     */
    @SerializedName("package")
    public String packageX;
    public String sign;
    public String order_num;
}
