/*
 * A chat message split into a head, read by ChatInfoEnum for sender, status, visibility, type and
 * id, and a body holding the content.
 */
package com.lannevan.cf_hospitalapp.hx.bean;

import java.io.Serializable;

public class ChatImDateBean implements Serializable{

    ChatImHeadBean head;
    ChatImBodyBean body;

    public ChatImBodyBean getBody() {
        return body;
    }

    public void setBody(ChatImBodyBean body) {
        this.body = body;
    }

    public ChatImHeadBean getHead() {
        return head;
    }

    public void setHead(ChatImHeadBean head) {
        this.head = head;
    }



}
