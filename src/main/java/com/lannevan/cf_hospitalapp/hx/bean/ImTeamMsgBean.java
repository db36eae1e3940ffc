/*
 * Maps the reply for a team chat box: an outer status and message, and data holding an inner
 * status plus the message list, each entry with sender id, name, a prefix name, avatar and text.
 */
package com.lannevan.cf_hospitalapp.hx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 团队聊天框详情：status 为 0 表示成功；data 含状态与消息列表
 */
public class ImTeamMsgBean implements Serializable {
    /**
     * Outer status of the reply, separate from DataBean's own status.
     */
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
         * A second status inside data, independent of the outer one; as an int it reads 0 when
         * absent.
         */
        private int status;
        /**
         * Null when never set, so check before iterating.
         */
        private List<MessageListBean> messageList;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the stored list itself, so callers share it with the bean.
         */
        public List<MessageListBean> getMessageList() {
            return messageList;
        }

        public void setMessageList(List<MessageListBean> messageList) {
            this.messageList = messageList;
        }

        /**
         * One chat line in the team box; every field is a string, so the sender id is compared as
         * text.
         */
        public static class MessageListBean implements Serializable {
            private String senderId;
            private String name;
            private String prefixName;
            private String userImg;
            private String content;

            public String getSenderId() {
                return senderId;
            }

            public void setSenderId(String senderId) {
                this.senderId = senderId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrefixName() {
                return prefixName;
            }

            public void setPrefixName(String prefixName) {
                this.prefixName = prefixName;
            }

            public String getUserImg() {
                return userImg;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
