/*
 * Holds one reply with an int status, a message and a text payload; status stays 0 and the strings
 * stay null until set.
 */
package com.lannevan.cf_hospitalapp.auth;

/**
 * 验证码类接口的返回：{status, message, data}，data 为文本（如 Base64 的图形验证码）
 */
public class AuthBean {
    private int status;
    private String message;
    /**
     * data is kept as raw text; any decoding is left to the caller.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
