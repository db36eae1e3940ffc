/*
 * Holds the getlist reply: a string code, desc and a list of entries. Each entry has begin and end
 * times, a doctor's id, name and title, an id, an image address and an ishot value. Only getters
 * are shown, so Gson fills the private fields directly.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getlist 的返回（Gson）：{code, desc, data}
 */
public class ActivityBean {
    /**
     * code is a String here, not the int used in Basebean, so checks must compare text.
     */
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

    /**
     * The class is static so Gson can build entries without an outer instance.
     */
    public static class DataBean {
        /**
         * Times stay as the raw strings from the reply, and nothing here parses them.
         */
        private String begintime;
        private int doctorid;
        private String doctorname;
        private String doctortitle;
        private String endtime;
        private int id;
        private String imgurl;
        private int ishot;

        public String getBegintime() {
            return begintime;
        }

        public int getDoctorid() {
            return doctorid;
        }

        public String getDoctorname() {
            return doctorname;
        }

        public String getDoctortitle() {
            return doctortitle;
        }

        public String getEndtime() {
            return endtime;
        }

        public int getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public int getIshot() {
            return ishot;
        }
    }
}
