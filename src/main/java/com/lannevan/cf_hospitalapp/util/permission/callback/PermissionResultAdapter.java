/*
 * A no-op implementation of all four PermissionResultCallBack methods, so callers can subclass it
 * and override only the callbacks they handle.
 */
package com.lannevan.cf_hospitalapp.util.permission.callback;

/**
 * PermissionResultCallBack 的空实现，调用处只覆写需要的回调
 */
public class PermissionResultAdapter implements PermissionResultCallBack {
    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionGranted(String... permissionArray) {
    }

    @Override
    public void onPermissionDenied(String... permissionArray) {
    }

    @Override
    public void onRationalShow(String... permissionArray) {
    }
}
