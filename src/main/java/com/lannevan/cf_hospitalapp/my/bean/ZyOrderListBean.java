/*
 * Models one status tab's prescription orders in two nested levels. data.records holds one entry
 * per order with fees, a status name and a button code. Each entry lists its sub-orders with code,
 * delivery type, dosage form and tenant name. Every value below the top-level status is a string,
 * including the button code and delivery type, and nothing is computed or checked here. Lists are
 * null, not empty, when never set.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.util.List;

/**
 * Herbal (and western) prescription orders of one status tab; buttonShowStatus 1 pay, 3 confirm receipt.
 */
public class ZyOrderListBean {
    /**
     * The only int field in this class and its nested types; it describes the reply, not any
     * order.
     */
    private int status;
    private String message;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Close to the HIS reply's record types but shallower: there is no item level below the
     * sub-orders and no int status codes on a record.
     */
    public static class DataDTO {
        private List<RecordsDTO> records;

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        public static class RecordsDTO {
            private String orderId;
            private String visitId;
            private String statusName;
            /**
             * Holds the code as text, so "1" and "3" must be compared as strings:
             * "1".equals(getButtonShowStatus()) is true for the pay button, and null or any other
             * value matches neither.
             */
            private String buttonShowStatus;
            /**
             * needPayFee, expressFee and drugFee are text as returned, with no total worked out
             * here.
             */
            private String needPayFee;
            private String expressFee;
            private String drugFee;
            /**
             * Sub-orders of this record; may be null.
             */
            private List<PatientOrderInfoListResDtosDTO> patientOrderInfoListResDtos;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getVisitId() {
                return visitId;
            }

            public void setVisitId(String visitId) {
                this.visitId = visitId;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public String getButtonShowStatus() {
                return buttonShowStatus;
            }

            public void setButtonShowStatus(String buttonShowStatus) {
                this.buttonShowStatus = buttonShowStatus;
            }

            public String getNeedPayFee() {
                return needPayFee;
            }

            public void setNeedPayFee(String needPayFee) {
                this.needPayFee = needPayFee;
            }

            public String getExpressFee() {
                return expressFee;
            }

            public void setExpressFee(String expressFee) {
                this.expressFee = expressFee;
            }

            public String getDrugFee() {
                return drugFee;
            }

            public void setDrugFee(String drugFee) {
                this.drugFee = drugFee;
            }

            public List<PatientOrderInfoListResDtosDTO> getPatientOrderInfoListResDtos() {
                return patientOrderInfoListResDtos;
            }

            public void setPatientOrderInfoListResDtos(List<PatientOrderInfoListResDtosDTO> patientOrderInfoListResDtos) {
                this.patientOrderInfoListResDtos = patientOrderInfoListResDtos;
            }

            public static class PatientOrderInfoListResDtosDTO {
                private String orderCode;
                /**
                 * A string here, unlike the int field of the same name in HisOrderBean.
                 */
                private String deliveryType;
                private String dosageFormName;
                /**
                 * tenantName and dosageFormName are display text stored unchanged.
                 */
                private String tenantName;

                public String getOrderCode() {
                    return orderCode;
                }

                public void setOrderCode(String orderCode) {
                    this.orderCode = orderCode;
                }

                public String getDeliveryType() {
                    return deliveryType;
                }

                public void setDeliveryType(String deliveryType) {
                    this.deliveryType = deliveryType;
                }

                public String getDosageFormName() {
                    return dosageFormName;
                }

                public void setDosageFormName(String dosageFormName) {
                    this.dosageFormName = dosageFormName;
                }

                public String getTenantName() {
                    return tenantName;
                }

                public void setTenantName(String tenantName) {
                    this.tenantName = tenantName;
                }
            }
        }
    }
}
