package com.lannevan.cf_hospitalapp.hx.bean;

/**
 * These are plain int constants compared with == against the head type. Types 6, 8 to 11, 13, 16
 * and 18 to 20 fall to row type 2 in ChatInfoEnum.getItemCount.
 */
public class MessageTypeEnum {

    //type类型，1：文本 2：图片 3：语音 4：视频 5：文件 6：系统提示 7：患者病情描述 8处方消息
    //      9病历消息 10. 邀请会诊 11. 拒绝会诊 12 医生推荐 13平台病情分配消息 14: 消息的第一次已读状态更新提示
    //     15 输入提示 16为病情实况  17系统提示给病人
    public static final int TEXT = 1;//文本
    public static final int IMG = 2;//图片
    public static final int AUDIO = 3;//音频
    public static final int VIDEO = 4;//视频
    public static final int FILE = 5;//文件
    public static final int SYSTEM_PROMPT = 6;//系统提示
    public static final int ILLNESS_DES = 7;//患者病情描述
    public static final int PRESCRIBE = 8; //处方消息
    public static final int VISIT_SUMMARY = 9;  //病历消息
    public static final int INVITE_COMMENT = 10;
    public static final int REFUSE_TREAT = 11;
    public static final int DOCTOR_RECOMMEND = 12;  //医生推荐
    public static final int SYSTEM_DEVIDE = 13;    //平台病情分配消息
    /**
     * When sent by someone else, this type is hidden by ChatInfoEnum.getChatType.
     */
    public static final int CHANGE_MESSAGE_STATUS = 14; //第一次已读状态更新提示
    public static final int TEXT_TIPS = 15;//文本提示
    public static final int REAL_STATUS = 16; //病情实况
    public static final int OUTLINE_MSG_STATUS = 17;//系统提示给病人
    public static final int USER_CHANGE_HEAD_PHOTO = 18;//用户更换头像
    public static final int USER_CHANGE_INFO = 19;//用户信息改变
    public static final int CHATROOM_MEMBER_COUNT = 20;//聊天室人数统计

}
