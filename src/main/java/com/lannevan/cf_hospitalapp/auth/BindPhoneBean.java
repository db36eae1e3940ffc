/*
 * Holds one reply with an int status, a message and a boolean payload read through isData.
 */
package com.lannevan.cf_hospitalapp.auth;

/**
 * 是否需要绑定手机号等是/否接口的返回：{status, message, data}，data 为布尔值
 */
public class BindPhoneBean {
    private int status;
    private String message;
    /**
     * Starts false, so isData returns false until setData is called.
     */
    private boolean data;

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

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
