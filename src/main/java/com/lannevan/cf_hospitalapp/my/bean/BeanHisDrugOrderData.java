/*
 * Order header with int order and delivery statuses, string amounts, and a drugList that reuses
 * BeanDrugDetail rows.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.util.ArrayList;

public class BeanHisDrugOrderData {
    public int orderStatus;
    public int deliveryStatus;
    public String isInsurance;
    public String expressName;
    public String expressAmount;
    public String orderCode;
    public String drugAmount;
    public String orderId;
    public String orderTotalAmount;

    public ArrayList<BeanDrugDetail> drugList;

}
