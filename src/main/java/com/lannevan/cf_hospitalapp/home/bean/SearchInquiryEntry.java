/*
 * Holds inquiry search results in the same shape as the other search entry classes: a Serializable
 * list plus totalCount. SearchResultActivity's fillRows has branches only for types 0, 1 and 3 and
 * checks for other classes, so an instance of this class passed to it produces no rows.
 */
package com.lannevan.cf_hospitalapp.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果：问诊
 */
public class SearchInquiryEntry implements Serializable {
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
     * One inquiry record, linked to a schedule through arrangeId. It is Serializable so that it
     * can travel with the outer list.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String arrangeId;
        private String doctorName;
        private String patientName;
        /**
         * Content and describe are separate text fields, each kept as a plain string.
         */
        private String content;
        private String describe;
        /**
         * Kept as a string in whatever format it arrives in.
         */
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getArrangeId() {
            return arrangeId;
        }

        public void setArrangeId(String arrangeId) {
            this.arrangeId = arrangeId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
