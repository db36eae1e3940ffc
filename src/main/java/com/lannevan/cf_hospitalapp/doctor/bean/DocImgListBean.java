/*
 * Data holder for a doctor poster response: an int status and one DataBean holding the poster URL,
 * the doctor user id and the qrCode string.
 */
package com.lannevan.cf_hospitalapp.doctor.bean;

/**
 * 医生直播海报
 */
public class DocImgListBean {
    private int status;
    /**
     * Null until set, so getData() can return null.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
    /**
     * The form IDoctorDetailView.setDoctorInfo receives; every field stays null until set.
     */
    public static class DataBean {
        private String posterUrl;
        private String doctorUserId;
        private String qrCode;

        public String getPosterUrl() {
            return posterUrl;
        }

        public void setPosterUrl(String posterUrl) {
            this.posterUrl = posterUrl;
        }

        public String getDoctorUserId() {
            return doctorUserId;
        }

        public void setDoctorUserId(String doctorUserId) {
            this.doctorUserId = doctorUserId;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }
    }
}
