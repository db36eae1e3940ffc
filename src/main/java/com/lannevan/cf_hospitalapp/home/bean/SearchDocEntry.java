/*
 * Holds doctor search results and is passed to SearchResultActivity for type 1. Each item carries
 * two id fields and two name fields; the activity uses doctorId before id and realName before
 * doctorName. It also uses title, hospitalName, departName and goodAt, and turns a null title,
 * hospital or department into "".
 */
package com.lannevan.cf_hospitalapp.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果：医生
 */
public class SearchDocEntry implements Serializable {
    private List<DataBean> data;
    /**
     * Total number of matches, kept apart from the size of data.
     */
    private int totalCount;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One doctor. It is Serializable so that the whole result can travel in an Intent extra.
     */
    public static class DataBean implements Serializable {
        /**
         * Used as the detail screen's doctorId only when doctorId is null.
         */
        private String id;
        private String doctorId;
        /**
         * Shown first in the row title; doctorName is used only when this is null.
         */
        private String realName;
        private String doctorName;
        private String userImg;
        /**
         * Appended after the name in the row title; titleName is a separate field.
         */
        private String title;
        private String titleName;
        private String departId;
        private String departName;
        private String hospitalId;
        private String hospitalName;
        private String hosgradeName;
        /**
         * Used as the row description without a null check.
         */
        private String goodAt;
        private String introduction;
        /**
         * Score and consultNum are kept as strings.
         */
        private String score;
        private String consultNum;
        /**
         * A primitive, so it is false when the response leaves it out.
         */
        private boolean liveStatus;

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

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public String getDepartId() {
            return departId;
        }

        public void setDepartId(String departId) {
            this.departId = departId;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(String hospitalId) {
            this.hospitalId = hospitalId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getHosgradeName() {
            return hosgradeName;
        }

        public void setHosgradeName(String hosgradeName) {
            this.hosgradeName = hosgradeName;
        }

        public String getGoodAt() {
            return goodAt;
        }

        public void setGoodAt(String goodAt) {
            this.goodAt = goodAt;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getConsultNum() {
            return consultNum;
        }

        public void setConsultNum(String consultNum) {
            this.consultNum = consultNum;
        }

        public boolean isLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(boolean liveStatus) {
            this.liveStatus = liveStatus;
        }
    }
}
