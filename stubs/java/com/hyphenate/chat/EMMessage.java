/*
 * Stand-in for a Hyphenate message (com.hyphenate.chat.EMMessage); Hyphenate is served
 * (io.hyphenate:hyphenate-chat) but its classes fail verification on the JVM. A text message: who
 * sent it, to whom (a user or a chat room id), its chat type, id and time (the server's, once sent),
 * and the callback told when a message being sent has reached the server.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMMessage {

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    String msgId;
    String from;
    String to;
    ChatType chatType = ChatType.Chat;
    long msgTime;
    EMMessageBody body;
    EMCallBack statusCallback;

    EMMessage() {
    }

    /** A text message to a user (or, after setChatType, to a group or room) from the signed-in user. */
    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage m = new EMMessage();
        m.from = EMClient.getInstance().getCurrentUser();
        m.to = to;
        m.body = new EMTextMessageBody(content);
        m.msgTime = System.currentTimeMillis();
        return m;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }
}
