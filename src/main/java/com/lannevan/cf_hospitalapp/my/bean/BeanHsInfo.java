/*
 * One order for a person, with appointment begin and end, create and cancel times as longs. Order,
 * bill and pay states are ints, and checkStatus is a string.
 */
package com.lannevan.cf_hospitalapp.my.bean;

public class BeanHsInfo {

    public String id;
    public String code;
    public String realName;
    public String idCard;
    public String sex;
    public String age;
    public String price;
    public String totalAmount;
    public long createTime;
    public int payType;
    public long cancelTime;
    public String cancelReason;
    public String checkStatus;
    public String refuseReason;
    public long appointBeginTime;
    public long appointEndTime;
    public String transitionNo;
    public int orderStatus;
    public int billStatus;
}
