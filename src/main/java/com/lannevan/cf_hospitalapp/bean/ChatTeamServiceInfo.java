/*
 * Public fields filled by fastjson. The class is Serializable so it can go into a Bundle, which
 * also needs its member type to be Serializable.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 直播间群成员列表（getTeamMember 的返回，ResponseInterceptor 解包后的 data，fastjson）；整体放进 Bundle 传给缓存线程。
 */
public class ChatTeamServiceInfo implements Serializable {
    public String groupId;
    public String teamId;
    public String teamName;
    public List<ChatTeamServiceMemberBean> memberList;
}
