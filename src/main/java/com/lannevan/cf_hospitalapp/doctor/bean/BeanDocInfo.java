package com.lannevan.cf_hospitalapp.doctor.bean;

import java.util.ArrayList;

public class BeanDocInfo {
	
	public String titleCode;    //职称Code
	public String title;  ;//职称
	public String departId;  ;//科室Id
	public String doctorName;  ;//名称
	public String userImg;  ;//头像
	public String departName;  ;//科室名
	public String hosgradeName;  ;//医院等级名
	public String hospitalId;  ;//医院id
	public String hospitalName;  ;//医院名称
	public String academicaAchievement; //副院长 主任 什么头衔之类的文字描述
	public String isFollow;  ;//是否关注
	public String introduction;  ;//简介
	public String originHospitalName;//原医院名称，验证医生专用
	/**
	 * service is an inner, non-static class, so each instance belongs to an enclosing BeanDocInfo.
	 */
	public ArrayList<service> doctorServiceDtos;    //所有服务列表
	public String multiHospital;//是否多机构
	/**
	 * The only boolean flag here; isFollow and multiHospital stay strings.
	 */
	public boolean teamStatus;  //是否存在团队

	public class service{
		public String productId;  ;//索引ID
		public String doctorUserId;  ;//医生编号
		public String productName;  ;//产品名称
		public String price;  ;//产品价格
		public int isUse;    //是否启用
		public String type;  ;//病种类型，0：图文，1：电话，2：视频
		public String name;  ;//病种名称，康复指导（图文图文）等
		public String schedulingId;  ;//排班计划编号(视频、电话需要提交此字段)

	}




}
