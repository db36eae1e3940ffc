/*
 * Connects a view implementing VideoContract.IVideoView to a VideoModel that performs the
 * requests. Each public method first checks that the view from reference is present, usually shows
 * a loading dialog, and hands the request to the model with a fresh callback. That callback checks
 * the view again, hides the dialog and decodes the raw response with JsonUtil. It then pushes the
 * result through setData with an integer request code that tells the view which call finished: 515
 * doctor info, 0 video detail or uploaded images, 1 isLike or toComment, 2 comment list, 3 reply,
 * 4 follow, 5 isDz data. Errors reach the view as text through showErrorMess, while parse
 * exceptions are only printed.
 */
package com.lannevan.cf_hospitalapp.home.presenter;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.doctor.bean.BeanDocInfo;
import com.lannevan.cf_hospitalapp.doctor.bean.CommComListEntry;
import com.lannevan.cf_hospitalapp.home.bean.VideoSpeechDetailEntry;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivityForPhone;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The view comes from reference, inherited from BasePresenter; every method and callback reads it
 * through reference.get() and does nothing when that returns null.
 */
public class VideoPresenter<t extends VideoContract.IVideoView> extends BasePresenter<VideoContract.IVideoView> implements VideoContract.IVideoPresenter {
    /**
     * Created once in the constructor and shared by all request methods; each call passes its own
     * callback object, so no request state is kept in this class.
     */
    VideoContract.IVideoModel model;

    public VideoPresenter() {
        model = new VideoModel();
    }

    @Override
    public void getDocInfo(final Context context, String docId) {
        // With no view attached, no request is sent and no callback is registered.
        if (reference.get() != null) {
            reference.get().showDialog();
            model.getDocInfo(context, docId, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    // Checked again because the callback runs after the request was sent, when the
                    // view may no longer be there; the dialog shown at request time is hidden
                    // before the message appears.
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(msg);
                    }
                }

                @Override
                public void onComplete2(String result) {
                    Log.i("tag",result);
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try{
                            // JsonUtil parses the response, including its head, into a
                            // BeanDocInfo; a null result skips setData, and a thrown exception is
                            // printed with the view getting neither data nor an error message,
                            // though the dialog is already hidden.
                            BeanDocInfo bean = (BeanDocInfo) JsonUtil.getJsonSourceWithHead(result, context, BeanDocInfo.class);
                            if (bean!=null){
                                // 515 is the request code the view must match to recognise doctor
                                // info.
                                reference.get().setData(bean,515);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getVideoDetail(final Context context, String videoId) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.getVideoDetail(context, videoId, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(msg);
                    }
                }
                @Override
                public void onComplete2(String result) {
                    Log.i("tag",result);
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try{
                            // Only the DataBean part is decoded, not a whole
                            // VideoSpeechDetailEntry.
                            VideoSpeechDetailEntry.DataBean bean = (VideoSpeechDetailEntry.DataBean) JsonUtil.getJsonSourceWithHead(result, context, VideoSpeechDetailEntry.DataBean.class);
                            if (bean!=null){
                                // Code 0 is also sent by uploadPic with a list of BeanImgInfo, so
                                // a view that handles both must tell them apart by the object's
                                // type.
                                reference.get().setData(bean,0);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void isFollow(final Context context, String userId, String videoId, final String type) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.isFollow(context, userId, videoId, type, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(msg);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try{
                            // Success is decided from the response head; when the check fails,
                            // nothing reaches the view and no error message is shown.
                            if (JsonUtil.isCodeSuccessWithHead(result,context)){
                                // Sends null with code 4, so the view only learns that the call
                                // succeeded, not the resulting follow state.
                                reference.get().setData(null,4);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void isLike(final Context context, String userId, final String type, String videoId) {
        // Unlike the other methods, this one shows no loading dialog, so its callbacks never hide
        // one.
        if (reference.get() != null) {
            model.isLike(context, userId, type, videoId, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(msg);
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        try{
                            if (JsonUtil.isCodeSuccessWithHead(result,context)){
                                // type is final so the callback can read it. For "6", a successful
                                // call sends nothing to the view; any other type sends null with
                                // code 1. A null type throws here and is caught below.
                                if (!type.equals("6")){
                                    reference.get().setData(null,1);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void isDz(final Context context, String userId, final String type, String videoId) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.isDz(context, userId, type, videoId, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(msg);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            // When isCodeSuccessWithData returns true, the msg of the nested head
                            // object is shown through showErrorMess instead of going to setData.
                            if (JsonUtil.isCodeSuccessWithData(result, context)) {
                                JSONObject obj = new JSONObject(result);
                                // getString returns head's JSON text, which is parsed again to
                                // reach msg; a missing head or msg throws and is caught below.
                                String head = new JSONObject(obj.getString("head")).getString("msg");
                                reference.get().showErrorMess(head);
                            } else {
                                // In the other branch only type "6" passes the raw data field as a
                                // String with code 5, and other types send nothing; writing
                                // "6".equals(type) avoids an exception on a null type.
                                if ("6".equals(type)) {
                                    JSONObject obj = new JSONObject(result);
                                    String data = obj.getString("data");
                                    reference.get().setData(data,5);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void uploadPic(final Context context, List<String> imgUrls) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.uploadPic(context, imgUrls, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(msg);
                        reference.get().hideDialog();
                        // The context doubles as the host screen. Only PayTWActivityForPhone or
                        // PayTWActivity is told the upload failed, tested in this order so at most
                        // one is notified; any other context gets just the error message.
                        if (context instanceof PayTWActivityForPhone) {
                            ((PayTWActivityForPhone) context).picUploadFail();
                        } else if (context instanceof PayTWActivity) {
                            ((PayTWActivity) context).picUploadFail();
                        }
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try{
                            // A null list skips setData; a non-null one goes to the view with code
                            // 0.
                            ArrayList<BeanImgInfo> beans = JsonUtil.getJsonSourceList2(result, BeanImgInfo.class, context);
                            if (beans!=null){
                                reference.get().setData(beans,0);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            // A parse exception is handled like a failed upload for the pay
                            // screens, after the dialog has already been hidden.
                            if (context instanceof PayTWActivityForPhone) {
                                ((PayTWActivityForPhone) context).picUploadFail();
                            } else if (context instanceof PayTWActivity) {
                                ((PayTWActivity) context).picUploadFail();
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void toComment(final Context context, String userId, String videoId, String parentId, String content) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.toComment(context, userId, videoId, parentId, content, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(msg);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try{
                            // Success sends null with code 1, the same code a successful isLike
                            // with a type other than "6" sends.
                            if (JsonUtil.isCodeSuccessWithHead(result,context)){
                                reference.get().setData(null,1);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getCommentList(final Context context, String videoId, String page, String pageSize) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.getCommentList(context, videoId, page, pageSize, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(msg);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try{
                            // There is no null check here, unlike the other parsers: whatever
                            // comes back, including null, is sent with code 2, so the view must
                            // accept a null list.
                            ArrayList<CommComListEntry.DataBean> beans = JsonUtil.getJsonSourceListWithHead(result, CommComListEntry.DataBean.class, context);
                            reference.get().setData(beans,2);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void reply(final Context context, String videoId, String content) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.reply(context, videoId, content, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if (reference.get()!=null){
                        reference.get().showErrorMess(msg);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try{
                            if (JsonUtil.isCodeSuccessWithHead(result,context)){
                                // Code 3 marks a successful reply; the content is not passed back
                                // to the view.
                                reference.get().setData(null,3);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
}
