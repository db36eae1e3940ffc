/*
 * Plain holder for one reply's author nickname and text, set and read through accessors with no
 * checks; both stay null when absent.
 */
package com.lannevan.cf_hospitalapp.tbxl.bean;

/**
 * One reply under a comment of a post.
 */
public class HtDetailReplayBean {
    private String nickName;
    private String content;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
