/*
 * A callback for permission requests: a no-argument success method, plus varargs methods for
 * granted, denied and rationale-needed permission names.
 */
package com.lannevan.cf_hospitalapp.util.permission.callback;

public interface PermissionResultCallBack {
    /**
     * 获取所有需要申请权限授权结果
     */
	void onPermissionGranted();

    /**
     * 获取到的权限
     */
    void onPermissionGranted(String... permissionArray);

    /**
     * 没有授予的权限
     */
	void onPermissionDenied(String... permissionArray);

    /**
     * 需要向用户解释权限时回调
     */
	void onRationalShow(String... permissionArray);
	
}
