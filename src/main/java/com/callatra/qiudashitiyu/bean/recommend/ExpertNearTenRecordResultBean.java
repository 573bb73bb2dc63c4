/*
 * Response wrapper with a code, a message and a list of records, each pairing a resource id with
 * an int bet status. No logic is attached.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

public class ExpertNearTenRecordResultBean {

    private int code;
    private String message;
    /**
     * Null until setData is called. The setter keeps the caller's list reference.
     */
    private List<ExpertNearTenRecord> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ExpertNearTenRecord> getData() {
        return data;
    }

    public void setData(List<ExpertNearTenRecord> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing ExpertNearTenRecordResultBean
     * instance.
     */
    public class ExpertNearTenRecord {

        private int resource_id;
        /**
         * Any int is accepted. No set of status values is defined here.
         */
        private int bet_status;

        public int getResource_id() {
            return resource_id;
        }

        public void setResource_id(int resource_id) {
            this.resource_id = resource_id;
        }

        public int getBet_status() {
            return bet_status;
        }

        public void setBet_status(int bet_status) {
            this.bet_status = bet_status;
        }
    }
}
