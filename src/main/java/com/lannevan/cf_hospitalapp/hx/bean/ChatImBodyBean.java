/*
 * Carries the body of a chat message: text, file list and voice length, plus fields for system
 * cards such as prescriptions, goods, visit summaries and reviews. Its content, files, speakTime,
 * visitId and messageId use the same key names that sendImMessage writes into its request.
 */
package com.lannevan.cf_hospitalapp.hx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * IM消息体：文本、图片/语音文件、语音时长，以及系统卡片（处方、商品、问诊小结、评价等）的字段
 */
public class ChatImBodyBean implements Serializable {
    private String content;
    private List<String> files;
    /**
     * Kept as a String although sendImMessage writes speakTime as a long; parse it before doing
     * arithmetic.
     */
    private String speakTime;
    /**
     * The int fields status, statusType and preStatus read 0 when never set, so 0 cannot be told
     * apart from absent.
     */
    private int status;
    private int statusType;
    /**
     * Goods entries for a card, each with image, title, link and text; null unless set.
     */
    private List<GoodsBean> goods;
    /**
     * Ids of the prescriptions a prescription card refers to.
     */
    private List<String> prescribeIds;
    private String visitId;
    private String title;
    private String name;
    private String sex;
    private String age;
    private String diagnose;
    private String sysContent;
    private String jumpContent;
    private String buttonContent;
    private int preStatus;
    /**
     * A String here, while ChatImHeadBean keeps its time as a long; the two are separate fields.
     */
    private String time;
    private String messageId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show in this bean.
     */
    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public String getSpeakTime() {
        return speakTime;
    }

    public void setSpeakTime(String speakTime) {
        this.speakTime = speakTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatusType() {
        return statusType;
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public List<String> getPrescribeIds() {
        return prescribeIds;
    }

    public void setPrescribeIds(List<String> prescribeIds) {
        this.prescribeIds = prescribeIds;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public String getSysContent() {
        return sysContent;
    }

    public void setSysContent(String sysContent) {
        this.sysContent = sysContent;
    }

    public String getJumpContent() {
        return jumpContent;
    }

    public void setJumpContent(String jumpContent) {
        this.jumpContent = jumpContent;
    }

    public String getButtonContent() {
        return buttonContent;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }

    public int getPreStatus() {
        return preStatus;
    }

    public void setPreStatus(int preStatus) {
        this.preStatus = preStatus;
    }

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

    /**
     * One goods entry: image, title, link and description, all plain strings.
     */
    public static class GoodsBean implements Serializable {
        private String img;
        private String title;
        private String url;
        private String content;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
