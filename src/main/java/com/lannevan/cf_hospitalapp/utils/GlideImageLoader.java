/*
 * Plugs Glide into the image picker library. Grid thumbnails are centre-cropped and, when both
 * dimensions are positive, decoded at the requested size. Previews load the local file uncropped
 * at full size. Both requests cache source and decoded data on disk.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * 图片选择器（ImagePicker）用Glide加载本地图片
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        // A zero or negative width or height leaves the sizing to the target ImageView.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .apply(options)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // No centreCrop or override here, so the preview shows the whole image and the width and
        // height arguments are ignored.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    /**
     * Does nothing, so the picker's request to clear memory leaves Glide's caches untouched.
     */
    @Override
    public void clearMemoryCache() {
    }
}
