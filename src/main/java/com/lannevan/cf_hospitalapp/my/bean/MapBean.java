package com.lannevan.cf_hospitalapp.my.bean;

/**
 * One label/value line of an order's information list (order number, times, tracking number...).
 */
public class MapBean {
    private String key;
    private String value;

    public MapBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
