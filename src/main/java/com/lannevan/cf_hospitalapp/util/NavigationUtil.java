/*
 * Hands route planning to an installed Gaode or Baidu map app. Each launcher first checks
 * installation by probing the app's data directory, and shows a toast and returns if it is
 * missing. Otherwise it opens the app's URI scheme with the given start and destination
 * coordinates. bdToGaoDe converts coordinates between the two apps' systems.
 */
package com.lannevan.cf_hospitalapp.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

/**
 * 调起第三方地图导航（高德、百度）。
 */
public class NavigationUtil {

    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";

    /**
     * 根据包名判断应用是否已安装（读应用的数据目录是否存在）
     */
    public static boolean isInstallByread(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }

    /**
     * 百度坐标（BD-09）转高德坐标（GCJ-02）
     * @return {经度, 纬度}
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        // Removes the fixed offsets, then undoes the small radius and angle perturbations in polar
        // form to move from BD-09 back to GCJ-02.
        double x_pi = Math.PI * 3000.0 / 180.0;
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double gd_lon = z * Math.cos(theta);
        double gd_lat = z * Math.sin(theta);
        // The result puts longitude first, the reverse of the parameter order.
        return new double[]{gd_lon, gd_lat};
    }

    /**
     * 高德地图路线规划：从 (slat, slon) 到 (dlat, dlon)，终点名 dname
     */
    public static void setUpGaodeAppByName(Context context, String dname, String slat, String slon,
                                           String dlat, String dlon) {
        if (!isInstallByread(GAODE_PACKAGE)) {
            Toast.makeText(context, "您还没有安装高德地图", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Setting the package makes the intent resolve only in the Gaode app.
        intent.setPackage(GAODE_PACKAGE);
        intent.setData(Uri.parse("amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&slat=" + slat + "&slon=" + slon + "&sname=我的位置"
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + dname + "&dev=0&t=0"));
        context.startActivity(intent);
    }

    /**
     * 百度地图驾车导航：从 (slat, slon) 到 (dlat, dlon)，终点名 dname
     */
    public static void setUpBaiduAPPByName1(Context context, String dname, String slat, String slon,
                                            String dlat, String dlon) {
        if (!isInstallByread(BAIDU_PACKAGE)) {
            Toast.makeText(context, "您还没有安装百度地图", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Each latlng pair is written latitude first, and the mode is fixed to driving.
        intent.setData(Uri.parse("baidumap://map/direction?origin=name:我的位置|latlng:" + slat + "," + slon
                + "&destination=name:" + dname + "|latlng:" + dlat + "," + dlon
                + "&mode=driving&src=" + context.getPackageName()));
        context.startActivity(intent);
    }
}
