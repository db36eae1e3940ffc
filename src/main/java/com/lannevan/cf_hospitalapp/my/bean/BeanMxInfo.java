/*
 * One order row with status, review, refund and amount fields and the names of its drugs.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.util.ArrayList;

public class BeanMxInfo {

    public String orderId;
    public String cancelTime;
    public String statusCode;
    public String deptName;
    public String checkTime;
    public String orderCode;
    public String deliveryStatus;
    public String statusName;
    public String doctorName;
    public int orderStatus;
    public String checkOpinion;
    public int payStatus;
    public String amount;
    public String refundCode;
    public String reason;

    /**
     * Each element only wraps a single drugName string.
     */
    public ArrayList<drugNames> drugNames;

    public class drugNames{
        public String drugName;
    }
}
