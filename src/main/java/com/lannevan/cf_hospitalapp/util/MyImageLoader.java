/*
 * Adapts the image picker's image loading to GlideUtil. The requested width and height are
 * ignored, and clearing the memory cache does nothing.
 */
package com.lannevan.cf_hospitalapp.util;

import android.app.Activity;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;

/**
 * Describe : 图片加载
 */
public class MyImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        GlideUtil.getInstance().loadImage(activity, imageView, path, false);
    }

    @Override
    public void clearMemoryCache() {
        //这里是清除缓存的方法,根据需要自己实现
    }
}
