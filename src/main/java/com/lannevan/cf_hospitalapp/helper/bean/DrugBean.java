/*
 * Response model for the user's paged drug list. data holds the total count and the records of the
 * page, and each record carries just the fields a list row needs.
 */
package com.lannevan.cf_hospitalapp.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的药品分页列表（/assistant/bizDrug/1/list）
 */
public class DrugBean implements Serializable {
    /**
     * Null when the response has no data object, so callers must check before reading total or
     * records.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Total reported by the server. Compared with the number of records already loaded, it
         * tells whether more pages exist.
         */
        private int total;
        /**
         * Only the requested page. It is null if the response omits the key.
         */
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean implements Serializable {
            /**
             * A long here, while DrugDetailBean and the detail screen's start() use a String id.
             * It has to be converted when a row opens its detail.
             */
            private long id;
            private String brand;
            private String drugName;
            private String drugSpecification;
            private String forPeople;
            private String drugImg;
            /**
             * Whether a medication reminder is on for this drug. It defaults to false when the key
             * is missing.
             */
            private boolean openRemind;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getDrugName() {
                return drugName;
            }

            public void setDrugName(String drugName) {
                this.drugName = drugName;
            }

            public String getDrugSpecification() {
                return drugSpecification;
            }

            public void setDrugSpecification(String drugSpecification) {
                this.drugSpecification = drugSpecification;
            }

            public String getForPeople() {
                return forPeople;
            }

            public void setForPeople(String forPeople) {
                this.forPeople = forPeople;
            }

            public String getDrugImg() {
                return drugImg;
            }

            public void setDrugImg(String drugImg) {
                this.drugImg = drugImg;
            }

            public boolean isOpenRemind() {
                return openRemind;
            }

            public void setOpenRemind(boolean openRemind) {
                this.openRemind = openRemind;
            }
        }
    }
}
