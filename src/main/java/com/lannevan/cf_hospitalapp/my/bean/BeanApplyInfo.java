/*
 * Holds one application record: the applicant's contact and identity fields, the hospital, shuttle
 * time, address and people count, and an int status with creation and status-change times kept as
 * strings.
 */
package com.lannevan.cf_hospitalapp.my.bean;

public class BeanApplyInfo {

    public String id;
    public String type;
    public String name;
    public String phone;
    public String age;
    public String sex;
    public String relationship;
    public String hospitalname;
    public String shuttletime;
    public String address;
    public String peoplecount;
    public String code;
    public int status;
    public String createtime;
    public String statustime;
    public String forkid;
    public String medicalcard;
    public String IDcard;
}
