/*
 * Holds the getAllCity reply: a string code, desc and a list of groups read through getters. Each
 * group has one initials string and a list of city names.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getAllCity 的返回（Gson）：{code, desc, data}
 */
public class AllCityBean {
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
         * One group holds several city names under one initials value.
         */
        private List<String> cityname;
        private String initials;

        public List<String> getCityname() {
            return cityname;
        }

        public String getInitials() {
            return initials;
        }
    }
}
