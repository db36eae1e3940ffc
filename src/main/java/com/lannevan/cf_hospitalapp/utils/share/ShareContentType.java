/*
 * MIME type strings for shared content. Source retention means the annotation is dropped on
 * compiling and only groups these constants.
 */
package com.lannevan.cf_hospitalapp.utils.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareContentType {
    /**
     * 图片内容
     */
    String IMAGE = "image/*";
    /**
     * 视频内容
     */
    String VIDEO = "video/*";
    /**
     * 音频内容
     */
    String AUDIO = "audio/*";
    /**
     * 纯文本
     */
    String TEXT = "text/plain";
    /**
     * 任意文件
     */
    String FILE = "*/*";
}
