/*
 * Holds one decoded list response of location rows, each pairing hospital and address names with
 * double latitude and longitude values.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getnearaddress 的返回（Gson）：{code, desc, data}
 */
public class NearAddressBean {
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
        private String address;
        private String areaname;
        private String cityname;
        /**
         * hospitalid is an int and reads 0 when absent.
         */
        private int hospitalid;
        private String hospitalname;
        /**
         * Coordinates are primitive doubles, so a row missing both keys reads latitude 0.0 and
         * longitude 0.0. That is a real point and cannot be told apart from an absent one.
         */
        private double latitude;
        private double longitude;
        private String provincename;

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

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getProvincename() {
            return provincename;
        }
    }
}
