/*
 * Holds the getcollectlist reply: a string code, desc and a list of collected items. Each item has
 * an int browse count, a hospital id, an image address, a name, an int newsid and an update time
 * string.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getcollectlist 的返回（Gson）：{code, desc, data}
 */
public class CollectionBean {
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
        /**
         * Any browse count that the reply leaves out reads as 0.
         */
        private int browsecount;
        private int hospitalid;
        private String imgurl;
        private String name;
        private int newsid;
        /**
         * The update time stays a raw string under the name updatetimetr, which Gson matches to
         * the reply key.
         */
        private String updatetimetr;

        public int getBrowsecount() {
            return browsecount;
        }

        public int getHospitalid() {
            return hospitalid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getName() {
            return name;
        }

        public int getNewsid() {
            return newsid;
        }

        public String getUpdatetimetr() {
            return updatetimetr;
        }
    }
}
