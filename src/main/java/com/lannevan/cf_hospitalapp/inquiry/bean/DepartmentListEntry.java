/*
 * Maps a department list response. In data, each entry pairs a department id with its display
 * name, and both are plain strings.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 科室列表
 */
public class DepartmentListEntry implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One department entry. Its id and name default to null until their setters run.
     */
    public static class DataBean implements Serializable {
        private String fdepartid;
        private String fdepartname;

        public String getFdepartid() {
            return fdepartid;
        }

        public void setFdepartid(String fdepartid) {
            this.fdepartid = fdepartid;
        }

        public String getFdepartname() {
            return fdepartname;
        }

        public void setFdepartname(String fdepartname) {
            this.fdepartname = fdepartname;
        }
    }
}
