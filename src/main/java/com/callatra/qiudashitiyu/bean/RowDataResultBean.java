/*
 * Wraps an is_reg int and a nested RowData record of profile fields, filled through the setters or
 * by a JSON mapper; RowData's own fields have no accessors.
 */
package com.callatra.qiudashitiyu.bean;

import java.util.List;

public class RowDataResultBean {

    private int is_reg;
    private RowData rowData;

    public int getIs_reg() {
        return is_reg;
    }

    public RowData getRowData() {
        return rowData;
    }

    public void setIs_reg(int is_reg) {
        this.is_reg = is_reg;
    }

    public void setRowData(RowData rowData) {
        this.rowData = rowData;
    }

    /**
     * RowData is a non-static inner class, so code that constructs it directly needs an enclosing
     * RowDataResultBean; its package-private fields are readable only from this package.
     */
    public class RowData {
        String openid;
        int sex;
        String nickname;
        String country;
        String province;
        String city;
        String headimgurl;
        List<String> privilege;
        String unionid;
        String language;
    }
}
