/*
 * Holds one decoded list response of scheduled-item rows, each with doctor and hospital names, a
 * title, an image URL, several time strings and int id, recommend and status values. The class
 * only exposes what deserialization stored.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getindexlive、getreviewlive 的返回（Gson）：{code, desc, data}
 */
public class Home_IndexLiveBean {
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
     * Repeats LiveBean.DataBean's fields and adds durationtr and endtimetr. The two classes share
     * no supertype, so code that handles both must read each one separately.
     */
    public static class DataBean {
        private String doctorname;
        private String doctortitle;
        private String durationtr;
        private String endtimetr;
        private String hospitalname;
        private int id;
        private String imgurl;
        /**
         * isRecommend and status are ints. Absent keys leave 0, and this class attaches no meaning
         * to any value.
         */
        private int isRecommend;
        /**
         * startimetr and startimetr2 are two independent Strings, and nothing here derives one
         * from the other.
         */
        private String startimetr;
        private String startimetr2;
        private int status;
        private String title;

        public String getDoctorname() {
            return doctorname;
        }

        public String getDoctortitle() {
            return doctortitle;
        }

        public String getDurationtr() {
            return durationtr;
        }

        public String getEndtimetr() {
            return endtimetr;
        }

        public String getHospitalname() {
            return hospitalname;
        }

        public int getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public String getStartimetr() {
            return startimetr;
        }

        public String getStartimetr2() {
            return startimetr2;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }
    }
}
