/*
 * Holds the appointment_details reply: a string code, desc and a single data object, not a list.
 * The object holds one appointment's academic description, appointment and creation times, type,
 * code, department, and the doctor's image, name and title and hospital name.
 */
package com.lannevan.cf_hospitalapp.bean;

/**
 * 旧版接口 appointment_details 的返回（Gson）：{code, desc, data}
 */
public class AppointmentDetailsBean {
    private String code;
    private String desc;
    /**
     * data is one object, so an empty result reads as null here instead of as an empty list.
     */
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

    public static class DataBean {
        private String academicdesc;
        private String appointtime;
        private int appointtype;
        /**
         * This code belongs to the appointment and is separate from the outer reply code.
         */
        private String code;
        private String createtime;
        private String departname;
        private String doctorimg;
        private String doctorname;
        private String doctortitle;
        private String hospitalname;

        public String getAcademicdesc() {
            return academicdesc;
        }

        public String getAppointtime() {
            return appointtime;
        }

        public int getAppointtype() {
            return appointtype;
        }

        public String getCode() {
            return code;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDepartname() {
            return departname;
        }

        public String getDoctorimg() {
            return doctorimg;
        }

        public String getDoctorname() {
            return doctorname;
        }

        public String getDoctortitle() {
            return doctortitle;
        }

        public String getHospitalname() {
            return hospitalname;
        }
    }
}
