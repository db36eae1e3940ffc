/*
 * Holds the queryadvert reply: a string code, desc and a list of ads. Each ad has an image
 * address, an int type and typeid, and a url. Gson fills the fields, and they are read only
 * through getters.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 queryadvert 的返回（Gson）：{code, desc, data}
 */
public class AdsBean {
    /**
     * code is text, as in the other beans that use the legacy interface.
     */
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
        private String imgurl;
        private int type;
        private int typeid;
        private String url;

        public String getImgurl() {
            return imgurl;
        }

        public int getType() {
            return type;
        }

        public int getTypeid() {
            return typeid;
        }

        public String getUrl() {
            return url;
        }
    }
}
