/*
 * Holds one decoded detail response whose data is a single object with location names, an address,
 * a description, a name and an image URL.
 */
package com.lannevan.cf_hospitalapp.bean;

/**
 * 旧版接口 gethospitaldetail 的返回（Gson）：{code, desc, data}
 */
public class HospitalDetailsBean {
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
     * Every field is a String, so a missing key leaves null rather than a default such as 0, and
     * each getter may return null.
     */
    public static class DataBean {
        private String address;
        private String areaname;
        private String cityname;
        private String description;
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

        public String getDescription() {
            return description;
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
