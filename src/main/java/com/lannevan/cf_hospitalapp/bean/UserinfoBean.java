/*
 * Holds one parsed reply whose data gives a patient's real name and image URL, read through
 * getters only.
 */
package com.lannevan.cf_hospitalapp.bean;

/**
 * 旧版接口 getpatientinfo 的返回（Gson）：{code, desc, data}
 */
public class UserinfoBean {
    private String code;
    private String desc;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Profile payload; both fields are null when the reply omits them.
     */
    public static class DataBean {
        private String imgurl;
        private String realname;

        public String getImgurl() {
            return imgurl;
        }

        public String getRealname() {
            return realname;
        }
    }
}
