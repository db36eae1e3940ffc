/*
 * Plain holder of one image's url, id and name, all Strings.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

/**
 * 病例图片信息
 */
public class BeanImgInfo {
    public String url;
    public String id;
    public String name;
}
