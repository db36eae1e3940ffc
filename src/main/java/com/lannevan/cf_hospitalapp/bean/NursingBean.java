/*
 * Holds one decoded list response of rows with an int id, two names, content text and a time
 * string.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getnursinglist 的返回（Gson）：{code, desc, data}
 */
public class NursingBean {
    private String code;
    private String desc;
    private List<DataBean> data;

    /**
     * code is a String, so status checks need equals rather than ==, and a missing key leaves it
     * null.
     */
    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the same list the bean holds, so callers that modify it change this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String createtimetr;
        private String hospitalname;
        private int id;
        private String patientname;

        public String getContent() {
            return content;
        }

        public String getCreatetimetr() {
            return createtimetr;
        }

        public String getHospitalname() {
            return hospitalname;
        }

        public int getId() {
            return id;
        }

        public String getPatientname() {
            return patientname;
        }
    }
}
