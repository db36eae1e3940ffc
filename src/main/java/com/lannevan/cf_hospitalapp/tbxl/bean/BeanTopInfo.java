/*
 * Four string fields: title, imgs, postNum and usercoNum, with counts kept as text.
 */
package com.lannevan.cf_hospitalapp.tbxl.bean;

public class BeanTopInfo {


    public  String title;
    public  String imgs;
    public  String postNum;
    public  String usercoNum;
}
