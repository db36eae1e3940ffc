/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. An Account is a patient user made by SMS or password login.
 */
package com.lannevan.cf_hospitalapp.server;

import com.alibaba.fastjson.JSONObject;

public class Account {
    public long userId;
    public long accountId;
    public String phone;
    /** Plain text; set by findPasswd / updatePasswd. Null until the user sets one. */
    public String password;
    public String realName = "";
    public String idCard = "";
    public String nickName;
    public String userImg = "";
    public String sex = "";
    public String birthday = "";
    public String address = "";
    public String provinceName = "";
    public String cityName = "";
    public String areaName = "";
    public String provinceCode = "";
    public String cityCode = "";
    public String areaCode = "";
    public String unionId = "";
    public String openId = "";
    /** 1 once the real name is verified (addMyselfPatientInfo). */
    public int isAuthUserId;
    /** The patient record of the account holder, once verified. */
    public long selfPatientId;

    /** The fields BeanUserInfo reads. */
    public JSONObject toJson() {
        JSONObject o = new JSONObject(true);
        o.put("userId", String.valueOf(userId));
        o.put("accountId", String.valueOf(accountId));
        o.put("code", Images.invitePath(userId));   // 我的二维码: the path of the invitation QR code
        o.put("idCard", idCard);
        o.put("realName", realName);
        o.put("userName", phone);
        o.put("nickName", nickName);
        o.put("age", age());
        o.put("userImg", userImg);
        o.put("mobile", phone);
        o.put("accountMobile", phone);
        o.put("sex", sex);
        o.put("isAuthUserId", isAuthUserId);
        o.put("authUserId", isAuthUserId == 1 ? String.valueOf(selfPatientId) : "");
        o.put("birthday", birthday);
        o.put("address", address);
        o.put("provinceName", provinceName);
        o.put("cityName", cityName);
        o.put("areaName", areaName);
        o.put("provinceCode", provinceCode);
        o.put("cityCode", cityCode);
        o.put("areaCode", areaCode);
        o.put("hxId", "hx" + userId);
        o.put("jgId", "jg" + userId);
        o.put("txImUserId", "tx" + userId);
        o.put("openId", openId);
        o.put("unionId", unionId);
        return o;
    }

    String age() {
        if (birthday == null || birthday.length() < 4) return "";
        try {
            return String.valueOf(java.time.Year.now().getValue() - Integer.parseInt(birthday.substring(0, 4)));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
