/*
 * Post fields whose counts are ints, unlike the string counts in BeanHtInfo, with three separate
 * boolean flags.
 */
package com.lannevan.cf_hospitalapp.tbxl.bean;

public class BeanPostDetail {
    public String title;
    public String content;
    public String imgs;
    public int seenum;
    public int cNum;
    public int fNum;
    public int collectNum;
    public boolean ifUserCollect;
    public boolean ifFabulous;
    public boolean ifCollect;
}
