/*
 * Holds the detail of one order as a three-level tree of plain getter/setter beans with no logic
 * of their own. The outer object carries status, message and startTime beside a single DataBean.
 * The DataBean carries order-wide delivery, payment and status fields plus a list of pay-detail
 * entries, and each entry carries its own list of drug line items. Reading a line item means
 * calling getData, then getPatientOrderPayDetailResDtos, then getPatientOrderItemListResDtos, with
 * a null check at each step, because nothing here creates the objects or lists. Unset int fields
 * read as 0, and unset String or List fields read as null.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.util.List;

/**
 * Top-level envelope: status and message sit beside the payload rather than inside it, so they can
 * be read even when data is null.
 */
public class HisOrderDetailBean {

    /**
     * Reads 0 when never set; this class gives no meaning to any value.
     */
    private int status;
    private String message;
    /**
     * Kept on the envelope, not in DataBean, as free text; no time format is checked or parsed
     * here.
     */
    private String startTime;
    /**
     * Stays null until setData is called, so getData can return null and callers must check it
     * before any nested read.
     */
    private DataBean data;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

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
     * Order-level payload: recipient, hospital, courier, fee and status details for one order,
     * plus the pay-detail list that groups its drugs. Every field is independent, and no setter
     * updates or checks another.
     */
    public static class DataBean {

        /**
         * Status is spread over fields of mixed type: deliveryStatus, statusCode, statusName and
         * buttonShowStatus are strings, while orderStatus and payStatus are ints. None is derived
         * from another, so a caller that changes one must keep the others in step.
         */
        private String deliveryStatus;
        private String orderInvalidTime;
        private String receiveTime;
        private String statusCode;
        private String statusName;
        /**
         * Unlike the string status fields, an unset deliveryType reads as 0 rather than null.
         */
        private int deliveryType;
        private String receivedAddressId;
        private String reciveName;
        private String mobile;
        private String reciveAddress;
        private String hospitalName;
        private String invoiceId;
        private String expressId;
        /**
         * expressAmount, drugFee, expressFee and needPayFee are strings. No sum is computed here,
         * so needPayFee is never checked against drugFee plus expressFee, and each value must be
         * parsed before any arithmetic.
         */
        private String expressAmount;
        private String drugFee;
        private String expressFee;
        private String needPayFee;
        /**
         * applyReturnFeeTime and cancelReason are plain strings with no tie to orderStatus;
         * nothing here clears them when a status changes.
         */
        private String applyReturnFeeTime;
        private String cancelReason;
        private String expressName;
        private String expressCode;
        private String payType;
        private String transactionNo;
        /**
         * An int here, while OrderInfo keeps isInsurance and deliveryType as strings, so copying
         * between the two needs a conversion.
         */
        private int isInsurance;
        /**
         * Held apart from needPayFee; setting one leaves the other unchanged.
         */
        private String needPayFeeStr;
        private String sendTime;
        /**
         * Order-level hospital names. Each pay-detail entry has its own hospitalName and
         * ybsHospitalName, and these may differ because nothing copies one to the other.
         */
        private String ybsHospitalName;
        /**
         * Null until set; a caller may meet either null or an empty list and must handle both.
         */
        private List<PatientOrderPayDetailResDtosBean> patientOrderPayDetailResDtos;
        private String tenantCode;
        private String tenantName;
        /**
         * Separate from expressId; setting one leaves the other as it was.
         */
        private String returnExpressId;
        private String logisticsManageId;
        private String visitId;
        private String visitCode;
        private int orderStatus;
        private int payStatus;
        private String buttonShowStatus;

        public String getButtonShowStatus() {
            return buttonShowStatus;
        }

        public void setButtonShowStatus(String buttonShowStatus) {
            this.buttonShowStatus = buttonShowStatus;
        }

        public String getTenantCode() {
            return tenantCode;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getTenantName() {
            return tenantName;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        public String getReturnExpressId() {
            return returnExpressId;
        }

        public void setReturnExpressId(String returnExpressId) {
            this.returnExpressId = returnExpressId;
        }

        public String getLogisticsManageId() {
            return logisticsManageId;
        }

        public void setLogisticsManageId(String logisticsManageId) {
            this.logisticsManageId = logisticsManageId;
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

        public String getOrderInvalidTime() {
            return orderInvalidTime;
        }

        public void setOrderInvalidTime(String orderInvalidTime) {
            this.orderInvalidTime = orderInvalidTime;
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

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public String getReceivedAddressId() {
            return receivedAddressId;
        }

        public void setReceivedAddressId(String receivedAddressId) {
            this.receivedAddressId = receivedAddressId;
        }

        public String getReciveName() {
            return reciveName;
        }

        public void setReciveName(String reciveName) {
            this.reciveName = reciveName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getReciveAddress() {
            return reciveAddress;
        }

        public void setReciveAddress(String reciveAddress) {
            this.reciveAddress = reciveAddress;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public String getExpressId() {
            return expressId;
        }

        public void setExpressId(String expressId) {
            this.expressId = expressId;
        }

        public String getExpressAmount() {
            return expressAmount;
        }

        public void setExpressAmount(String expressAmount) {
            this.expressAmount = expressAmount;
        }

        public String getDrugFee() {
            return drugFee;
        }

        public void setDrugFee(String drugFee) {
            this.drugFee = drugFee;
        }

        public String getExpressFee() {
            return expressFee;
        }

        public void setExpressFee(String expressFee) {
            this.expressFee = expressFee;
        }

        public String getNeedPayFee() {
            return needPayFee;
        }

        public void setNeedPayFee(String needPayFee) {
            this.needPayFee = needPayFee;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getTransactionNo() {
            return transactionNo;
        }

        public void setTransactionNo(String transactionNo) {
            this.transactionNo = transactionNo;
        }

        public int getIsInsurance() {
            return isInsurance;
        }

        public void setIsInsurance(int isInsurance) {
            this.isInsurance = isInsurance;
        }

        public String getApplyReturnFeeTime() {
            return applyReturnFeeTime;
        }

        public void setApplyReturnFeeTime(String applyReturnFeeTime) {
            this.applyReturnFeeTime = applyReturnFeeTime;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
        }

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public String getExpressCode() {
            return expressCode;
        }

        public void setExpressCode(String expressCode) {
            this.expressCode = expressCode;
        }

        public String getNeedPayFeeStr() {
            return needPayFeeStr;
        }

        public void setNeedPayFeeStr(String needPayFeeStr) {
            this.needPayFeeStr = needPayFeeStr;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getYbsHospitalName() {
            return ybsHospitalName;
        }

        public void setYbsHospitalName(String ybsHospitalName) {
            this.ybsHospitalName = ybsHospitalName;
        }

        public List<PatientOrderPayDetailResDtosBean> getPatientOrderPayDetailResDtos() {
            return patientOrderPayDetailResDtos;
        }

        /**
         * Stores the given list reference without copying, so later changes the caller makes to
         * that list show through the getter.
         */
        public void setPatientOrderPayDetailResDtos(List<PatientOrderPayDetailResDtosBean> patientOrderPayDetailResDtos) {
            this.patientOrderPayDetailResDtos = patientOrderPayDetailResDtos;
        }

        /**
         * One pay-detail entry: order identifiers, prescription document references, a price, and
         * a list of drug line items.
         */
        public static class PatientOrderPayDetailResDtosBean {

            /**
             * Each line item also carries an orderCode; nothing here checks that it matches this
             * one.
             */
            private String orderCode;
            private String orderId;
            /**
             * ossPdfPath and recipeUrl are separate strings, and neither is built from the other.
             */
            private String ossPdfPath;
            private String usageAndDosage;
            private String dosageFormName;
            private String orderCreateTime;
            private String hospitalName;
            private String ybsHospitalName;
            /**
             * Stored as given, not summed from the line items' prices.
             */
            private String orderPrice;
            private String tochannel;
            private String recipeUrl;
            /**
             * Not derived from the line-item list: an entry with drugCount 2 may hold three items
             * or a null list, so use the list itself when the actual items matter.
             */
            private int drugCount;
            /**
             * Null until set; setPatientOrderItemListResDtos stores the reference without copying.
             */
            private List<PatientOrderItemListResDtosBean> patientOrderItemListResDtos;

            public String getTochannel() {
                return tochannel;
            }

            public void setTochannel(String tochannel) {
                this.tochannel = tochannel;
            }

            public String getDosageFormName() {
                return dosageFormName;
            }

            public String getOssPdfPath() {
                return ossPdfPath;
            }

            public String getUsageAndDosage() {
                return usageAndDosage;
            }

            public void setDosageFormName(String dosageFormName) {
                this.dosageFormName = dosageFormName;
            }

            public void setOssPdfPath(String ossPdfPath) {
                this.ossPdfPath = ossPdfPath;
            }

            public void setUsageAndDosage(String usageAndDosage) {
                this.usageAndDosage = usageAndDosage;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getRecipeUrl() {
                return recipeUrl;
            }

            public void setRecipeUrl(String recipeUrl) {
                this.recipeUrl = recipeUrl;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public int getDrugCount() {
                return drugCount;
            }

            public void setDrugCount(int drugCount) {
                this.drugCount = drugCount;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(String orderPrice) {
                this.orderPrice = orderPrice;
            }

            public String getOrderCreateTime() {
                return orderCreateTime;
            }

            public void setOrderCreateTime(String orderCreateTime) {
                this.orderCreateTime = orderCreateTime;
            }

            public String getYbsHospitalName() {
                return ybsHospitalName;
            }

            public void setYbsHospitalName(String ybsHospitalName) {
                this.ybsHospitalName = ybsHospitalName;
            }

            public List<PatientOrderItemListResDtosBean> getPatientOrderItemListResDtos() {
                return patientOrderItemListResDtos;
            }

            public void setPatientOrderItemListResDtos(List<PatientOrderItemListResDtosBean> patientOrderItemListResDtos) {
                this.patientOrderItemListResDtos = patientOrderItemListResDtos;
            }

            /**
             * One drug line: name, spec, unit, a quantity and a unit price, all independent of the
             * enclosing entry's totals.
             */
            public static class PatientOrderItemListResDtosBean {

                private String orderCode;
                private String drugName;
                /**
                 * count is an int and price is a string, and no line total is kept. For count 3
                 * and price "12.50", the caller must parse the price to get 37.50.
                 */
                private int count;
                private String unit;
                private String spec;
                private String price;

                public String getOrderCode() {
                    return orderCode;
                }

                public void setOrderCode(String orderCode) {
                    this.orderCode = orderCode;
                }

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

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
