/*
 * The outer class only scopes two Serializable types. DataBean carries a doctor id and real name.
 * SaveDataBean groups seven string fields: the scheduling id, plus the hospital, department and
 * product ids each paired with a name. These line up with parameters of PatientModel.subOrder.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean.sswz;

import java.io.Serializable;

/**
 * 实时问诊接诊医生：DataBean 为医生信息，SaveDataBean 为下单所需的排班/医院/科室/产品信息
 */
public class DoctorSswzBean implements Serializable {

    /**
     * Has the same shape as DoctorListEntry.DataBean but is a distinct type, so a list of one
     * cannot be used as a list of the other.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String realName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }

    /**
     * Every field is a String and is null until set. Nothing checks that each id is set together
     * with its name.
     */
    public static class SaveDataBean implements Serializable {
        private String schedulingId;
        private String hospitalId;
        private String hospitalName;
        private String departId;
        private String departName;
        private String productId;
        /**
         * The name fields sit beside their ids because subOrder sends both the id and the name for
         * hospital, department and product.
         */
        private String productName;

        public String getSchedulingId() {
            return schedulingId;
        }

        public void setSchedulingId(String schedulingId) {
            this.schedulingId = schedulingId;
        }

        public String getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(String hospitalId) {
            this.hospitalId = hospitalId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getDepartId() {
            return departId;
        }

        public void setDepartId(String departId) {
            this.departId = departId;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
