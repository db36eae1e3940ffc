/*
 * Groups a post detail, a topic detail, and lists of comments and posts in one object.
 */
package com.lannevan.cf_hospitalapp.tbxl.bean;

import java.util.ArrayList;

public class BeanInfo {

    public BeanPostDetail postDetail;
    public BeanTopInfo topicDetail;
    public ArrayList<BeanCommentInfo> commentList;
    public ArrayList<HtBaseListBean> postList;
}
