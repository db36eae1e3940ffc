/*
 * Plain holder of a user's profile data in public mutable fields, with no behaviour; because it is
 * Serializable, whole instances can go through Java object serialization.
 */
package com.lannevan.cf_hospitalapp.login.bean;

import java.io.Serializable;

public class BeanUserInfo implements Serializable {

    public String code;
    public String userId;
    public String idCard;
    public String realName;
    public String userName;
    public String age;
    public String userImg;
    public String mobile;
    public String sex;
    /**
     * This is the only int field; every other field is a String, and this one reads 0 until it is
     * set.
     */
    public int isAuthUserId;
    public String birthday;
    public String areaCode;
    public String areaName;
    public String cityName;
    public String cityCode;
    public String provinceName;
    public String provinceCode;
    public String hxId;
    public String address;
    public String authUserId;
    public String accountMobile;
    public String txImUserId;
    public String jgId;
    public String nickName;
    public String openId;
    public String unionId;
}
