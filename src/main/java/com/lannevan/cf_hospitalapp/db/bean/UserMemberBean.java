/*
 * A plain holder for one cached chat member: user id, display name, image and group id, each with
 * a getter and setter.
 */
package com.lannevan.cf_hospitalapp.db.bean;

/**
 * 直播聊天室成员（本地缓存）
 */
public class UserMemberBean {
    private String userId;
    private String userNickname; // 显示名（前缀+昵称）
    private String userImg;
    /**
     * May be null when neither the member data nor the caller supplied a group id.
     */
    private String groupId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
