/*
 * Plain holder of public fields for one record that links a patient with a doctor, a department
 * and a hospital. It keeps appointment, end, cancel and confirm times as strings and its status
 * flags as ints.
 */
package com.lannevan.cf_hospitalapp.my.bean;

public class ArrangeInfo {

    public String id;
    public String schedulingId;
    public String patientId;
    public String appointTime;
    public String describe;
    public int status;
    public String doctorId;
    public String doctorName;
    public String departName;
    public String userName;
    public String phone;
    public String hospitalName;
    public String code;
    public String overTime;
    public String cancleTime;
    public int isInsurance;
    public String insuranceNo;
    public String productId;
    public String patientName;
    public String cancleReason;
    public int isSummary;
    public String cancelType;
    public String sureTime;
    public int askMode;
}
