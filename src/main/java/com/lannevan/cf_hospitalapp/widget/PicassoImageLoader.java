/*
 * Image loader for the image picker library that draws local files into picker thumbnails with
 * Picasso.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

public class PicassoImageLoader implements ImageLoader {

@Override
public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
    // The path is treated as a local file. The image is scaled to fit inside width×height, and
    // Picasso's memory cache is neither read nor written for these thumbnails.
    Picasso.with(activity)
            .load(Uri.fromFile(new File(path)))
            .resize(width,height)
            .centerInside()
            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            .into(imageView);
}

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {

    }

    @Override
    public void clearMemoryCache() {

    }
}
