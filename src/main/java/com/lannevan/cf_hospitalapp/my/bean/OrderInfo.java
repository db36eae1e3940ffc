/*
 * Flat order record exposed as public mutable fields with no accessors or checks, so any holder of
 * a reference can change it directly. Unset ints (orderStatus, payStatus, paymentType) read as 0
 * and unset strings as null. isInsurance and deliveryType are strings here but ints in
 * HisOrderDetailBean.DataBean.
 */
package com.lannevan.cf_hospitalapp.my.bean;

public class OrderInfo {
    public String id;
    public String code;

    public String deptId;
    public String deptName;
    public String hospitalId;
    public String hospitalName;
    public String returnFeeCode;
    public String expressId;
    public String returnExpressId;
    public String expressName;
    public String expressCode;
    public String transactionNo;
    public String cancelReason;
    public String cancelTime;
    public String cancelType;
    public String payTime;
    public String orderSourceId;
    public String checkOpinion;
    public String checkTime;
    public String name;

    public String patientId;
    public String visitId;
    public int orderStatus;
    public int payStatus;
    public String isInsurance;
    public String deliveryType;
    public String totalAmount;
    public String patientName;
    public int paymentType;

    public String doctorId;
    public String doctorName;
    public String userName;

    public String orderType;
}
