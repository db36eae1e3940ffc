/*
 * An id and title pair with an isCheck flag.
 */
package com.lannevan.cf_hospitalapp.tbxl.bean;

public class BeanTopHt {

    public String id;
    public String title;
    public boolean isCheck;
}
