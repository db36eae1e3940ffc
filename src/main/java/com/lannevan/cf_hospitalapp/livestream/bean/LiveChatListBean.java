/*
 * A plain mutable holder for one rendered chat row, combining the sender's identity with display
 * data such as the message text and its colour string.
 */
package com.lannevan.cf_hospitalapp.livestream.bean;

public class LiveChatListBean {
    public int iconType;
    public String imageUrl;
    public String nickName;
    public String messageContent;
    public String contentColorString;


    // 用户id
    public String userId;
}
