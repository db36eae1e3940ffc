/*
 * Reply entry with capitalised Content and NickName fields, the element type of
 * BeanCommentInfo.replayList.
 */
package com.lannevan.cf_hospitalapp.tbxl.bean;

public class BeanReplayInfo {
    public String Content;
    public String NickName;
}
