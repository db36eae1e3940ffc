/*
 * Holds one quick-reply phrase for the consultation chat: its id and its text.
 */
package com.lannevan.cf_hospitalapp.hx.bean;

import java.io.Serializable;

/**
 * 常用语（问诊聊天的快捷回复）
 */
public class DefaultDialogBean implements Serializable {
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
