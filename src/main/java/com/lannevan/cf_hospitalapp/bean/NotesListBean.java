/*
 * Holds one decoded list response of short rows, each an int id with a code, a time string and a
 * hospital name.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 freescreened_list 的返回（Gson）：{code, desc, data}
 */
public class NotesListBean {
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
         * Row-level code, distinct from the outer status code returned by NotesListBean.getCode.
         */
        private String code;
        private String createtime;
        private String hospitalname;
        private int id;

        public String getCode() {
            return code;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getHospitalname() {
            return hospitalname;
        }

        public int getId() {
            return id;
        }
    }
}
