/*
 * Wraps only data holding a mobile number, with no status or message fields as the other replies
 * have; both levels stay null until set.
 */
package com.lannevan.cf_hospitalapp.my.bean;

public class MyInfoEntry {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
