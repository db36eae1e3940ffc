/*
 * Holds one decoded response whose data is a single location object rather than a list, so it
 * describes one place where NearAddressBean describes many.
 */
package com.lannevan.cf_hospitalapp.bean;

/**
 * 旧版接口 getnearhospital 的返回（Gson）：{code, desc, data}
 */
public class NearhospitalBean {
    private String code;
    private String desc;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null when data is absent, so check it before reading coordinates.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Its fields are a superset of NearAddressBean.DataBean, adding imgurl and supportel, but the
     * two types are unrelated.
     */
    public static class DataBean {
        private String address;
        private String areaname;
        private String cityname;
        private int hospitalid;
        private String hospitalname;
        private String imgurl;
        /**
         * Missing coordinates read 0.0, which cannot be told apart from a real zero.
         */
        private double latitude;
        private double longitude;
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

        public int getHospitalid() {
            return hospitalid;
        }

        public String getHospitalname() {
            return hospitalname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getProvincename() {
            return provincename;
        }

        public String getSupportel() {
            return supportel;
        }
    }
}
