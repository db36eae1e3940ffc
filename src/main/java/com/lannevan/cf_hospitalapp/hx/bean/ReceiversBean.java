/*
 * Names one message receiver by id and platform.
 */
package com.lannevan.cf_hospitalapp.hx.bean;

import java.io.Serializable;

/**
 * 消息接收者：接收者id与平台
 */
public class ReceiversBean implements Serializable {
    private String receiverId;
    /**
     * A String, matching the "1" that sendImMessage writes, while ChatUserInfo keeps platform as
     * an int.
     */
    private String platform;

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
