/*
 * Holds one decoded list response: a status pair and a list of rows. Each row has location names,
 * an address, its own code and two time strings, all Strings.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口的返回（Gson）：{code, desc, data}
 */
public class ExpertApplyListBean {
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
         * This row-level code is separate from the response-level code on the outer class. Calling
         * getCode on a DataBean never returns the response status, and the two must be read from
         * the right object.
         */
        private String code;
        private String createtimetr;
        private String provincename;
        private String servicetimetr;

        public String getAddress() {
            return address;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getCityname() {
            return cityname;
        }

        public String getCode() {
            return code;
        }

        public String getCreatetimetr() {
            return createtimetr;
        }

        public String getProvincename() {
            return provincename;
        }

        public String getServicetimetr() {
            return servicetimetr;
        }
    }
}
