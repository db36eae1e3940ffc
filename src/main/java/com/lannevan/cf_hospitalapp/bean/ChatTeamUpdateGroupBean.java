/*
 * Nine public string fields with no logic. The type, isShow and isTeamShow flags stay text, so
 * checks on them compare strings.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.io.Serializable;

/**
 * 用户进入直播间或状态变化（IM 消息内容，fastjson；也由成员详情拼出）。isShow 为 "0" 时不提示。
 */
public class ChatTeamUpdateGroupBean implements Serializable {
    public String userId;
    public String groupId;
    public String type;
    public String isShow;
    public String isTeamShow;
    public String img;
    public String name;
    public String nickName;
    public String prefixName;
}
