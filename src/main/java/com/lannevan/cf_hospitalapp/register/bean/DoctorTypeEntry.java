/*
 * Plain holder for a parsed list, where each entry pairs a code with a display name.
 */
package com.lannevan.cf_hospitalapp.register.bean;

import java.util.List;

/**
 * 医生类别（职称）列表，IChooseNumView.doctorTypeInfo 收其 data。
 */
public class DoctorTypeEntry {
    public List<DataBean> data;

    public static class DataBean {
        public String code;
        public String name;
    }
}
