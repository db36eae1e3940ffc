/*
 * Maps a message list response in which each entry splits into a head and a body. The head carries
 * sender details, integer type and status codes, a time string and a list of ChatUserInfo
 * receivers. The body carries only the content text. Every level is Serializable, so ChatUserInfo
 * must also be Serializable, or Java serialization of the list throws NotSerializableException.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import com.lannevan.cf_hospitalapp.hx.bean.ChatUserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 问诊聊天记录（旧版聊天列表）：每条为消息头 head（发送者、接收者、类型、状态、时间文本）与消息体 body
 */
public class MessageListBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private HeadBean head;
        private BodyBean body;

        public HeadBean getHead() {
            return head;
        }

        public void setHead(HeadBean head) {
            this.head = head;
        }

        public BodyBean getBody() {
            return body;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public static class HeadBean implements Serializable {
            /**
             * The int codes type, messageStatus and visibleType read 0 when never set, and nothing
             * here maps them to names.
             */
            private int type;
            private String sender;
            /**
             * senderType is a String, unlike the int codes beside it, so it must be compared as
             * text.
             */
            private String senderType;
            private int messageStatus;
            private int visibleType;
            /**
             * Kept as text, with no date parsing or time zone handling in this bean.
             */
            private String time;
            /**
             * The name receviers is used by the field and both accessors, so a rename must change
             * all three together.
             */
            private List<ChatUserInfo> receviers;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getSender() {
                return sender;
            }

            public void setSender(String sender) {
                this.sender = sender;
            }

            public String getSenderType() {
                return senderType;
            }

            public void setSenderType(String senderType) {
                this.senderType = senderType;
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

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public List<ChatUserInfo> getReceviers() {
                return receviers;
            }

            public void setReceviers(List<ChatUserInfo> receviers) {
                this.receviers = receviers;
            }
        }

        public static class BodyBean implements Serializable {
            /**
             * Content is one raw string, and any structure inside it is left for the reader to
             * parse.
             */
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
