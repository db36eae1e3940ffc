/*
 * Holds one decoded comment-list response: a status pair around a list of comment rows. Nothing in
 * the class assigns its private fields, so they carry only what deserialization writes into them.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getcommentlist 的返回（Gson）：{code, desc, data}
 */
public class CommentListBean {
    private String code;
    private String desc;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the stored list itself, not a copy, and null when the response had no data key.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String createtimetr;
        private String imgurl;
        private String nickname;

        public String getContent() {
            return content;
        }

        public String getCreatetimetr() {
            return createtimetr;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
