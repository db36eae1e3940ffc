/*
 * A title string with an isCheck flag and no id.
 */
package com.lannevan.cf_hospitalapp.tbxl.bean;

public class BeanTitle {
    public String title;
    public boolean isCheck;
}
