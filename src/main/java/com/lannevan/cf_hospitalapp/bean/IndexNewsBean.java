/*
 * Holds one decoded list response whose rows pair an int id with a title, an image URL and two
 * time strings.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getindexnews、getnewsmore 的返回（Gson）：{code, desc, data}
 */
public class IndexNewsBean {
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
        private int id;
        private String imgurl;
        /**
         * timedesc and updatetimetr are separate Strings filled independently, and neither is
         * computed from the other here.
         */
        private String timedesc;
        private String title;
        private String updatetimetr;

        public int getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getTimedesc() {
            return timedesc;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdatetimetr() {
            return updatetimetr;
        }
    }
}
