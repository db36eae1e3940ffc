/*
 * Holds the detail of a consultation record: doctor and patient display data, the problem and
 * advice text, order and prescription flags, a nested ArrangeInfo for the appointment, and the
 * summary id and text. The flags mix types: isPay, isRecipe and age are Strings, while
 * isPrescribe, sex and toChannel are ints.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import com.lannevan.cf_hospitalapp.my.bean.OrderInfo;

/**
 * 图文问诊记录详情（兼容音视频问诊）
 */
public class BeanPhoneDetail {
    public String doctorImg;
    public String doctorTitle;
    public String problem;
    public OrderInfo orderInfo;
    public String[] imglist;
    public String recipeUrl;
    public String arrangeId;
    public String suggest;
    public String education;
    public int isPrescribe;
    public String isPay;//是否支付0未支付1已支付
    public int sex;
    public String age;
    public String isRecipe;  //0  无处方   1 有处方  空默认处方未完成
    public int toChannel;
    public String patientImg;

    /**
     * Non-static inner class, so an ArrangeInfo instance needs an enclosing BeanPhoneDetail. Its
     * status and isSummary are ints, while askMode and cancelType are Strings.
     */
    public class ArrangeInfo {
        public String appointTime;//预约时间
        public String id;
        public String code;
        public String doctorId;
        public String departName;
        public String hospitalName;
        public String phone;
        public String patientName;
        public String doctorName;
        public String patientId;
        public String productId;
        public String describe;
        public String sureTime;//确认时间
        public int isInsurance;
        public int status;  //申请状态0待付款1咨询中2咨询完成3取消咨询4退款
        public String cancleReason;
        public String insuranceNo;
        public String schedulingId;
        public String userName;
        public String askMode;//1为图文2为视频3为语音
        public int isSummary;//0未出小结1已出小结
        public String cancleTime;//取消时间
        public String cancelType;//1前台2后台
        public String overTime;//结束时间
    }

    public ArrangeInfo bizArrangeInfo;
    public String consultasummaryId;    //小结Id
    public String consultasummary;  //小结内容
}
