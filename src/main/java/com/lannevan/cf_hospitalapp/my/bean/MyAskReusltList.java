package com.lannevan.cf_hospitalapp.my.bean;

/**
 * One consultation in "my consultations". status: 2 待确认, 3 待接诊, 4 已接诊, 6 已完成 (the tags
 * MyChatInfoAdapter shows); askMode "6" opens the chat with askType "6".
 */
public class MyAskReusltList {
    public String arrangeId;
    public String askMode;
    public String sessionId;
    public String hospitalName;
    public String doctorName;
    public String departName;
    public String describe;
    public String createTime;
    public int status;
    public String userImg;
}
