/*
 * One code and name entry from getTitle's list, plus a flag.
 */
package com.lannevan.cf_hospitalapp.register.bean;

public class BeanTitleData {
    /*attr1 是否为热门门诊：1是*/

    public String code;
    public String name;
    public String attr1;
    public boolean flag;
}
