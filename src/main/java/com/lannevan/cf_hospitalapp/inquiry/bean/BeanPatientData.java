/*
 * Holds an int flag, isAuthUserId, and a list of BeanPatientInfo records. Both classes implement
 * Serializable, so the whole graph, list included, can go through Java serialization.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 可用就诊人信息
 */
public class BeanPatientData implements Serializable {
    public int isAuthUserId;
    public ArrayList<BeanPatientInfo> relUserUserDtoList;

    /**
     * Static nested, so it serializes and can be created without an outer BeanPatientData. No
     * serialVersionUID is declared, so adding, removing or retyping a field changes the computed
     * one, and copies serialized before the change no longer read back.
     */
    public static class BeanPatientInfo implements Serializable {
        public String accountMobile;
        public String addressId;
        public String cityCode;
        public String cityName;
        public int relationType;
        public String relationTypeName;
        public String areaName;
        public String fundType;
        public int age;
        public String fundTypeName;
        public String provinceCode;
        public String sexName;
        public String mobile;
        public String patientInfoId;
        public String address;
        public String userId;
        public String medicalCardNumber;
        public String authStatus;
        public int isDefault;
        public String realName;
        public String createTime;
        public int sex;
        public String targetNumber;
        public String idCard;
        public String relUserUserId;
        public String needUpdate;
        public String areaCode;
        public String targetUserId;
        public String birthday;
        public String currentNumber;
        public String currentUserId;
        public String authStatusStr;
        public String authUserId;
        public String provinceName;
        public String currentUserName;
    }
}
