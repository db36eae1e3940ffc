/*
 * An order summary with int status codes and the list of its drug items.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.util.ArrayList;

public class BeanCfData {

    public int orderStatus;
    public int deliveryType;
    public String orderId;
    public int statusCode;
    public String orderCode;
    public int deliveryStatus;

    public ArrayList<BeanDrugInfo> patientOrderItemListResDtos;

    /**
     * A non-static inner class, so each instance needs an enclosing BeanCfData instance.
     */
    public class BeanDrugInfo{
        public String unit;
        public String drugName;
        public String count;
        public String price;
        public String spec;
    }
}
