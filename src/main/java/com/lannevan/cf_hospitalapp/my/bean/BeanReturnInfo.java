/*
 * Sender name, address and mobile, with the courier name and code for a return shipment.
 */
package com.lannevan.cf_hospitalapp.my.bean;

public class BeanReturnInfo {

    public String sendBy;
    public String sendAddress;
    public String expressName;
    public String expressCode;
    public String sendByMobile;
}
