/*
 * Models an inquiry chat history as a list of messages. Each message has text content, time,
 * duration, image and media addresses, a message type code and a sender code, all strings. The
 * classes are Serializable so the history can travel in an Intent.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 问诊聊天记录：usertype 1 医生 / 2 患者；type 为消息类型（文字、图片、语音…）
 */
public class ChatEntry implements Serializable {
    /**
     * Null until set, so check it before looping over the messages.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String content;
        private String createtime;
        /**
         * Duration is stored as text, so convert it before using it as a number.
         */
        private String duration;
        private String imgurl;
        /**
         * Kept as a string, so compare it with equals against text codes, not numbers.
         */
        private String type;
        private String url;
        /**
         * Sender code as text; the class comment gives "1" for doctor and "2" for patient.
         */
        private String usertype;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUsertype() {
            return usertype;
        }

        public void setUsertype(String usertype) {
            this.usertype = usertype;
        }
    }
}
