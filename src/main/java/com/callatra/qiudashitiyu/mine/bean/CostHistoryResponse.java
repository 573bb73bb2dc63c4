/*
 * Response envelope with code and msg around one page of CostHistory entries, plus the paging
 * fields isLastPage, pageNum and pageSize.
 */
package com.callatra.qiudashitiyu.mine.bean;

import java.util.List;

public class CostHistoryResponse {
    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        public boolean isLastPage;
        public List<CostHistory> list;
        public int pageNum;
        public int pageSize;
    }
}
