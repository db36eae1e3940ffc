/*
 * Holds one decoded doctor list response as a status pair and a list of doctor rows. getData may
 * return null or an empty list, and both need handling before indexing.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getconsultdoctor 的返回（Gson）：{code, desc, data}
 */
public class MyDoctorBean {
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
     * Field for field this matches DoctorByidBean.DataBean, but the types are unrelated, so
     * converting between them means copying each value.
     */
    public static class DataBean {
        private String departname;
        /**
         * doctorid and hospitalid are ints that read 0 when absent, while phone and the other
         * Strings read null.
         */
        private int doctorid;
        private String doctorname;
        private String doctortitle;
        private String eductdesc;
        private int hospitalid;
        private String hospitalname;
        private String imgurl;
        private String phone;

        public String getDepartname() {
            return departname;
        }

        public int getDoctorid() {
            return doctorid;
        }

        public String getDoctorname() {
            return doctorname;
        }

        public String getDoctortitle() {
            return doctortitle;
        }

        public String getEductdesc() {
            return eductdesc;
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

        public String getPhone() {
            return phone;
        }
    }
}
