/*
 * Wraps the reply to ending a consultation: a status code, a message and the consultation detail.
 */
package com.lannevan.cf_hospitalapp.hx.bean;

import java.io.Serializable;

/**
 * 结束问诊的返回：status 为 0 表示成功，data 为问诊详情（同 hxBeanPhoneDetail.DataBean）
 */
public class HxDetailBean implements Serializable {
    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Adds no fields, so its JSON shape is that of hxBeanPhoneDetail.DataBean, and an instance can
     * be passed wherever that type is expected.
     */
    public static class DataBean extends hxBeanPhoneDetail.DataBean {
    }
}
