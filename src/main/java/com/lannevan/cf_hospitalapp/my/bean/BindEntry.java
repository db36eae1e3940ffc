/*
 * Carries, under data, one int flag for each of three linked-account kinds, each read through its
 * own getter.
 */
package com.lannevan.cf_hospitalapp.my.bean;

/**
 * Third-party binding state of the account; 1 means bound.
 */
public class BindEntry {
    private int status;
    private String message;
    /**
     * Null until set, so a caller must check it before reading any flag.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each of the three flags stays 0 when never set, and 0 is not the bound value 1.
         */
        private int wxstatus;
        private int qqstatus;
        private int wbstatus;

        public int getWxstatus() {
            return wxstatus;
        }

        public void setWxstatus(int wxstatus) {
            this.wxstatus = wxstatus;
        }

        public int getQqstatus() {
            return qqstatus;
        }

        public void setQqstatus(int qqstatus) {
            this.qqstatus = qqstatus;
        }

        public int getWbstatus() {
            return wbstatus;
        }

        public void setWbstatus(int wbstatus) {
            this.wbstatus = wbstatus;
        }
    }
}
