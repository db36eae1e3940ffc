/*
 * Adapts Glide to the banner library's loader. Each banner image is stretched to fill its view,
 * with the default image shown while loading and on failure.
 */
package com.lannevan.cf_hospitalapp.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lannevan.cf_hospitalapp.R;
import com.youth.banner.loader.ImageLoader;

/**
 * banner图片加载（path 是图片地址）
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load((String) path)
                .error(R.mipmap.defult)
                .placeholder(R.mipmap.defult)
                .into(imageView);
    }
}
