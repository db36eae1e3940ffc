package com.lannevan.cf_hospitalapp.utils;

import android.os.Environment;

import java.io.File;

/**
 * 日志文件存放位置：接口出错与页面日志按天写成 PATH + yyyy-MM-dd.txt
 */
public class CrashHandler {
    // 以"/"结尾，调用处直接拼文件名
    public static final String PATH = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "cf_hospitalapp" + File.separator + "log" + File.separator;
}
