/*
 * Shipment tracking with mail number, company and a detailList of steps.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.util.ArrayList;

public class BeanLogistics {

    public String mailNo;
    public String company;
    public ArrayList<BeanLogisInfo> detailList;

    /**
     * One step with its address, date, time, text and int status.
     */
    public class BeanLogisInfo{
        public String address;
        public String acceptDate;
        public String acceptTime;
        public String expressDetail;
        public int status;
    }
}
