/*
 * Flat holder for one appointment row, with public fields filled by name. Statuses, modes and pay
 * state arrive as ints, while dates, times and prices stay strings.
 */
package com.lannevan.cf_hospitalapp.register.bean;

/**
 * 我的问诊/挂号记录中的一条（预约单列表，MyOrderPresenter.getMyOrder 解析）。
 */
public class RegisterOrderEntry {
    public String id;
    public String orderId;
    public String orderCode;
    public String doctorId;
    public String doctorName;
    public String doctorImg;
    public String doctorTitle;
    public String departName;
    public String hospitalName;
    public String patientName;
    public String productName;
    public String price;
    public String registrationDate;
    public String visitTime;
    public String createTime;
    public String statusName;
    public int status;
    public int askMode;
    public int payStatus;
    public int timetype;
}
