/*
 * Groups the three interfaces of a team chat and video screen. VideoChatView receives results,
 * VideoChatPresenter takes user actions, and VideoChatModel makes the matching requests. Every
 * model method ends with a GetDataCallBack that reports its result, and all but sendImMessage take
 * a Context first. Presenter and model methods with the same job often differ in their parameters.
 */
package com.lannevan.cf_hospitalapp.home.presenter.video;

import android.app.Activity;
import android.content.Context;

import com.lannevan.cf_hospitalapp.hx.bean.HxDetailBean;
import com.lannevan.cf_hospitalapp.hx.bean.TeamInfobean;
import com.lannevan.cf_hospitalapp.hx.bean.hxBeanPhoneDetail;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

import java.util.List;

import okhttp3.MultipartBody;

public class VideoTeamContract {

    /**
     * Callbacks a presenter can invoke on the screen, together with getContext and getTeamId,
     * which let it read the screen's own context and team id.
     */
    public interface VideoChatView {

        Context getContext();

        /**
         * The two setData overloads differ only in parameter order, object first here and page
         * first in the generic one below.
         */
        void setData(Object info, int page);

        void showDialog();

        void hideDialog();

        void showErrorMess(String et);

        /**
         * On success these pass the parsed bean or message to the view, while showErrorMess
         * receives failures as text.
         */
        void endInquirySuccess(HxDetailBean.DataBean dataBean);

        void refuseInquirySuccess();

        void publicVideoSuccess(String msg);

        void picUploadSuccess(List<BeanImgInfo> beanImgInfos);

        void voiceUploadSuccess(List<BeanImgInfo> beanImgInfos);

        void getDataFinish (hxBeanPhoneDetail.DataBean dataBean);

        String getTeamId ();

        <T> void setData(int page, T listInfos);
    }

    /**
     * Actions started from the screen. Most take plain ids and strings, and some receive no
     * Context, so such calls can only use what the view supplies.
     */
    public interface VideoChatPresenter {

        void getChatSessionId(String teamId);

        void getChatSessionIdTwo(String orderId);

        void endIInquiry(String id);

        void refuseInquiry(String id);

        void publishVideo(String id,String content);

        /**
         * The two uploadPic overloads differ only in whether the Context or the path list comes
         * first.
         */
        void uploadPic(Context context, List<String> lists);

        void uploadPic(List<String> lists, Context context);

        void uploadVoice(String lists, Context context);

        void getDetail();

        void getChatTeamListMsg (Context context,String id);

        void getChatRecordList(String teamId);

        void getTeamMember(Context context,String id);

        void sendTeamImLive(Context context, String id, String realName, String type, String doctorId, String headpic);

        void sendTeamIm(Context context, String teamId, String content, String type);

        /**
         * Both photo methods take an Activity instead of a plain Context, along with an int
         * request code.
         */
        void getFromPhotoAlbum(Activity context, int doctor_requestCode);

        void getTakePhoto(Activity context, int doctor_requestCode);

        /**
         * The int flag has no counterpart in the model's sendImMessage, which otherwise takes the
         * same values in another order.
         */
        void sendImMessage(int flag, String imgUrl,String address,String filter,List<String> cmsImgList,long duration,String msg,TeamInfobean.DataBean teamInfo,String uuid,String doctorId,String realName,String headpic,String time);

        void goDocHisOrHys(List<String> prescribeIds);
        
        void getDefaultDialog(String dialogMst,String orderId);
        
        void isLike(Context context,String articleId,String position,String status);
        
        void isDz(Context context,String articleId,String type,String status);
        
        void getCommentList(Context context,String articleId, String page,String size);
        
        void toComment(Context context,String articleId,String content,String parentId,String hospitalInfoId);
        
        void reply(Context context,String commentId, String content);
    }

    /**
     * Requests behind the presenter actions. Results come back only through the GetDataCallBack
     * argument, never as return values.
     */
    public interface VideoChatModel {

        /**
         * uploadPic takes file paths as strings, while uploadFile and uploadVoice take ready-made
         * MultipartBody.Part lists.
         */
        void uploadPic(Context context, List<String> lists, GetDataCallBack getDataCallBack);

        void uploadFile(Context context, List<MultipartBody.Part> list, GetDataCallBack getDataCallBack);

        void uploadVoice(Context context, List<MultipartBody.Part> list, GetDataCallBack getDataCallBack);

        void publishVideo(Context context, String topicId, GetDataCallBack callBack);

        void refuseInquiry(Context context, String orderId, GetDataCallBack callBack);

        void getDetail(Context context, String orderId, GetDataCallBack callBack);

        void getChatTeamListMsg(Context context, String itemId, GetDataCallBack callBack);

        void getChatRecordList(Context context, String orderId,GetDataCallBack callback);

        void getTeamMember(Context context, String itemId, GetDataCallBack callBack);

        void sendTeamIm(Context context, String session, String msg, String type, GetDataCallBack callBack);

        /**
         * The credential-style names here differ from those in the presenter's sendTeamImLive, so
         * arguments must be matched by position.
         */
        void sendTeamImLive(Context context, String session, String docUsername, String docPassword, String userId, String password, GetDataCallBack callBack);

        void getChatSessionId(Context context, String orderId, GetDataCallBack callBack);

        void getChatSessionIdTwo(Context context, String orderId, GetDataCallBack callBack);

        void sendImMessage(String imgUrl, String address, Context context, String filter, List<String> cmsImgList, long duration, String msg, TeamInfobean.DataBean teamInfo, String uuid, String doctorId, String realName, String headpic, String time, GetDataCallBack callBack);

        void goDocHisOrHys(Context context,List<String> prescribeIds,GetDataCallBack getDataCallBack);
        
        void getDefaultDialog(Context context,String dialogMsg,String orderId,GetDataCallBack callBack);
        
        void isLike(Context context,String articleId,String position,String uuid,GetDataCallBack callBack);
        
        void isDz(Context context,String articleId,String type,String status,GetDataCallBack callBack);
        
        void getCommentList(Context context,String articleId, String page,String size,GetDataCallBack callBack);
        
        void toComment(Context context,String articleId,String content,String parentId,String hospitalInfoId,GetDataCallBack callBack);
        
        /**
         * reply takes a position argument that the presenter's reply does not.
         */
        void reply(Context context,String commentId, String content ,String position,GetDataCallBack callBack);
        
        /**
         * The presenter declares this call as endIInquiry, so the two names differ.
         */
        void EndInquiry(Context context,String orderId,GetDataCallBack callBack);
    }
}
