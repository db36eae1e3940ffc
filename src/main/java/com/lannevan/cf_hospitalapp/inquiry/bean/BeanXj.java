/*
 * Flat record of summary data: patient identity and contact, insurance and fund type, region
 * names, department, problem and suggestion. Every field is a String, even age, sex and
 * isInsurance.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

/**
 * 问诊小结详情
 */
public class BeanXj {
    public String summaryId;
    public String realName;
    public String age;
    public String birthday;
    public String sex;
    public String idCard;
    public String mobile;
    public String isInsurance;
    public String fundTypeName;
    public String medicalCardNumber;
    public String provinceName;
    public String cityName;
    public String areaName;
    public String departName;
    public String problem;
    public String suggest;
    public String fundType;
}
