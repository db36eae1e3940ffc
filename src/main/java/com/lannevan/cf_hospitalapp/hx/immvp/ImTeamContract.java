/*
 * Declares the view, presenter and model interfaces for a chat screen split into MVP layers. The
 * presenter interface mirrors the model calls without Context or callback arguments. Model methods
 * take a Context and report through GetDataCallBack instead of returning values. The view receives
 * results either through setData with an integer tag or through one method per outcome.
 */
package com.lannevan.cf_hospitalapp.hx.immvp;

import android.app.Activity;
import android.content.Context;

import com.lannevan.cf_hospitalapp.hx.bean.ChatUserInfo;
import com.lannevan.cf_hospitalapp.hx.bean.HxDetailBean;
import com.lannevan.cf_hospitalapp.hx.bean.hxBeanPhoneDetail;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

import java.util.List;

import okhttp3.MultipartBody;

public class ImTeamContract {
    public interface ImView{
        void showDialog();
        void hideDialog();
        /**
         * The tag tells the view what kind of object it is getting; the caller chooses the tag,
         * and the view casts object according to it.
         */
        void setData(Object object, int tag);
        Context getContext();
        void showErrorMess(String string);
        /**
         * Supplies the id for the detail request, which is why the presenter's getDetail takes no
         * argument.
         */
        String getId();
        void getDataFinish(hxBeanPhoneDetail.DataBean bean);
        void endInquirySuccess(HxDetailBean.DataBean data);
        void refuseInquirySuccess();
        /**
         * Receives the request code that was passed to publishVideo, so the view can match the
         * reply to its request.
         */
        void publicVideoSuccess(String requestCode);
        void picUploadSuccess(List<BeanImgInfo> choosePhotoLists);

        void voiceUploadSuccess(List<BeanImgInfo> choosePhotoLists);
    }
    public interface  ImPresenter{

        void goDocHisOrHys(List<String> lists);
        void getChatSessionId(String id);
        void getChatRecordList(String id);
        void getDefaultDialog(String id,String type);
        /**
         * Matches ImModel.getChatTeamListMsg, where the id is named consultationId.
         */
        void getChatTeamListMsg(String id);
        void sendImMessage(int contentType, String chatId, String targetId, String content,
                           List<String> files, long voiceDuration,String text
                ,List<ChatUserInfo> list,String title,String price,String headImg);
        void getDetail();
        void endIInquiry(String id);
        void refuseInquiry(String id);
        void publishVideo(String id, String requetCode);
        /**
         * The request code is the value that the activity's result will carry back.
         */
        void getTakePhoto(Activity activity, int REQUEST_CODE_TAKEPHOTO);
        void getFromPhotoAlbum(Activity activity, int REQUEST_CODE_FROMPHOTOALBUM);
        void uploadPic(List<String> choosePhotos, Context context);

        void uploadVoice(String voicePath, Context context);
    }
    public interface ImModel{
        void getChatTeamListMsg(Context context,String consultationId, GetDataCallBack getDataCallBack);
        void goDocHisOrHys(Context context, List<String> list, GetDataCallBack getDataCallBack);
        void getChatSessionId(Context context,String targetUserId, GetDataCallBack getDataCallBack);
        void getChatRecordList(Context context,String sessionId, GetDataCallBack getDataCallBack);
        void getDefaultDialog(Context context,String doctorId,String dialogType, GetDataCallBack getDataCallBack);
        /**
         * The argument order differs from the presenter's sendImMessage: the session id and target
         * user come before the context, and the callback comes last.
         */
        void sendImMessage(String sessionId, String targetUserId, Context context,
                           String messageType, List<String> list,
                           long videoTime,String text,List<ChatUserInfo> mlist,
                           String title,String price,String headImg,GetDataCallBack getDataCallBack);
        void EndInquiry(Context context,String id,GetDataCallBack getDataCallBack);
        void getDetail(Context context,String id,GetDataCallBack getDataCallBack);
        void refuseInquiry(Context context,String id,GetDataCallBack getDataCallBack);
        void publishVideo(Context context,String id,GetDataCallBack getDataCallBack);
        /**
         * Each part is one form-data entry, and the model reports the server reply or an error
         * through the callback.
         */
        void uploadFile(Context context, List<MultipartBody.Part> list, GetDataCallBack getDataCallBack);
        void uploadVoice(Context context, List<MultipartBody.Part> list, GetDataCallBack getDataCallBack);


    }
}
