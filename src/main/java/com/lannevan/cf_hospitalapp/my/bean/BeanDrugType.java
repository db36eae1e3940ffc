/*
 * Wraps a status, a message and a plain list of named items. Unlike the record-based replies, data
 * is the list itself, with no records level.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.util.List;

/**
 * Dictionary items that name the order-status tabs; one tab per item, titled by name.
 */
public class BeanDrugType {
    private int status;
    private String message;
    /**
     * Null rather than empty when never set; each item carries only its name.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
