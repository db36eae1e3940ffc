package com.lannevan.cf_hospitalapp.base.view;

/**
 * 基础View：加载框和错误提示。base.activity.BaseActivity 已实现这三个方法，
 * 继承它的页面实现子接口时只需写自己的回调。
 */
public interface BaseView {
    /**
     * 显示加载框
     */
    void showLoading(String msg);

    /**
     * 隐藏加载框
     */
    void hideLoading();

    /**
     * 提示错误信息
     */
    void showErr(String msg);
}
