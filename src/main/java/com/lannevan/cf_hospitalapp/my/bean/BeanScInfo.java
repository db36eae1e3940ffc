/*
 * Flat record with patient identity, hospital, illness name and description, and find and screen
 * times as strings.
 */
package com.lannevan.cf_hospitalapp.my.bean;

public class BeanScInfo {

    public String patientname;
    public String IDcard;
    public String relationship;
    public String hospitalname;
    public String age;
    public String illnessname;
    public String illnessdes;
    public String code;
    public String findtime;
    public String medicalcard;
    public String sex;
    public String forkid;
    public String screentime;
}
