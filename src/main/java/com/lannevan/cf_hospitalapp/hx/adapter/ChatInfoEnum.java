/*
 * Maps one chat message to a display code: 1 for the right side, 0 for the left, 2 for types no
 * branch names, and 100 for messages that are not shown. getChatType first filters on sender,
 * message status and visible type, then passes the messages that remain to getItemCount.
 * getItemCount picks the side from the message type and, for the media types, from the sender.
 */
package com.lannevan.cf_hospitalapp.hx.adapter;

import android.util.Log;

import com.orhanobut.logger.Logger;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImDateBean;
import com.lannevan.cf_hospitalapp.hx.bean.MessageTypeEnum;

public class ChatInfoEnum {
    /**
     * The sender path allows message status 0 or 3, while the receiver path allows only 0. Both
     * need visible type 0 or 1. A failed check, or an exception such as a null head, falls through
     * to the final return of 100.
     */
    public static int getChatType(ChatImDateBean chatImDateBean,String userId){
        try{
            if(chatImDateBean.getHead().getSender().equals(userId)){//发送方
                if(chatImDateBean.getHead().getMessageStatus()==0||chatImDateBean.getHead().getMessageStatus()==3){//状态正常，chatting
                    if(chatImDateBean.getHead().getVisibleType()==0||chatImDateBean.getHead().getVisibleType()==1){
                        return getItemCount(chatImDateBean,userId);
                    }
                }
            }else{
                if(chatImDateBean.getHead().getMessageStatus()==0){//状态正常，chatting
                    if(chatImDateBean.getHead().getVisibleType()==0||chatImDateBean.getHead().getVisibleType()==1){
                        // A receiver never gets a type 14 read-status update as a row; it falls
                        // out to 100.
                        if(chatImDateBean.getHead().getType()==MessageTypeEnum.CHANGE_MESSAGE_STATUS){
                            Log.e("系统消息","系统消息");
                        }else {
                           return getItemCount(chatImDateBean, userId);
                        }
                    }
                }
            }
            Logger.e("chatImDate="+chatImDateBean.getHead().getMessageId()+chatImDateBean.getBody().getContent());
        }catch (Exception e){
           Logger.e(e.getMessage());
        }

        return 100;//100代表不显示
    }

    /**
     * Starts from 2, so a type in none of the branches, such as PRESCRIBE (8), returns 2. For
     * example, TEXT sent by userId gives 1, TEXT from anyone else gives 0, and ILLNESS_DES gives 1
     * whoever sent it.
     */
    public static int getItemCount(ChatImDateBean chatImDateBean,String userId){
        int type=2;
        try{
            if(chatImDateBean.getHead().getType()==MessageTypeEnum.TEXT
                    ||chatImDateBean.getHead().getType()==MessageTypeEnum.IMG
                    ||chatImDateBean.getHead().getType()==MessageTypeEnum.AUDIO
                    ||chatImDateBean.getHead().getType()==MessageTypeEnum.VIDEO
                    ||chatImDateBean.getHead().getType()==MessageTypeEnum.FILE){//文字，图片，音频，视频,文件
                if (userId.equals(chatImDateBean.getHead().getSender())){//自己发送的，显示在右边
                    type= 1;
                }else{
                    type= 0;
                }
            }else if(chatImDateBean.getHead().getType()==MessageTypeEnum.ILLNESS_DES
                          ||chatImDateBean.getHead().getType()==MessageTypeEnum.OUTLINE_MSG_STATUS){//病情描述，显示在右边
                type= 1;
            }else if(chatImDateBean.getHead().getType()==MessageTypeEnum.DOCTOR_RECOMMEND
                          ||chatImDateBean.getHead().getType()==MessageTypeEnum.TEXT_TIPS){//医生推荐单独列表，tips单独列表
                type= 0;
            }

        }catch (Exception e){
            Log.e("sddd",e.getMessage());
            Logger.e("chatImDate="+chatImDateBean.getHead().getMessageId()+chatImDateBean.getBody().getContent());
            // Any exception while classifying yields 100, the same hide code that getChatType
            // returns.
            type=100;
        }
        return type;
    }
}
