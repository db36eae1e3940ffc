/*
 * Holds the appointment_list reply: a string code, desc and a list of appointments. Each
 * appointment has a time, an int appointtype, department, doctor and hospital names, an id and an
 * image address.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 appointment_list 的返回（Gson）：{code, desc, data}
 */
public class AppointmentBean {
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
         * appointtime is kept as the raw string from the reply and is not parsed here.
         */
        private String appointtime;
        /**
         * appointtype is an int, and no meaning is given to its values here.
         */
        private int appointtype;
        private String departname;
        private String doctorname;
        private String hospitalname;
        private int id;
        private String imgurl;

        public String getAppointtime() {
            return appointtime;
        }

        public int getAppointtype() {
            return appointtype;
        }

        public String getDepartname() {
            return departname;
        }

        public String getDoctorname() {
            return doctorname;
        }

        public String getHospitalname() {
            return hospitalname;
        }

        public int getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }
    }
}
