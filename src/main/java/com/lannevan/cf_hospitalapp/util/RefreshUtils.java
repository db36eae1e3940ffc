/*
 * Configures a SmartRefreshLayout with a circle refresh header and a scaling ball-pulse footer.
 * Its two static methods apply identical drag, height, rebound and color settings, and differ only
 * in whether load-more is enabled.
 */
package com.lannevan.cf_hospitalapp.util;

import android.content.Context;

import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

/**
 * 列表刷新控制器
 */
public class RefreshUtils {

	/**
	 * Enables both pull-to-refresh and load-more. The int array is passed straight through as
	 * color resource ids for the header's primary colors.
	 */
	public static void initRefresh(Context context,
                                   SmartRefreshLayout refreshController,int[] colorcrat_primary) {
		refreshController.setEnableRefresh(true);//启用下拉刷新
		refreshController.setEnableLoadmore(true);//启用上拉加载
		refreshController.setHeaderHeight(50);//下拉高度
		refreshController.setDragRate(0.5f);//拖动阻尼比例
		refreshController.setReboundDuration(500);//回弹动画时长（毫秒）
		refreshController.setRefreshHeader(new CircleHeader(context));
		refreshController.setPrimaryColorsId(colorcrat_primary);//刷新头颜色
		refreshController.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
	}
	public static void initHomeRefresh(Context context,
									   SmartRefreshLayout refreshController,int[] colorcrat_primary) {
		refreshController.setEnableRefresh(true);
		// Load-more is turned off here; this is the only setting that differs from initRefresh.
		refreshController.setEnableLoadmore(false);
		refreshController.setHeaderHeight(50);
		refreshController.setDragRate(0.5f);
		refreshController.setReboundDuration(500);
		refreshController.setRefreshHeader(new CircleHeader(context));
		refreshController.setPrimaryColorsId(colorcrat_primary);
		refreshController.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
	}
}
