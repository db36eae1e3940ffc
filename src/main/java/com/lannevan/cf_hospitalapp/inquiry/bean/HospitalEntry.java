/*
 * The outer class only scopes DataBean, a Serializable pair of hospital id and hospital name
 * strings, each with its own getter and setter.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import java.io.Serializable;

/**
 * 附近医院（定位后取最近的一家）
 */
public class HospitalEntry implements Serializable {

    /**
     * Both fields stay null until set, and this bean holds no location data.
     */
    public static class DataBean implements Serializable {
        private String hospitalid;
        private String hospitalname;

        public String getHospitalid() {
            return hospitalid;
        }

        public void setHospitalid(String hospitalid) {
            this.hospitalid = hospitalid;
        }

        public String getHospitalname() {
            return hospitalname;
        }

        public void setHospitalname(String hospitalname) {
            this.hospitalname = hospitalname;
        }
    }
}
