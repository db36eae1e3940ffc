package com.lannevan.cf_hospitalapp.inquiry.bean;

import com.lannevan.cf_hospitalapp.hx.bean.ChatImDateBean;

import java.io.Serializable;

/**
 * 问诊聊天记录：每条 DataBean 就是一条 IM 消息（消息头 head + 消息体 body）
 */
public class MessageListBean implements Serializable {

    public static class DataBean extends ChatImDateBean {
    }
}
