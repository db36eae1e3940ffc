/*
 * Holds one parsed reply whose data is a single report's detail. The detail gives department,
 * diagnosis, doctor id, name and title, hospital id and name, image fields, patient name, phone
 * and sickness. Fields have getters only, so the parser fills them and callers only read.
 */
package com.lannevan.cf_hospitalapp.bean;

/**
 * 旧版接口 getreportdetail 的返回（Gson）：{code, desc, data}
 */
public class ReportDetailsBean {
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
     * Report detail payload. Doctor and hospital ids are ints and default to 0 when missing; every
     * other field is a String that defaults to null.
     */
    public static class DataBean {
        private String departname;
        private String diagnostic;
        private int doctorid;
        private String doctorname;
        private String doctortitle;
        private String eductdesc;
        private int hospitalid;
        private String hospitalname;
        /**
         * imgs and imgurl are two separate string fields, and this class does no splitting or
         * parsing of either.
         */
        private String imgs;
        private String imgurl;
        private String patientname;
        private String phone;
        private String sickness;

        public String getDepartname() {
            return departname;
        }

        public String getDiagnostic() {
            return diagnostic;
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

        public String getImgs() {
            return imgs;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getPatientname() {
            return patientname;
        }

        public String getPhone() {
            return phone;
        }

        public String getSickness() {
            return sickness;
        }
    }
}
