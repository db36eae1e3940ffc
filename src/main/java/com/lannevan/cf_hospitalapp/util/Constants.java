package com.lannevan.cf_hospitalapp.util;

/**
 * 常量
 */
public class Constants {

    /**
     * Tag标签
     */
    public static final String TAG = "chatlog";

    /**
     * 聊天Item文本-左边
     */
    public static final int CHAT_ITEM_TYPE_LEFT = 1;
    /**
     * 聊天Item文本-右边
     */
    public static final int CHAT_ITEM_TYPE_RIGHT = 2;
    /**
     * 聊天Item信息，正在发送
     */
    public static final int CHAT_ITEM_SENDING = 3;
    /**
     * 聊天Item信息，发送失败
     */
    public static final int CHAT_ITEM_SEND_ERROR = 4;
    /**
     * 聊天Item信息，发送成功
     */
    public static final int CHAT_ITEM_SEND_SUCCESS = 5;
}
