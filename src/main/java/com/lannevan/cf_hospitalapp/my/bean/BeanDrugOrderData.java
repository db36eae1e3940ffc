/*
 * Holds one drug order with its fees, delivery, invoice and refund details, plus two separate drug
 * listings. One listing is a flat drugList, and the other is nested under pay-detail entries.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.util.ArrayList;

public class BeanDrugOrderData {

    public String sendTime;
    public String needPayFee;
    public String transactionNo;
    /**
     * createTime is a long, while createtime below is a separate String field, because Java names
     * are case-sensitive.
     */
    public long createTime;
    public int state;
    public String expressAmount;
    public String orderCreateTime;
    public String cityName;
    /**
     * The field shares its name with its element class. This is allowed because field and type
     * names live apart.
     */
    public ArrayList<patientOrderPayDetailResDtos> patientOrderPayDetailResDtos;
    public String createtime;
    public String drugFee;
    public String recipeCode;
    public String drugPrice;
    public String hospitalName;
    public String receivedAddressId;
    public String provinceName;
    public String expressId;
    public String visitCode;
    public String statusName;
    public String mobile;
    public String returnExpressId;
    public String address;
    public String areaName;
    /**
     * expressPrice is an int, while expressFee and expressAmount are strings, so readers have to
     * convert them before comparing.
     */
    public int expressPrice;
    public String recipeUrl;
    public String invoiceStatus;
    public String expressFee;
    public String reciveAddress;
    public String cancelTime;
    public String code;
    public String phone;
    /**
     * A long, unlike the string time fields around it.
     */
    public long orderInvalidTime;
    public int deliveryType;
    public String distributionType;
    public String cancelReason;
    public String expressCode;
    public String invoiceId;
    public String price;
    public String checkOpinion;
    public String applyReturnFeeTime;
    public String returnFeeCode;
    public String logisticsManageId;
    public String orderTotalAmount;
    public int payType;
    public String num;
    public int isinvoice;
    public String expressName;
    public int statusCode;
    public int isInsurance;
    public String reciveName;

    /**
     * Uses the same BeanDrugDetail rows as the other order records.
     */
    public ArrayList<BeanDrugDetail> drugList;

    /**
     * An inner class, so its instances need an enclosing BeanDrugOrderData instance.
     */
    public class patientOrderPayDetailResDtos{
        public String orderId;
        public String orderCode;
        public String orderCreateTime;
        public String orderPrice;
        public String ybsHospitalName;
        public String recipeUrl;
        public String hospitalName;
        public String drugCount;

        public ArrayList<patientOrderItemListResDtos> patientOrderItemListResDtos;

        /**
         * Nested two levels deep, so each item needs an instance of patientOrderPayDetailResDtos
         * as its enclosing object.
         */
        public class patientOrderItemListResDtos{
            public String drugName;
            public String price;
            public String spec;
            public String count;
            public String unit;
        }
    }
}
