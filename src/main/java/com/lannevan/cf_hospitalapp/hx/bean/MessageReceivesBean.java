/*
 * Holds the acknowledgement of a sent message: a time and the message id.
 */
package com.lannevan.cf_hospitalapp.hx.bean;

import java.io.Serializable;

/**
 * 发送消息的回执：服务器时间（毫秒）与消息id
 */
public class MessageReceivesBean implements Serializable {
    /**
     * A String here, while ChatImHeadBean's time is a long; convert before comparing them.
     */
    private String time;
    private String messageId;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
