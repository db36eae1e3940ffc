package com.lannevan.cf_hospitalapp.inquiry.bean;

import java.util.ArrayList;

/**
 * 图文问诊记录详情（电话问诊）
 */
public class BeanPhoneDetail2 {
    public String doctitlename;
    public String docimg;
    public String doctorname;
    public String problem;
    public String[] imglist;
    public String recipeUrl;
    public String suggest;
    public int replystatus;
    public int isPrescribe;
    public String flokname;
    public int costType;//0：在线支付，1：线下支付，2：自由支付，3：待完善
    /**
     * A boolean here, while BeanPhoneDetail uses the int isSummary for the same idea.
     */
    public boolean issummary;    //是否出小结
    public String consultaid;    //小结Id
    public String problemsummary;  //小结内容
    public String callrecord;    //语音录音
    public String callDuration;  //通话时长

    //视频字段
    public String patientimg;   //患者头像
    public int sex;     //患者性别
    public int age;     //患者年龄
    public int tochannel;   //1语音2视频
    public ArrayList<BeanVideo> conVideoList;//视频内容
    public String videourl;     //视频
    public String voiceurl;     //语音

    /**
     * An int here, while BeanPhoneDetail keeps isRecipe as a string.
     */
    public int isRecipe;        //1有处方  0 有处方未完成

    public String createtime;  //开始时间
    public String overtimeStr;  //结束时间
    public String diseasename;

    /**
     * A different scale from hisOrderStatus below; the same number can mean different states.
     */
    public int recipeStatus; //处方状态，0:待支付，1:待审方，2:待配药，3:待领取，4:待配送，5:配送中，6:完成，7:关闭，8:审方失败

    /**
     * Leave it out of the request when empty.
     */
    public String orderInfoId;//发起处方时需要的订单ID,没有则不传
    public int hisOrderStatus; //处方订单状态 0:待支付 1：待配药、待配送 2：配送中、待领取 3：审方失败 4：配送成功

    //deliveryType 配送方式:1配送到家2医院取件
    public int deliveryType;

}
