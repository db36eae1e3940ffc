/*
 * One order record with delivery, payment and bill fields and its list of drug rows.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.util.ArrayList;

public class BeanDrugOrderDataHys {

    public int orderStatus;
    public String expressId;
    public String expressName;
    /**
     * deliveryAmount is a double, while totalAmount and billPrice are strings.
     */
    public double deliveryAmount;
    public String receiver;
    public String prescribeId;
    public String totalAmount;
    public String cancelType;
    public String deliveryStatus;
    public String billId;
    public String deliveryType;
    public String recipeUrl;
    public String orderId;
    public String createTime;
    public String prescribeCode;
    public int payStatus;
    public String drugCount;
    public String receiveTellPhone;
    public String receiveAddress;
    public String orderCode;

    public String deliveryCode;
    public int isinvoice;
    public String billPrice;

    /**
     * Reuses BeanDrugDetail for each drug row.
     */
    public ArrayList<BeanDrugDetail> prescribeDrugDetailInfoList;

}
