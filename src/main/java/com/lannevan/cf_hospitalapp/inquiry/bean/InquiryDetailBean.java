/*
 * Maps a response whose data object holds flat patient fields, an image list and two nested
 * sub-objects, bizArrangeInfo and orderInfo. Every level is Serializable, so the parsed tree can
 * be passed whole as a single extra. The int fields read 0 when never set, and the string and list
 * fields read null.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 实时问诊详情：就诊人、病情描述、图片、订单
 */
public class InquiryDetailBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Held as an int, so a value that was never set reads as 0 and cannot be told apart from a
         * 0 that was actually sent.
         */
        private int sex;
        /**
         * Unlike sex, age is a String and is kept as received text, with no numeric parsing here.
         */
        private String age;
        private String idCard;
        private String relationMsg;
        /**
         * Image addresses as strings. The list is null until setImglist runs, so check it before
         * iterating.
         */
        private List<String> imglist;
        private BizArrangeInfoBean bizArrangeInfo;
        /**
         * Carries its own patientName, separate from the one in bizArrangeInfo. The two are
         * independent fields, and nothing here keeps them in sync.
         */
        private OrderInfoBean orderInfo;

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getRelationMsg() {
            return relationMsg;
        }

        public void setRelationMsg(String relationMsg) {
            this.relationMsg = relationMsg;
        }

        public List<String> getImglist() {
            return imglist;
        }

        public void setImglist(List<String> imglist) {
            this.imglist = imglist;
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

        public static class BizArrangeInfoBean implements Serializable {
            private String describe;
            private String patientName;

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
        }

        public static class OrderInfoBean implements Serializable {
            private String patientName;
            /**
             * An int flag like sex, so a value that was never set reads as 0.
             */
            private int isInsurance;

            public String getPatientName() {
                return patientName;
            }

            public void setPatientName(String patientName) {
                this.patientName = patientName;
            }

            public int getIsInsurance() {
                return isInsurance;
            }

            public void setIsInsurance(int isInsurance) {
                this.isInsurance = isInsurance;
            }
        }
    }
}
