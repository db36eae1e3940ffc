/*
 * Starts image selection for an Activity by launching ISPickActivity with the chosen options. The
 * selected paths arrive in that Activity's onActivityResult under REQUEST_CODE.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * 选图：打开图片选择（ISPickActivity），选好的本地路径以
 * getStringArrayListExtra("result") 回到调用页的 onActivityResult，请求码为 REQUEST_CODE(99)
 */
public class ISUtils {
    /**
     * Callers compare requestCode against this value; RESULT_CANCELED with null data means nothing
     * was chosen.
     */
    public static final int REQUEST_CODE = 99;

    /**
     * @param maxNum      最多选几张
     * @param multiSelect 是否多选（maxNum为1时按单选）
     * @param needCrop    单选时是否裁剪（头像）
     * @param needCamera  是否显示拍照入口
     */
    public static void setInit(Activity activity, int maxNum, boolean multiSelect, boolean needCrop, boolean needCamera) {
        Intent intent = new Intent(activity, ISPickActivity.class);
        intent.putExtra(ISPickActivity.EXTRA_MAX, maxNum);
        // Multi-select needs a limit above one. For example, maxNum 1 with multiSelect true
        // becomes single mode, where needCrop can take effect.
        intent.putExtra(ISPickActivity.EXTRA_MULTI, multiSelect && maxNum > 1);
        intent.putExtra(ISPickActivity.EXTRA_CROP, needCrop);
        intent.putExtra(ISPickActivity.EXTRA_CAMERA, needCamera);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
