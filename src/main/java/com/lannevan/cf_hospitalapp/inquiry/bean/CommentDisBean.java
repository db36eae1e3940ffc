/*
 * Holds a response whose data is a list of id and name pairs. The outer object and each entry are
 * Serializable, so the whole list can be put into an Intent as one extra.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 评价标签
 */
public class CommentDisBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One tag entry. Both id and name are kept as strings, exactly as they were set.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
