/*
 * A Gson-mapped system chat message made of a type code and two content strings. Because the class
 * has a default constructor, any field missing from the JSON stays null.
 */
package com.lannevan.cf_hospitalapp.livestream.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *
 * 聊天系统消息
 *
 */
public class LiveChatNoticeBean implements Serializable {
    @SerializedName("typeCode")
    public String typeCode;

    @SerializedName("sysContent")
    public String sysContent;

    @SerializedName("content")
    public String content;

}
