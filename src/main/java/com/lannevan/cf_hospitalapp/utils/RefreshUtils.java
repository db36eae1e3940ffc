/*
 * Static helpers that configure a SmartRefreshLayout in one call. Each enables pull-to-refresh,
 * sets the header height, a 0.5 drag rate and a 500 ms rebound, and installs a header. Each then
 * applies the caller's color resource ids and installs a ClassicsFooter in Scale style. The four
 * methods differ only in header type, header height and whether load-more is on, and each call
 * replaces whatever header and footer the layout had before.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lannevan.cf_hospitalapp.widget.DotTwoHeader;

/**
 * 刷新控件统一配置
 */
public class RefreshUtils {
    /**
     * colors is varargs here, so callers may pass ids one by one or none at all, and an empty
     * array still reaches setPrimaryColorsId. In effect the settings match initCommnetRefresh,
     * which takes an explicit array.
     */
    public static void initRefresh(Context context, SmartRefreshLayout refreshLayout, int... colors) {
        /*SmartRefreshLayout的各个样式*/
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setHeaderHeight(50);
        // With 0.5, a 100 px finger drag moves the header 50 px.
        refreshLayout.setDragRate(0.5F);//显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setReboundDuration(500);//回弹动画时长（毫秒）

        /*设置头部Header*/
        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        refreshLayout.setRefreshHeader(classicsHeader);

        /*设置刷新控件颜色*/
        refreshLayout.setPrimaryColorsId(colors);

        /*设置底部Footer*/
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        classicsFooter.setSpinnerStyle(SpinnerStyle.Scale);
        refreshLayout.setRefreshFooter(classicsFooter);
    }
    /**
     * Same steps as initRefresh, except that the header is the app's DotTwoHeader and the header
     * height is 45 instead of 50.
     */
    public static void initDotRefresh(Context context, SmartRefreshLayout refreshLayout, int[] colors) {
        /*SmartRefreshLayout的各个样式*/
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setHeaderHeight(45);
        refreshLayout.setDragRate(0.5F);//显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setReboundDuration(500);//回弹动画时长（毫秒）

        /*设置头部Header*/
        DotTwoHeader dotHeader = new DotTwoHeader(context);
        refreshLayout.setRefreshHeader(dotHeader);

        /*设置刷新控件颜色*/
        refreshLayout.setPrimaryColorsId(colors);

        /*设置底部Footer*/
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        classicsFooter.setSpinnerStyle(SpinnerStyle.Scale);
        refreshLayout.setRefreshFooter(classicsFooter);
    }

    /**
     * 首页专用刷新
     *
     * @param context
     * @param refreshLayout
     * @param colors
     */
    public static void initHomeRefresh(Context context, SmartRefreshLayout refreshLayout, int[] colors) {
        /*SmartRefreshLayout的各个样式*/
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        // Load-more is off only in this variant, yet a footer is still installed below even though
        // load-more gestures are disabled.
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setHeaderHeight(50);
        refreshLayout.setDragRate(0.5F);//显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setReboundDuration(500);//回弹动画时长（毫秒）

        /*设置头部Header*/
        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        refreshLayout.setRefreshHeader(classicsHeader);

        /*设置刷新控件颜色*/
        refreshLayout.setPrimaryColorsId(colors);

        /*设置底部Footer*/
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        classicsFooter.setSpinnerStyle(SpinnerStyle.Scale);
        refreshLayout.setRefreshFooter(classicsFooter);
    }
    /**
     * Identical in effect to initRefresh; the only difference is that the parameter is a plain
     * int[], so callers must build an array.
     */
    public static void initCommnetRefresh(Context context, SmartRefreshLayout refreshLayout, int[] colors) {
        /*SmartRefreshLayout的各个样式*/
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setHeaderHeight(50);
        refreshLayout.setDragRate(0.5F);//显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setReboundDuration(500);//回弹动画时长（毫秒）

        /*设置头部Header*/
        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        refreshLayout.setRefreshHeader(classicsHeader);

        /*设置刷新控件颜色*/
        refreshLayout.setPrimaryColorsId(colors);

        /*设置底部Footer*/
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        classicsFooter.setSpinnerStyle(SpinnerStyle.Scale);
        refreshLayout.setRefreshFooter(classicsFooter);
    }
}
