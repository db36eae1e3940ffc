/*
 * Data holder for a page of a doctor's consultation records: a totalCount plus a list of DataBean
 * rows whose fields are all plain strings.
 */
package com.lannevan.cf_hospitalapp.doctor.bean;

import java.util.List;

/**
 * 医生主页的问诊记录
 */
public class InquiryListMoreEntry {
    /**
     * Kept apart from data and never compared with its size.
     */
    private int totalCount;
    /**
     * Null until set; getData() returns the stored list itself.
     */
    private List<DataBean> data;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    /**
     * One record; a new instance has every field null.
     */
    public static class DataBean {
        private String arrangeId;
        private String content;
        /**
         * Kept as the string received; nothing here parses it as a date.
         */
        private String createTime;
        private String describe;
        private String patientName;
        /**
         * Image URL string for the row; may be null.
         */
        private String userImg;

        public String getArrangeId() {
            return arrangeId;
        }

        public void setArrangeId(String arrangeId) {
            this.arrangeId = arrangeId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }
    }
}
