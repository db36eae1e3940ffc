// Stand-in for lzy ImagePicker (com.lzy.imagepicker), which no registry serves: the settings
// ImageGridActivity reads (single or multi choice, how many, crop and its output size, the
// image loader), shared through one instance as in the library.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {

    /** Result extra: an ArrayList of bean.ImageItem, the images chosen. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    /** Result code ImageGridActivity finishes with when images were chosen. */
    public static final int RESULT_CODE_ITEMS = 1004;

    private static final ImagePicker INSTANCE = new ImagePicker();

    private boolean multiMode = true;
    private int selectLimit = 9;
    private boolean crop = true;
    private boolean showCamera = true;
    private boolean saveRectangle;
    private int focusWidth = 280, focusHeight = 280;
    private int outPutX = 800, outPutY = 800;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private ImageLoader imageLoader;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setMultiMode(boolean multiMode) { this.multiMode = multiMode; }
    public boolean isMultiMode() { return multiMode; }

    public void setSelectLimit(int selectLimit) { this.selectLimit = selectLimit; }
    public int getSelectLimit() { return selectLimit; }

    /** Crop applies to single choice only, as in the library. */
    public void setCrop(boolean crop) { this.crop = crop; }
    public boolean isCrop() { return crop; }

    public void setShowCamera(boolean showCamera) { this.showCamera = showCamera; }

    public void setSaveRectangle(boolean saveRectangle) { this.saveRectangle = saveRectangle; }

    public void setStyle(CropImageView.Style style) { this.style = style; }

    /** Crop frame in px; its width:height is the shape of the cropped image. */
    public void setFocusWidth(int focusWidth) { this.focusWidth = focusWidth; }
    public int getFocusWidth() { return focusWidth; }
    public void setFocusHeight(int focusHeight) { this.focusHeight = focusHeight; }
    public int getFocusHeight() { return focusHeight; }

    /** Size in px of the saved cropped image. */
    public void setOutPutX(int outPutX) { this.outPutX = outPutX; }
    public int getOutPutX() { return outPutX; }
    public void setOutPutY(int outPutY) { this.outPutY = outPutY; }
    public int getOutPutY() { return outPutY; }

    public void setImageLoader(ImageLoader imageLoader) { this.imageLoader = imageLoader; }
    public ImageLoader getImageLoader() { return imageLoader; }
}
