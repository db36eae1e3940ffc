/*
 * Holds one decoded list response whose rows combine an int id, hospital id and browse count with
 * title, type name, image URL and update time strings.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 allsearch、getnewsbycid、gettopiclist 的返回（Gson）：{code, desc, data}
 */
public class HomeBobyBean {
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

    /**
     * One row type serves several responses. A key that a given response omits leaves its String
     * null or its int 0 rather than causing a failure.
     */
    public static class DataBean {
        private int browsecount;
        private String ctypename;
        private int hospitalid;
        private int id;
        private String imgurl;
        private String title;
        private String updatetimetr;

        public int getBrowsecount() {
            return browsecount;
        }

        public String getCtypename() {
            return ctypename;
        }

        public int getHospitalid() {
            return hospitalid;
        }

        public int getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdatetimetr() {
            return updatetimetr;
        }
    }
}
