package com.lannevan.cf_hospitalapp.ui.chat.domain;

/**
 * 本机视频文件
 */
public class VideoEntity {
    /**
     * Plain public fields with no checks; callers fill them directly.
     */
    public int ID;//视频id
    public String title;//视频标题
    public int duration;//视频时常
    public int size;//视频大小
    public String filePath;//路径
}
