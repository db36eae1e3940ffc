/*
 * A serializable chat session record pairing a session id and a group id with a list of
 * participant ChatUserInfo entries. The list is stored and returned as given, without a copy, so
 * callers share it.
 */
package com.lannevan.cf_hospitalapp.hx.bean;

import java.io.Serializable;
import java.util.List;

public class ChatSessionDate implements Serializable{
    String sessionId;
    String groupId;
    List<ChatUserInfo> userInfos;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public List<ChatUserInfo> getUserInfos() {
        return userInfos;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }


    public void setUserInfos(List<ChatUserInfo> userInfos) {
        this.userInfos = userInfos;
    }
}
