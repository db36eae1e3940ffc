/*
 * Holds one decoded reply-list response: a String status code and message around a list of rows.
 * Each row mixes text, image and link strings with two int values, and nothing here sets a field.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getreplaylist 的返回（Gson）：{code, desc, data}
 */
public class ConsulateChatListBean {
    private String code;
    private String desc;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String createtimetr;
        private String imgurl;
        private String name;
        /**
         * type and usertype are ints that read 0 when their key is missing, so a 0 can mean either
         * a sent 0 or no value.
         */
        private int type;
        private String url;
        private int usertype;

        public String getContent() {
            return content;
        }

        public String getCreatetimetr() {
            return createtimetr;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getUsertype() {
            return usertype;
        }
    }
}
