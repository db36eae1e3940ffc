/*
 * Pairs a chat group id with a flag telling whether the current join is the first one.
 */
package com.lannevan.cf_hospitalapp.livestream.bean;

public class LiveChatInfoSaveBean {
    // 分组id
    public String groupId;

    // 是否首次加入当前群组
    public boolean isFirstJoin;
}
