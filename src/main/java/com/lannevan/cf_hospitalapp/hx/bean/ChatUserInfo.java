/*
 * Describes one chat participant by user id, platform code and avatar image.
 */
package com.lannevan.cf_hospitalapp.hx.bean;

import java.io.Serializable;

/**
 * 会话参与者：用户id、平台（1 患者端）、头像
 */
public class ChatUserInfo implements Serializable {
    private String userId;
    /**
     * An int here, while ReceiversBean and sendImMessage carry platform as a String such as "1".
     */
    private int platform;
    private String img;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
