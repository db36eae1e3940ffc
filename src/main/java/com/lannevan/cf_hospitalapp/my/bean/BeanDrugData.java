/*
 * Holds one reply of the drug-order list as nested plain data. It has a status and message, then
 * data, whose records list has one entry per order, each carrying its drug lines as BeanDrugDetail
 * items. Nothing here validates or computes anything. Each getter returns the stored reference
 * itself, so a list obtained from it and changed by a caller changes the bean too.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.util.List;

/**
 * Drug orders of the hys list, {status,message,data{records}}; status 0 is success.
 */
public class BeanDrugData {
    /**
     * If never set it stays 0, the success value, so a reply lacking this field cannot be told
     * from a successful one by status alone.
     */
    private int status;
    private String message;
    /**
     * Null until set; a caller reaching the records must check both data and records for null.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null rather than an empty list when never set, since no initialiser is given.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            private String orderId;
            private String prescribeId;
            private String orderCode;
            /**
             * drugCount and totalAmount are kept as text, so counting or summing them needs a
             * conversion first.
             */
            private String drugCount;
            private String totalAmount;
            /**
             * orderStatus and payStatus are ints and read 0 when never set.
             */
            private int orderStatus;
            private int payStatus;
            private List<BeanDrugDetail> prescribeDrugDetailInfoList;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getPrescribeId() {
                return prescribeId;
            }

            public void setPrescribeId(String prescribeId) {
                this.prescribeId = prescribeId;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getDrugCount() {
                return drugCount;
            }

            public void setDrugCount(String drugCount) {
                this.drugCount = drugCount;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public List<BeanDrugDetail> getPrescribeDrugDetailInfoList() {
                return prescribeDrugDetailInfoList;
            }

            public void setPrescribeDrugDetailInfoList(List<BeanDrugDetail> prescribeDrugDetailInfoList) {
                this.prescribeDrugDetailInfoList = prescribeDrugDetailInfoList;
            }
        }
    }
}
