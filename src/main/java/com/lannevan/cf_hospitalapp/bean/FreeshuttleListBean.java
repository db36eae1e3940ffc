/*
 * Holds one decoded list response: a String status code and message around rows of String contact,
 * address and time values, read through getters only.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getfreeshuttlelist 的返回（Gson）：{code, desc, data}
 */
public class FreeshuttleListBean {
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
        private String createtimetr;
        private String name;
        private String phone;
        /**
         * Both time fields stay Strings and no parsing happens here. Comparing them as Strings
         * orders them by text, not by time.
         */
        private String shuttletimetr;

        public String getAddress() {
            return address;
        }

        public String getCreatetimetr() {
            return createtimetr;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getShuttletimetr() {
            return shuttletimetr;
        }
    }
}
