/*
 * Holds one decoded detail response whose single data object nests a further list of small id,
 * image and title rows, giving three levels: response, detail, and the rows inside recommlist.
 * Everything is read through getters only, and nothing in these classes sets a field, so values
 * exist only as deserialization leaves them.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getlivedetail 的返回（Gson）：{code, desc, data}
 */
public class LiveDetailsBean {
    private String code;
    private String desc;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String doctorimg;
        private String doctorname;
        private String eductdesc;
        /**
         * fileid and videourl are separate Strings, and this class links neither to the other.
         */
        private String fileid;
        private String imgurl;
        /**
         * The nested element type is named in full. A missing recommlist key leaves this null, so
         * check it before iterating even when data itself is present.
         */
        private List<LiveDetailsBean.DataBean.RecommlistBean> recommlist;
        private String startimetr;
        /**
         * status is an int and reads 0 when absent.
         */
        private int status;
        private String title;
        private String videourl;

        public String getContent() {
            return content;
        }

        public String getDoctorimg() {
            return doctorimg;
        }

        public String getDoctorname() {
            return doctorname;
        }

        public String getEductdesc() {
            return eductdesc;
        }

        public String getFileid() {
            return fileid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public List<LiveDetailsBean.DataBean.RecommlistBean> getRecommlist() {
            return recommlist;
        }

        public String getStartimetr() {
            return startimetr;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getVideourl() {
            return videourl;
        }

        /**
         * Being static, this class can be instantiated as a list element without an enclosing
         * DataBean.
         */
        public static class RecommlistBean {
            private int id;
            private String imgurl;
            private String title;

            public int getId() {
                return id;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
