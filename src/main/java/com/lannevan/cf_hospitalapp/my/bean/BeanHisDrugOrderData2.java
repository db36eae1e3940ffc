/*
 * Groups several BeanCfData orders under one visit. Its fees and status are strings, unlike the
 * int statuses inside each order.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.util.ArrayList;

public class BeanHisDrugOrderData2 {

    public String orderStatus;
    public String needPayFee;
    public String drugFee;
    public String expressFee;
    public String statusName;
    public String visitId;
    public String visitCode;
    public ArrayList<BeanCfData> patientOrderInfoListResDtos;
}
