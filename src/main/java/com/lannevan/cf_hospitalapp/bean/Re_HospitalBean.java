/*
 * Holds one parsed reply whose data is a list of hospital entries. Each entry carries address
 * parts, department and hospital ids and names, an image URL and a support phone. Everything is
 * exposed through getters only, so the parser is the only writer.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 thirdhospitallist 的返回（Gson）：{code, desc, data}
 */
public class Re_HospitalBean {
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
     * One hospital and department pairing; province, city and area names come as separate strings
     * rather than one joined address.
     */
    public static class DataBean {
        private String address;
        private String areaname;
        private String cityname;
        /**
         * The ids are primitive ints, so a missing key in the reply reads as 0 rather than null.
         */
        private int departid;
        private String departname;
        private int hospitalid;
        private String hospitalname;
        private String imgurl;
        private String provincename;
        private String supportel;

        public String getAddress() {
            return address;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getCityname() {
            return cityname;
        }

        public int getDepartid() {
            return departid;
        }

        public String getDepartname() {
            return departname;
        }

        public int getHospitalid() {
            return hospitalid;
        }

        public String getHospitalname() {
            return hospitalname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getProvincename() {
            return provincename;
        }

        public String getSupportel() {
            return supportel;
        }
    }
}
