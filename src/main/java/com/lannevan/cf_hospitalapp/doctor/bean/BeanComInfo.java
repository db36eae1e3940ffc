package com.lannevan.cf_hospitalapp.doctor.bean;

/**
 * One entry of a doctor's comment list. Every field arrives as a string, the star rating included.
 */
public class BeanComInfo {
	public String commentId;    //评论编号
	public String evaluateId;    //评价编号
	public String evaluateName;    //评论人
	public String evaluateTime;    //评论时间
	public String content;    //评论内容
	public String doctorUserId;    //医生 编号
	public String userImg;    //头像
	public String liveStars;    //星级
	public String timeDesc;    //多久以前
}
