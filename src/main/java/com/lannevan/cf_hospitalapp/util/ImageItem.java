/*
 * A serializable holder for one local image path, the element type of the shared selection list.
 */
package com.lannevan.cf_hospitalapp.util;

import java.io.Serializable;

/**
 * 在线咨询里选中的一张待上传图片（本地路径）。
 */
public class ImageItem implements Serializable {
    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
