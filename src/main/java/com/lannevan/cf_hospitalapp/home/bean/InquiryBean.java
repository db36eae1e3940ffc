/*
 * Holds the ongoing inquiries used by the home floating box: a list of items, each with the
 * inquiry id, doctorId and hospitalName. The list can be null or empty when the response has no
 * items.
 */
package com.lannevan.cf_hospitalapp.home.bean;

import java.util.List;

/**
 * 进行中的问诊（首页悬浮框）
 */
public class InquiryBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One ongoing inquiry, holding both its own id and the doctor's id.
     */
    public static class DataBean {
        private String id;
        private String doctorId;
        private String hospitalName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }
    }
}
