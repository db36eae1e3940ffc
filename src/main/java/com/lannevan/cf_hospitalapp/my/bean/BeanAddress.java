/*
 * One hospital entry with its site strings and a selection flag that starts false.
 */
package com.lannevan.cf_hospitalapp.my.bean;

public class BeanAddress {
    public String hosid;
    public String hospitalname;
    public String[] hospitalSite;
    public boolean isCheck = false;
}
