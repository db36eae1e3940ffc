/*
 * Keeps the selected images in one static list shared across screens; it is never cleared here.
 */
package com.lannevan.cf_hospitalapp.util;

import java.util.ArrayList;

/**
 * 在线咨询已选图片的暂存（跨页面共用，离开页面时由页面清空）。
 */
public class Bimp {
    public static ArrayList<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();
}
