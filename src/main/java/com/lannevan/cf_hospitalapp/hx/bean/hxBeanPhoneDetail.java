/*
 * Maps the consultation detail shown at the top of a chat: the doctor's image, title and
 * education, a review id, the scheduled consultation with doctor, department and hospital, and the
 * order with code, name, status and amount. HxDetailBean.DataBean reuses the nested DataBean
 * unchanged.
 */
package com.lannevan.cf_hospitalapp.hx.bean;

import java.io.Serializable;

/**
 * 问诊详情（聊天页头部）：医生信息、问诊单、订单、评价id
 */
public class hxBeanPhoneDetail implements Serializable {
    /**
     * The only top-level field; null when the reply had no data, so check before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String doctorImg;
        private String doctorTitle;
        private String education;
        /**
         * String id of the related review, null until set.
         */
        private String commentId;
        /**
         * Schedule part of the detail: status, ask mode and the doctor, department and hospital
         * names.
         */
        private BizArrangeInfoBean bizArrangeInfo;
        /**
         * Order part of the detail; it may be null independently of bizArrangeInfo.
         */
        private OrderInfoBean orderInfo;

        public String getDoctorImg() {
            return doctorImg;
        }

        public void setDoctorImg(String doctorImg) {
            this.doctorImg = doctorImg;
        }

        public String getDoctorTitle() {
            return doctorTitle;
        }

        public void setDoctorTitle(String doctorTitle) {
            this.doctorTitle = doctorTitle;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public BizArrangeInfoBean getBizArrangeInfo() {
            return bizArrangeInfo;
        }

        public void setBizArrangeInfo(BizArrangeInfoBean bizArrangeInfo) {
            this.bizArrangeInfo = bizArrangeInfo;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        /**
         * status and askMode are ints, so an absent value reads as 0 and cannot be told from a
         * real 0.
         */
        public static class BizArrangeInfoBean implements Serializable {
            private int status;
            private int askMode;
            /**
             * The doctor id sits alongside the display names, so one bean both identifies and
             * labels the doctor.
             */
            private String doctorId;
            private String doctorName;
            private String departName;
            private String hospitalName;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getAskMode() {
                return askMode;
            }

            public void setAskMode(int askMode) {
                this.askMode = askMode;
            }

            public String getDoctorId() {
                return doctorId;
            }

            public void setDoctorId(String doctorId) {
                this.doctorId = doctorId;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public String getDepartName() {
                return departName;
            }

            public void setDepartName(String departName) {
                this.departName = departName;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }
        }

        /**
         * All order fields are strings, including status and amount, so no number parsing happens
         * in this bean.
         */
        public static class OrderInfoBean implements Serializable {
            private String id;
            private String code;
            private String name;
            /**
             * A String, unlike the int status in BizArrangeInfoBean, so compare it as text.
             */
            private String orderStatus;
            /**
             * Kept as the text the reply carries; converting it to a number is left to the code
             * that shows or sums it.
             */
            private String totalAmount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }
        }
    }
}
