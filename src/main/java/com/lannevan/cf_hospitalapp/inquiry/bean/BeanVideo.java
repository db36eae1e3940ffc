/*
 * Holds one video's url, duration and creation time, all as Strings.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

/**
 * 录制视频信息
 */
public class BeanVideo {
    public String alyvideourl;
    public String duration;
    public String createtime;
}
