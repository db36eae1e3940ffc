/*
 * Holds hospital search results and is passed to SearchResultActivity for type 0. That screen
 * shows each hospital's name, hosgradeName and address, and gives these rows no click target, so
 * they open nothing.
 */
package com.lannevan.cf_hospitalapp.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果：医院
 */
public class SearchHosEntry implements Serializable {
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
     * One hospital. It is Serializable so that the list can travel in an Intent extra.
     */
    public static class DataBean implements Serializable {
        private String id;
        /**
         * A second id field kept next to id.
         */
        private String hospitalid;
        private String name;
        /**
         * Shown as the row's sub line.
         */
        private String hosgradeName;
        /**
         * Shown as the row description.
         */
        private String address;
        private String phone;
        private String imgUrl;
        private String introduction;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHospitalid() {
            return hospitalid;
        }

        public void setHospitalid(String hospitalid) {
            this.hospitalid = hospitalid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHosgradeName() {
            return hosgradeName;
        }

        public void setHosgradeName(String hosgradeName) {
            this.hosgradeName = hosgradeName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }
    }
}
