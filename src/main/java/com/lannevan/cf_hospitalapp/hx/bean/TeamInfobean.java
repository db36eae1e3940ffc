/*
 * Wraps the reply that opens a team chat: a status, a message, and data with the group id and
 * session id.
 */
package com.lannevan.cf_hospitalapp.hx.bean;

import java.io.Serializable;

/**
 * 团队（免费咨询）会话信息：status 为 0 表示成功，data 为群组id与会话id
 */
public class TeamInfobean implements Serializable {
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

    public static class DataBean implements Serializable {
        /**
         * sendImMessage uses this as the receiver id; when no team info is given it sends to the
         * team id instead.
         */
        private String groupId;
        /**
         * Session id for the team chat, a separate value from the group id.
         */
        private String sessionId;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }
    }
}
