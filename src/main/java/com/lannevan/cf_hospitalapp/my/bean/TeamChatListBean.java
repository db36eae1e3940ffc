/*
 * Lists the patient's team chats under data, each with a session id, the id and int type of its
 * source, and a title.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.util.List;

/**
 * Team-service chats of the patient; sourceType 3 marks a live-room chat.
 */
public class TeamChatListBean {
    private int status;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The ids and title are text and are null when absent.
         */
        private String sessionId;
        private String sourceId;
        /**
         * Reads 0 when never set, so only an explicit 3 marks a live-room chat; the value is kept
         * with no check.
         */
        private int sourceType;
        private String title;

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
