/*
 * Six public string fields with no behavior. The class is Serializable so it can travel inside
 * ChatTeamServiceInfo.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.io.Serializable;

/**
 * 直播间群成员（fastjson）：成员列表里的一项，也是"修改用户数据"消息的内容。
 * db/UserMemberCacheUtils 按 userId、groupId、img、prefixName、nickName、name 缓存。
 */
public class ChatTeamServiceMemberBean implements Serializable {
    public String userId;
    public String groupId;
    public String img;
    public String name;
    public String nickName;
    public String prefixName;
}
