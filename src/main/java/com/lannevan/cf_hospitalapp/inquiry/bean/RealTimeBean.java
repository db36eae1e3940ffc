/*
 * Maps a response whose data object holds patient fields, a problem text, an image list and a
 * bizArrangeInfo sub-object. All three levels are Serializable, so the parsed tree can travel as a
 * single extra. Strings and the list default to null, and sex defaults to 0 when never set.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 视频/实时问诊详情：就诊人、病情、图片
 */
public class RealTimeBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * sex is an int, so a value that was never sent reads as 0, while age beside it is a
         * String kept as received.
         */
        private int sex;
        private String age;
        private String problem;
        /**
         * Null until setImglist runs, so check it before looping.
         */
        private List<String> imglist;
        private BizArrangeInfoBean bizArrangeInfo;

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

        public String getProblem() {
            return problem;
        }

        public void setProblem(String problem) {
            this.problem = problem;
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

        /**
         * Has the same two fields as the bizArrangeInfo type in InquiryDetailBean, but it is a
         * separate class, so an instance of one cannot be assigned to the other.
         */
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
    }
}
