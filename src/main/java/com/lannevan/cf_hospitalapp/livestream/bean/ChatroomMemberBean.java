/*
 * Holds one chatroom member's profile as private fields, each with a getter and setter, and no
 * other logic. It is Serializable, so an instance can be put into an Intent or Bundle as is.
 * Nothing here checks or converts values, and every field keeps its Java default until it is set.
 */
package com.lannevan.cf_hospitalapp.livestream.bean;

import java.io.Serializable;

/**
 * 直播聊天室里一个成员的资料(getUserGroupDetailById 的结果).
 */
public class ChatroomMemberBean implements Serializable {
    private String userId;
    /**
     * The int fields read 0 and the Strings read null when no setter or parser has filled them, so
     * a 0 here cannot be told apart from a missing value.
     */
    private int type;
    private int isShow;
    private int isTeamShow;
    private String img;
    private String name;
    private String nickName;
    private String prefixName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getIsTeamShow() {
        return isTeamShow;
    }

    public void setIsTeamShow(int isTeamShow) {
        this.isTeamShow = isTeamShow;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPrefixName() {
        return prefixName;
    }

    public void setPrefixName(String prefixName) {
        this.prefixName = prefixName;
    }
}
