package com.callatra.qiudashitiyu.bean.news;

import java.util.List;

/**
 * Reply of app/report/getReportCate: {code, message, data:[ReportType]}, the report categories a
 * user picks from on the report screen.
 */
public class ReportTypeResultBean {
    private int code;
    private String message;
    private List<ReportType> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ReportType> getData() {
        return data;
    }

    public static class ReportType {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
