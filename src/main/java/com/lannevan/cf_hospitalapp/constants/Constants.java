/*
 * Holds app-wide static settings: QQ, WeChat and Weibo app ids and keys, plus a mutable boolean
 * flag that any code can read or change through Constants.isselect.
 */
package com.lannevan.cf_hospitalapp.constants;

/**
 * 常量
 */
public class Constants {


    /* QQ */
    public static String QQ_APP_ID		= "YOUR_QQ_APP_ID";
    public static String QQ_APP_KEY		= "YOUR_QQ_APP_KEY";

    /* 微信 */
    public static String WX_APP_ID		= "YOUR_WX_APP_ID";
    public static String WX_APP_SECRET	= "YOUR_WX_APP_SECRET";

    /* 微博 */
    public static String WB_APP_ID		= "YOUR_WB_APP_ID";
    public static String WB_APP_SECRET	= "YOUR_WB_APP_SECRET";

    public static boolean isselect=true;



}
