// Stand-in for lzy ImagePicker (com.lzy.imagepicker), which no registry serves: only the crop
// frame shape the app sets is needed, not the crop view itself (ImageGridActivity crops without
// showing one).
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE
    }
}
