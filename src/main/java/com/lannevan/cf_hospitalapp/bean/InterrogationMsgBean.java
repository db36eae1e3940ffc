/*
 * Holds one decoded list response whose rows pair a doctor name and image with a message, a time
 * string, an int count and an int id.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getconsultalist 的返回（Gson）：{code, desc, data}
 */
public class InterrogationMsgBean {
    private String code;
    private String desc;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * count is an int that reads 0 when the key is absent, so a 0 cannot tell a real zero
         * count from a missing one.
         */
        private int count;
        private String doctorimgurl;
        private String doctorname;
        private int id;
        private String message;
        private String replaytimetr;

        public int getCount() {
            return count;
        }

        public String getDoctorimgurl() {
            return doctorimgurl;
        }

        public String getDoctorname() {
            return doctorname;
        }

        public int getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getReplaytimetr() {
            return replaytimetr;
        }
    }
}
