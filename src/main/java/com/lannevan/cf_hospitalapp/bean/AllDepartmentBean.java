/*
 * Holds the getalldepartment reply: a string code, desc and a list of departments read through
 * getters. Each department carries an int departmentid, a departmentname and an int hospitalid.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getalldepartment 的返回（Gson）：{code, desc, data}
 */
public class AllDepartmentBean {
    /**
     * code is a String, so it must be compared as text.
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

    public static class DataBean {
        private int departmentid;
        private String departmentname;
        private int hospitalid;

        public int getDepartmentid() {
            return departmentid;
        }

        public String getDepartmentname() {
            return departmentname;
        }

        public int getHospitalid() {
            return hospitalid;
        }
    }
}
