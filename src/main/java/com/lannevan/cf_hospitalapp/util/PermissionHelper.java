/*
 * Checks and requests runtime permissions for one Activity. Below Android 6.0, checks always
 * report granted and requests do nothing. Otherwise, the answer to a request arrives in the
 * Activity's onRequestPermissionsResult with the same requestCode.
 */
package com.lannevan.cf_hospitalapp.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class PermissionHelper {
    Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 检查权限
     *
     * @return 是否具备权限
     */
    public boolean checkPermissionAllGranted(String[] permissions) {
        // 6.0以下不需要
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        boolean isAllGranted = true;

        // 只要有一个权限没有被授予, 则直接返回 false
        for (String permission : permissions) {
            // Stops at the first permission not granted; an empty array counts as all granted.
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
                break;
            }
        }
        return isAllGranted;
    }

    /**
     * 请求权限
     *
     */
    public void requestPermissionAllGranted(String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 第二个参数是一个字符串数组，里面是需要申请的权限 可以设置申请多个权限
            // 最后一个参数是标志你这次申请的权限，该常量在onRequestPermissionsResult中使用到
            ActivityCompat.requestPermissions(activity,permissions,requestCode);
        }

    }
}
