/*
 * status is an int, so a status that was never set reads as 0 and is indistinguishable from a 0
 * that was sent. data stays null until set.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import java.io.Serializable;

/**
 * 发送消息的返回：status 0 为成功，data 为消息id
 */
public class MessageIdBean implements Serializable {
    private int status;
    private String data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
