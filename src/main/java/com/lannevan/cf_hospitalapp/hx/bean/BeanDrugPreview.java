/*
 * Holds the id of a prescription drug preview behind one getter and setter.
 */
package com.lannevan.cf_hospitalapp.hx.bean;

import java.io.Serializable;

/**
 * 处方药品预览
 */
public class BeanDrugPreview implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
