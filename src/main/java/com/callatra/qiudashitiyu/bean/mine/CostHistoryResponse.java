/*
 * Paged response with public fields: code and msg, plus a DataBean holding the page numbers, an
 * isLastPage flag and the CostHistory list.
 */
package com.callatra.qiudashitiyu.bean.mine;

import java.util.List;

public class CostHistoryResponse {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public int pageNum;
        public int pageSize;
        public boolean isLastPage;
        public List<CostHistory> list;
    }
}
