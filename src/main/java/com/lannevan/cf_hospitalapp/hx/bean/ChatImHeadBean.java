/*
 * Carries the routing part of a chat message: type, sender, receivers, status, visibility, time
 * and the message and session ids. DemoHelper reads type, sender, sessionId and recevierType to
 * decide whether a message adds an unread count.
 */
package com.lannevan.cf_hospitalapp.hx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * IM消息头：类型、发送者、接收者、消息状态、可见范围、时间、消息id、会话id
 */
public class ChatImHeadBean implements Serializable {
    /**
     * Boxed so a missing type stays null; DemoHelper treats null as 0.
     */
    private Integer type;
    /**
     * Compared with the saved USER_ID to tell the user's own messages from others'.
     */
    private String sender;
    private int messageStatus;
    private int visibleType;
    private long time;
    private String messageId;
    /**
     * Key under which DemoHelper adds an unread count.
     */
    private String sessionId;
    private String senderType;
    /**
     * The value "rooms" keeps a message out of DemoHelper's unread count.
     */
    private String recevierType;
    /**
     * Receivers as ChatUserInfo entries, each with an int platform.
     */
    private List<ChatUserInfo> receviers;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public int getVisibleType() {
        return visibleType;
    }

    public void setVisibleType(int visibleType) {
        this.visibleType = visibleType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public String getRecevierType() {
        return recevierType;
    }

    public void setRecevierType(String recevierType) {
        this.recevierType = recevierType;
    }

    public List<ChatUserInfo> getReceviers() {
        return receviers;
    }

    public void setReceviers(List<ChatUserInfo> receviers) {
        this.receviers = receviers;
    }
}
