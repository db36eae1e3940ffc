/*
 * Serializable order summary, so an instance can travel in an Intent or Bundle. It has an int
 * status and all its other fields are strings.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.io.Serializable;

public class BeanOrder implements Serializable{
    public String id;
    public String code;
    public String amount;
    public String orderTotalAmount;
    public String name;
    public String type;
    public String phone;
    public String shuttletime;
    public String address;
    public String createtime;
    public String statustime;
    public String hospitalName;
    public String appointmenttimeStr;//预约时间
    public String orderId;
    public int status;
    public String settlementCode;


}
