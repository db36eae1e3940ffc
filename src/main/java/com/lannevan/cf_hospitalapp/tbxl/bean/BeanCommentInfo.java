/*
 * Public-field holder for one comment: its text, ids, ifCollect and ifFabulous flags, time string,
 * author fields and a list of replies.
 */
package com.lannevan.cf_hospitalapp.tbxl.bean;

import java.util.ArrayList;

public class BeanCommentInfo {

    public String content;
    public String id;
    public String relateid;
    public boolean ifCollect;
    public boolean ifFabulous;
    public String timeStr;
    public ArrayList<BeanReplayInfo> replayList;
    public String ImgUrl;
    public String NickName;
    public String RealName;
    public String userid;
}
