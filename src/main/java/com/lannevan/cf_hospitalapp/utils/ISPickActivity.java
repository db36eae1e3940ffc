/*
 * Activity without its own UI that sits between ISUtils and the image picker. It configures the
 * shared ImagePicker singleton from its intent extras and opens the picker grid. It then converts
 * the returned ImageItem list into a list of file paths for its caller and finishes. Because the
 * picker is a process-wide singleton, each launch resets every option it uses, so one screen's
 * settings do not carry over to the next.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * ISUtils的选图中转页（无界面）：按参数设置ImagePicker并打开相册，
 * 把选中的ImageItem换成路径列表，以"result"返回给调用页
 */
public class ISPickActivity extends Activity {
    /**
     * Extra keys shared with ISUtils, which writes them.
     */
    static final String EXTRA_MAX = "max";
    static final String EXTRA_MULTI = "multi";
    static final String EXTRA_CROP = "crop";
    static final String EXTRA_CAMERA = "camera";
    /**
     * Request code for the picker grid; results with any other code are ignored.
     */
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the picker has already been started, so it is not launched twice; the
        // pending result still arrives in onActivityResult.
        if (savedInstanceState != null) {
            return; // 重建时等待相册返回
        }
        Intent in = getIntent();
        boolean multi = in.getBooleanExtra(EXTRA_MULTI, false);
        ImagePicker picker = ImagePicker.getInstance();
        picker.setMultiMode(multi);
        // Allows at least one image, e.g. a max of 0 still permits one.
        picker.setSelectLimit(Math.max(1, in.getIntExtra(EXTRA_MAX, 1)));
        // Cropping applies only in single mode; multi-select ignores the crop extra.
        picker.setCrop(!multi && in.getBooleanExtra(EXTRA_CROP, false));
        picker.setShowCamera(in.getBooleanExtra(EXTRA_CAMERA, true));
        picker.setSaveRectangle(true);
        picker.setStyle(CropImageView.Style.RECTANGLE);
        // A square 800 crop frame and an 800x800 output, which matter only when crop is on.
        picker.setFocusWidth(800);
        picker.setFocusHeight(800);
        picker.setOutPutX(800);
        picker.setOutPutY(800);
        startActivityForResult(new Intent(this, ImageGridActivity.class), PICK);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        if (data != null) {
            // The picker's result code is not checked; an empty or missing item list is what marks
            // a cancel. Items without a path are skipped.
            Object items = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (items instanceof List) {
                for (Object item : (List<Object>) items) {
                    if (item instanceof ImageItem && ((ImageItem) item).path != null) {
                        paths.add(((ImageItem) item).path);
                    }
                }
            }
        }
        if (paths.isEmpty()) {
            // 取消选择：不带数据返回，调用页按data为null处理
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            // The paths go under the "result" key that ISUtils callers read.
            result.putStringArrayListExtra("result", paths);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
