// Stand-in for Banner 1.4 (com.youth.banner), which no registry serves: the app's subclass
// makes each page's ImageView and loads an image path into it (with Glide).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
