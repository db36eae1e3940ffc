/*
 * Groups the model, view and presenter interfaces for one detail screen. The model methods do the
 * work and report through a GetDataCallBack. The view exposes its context and an id, takes results
 * and error text, and shows or hides a dialog. The presenter methods mirror the model calls
 * without the callback.
 */
package com.lannevan.cf_hospitalapp.inquiry.model;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

public class PhoneDetailContract {

    public interface IPhoneDetailModel {
        void getWxDetail(Context context, String id, GetDataCallBack getDataCallBack);

        void getCfList(Context context, String id, GetDataCallBack getDataCallBack);

        void getChatList(Context context, String sessionId, GetDataCallBack getDataCallBack);

        /**
         * These parameters differ from the presenter's replyMess, so the presenter has to map its
         * own arguments onto this call.
         */
        void replyMess(Context context, String vuid, String treataction, String content, String drugtype, String followupplan, GetDataCallBack callBack);

        void uploadPic(Context context, String path, GetDataCallBack getDataCallBack);

        void uploadVoice(Context context, String path, GetDataCallBack getDataCallBack);

        void getSummaryDetail(Context context, String id, GetDataCallBack getDataCallBack);

        void replyMessnew(Context context, String receiverId, String platform, String content, String[] files, String speakTime, String visitId, String recipientType, String type, String senderType, GetDataCallBack getDataCallBack);

    }


    public interface IPhoneDetailView {
        Context getContext();

        /**
         * Every kind of result arrives through this one method, paired with an int code, so the
         * view has to tell results apart by that code.
         */
        void setData(Object obj, int code);

        void showErrorMess(String hint);

        void showDialog();

        void hideDialog();

        String getId();
    }

    public interface IPhoneDetailPresenter {
        void getWxDetail(Context context, String id);

        void getCfList(Context context, String id);

        void getChatList(Context context, String sessionId);

        void replyMess(Context context, String chatSessionId, String senderId, String content, String recipientType, String bgContent);

        /**
         * The isCf flag exists only on the presenter; the model's uploadPic has no such parameter.
         */
        void uploadPic(Context context, String path, boolean isCf);

        void uploadVoice(Context context, String path);

        void getSummaryDetail(Context context, String id);

        void replyMessnew(Context context, String receiverId, String platform, String content, String[] files, String speakTime, String visitId, String recipientType, String type, String senderType);
    }

}
