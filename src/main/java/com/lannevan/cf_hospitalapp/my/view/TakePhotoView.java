/*
 * Extends BaseView with one getter that returns a ContentResolver; ISettingView extends this
 * interface.
 */
package com.lannevan.cf_hospitalapp.my.view;

import android.content.ContentResolver;

import com.lannevan.cf_hospitalapp.base.view.BaseView;

/**
 * 拍照所需实现的接口
 */

public interface TakePhotoView extends BaseView {
    ContentResolver getContentResolver();
}
