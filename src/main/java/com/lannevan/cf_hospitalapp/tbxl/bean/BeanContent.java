/*
 * Holds an int id with content and title strings; only id has a setter.
 */
package com.lannevan.cf_hospitalapp.tbxl.bean;

public class BeanContent {

    public int id;
    public String content;
    public String title;

    public void setId(int id) {
        this.id = id;
    }
}
