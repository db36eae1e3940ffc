/*
 * Declares the three roles of the inquiry detail screen: a view that shows a dialog, an error
 * message or typed data; a model that fetches data and reports back through GetDataCallBack; and a
 * presenter whose methods mirror the model's but take no callback. The presenter calls the model
 * and turns each callback into a call on the view.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity.realtime.mvp;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

import java.util.List;

import org.json.JSONObject;

public class InquiryDetailContract {
    public interface InquiryDetailView {
        public void showDialog();
        public void setCityName(String result);
        public void hideDialog();
        /**
         * The int tells the view what the object is. The presenter in this package passes 0 for an
         * inquiry detail bean, 1 for a user image string, 2 for a list of chat entries, and 3 for
         * a reply or upload result, which may be null.
         */
        public void setData(Object object,int type);
        public void showErrorMess(String mess);
    }

    public interface IInquiryDetailModel{
        /** 问诊详情 */
        void getInquiryDetail(Context context, String inquiryId,GetDataCallBack getDataCallBack);
        /** 助手信息 */
        void getAssistantInfo(Context context,GetDataCallBack getDataCallBack);
        /** 聊天信息 */
        void getChatInfo(Context context, String inquiryId,GetDataCallBack getDataCallBack);
        /** 回复消息 */
        void replyMsgInfo(Context context, JSONObject jsonObject,GetDataCallBack getDataCallBack);
        /**
         * 上传多张图片
         */
        public void upLoadPicInfo(Context mContext, final List<String> path, final GetDataCallBack getDataCallBack);

        /**
         * 上传语音
         */
        public void upLoadVoiceInfo(Context mContext, final List<String> path, final GetDataCallBack getDataCallBack);
    }

    public interface IInquiryDetailPresenter{
        /** 问诊详情 */
        void getInquiryDetail(Context context,String inquiryId);
        /** 助手信息 */
        void getAssistantInfo(Context context);
        /** 聊天信息 */
        void getChatInfo(Context context, String inquiryId);
        /** 回复消息 */
        void replyMsgInfo(Context context, JSONObject jsonObject);

        /**
         * 上传多张图片
         */
        void upLoadPicInfo(Context mContext, final List<String> path);
        /**
         * 上传语音
         */
        void upLoadVoiceInfo(Context mContext, final List<String> path);

    }
}
