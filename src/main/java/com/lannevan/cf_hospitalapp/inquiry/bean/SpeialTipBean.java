/*
 * A key and value pair of strings with no Serializable marker. Both default to null until their
 * setters run.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

/**
 * 业务配置项（特殊提示语等）：key / value
 */
public class SpeialTipBean {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
