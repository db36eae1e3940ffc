/*
 * Plain data holder for an order-detail response, with public fields filled by name. The two
 * nested types keep the appointment record apart from its payment record, and each has its own id
 * and amount fields.
 */
package com.lannevan.cf_hospitalapp.register.bean;

/**
 * 订单（问诊/挂号）详情：GET /api/app/bizArrangeInfo/getOrderDetailByArrangeId 的 data。
 * bizArrangeInfo 是预约单本身，orderInfo 是其支付订单。
 */
public class OrderInfoEntry {
    public String id;
    public String doctorImg;
    public String doctorTitle;
    public String introduction;
    /**
     * Starts as an empty string rather than null, so code that reads it before any value is
     * assigned gets empty text.
     */
    public String commentId = "";
    public String totalAmount;
    public String totalPayAmount;
    /**
     * These times are held as numeric longs, while OrderInfo.createTime below is a string. The two
     * representations are not interchangeable.
     */
    public long orderCreateTime;
    public long orderCancelTime;
    public String[] billInfoList;
    public BizArrangeInfo bizArrangeInfo;
    public OrderInfo orderInfo;

    public static class BizArrangeInfo {
        public String id;
        public String doctorId;
        public String doctorName;
        public String departName;
        public String hospitalName;
        public String appointTime;
        public String visitTime;
        public String registrationDate;
        public int askMode;
        public int isInsurance;
        public String patientName;
        public String patientAge;
        public String patientSex;
        public String patientIdCard;
        public String price;
    }

    public static class OrderInfo {
        public String id;
        public String code;
        public String doctorName;
        public String hospitalName;
        public int orderStatus;
        public int payStatus;
        public int paymentType;
        public String totalAmount;
        public String transactionNo;
        public String visitId;
        public String cancelReason;
        public String createTime;
    }
}
