/*
 * Models the HIS order reply as three nested levels. data.records holds one entry per visit with
 * its fees and state, each entry holds a list of orders, and each order holds its drug items.
 * Values are stored as given, with no parsing or totals. Fees, prices and counts stay strings,
 * while a visit's order and pay codes are ints. None of the lists is initialised, so a caller
 * walking the tree must null-check each level.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.util.List;

/**
 * HIS drug orders of a visit: each record groups the orders of one visit, each order its items.
 */
public class HisOrderBean {
    /**
     * status and message describe the reply as a whole; each record carries its own state fields.
     */
    private int status;
    private String message;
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

    /**
     * Wraps the list one level deeper, so the entries are reached as getData().getRecords().
     */
    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            /**
             * A separate field from the orderId on each nested order; nothing in these classes
             * links the two.
             */
            private String orderId;
            private String visitId;
            private String visitCode;
            /**
             * statusName is ready-made text, separate from the numeric orderStatus, so the two are
             * read independently.
             */
            private String statusName;
            /**
             * The three fees are strings and no sum is kept or checked. A drugFee of "12.50" and
             * an expressFee of "8.00" are not added here to give needPayFee.
             */
            private String needPayFee;
            private String expressFee;
            private String drugFee;
            /**
             * orderStatus and payStatus read 0 if never set, while deliveryStatus below is a
             * string and reads null.
             */
            private int orderStatus;
            private int payStatus;
            private String deliveryStatus;
            /**
             * Orders of this visit; null rather than empty when absent.
             */
            private List<PatientOrderInfoListResDtosBean> patientOrderInfoListResDtos;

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

            public String getVisitCode() {
                return visitCode;
            }

            public void setVisitCode(String visitCode) {
                this.visitCode = visitCode;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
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

            public String getDeliveryStatus() {
                return deliveryStatus;
            }

            public void setDeliveryStatus(String deliveryStatus) {
                this.deliveryStatus = deliveryStatus;
            }

            public List<PatientOrderInfoListResDtosBean> getPatientOrderInfoListResDtos() {
                return patientOrderInfoListResDtos;
            }

            public void setPatientOrderInfoListResDtos(List<PatientOrderInfoListResDtosBean> patientOrderInfoListResDtos) {
                this.patientOrderInfoListResDtos = patientOrderInfoListResDtos;
            }

            public static class PatientOrderInfoListResDtosBean {
                private String orderId;
                private String orderCode;
                /**
                 * An int here, while ZyOrderListBean keeps its deliveryType as a string, so values
                 * from the two cannot be compared without conversion.
                 */
                private int deliveryType;
                private List<PatientOrderItemListResDtosBean> patientOrderItemListResDtos;

                public String getOrderId() {
                    return orderId;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public String getOrderCode() {
                    return orderCode;
                }

                public void setOrderCode(String orderCode) {
                    this.orderCode = orderCode;
                }

                public int getDeliveryType() {
                    return deliveryType;
                }

                public void setDeliveryType(int deliveryType) {
                    this.deliveryType = deliveryType;
                }

                public List<PatientOrderItemListResDtosBean> getPatientOrderItemListResDtos() {
                    return patientOrderItemListResDtos;
                }

                public void setPatientOrderItemListResDtos(List<PatientOrderItemListResDtosBean> patientOrderItemListResDtos) {
                    this.patientOrderItemListResDtos = patientOrderItemListResDtos;
                }

                /**
                 * One drug line; name, spec, price and count are all text.
                 */
                public static class PatientOrderItemListResDtosBean {
                    private String drugName;
                    private String spec;
                    /**
                     * A line total needs price and count both parsed first: "3.20" and "5" give
                     * 16.00. Nothing here does that.
                     */
                    private String price;
                    private String count;

                    public String getDrugName() {
                        return drugName;
                    }

                    public void setDrugName(String drugName) {
                        this.drugName = drugName;
                    }

                    public String getSpec() {
                        return spec;
                    }

                    public void setSpec(String spec) {
                        this.spec = spec;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public String getCount() {
                        return count;
                    }

                    public void setCount(String count) {
                        this.count = count;
                    }
                }
            }
        }
    }
}
