/*
 * A Gson-mapped result of creating a live chat group. It carries the group and session ids, plus
 * the users' info kept as a single unparsed string.
 */
package com.lannevan.cf_hospitalapp.livestream.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *
 * 直播创建群聊数据
 *
 */
public class LiveChatSessionBean implements Serializable {
    // 聊天群组id
    @SerializedName("groupId")
    public String groupId;

    @SerializedName("sessionId")
    public String sessionId;

    // 用户内信息
    @SerializedName("userInfos")
    public String userInfos;

}
