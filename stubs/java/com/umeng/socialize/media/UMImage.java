/*
 * Stand-in for Umeng Share's image media (com.umeng.socialize.media.UMImage); Umeng's share SDK
 * is served by no registry. The app builds images from a URL, a drawable resource or a bitmap,
 * both as media of their own and as thumbnails of other media.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {

    private final Context context;
    private String url;
    private int resId;
    private Bitmap bitmap;

    public UMImage(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }
}
