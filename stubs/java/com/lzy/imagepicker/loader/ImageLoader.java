// Stand-in for lzy ImagePicker (com.lzy.imagepicker), which no registry serves: how the picker
// loads an image file into a thumbnail (the app passes a Glide or Picasso one).
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    /** Large preview of one image; the thumbnail loading serves unless a loader says otherwise. */
    default void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        displayImage(activity, path, imageView, width, height);
    }

    void clearMemoryCache();
}
