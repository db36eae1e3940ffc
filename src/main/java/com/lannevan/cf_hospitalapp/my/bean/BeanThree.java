/*
 * Three int status values, one each for wx, wb and qq.
 */
package com.lannevan.cf_hospitalapp.my.bean;

public class BeanThree {
    public int wxstatus;
    public int wbstatus;
    public int qqstatus;
}
