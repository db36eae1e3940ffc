/*
 * Loads network images into ImageViews through a lazily created singleton, always with the default
 * image as placeholder and error image. loadImage can crop to a circle. loadroundImage either
 * delegates to that circle path or center-crops the image and rounds its corners.
 */
package com.lannevan.cf_hospitalapp.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.cf_hospitalapp.R;

/**
 * 旧版网络图片加载（Glide），失败或加载中显示默认图。
 * circle 为 true 时裁成圆形。
 */
public class GlideUtil {
    private static GlideUtil instance;

    private GlideUtil() {
    }

    public static synchronized GlideUtil getInstance() {
        if (instance == null) {
            instance = new GlideUtil();
        }
        return instance;
    }

    public void loadImage(Context context, ImageView imageView, String url, boolean circle) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.defult).error(R.mipmap.defult);
        if (circle) {
            options = options.transform(new CircleCrop());
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 圆角图片，radius 单位 dp
     */
    public void loadroundImage(Context context, ImageView imageView, String url, boolean circle, int radius) {
        if (circle) {
            loadImage(context, imageView, url, true);
            return;
        }
        // Converts dp to pixels and keeps at least 1 px. For example, radius 8 on a density-2.0
        // screen gives 16 px, while radius 0 still becomes 1.
        int px = Math.max(1, (int) (radius * context.getResources().getDisplayMetrics().density));
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.defult).error(R.mipmap.defult)
                .transform(new CenterCrop(), new RoundedCorners(px));
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
