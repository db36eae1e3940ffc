/*
 * Wraps a response whose data field is a list of entries that each carry only an id; getData
 * returns null if data was never set.
 */
package com.lannevan.cf_hospitalapp.popular.bean;

import java.util.List;

/**
 * 专家直播列表返回
 */
public class ExpertEntry {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
