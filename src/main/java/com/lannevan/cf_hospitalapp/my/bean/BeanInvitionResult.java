/*
 * Three counts kept as strings: perCount, dorCount and sumCount.
 */
package com.lannevan.cf_hospitalapp.my.bean;

public class BeanInvitionResult {
    public String perCount;
    public String dorCount;
    public String sumCount;

}
