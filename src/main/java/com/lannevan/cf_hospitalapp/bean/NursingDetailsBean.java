/*
 * Holds one parsed reply: a code, a desc and a single data object that carries content text and a
 * patient name. Fields have only getters, so the JSON parser fills them.
 */
package com.lannevan.cf_hospitalapp.bean;

/**
 * 旧版接口 getnursingdetail 的返回（Gson）：{code, desc, data}
 */
public class NursingDetailsBean {
    private String code;
    private String desc;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The data payload; either field is null when the reply leaves its key out.
     */
    public static class DataBean {
        private String content;
        private String patientname;

        public String getContent() {
            return content;
        }

        public String getPatientname() {
            return patientname;
        }
    }
}
