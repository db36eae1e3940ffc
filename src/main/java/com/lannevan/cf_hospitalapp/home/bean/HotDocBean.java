/*
 * Holds location-based doctor studios in two levels: data, then records. Reaching the items needs
 * getData().getRecords(), and either step can be null. RecordsBean is also the item type of
 * DoctorWork.
 */
package com.lannevan.cf_hospitalapp.home.bean;

import java.util.ArrayList;

/**
 * 按定位获取的医生工作室（分页）
 */
public class HotDocBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Declared as ArrayList, while DoctorWork holds the same items as a List.
         */
        private ArrayList<RecordsBean> records;

        public ArrayList<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(ArrayList<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One doctor studio entry, shared with DoctorWork.
         */
        public static class RecordsBean {
            private String id;
            private String userImg;
            private String doctorName;
            private String title;
            private String departName;
            private String academicaAchievement;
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

            public String getUserImg() {
                return userImg;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDepartName() {
                return departName;
            }

            public void setDepartName(String departName) {
                this.departName = departName;
            }

            public String getAcademicaAchievement() {
                return academicaAchievement;
            }

            public void setAcademicaAchievement(String academicaAchievement) {
                this.academicaAchievement = academicaAchievement;
            }

            public boolean isLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(boolean liveStatus) {
                this.liveStatus = liveStatus;
            }
        }
    }
}
