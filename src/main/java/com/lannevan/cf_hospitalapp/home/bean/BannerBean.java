/*
 * Holds the home banner list; each item gives an image address plus an H5 url, or a type and
 * typeid that pick the page to open. Unlike the search entry classes, it is not Serializable, so
 * it cannot go into an Intent extra as it is.
 */
package com.lannevan.cf_hospitalapp.home.bean;

import java.util.List;

/**
 * 首页轮播图（queryAdvert 的 data 数组）
 */
public class BannerBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * type: 4 视频 3 卡种 5 问卷 6 核酸 7 医生分类 8 医生详情；typeid 是对应页面的 id。url 非空时打开 H5
         */
        private String id;
        private String imgurl;
        private String url;
        /**
         * A string, so routing has to compare text values such as "4", not numbers.
         */
        private String type;
        /**
         * Also a string id, passed along to whatever page type selects.
         */
        private String typeid;
        private String typename;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeid() {
            return typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }
    }
}
