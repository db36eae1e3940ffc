// Stand-in for lzy ImagePicker (com.lzy.imagepicker), which no registry serves: one picked
// image, handed back to the caller in ImagePicker.EXTRA_RESULT_ITEMS.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /** Absolute path of the image file. */
    public String path;
}
