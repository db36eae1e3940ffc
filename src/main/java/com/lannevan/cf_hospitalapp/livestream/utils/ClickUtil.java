/*
 * Filters rapid repeat clicks with one static timestamp shared by every caller, so an accepted
 * click anywhere rejects any other within 300 ms.
 */
package com.lannevan.cf_hospitalapp.livestream.utils;

public class ClickUtil {

    private static long lastClickTime ;
    //间隔时间，即限制的间隔（300ms内只能点击一次）
    public static final int DELAY = 300;

    /**
     * 判断点击事件的频率
     * @return true为有效点击，false为连击点击
     */
    public static boolean isNotFastClick() {
        long now = System.currentTimeMillis();
        long diff = now - lastClickTime;
        // The first call always passes because lastClickTime starts at 0. Rejected clicks leave
        // the timestamp unchanged.
        if (diff > DELAY) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

}
