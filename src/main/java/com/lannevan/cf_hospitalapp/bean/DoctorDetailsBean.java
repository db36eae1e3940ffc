/*
 * Holds one decoded doctor-detail response whose data is a single object. It carries the identity
 * fields seen in the doctor list rows plus several longer description strings.
 */
package com.lannevan.cf_hospitalapp.bean;

/**
 * 旧版接口 getdoctordetail 的返回（Gson）：{code, desc, data}
 */
public class DoctorDetailsBean {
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
     * Unlike DoctorByidBean, data here is one object, so getData returns null rather than an empty
     * list when the key is missing.
     */
    public static class DataBean {
        private String academicdesc;
        private String adeptdesc;
        private String departname;
        /**
         * doctorid and hospitalid are primitive ints, so a missing key leaves 0 instead of null.
         */
        private int doctorid;
        private String doctorname;
        private String doctortitle;
        private String eductdesc;
        private String hopedesc;
        /**
         * Kept as spelled. Under Gson's default naming, it is filled only when the response key
         * has this exact spelling, and it stays null otherwise.
         */
        private String hospiatlname;
        private int hospitalid;
        private String imgurl;
        private String phone;

        public String getAcademicdesc() {
            return academicdesc;
        }

        public String getAdeptdesc() {
            return adeptdesc;
        }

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

        public String getHopedesc() {
            return hopedesc;
        }

        public String getHospiatlname() {
            return hospiatlname;
        }

        public int getHospitalid() {
            return hospitalid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getPhone() {
            return phone;
        }
    }
}
