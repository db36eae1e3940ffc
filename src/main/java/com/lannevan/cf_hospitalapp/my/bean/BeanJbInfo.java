/*
 * Selectable item with an id and a name. isCheck starts false, and MoreJbActivity toggles it.
 */
package com.lannevan.cf_hospitalapp.my.bean;

public class BeanJbInfo {
    public String id;
    public String name;
    public boolean isCheck = false;

}
