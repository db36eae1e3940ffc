/*
 * Lists, under data, one entry per order with the ids that tie it to a prescription and a visit,
 * plus an int channel code for the kind of order.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.util.List;

/**
 * Orders made from the prescriptions of a chat; tochannel 1 drug order, 2 HIS order, 3 herbal order.
 */
public class HisOrHysBean {
    private int status;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The three ids are kept as strings and are null when absent.
         */
        private String orderId;
        private String prescribeId;
        private String visitId;
        /**
         * Stays 0 when never set, matching none of the channel codes 1, 2 or 3, so code branching
         * on it lands in whatever it does for an unknown value.
         */
        private int tochannel;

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

        public String getVisitId() {
            return visitId;
        }

        public void setVisitId(String visitId) {
            this.visitId = visitId;
        }

        public int getTochannel() {
            return tochannel;
        }

        public void setTochannel(int tochannel) {
            this.tochannel = tochannel;
        }
    }
}
