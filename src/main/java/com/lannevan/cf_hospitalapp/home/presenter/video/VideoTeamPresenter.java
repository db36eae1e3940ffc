/*
 * Carries requests from a team chat and consultation screen to VideoTeamModel and passes each
 * server reply back to the view. It covers likes, comments and replies, team members and messages,
 * chat session ids and records, sending chat messages, ending or refusing an inquiry, publishing a
 * call, taking or picking photos, and uploading images or voice files. Each public method checks
 * reference.get() before it calls the model, and each callback checks it again before it touches
 * the view. Most results reach the view through setData, tagged by an int code that is sometimes
 * the first argument and sometimes the second. Several methods overwrite the shared context field,
 * and their callbacks read that field, not a local copy.
 */
package com.lannevan.cf_hospitalapp.home.presenter.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.orhanobut.logger.Logger;
import com.lannevan.cf_hospitalapp.doctor.bean.TeamMemberBena;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImBodyBean;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImDateBean;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImHeadBean;
import com.lannevan.cf_hospitalapp.hx.bean.DefaultDialogBean;
import com.lannevan.cf_hospitalapp.hx.bean.HxDetailBean;
import com.lannevan.cf_hospitalapp.hx.bean.ImTeamMsgBean;
import com.lannevan.cf_hospitalapp.hx.bean.MessageReceivesBean;
import com.lannevan.cf_hospitalapp.hx.bean.TeamInfobean;
import com.lannevan.cf_hospitalapp.hx.bean.hxBeanPhoneDetail;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivityForPhone;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.HisOrHysBean;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Presenter for VideoTeamContract.VideoChatView. The type parameter T is not used in the body;
 * every view call goes through BasePresenter's reference.
 */
public class VideoTeamPresenter<T extends VideoTeamContract.VideoChatView> extends BasePresenter<VideoTeamContract.VideoChatView>
        implements VideoTeamContract.VideoChatPresenter {
    /**
     * Holds the intent last built by getTakePhoto or getFromPhotoAlbum. It is only written, then
     * handed to startActivityForResult.
     */
    private  Intent mIntent ;
    /**
     * One model per presenter. Every network call below goes through it with a GetDataCallBack
     * that reports back through onError or onComplete2.
     */
    VideoTeamModel model = new VideoTeamModel();
    /**
     * The camera target file chosen by getTakePhoto. It stays null until that method runs, and the
     * caller reads it through getCurrentFile once the camera result comes back.
     */
    private File currentFile;
    /**
     * Team id read from the view by getDetail just before it calls model.getDetail.
     */
    String id ;
    /**
     * Shared context. Methods that take no Context parameter set it from the view before they call
     * the model, and their callbacks read this field when the reply arrives, so a later call that
     * sets it again changes what an earlier pending callback sees. Methods with a Context
     * parameter shadow this field and use their own.
     */
    Context context;
    /**
     * Codes that travel with setData so the view can tell replies apart: 0x12 goes with the
     * default dialog list, 0x14 with the session data, 0x15 with a non-empty chat record list, and
     * 0x16 with a sent team message.
     */
    public static int DefaultDate = 0x12;
    public static int GetSessionId = 0x14;
    public static int GetChatRecordList = 0x15;
    public static int SENDTEAMIM = 0x16;
    /**
     * Sends a like request. The view hears of success as setData(null, 1) only when the head
     * reports success and type is not "6". With type "6", success and failure alike send nothing
     * to the view.
     */
    @Override
    public void isLike(Context context, String id, String type, String IV) {
        if (reference.get() != null) {
            model.isLike(context, id, type, IV,new GetDataCallBack() {


                @Override
                public void onError(String msg) {
                    if(reference.get() != null){
                        reference.get().showErrorMess(msg);
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if(reference.get() != null){
                        try {
                            // A parse or read failure here lands in the catch below, so the view
                            // gets neither data nor an error message.
                            boolean success = JsonUtil.isCodeSuccessWithHead(result, context);
                            if(success && !type.equals("6"))
                                reference.get().setData(null,1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }

    /**
     * Sends the request for type and userTypeId, and every reply closes the dialog. This method
     * opens none itself.
     */
    @Override
    public void isDz(Context context, String id, String type, String userTypeId) {

        if (reference.get() != null)
            model.isDz(context, id, type, userTypeId, new GetDataCallBack() {


                @Override
                public void onError(String msg) {
                    if(reference.get() != null){
                        reference.get().showErrorMess(msg);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if(reference.get() != null){
                        reference.get().hideDialog();
                        try {
                            // When isCodeSuccessWithData returns true, the head's msg text is
                            // shown as a message. When it returns false and type is "6", the raw
                            // data string goes to the view with code 5. Any other type with a
                            // false result sends nothing.
                            boolean codeForW = JsonUtil.isCodeSuccessWithData(result, context);
                            if(codeForW){
                                // The head field is read as a string and parsed a second time, so
                                // the head must be a JSON object or JSON text. Otherwise the catch
                                // swallows the failure.
                                JSONObject jsonObject = new JSONObject(result);
                                String head =jsonObject.getString("head");
                                JSONObject jsonObject1 = new JSONObject(head);
                                String msg = jsonObject1.getString("msg");
                                reference.get().showErrorMess(msg);
                            }else{
                                if ("6".equals(type)) {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String data =jsonObject.getString("data");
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

    /**
     * Asks the model's getChatSessionIdTwo endpoint for the session of id. The reply is handled
     * exactly as in getChatSessionId: the data object is sent with GetSessionId (0x14), and only
     * when status is 0.
     */
    @Override
    public void getChatSessionIdTwo(String id) {
        if (reference.get() != null) {
            context = reference.get().getContext();
            model.getChatSessionIdTwo(context, id, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    try {
                        if (reference.get() != null) {
                            reference.get().showErrorMess(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        try {
                            Logger.e("tag" + result);
                            // parseJsonTOBean reads the whole reply. A non-zero status is dropped
                            // without a message, and a null bean throws inside the try and is only
                            // logged.
                            TeamInfobean json = JsonUtil.parseJsonTOBean(context, result, TeamInfobean.class);
                            if (json.getStatus() == 0) {
                                reference.get().setData(json.getData(), GetSessionId);
                            }
                        } catch (Exception e) {
                            Logger.e("Exception----" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Loads the team's message list. The DataBean part goes to the view as setData(data, 0x202),
     * and only when status is 0.
     */
    @Override
    public void getChatTeamListMsg(Context context,String teamId) {
        if (reference.get() != null) {
            model.getChatTeamListMsg(context, teamId, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    try {
                        if (reference.get() != null) {
                            reference.get().showErrorMess(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        Logger.e(result);
                        try {
                            ImTeamMsgBean json = JsonUtil.parseJsonTOBean(context, result, ImTeamMsgBean.class);
                            if (json.getStatus() == 0) {
                                ImTeamMsgBean.DataBean data = json.getData();
                                reference.get().setData(data, 0x202);
                            }
                        } catch (Exception e) {
                            Logger.e("Exception----" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Uploads pictures while the dialog is shown and closes it on either outcome. A success reply
     * parsed into a non-null BeanImgInfo list goes to the view as setData(0, list).
     */
    @Override
    public void uploadPic(Context context, List<String> paths) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.uploadPic(context, paths, new GetDataCallBack() {

                @Override
                public void onError(String msg) {
                    if(reference.get()!=null) {
                        reference.get().showErrorMess(msg);
                        reference.get().hideDialog();
                        // Besides the view callbacks, the upload failure is also passed to the
                        // calling screen when the context is one of the two payment activities.
                        // PayTWActivityForPhone is tested first, so it gets the call when the
                        // context matches both checks.
                        if(context instanceof PayTWActivityForPhone){
                            ((PayTWActivityForPhone) context).picUploadFail( );
                        }else if(context instanceof PayTWActivity){
                            ((PayTWActivity) context).picUploadFail( );
                        }
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if(reference.get()!=null) {
                        reference.get().hideDialog();
                        try {
                            // getJsonSourceList2 decides success. When it returns null, the dialog
                            // is already hidden but the view gets no data and no message.
                            List<BeanImgInfo> beanList = null;
                                beanList = JsonUtil.getJsonSourceList2(result, BeanImgInfo.class, context);
                            if (beanList != null) {
                                reference.get().setData(0,beanList);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }

    /**
     * Posts a comment or reply to a topic. The view gets setData(1, null) only when the head
     * reports success, and the dialog closes either way.
     */
    @Override
    public void toComment(Context context, String topicId, String content, String commentId, String hospitalInfoId) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.toComment(context, topicId, content, commentId, hospitalInfoId, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if(reference.get() != null){
                        reference.get().showErrorMess(msg);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if(reference.get() != null){
                        reference.get().hideDialog();
                        try {
                            boolean success = JsonUtil.isCodeSuccessWithHead(result, context);
                            if(success)
                                reference.get().setData(1,null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Fetches one page of comments. The raw reply string goes to the view with code 2 and no
     * parsing here, so the view must check the head itself.
     */
    @Override
    public void getCommentList(Context context, String topicId, String page, String rows) {
        if(reference.get() != null){
            reference.get().showDialog();
            model.getCommentList(context, topicId, page, rows,new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if(reference.get() != null){
                        reference.get().showErrorMess(msg);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if(reference.get() != null){
                        reference.get().hideDialog();
                        try {
                            reference.get().setData(2,result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Replies to a comment. Success is reported as setData(3, null) after the head check, and
     * failure of that check just closes the dialog.
     */
    @Override
    public void reply(Context context, String commentId, String content) {
        if(reference.get() != null){
            reference.get().showDialog();
            model.reply(context, commentId,content, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if(reference.get()!=null){
                        reference.get().showErrorMess(msg);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if(reference.get() != null){
                        reference.get().hideDialog();
                        try {
                            boolean success = JsonUtil.isCodeSuccessWithHead(result, context);
                            if(success)
                                reference.get().setData(3,null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Fetches team members. On status 0 the member data goes to the view as setData(0x201, data).
     * Both outcomes call hideDialog, but this method does not call showDialog.
     */
    @Override
    public void getTeamMember(Context context, String id) {
        if(reference.get() != null){

            model.getTeamMember(context, id,new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if(reference.get() != null){
                        reference.get().showErrorMess(msg);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if(reference.get() != null){
                        reference.get().hideDialog();
                        try {
                            TeamMemberBena josn = JsonUtil.parseJsonTOBean(context, result, TeamMemberBena.class);
                            if(josn.getStatus()==0){
                                reference.get().setData(0x201,josn.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Sends a text message to a team with rObjId. The model's reply is logged first.
     */
    @Override
    public void sendTeamIm(Context context, String text, String rObjId, String teamId) {
        if(reference.get() != null){
            model.sendTeamIm(context, text, rObjId,teamId,new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if(reference.get() != null){
                        reference.get().showErrorMess(msg);
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if(reference.get() != null){
                        Logger.e(result);
                        // The view is told the message was sent only when the head reports
                        // success.
                        try {
                            boolean success = JsonUtil.isCodeSuccessWithHead(result, context);
                            if (success) {
                                reference.get().setData(null,SENDTEAMIM);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
        }
    }

    /**
     * Variant that also sends the patient's id card and name. Unlike sendTeamIm, it does not check
     * the head: any reply that reaches onComplete2 is reported as SENDTEAMIM (0x16).
     */
    @Override
    public void sendTeamImLive(Context context, String text, String rObjId, String teamId, String patientIdCard, String patientName) {
        if(reference.get() != null){
            model.sendTeamImLive(context, text, rObjId, teamId, patientIdCard, patientName,new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if(reference.get() != null){
                        reference.get().showErrorMess(msg);
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if(reference.get() != null){
                        Logger.e(result);
                        reference.get().setData(null,SENDTEAMIM);

                    }
                }
            });
        }
    }


    /**
     * Returns the file that getTakePhoto last chose, or null if no photo was requested on this
     * presenter.
     */
    public File getCurrentFile() {
        return currentFile;
    }

    /**
     * Sends the params list to the model. A non-empty parsed DataBean list goes to the view with
     * code 4. An empty list sends nothing. A null list throws on size() and is only logged.
     */
    @Override
    public void goDocHisOrHys(List<String> params) {
        if (reference.get() != null) {
            context = reference.get().getContext();
            model.goDocHisOrHys(context, params, new GetDataCallBack() {


                @Override
                public void onError(String msg) {
                    try {
                        if (reference.get() != null) {
                            reference.get().showErrorMess(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        try {
                            Logger.e("tag" + result);
                            List<HisOrHysBean.DataBean> json = JsonUtil.getJsonSourceListForW(result,
                                    HisOrHysBean.DataBean.class, context);
                            if (json.size()!=0) {
                                reference.get().setData(json, 4);
                            }
                        } catch (Exception e) {
                            Logger.e("Exception----" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
            });

        }

    }

    /**
     * Gets the chat session for id using the view's context. On status 0 the TeamInfobean data is
     * passed with GetSessionId (0x14). This is the value that sendImMessage later takes as its
     * json argument.
     */
    @Override
    public void getChatSessionId(String id) {
        if (reference.get() != null) {
            context = reference.get().getContext();
            model.getChatSessionId(context, id, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    try {
                        if (reference.get() != null) {
                            reference.get().showErrorMess(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        try {
                            Logger.e("tag" + result);
                            TeamInfobean json = JsonUtil.parseJsonTOBean(context, result, TeamInfobean.class);
                            if (json.getStatus() == 0) {
                                reference.get().setData(json.getData(), GetSessionId);
                            }
                        } catch (Exception e) {
                            Logger.e("Exception----" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Loads the chat history for id. A non-empty list goes with GetChatRecordList (0x15). A null
     * or empty list still calls setData with code 5, so the view gets null or an empty list under
     * that code and must handle both.
     */
    @Override
    public void getChatRecordList(String id) {
        if (reference.get() != null) {
            context = reference.get().getContext();
            model.getChatRecordList(context, id, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    try {
                        if (reference.get() != null) {
                            reference.get().showErrorMess(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        try {
                            Logger.e("tag" + result);
                            List<ChatImDateBean> json = JsonUtil.getDocUpdateSourceListWithHead(result, ChatImDateBean.class, context);
                            if (json != null && json.size() > 0) {
                                reference.get().setData(json, GetChatRecordList);
                            }else{  reference.get().setData(json, 5); }
                        } catch (Exception e) {
                            Logger.e("Exception----" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
    /**
     * Loads the default dialog entries for type and id. Only a null result is held back: an empty
     * list is still passed with DefaultDate (0x12).
     */
    @Override
    public void getDefaultDialog(String type, String id) {
        if (reference.get() != null) {
            context = reference.get().getContext();
            model.getDefaultDialog(context, type, id, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    try {
                        if (reference.get() != null) {
                            reference.get().showErrorMess(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        try {
                            Logger.e("tag" + result);
                            List<DefaultDialogBean> json = JsonUtil.getDocUpdateSourceListWithHead(result, DefaultDialogBean.class, context);
                            if (json != null) {
                                reference.get().setData(json, DefaultDate);
                            }
                        } catch (Exception e) {
                            Logger.e("Exception----" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Sends a chat message through the model. MessageType is not passed to the model; it is only
     * stamped into the local message built on success and used as the setData code. For example,
     * MessageType 2 gives head.type 2 and setData(bean, 2).
     */
    @Override
    public void sendImMessage(int MessageType, String teamId,String sessionId, String content, List<String> paths, long startTime, String patientIdCard, TeamInfobean.DataBean json, String sex, String idNumber, String age, String diagnosis, String inquiryType) {
        if (reference.get() != null) {

            context = reference.get().getContext();
            model.sendImMessage(teamId, sessionId,context, content, paths, startTime, patientIdCard, json, sex, idNumber, age, diagnosis, inquiryType, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    try {
                        if (reference.get() != null) {
                            reference.get().showErrorMess(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        try {
                            Logger.e("tag==result=" + result);

                            // Inside this callback, json is the parsed MessageReceivesBean, which
                            // hides the session parameter with the same name. The server's time
                            // and messageId come only from this object.
                            MessageReceivesBean json = JsonUtil.getJsonSourceWithHeadOneData(result, context, MessageReceivesBean.class);


                            // Builds a local copy of the message just sent, so the view can show
                            // it without reloading the history. Content, file paths and speak time
                            // come from the call's own arguments, not from the reply.
                            ChatImDateBean bean = new ChatImDateBean();
                            ChatImBodyBean body = new ChatImBodyBean();
                            ChatImHeadBean head = new ChatImHeadBean();
                            // The message is marked with status 5, visibility 0, and the stored
                            // USER_ID as sender. The sender falls back to an empty string when no
                            // USER_ID is saved.
                            head.setMessageStatus(5);
                            head.setSender((String) SaveUtils.get(context, "USER_ID", ""));
                            head.setVisibleType(0);
                            // The reply time must be a decimal string. A null or non-numeric value
                            // makes parseLong throw, and the catch then drops the message without
                            // telling the view.
                            head.setTime(Long.parseLong(json.getTime()));
                            head.setType(MessageType);
                            body.setContent(content);
                            body.setFiles(paths);
                            body.setContent(content);
                            // startTime is kept as text in speakTime. For example, 15 becomes
                            // "15".
                            body.setSpeakTime(String.valueOf(startTime));
                            head.setMessageId(json.getMessageId());
                            bean.setBody(body);
                            bean.setHead(head);
                            reference.get().setData(bean, MessageType);
                        } catch (Exception e) {
                            Logger.e("Exception----" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }


    /**
     * Loads detail data for the view's current team id, which is stored in the id field first. A
     * non-null hxBeanPhoneDetail.DataBean is passed to getDataFinish, not setData.
     */
    @Override
    public void getDetail() {
        if(reference.get()!=null) {
            id = reference.get().getTeamId();
            context = reference.get().getContext();
            model.getDetail(context, id, new GetDataCallBack() {
                        @Override
                        public void onError(String msg) {
                            try {
                                // The error text is logged through JsonUtil.getStringAES before
                                // the view sees it. If that call throws, the catch also skips
                                // showErrorMess, so the view gets no message.
                                Log.i("tag",JsonUtil.getStringAES(msg));
                                if (reference.get() != null)
                                    reference.get().showErrorMess(msg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onComplete2(String result) {
                            if (reference.get() != null) {
                                try {
                                    Logger.e("tag" + result);
                                    hxBeanPhoneDetail.DataBean json2 = JsonUtil.getJsonSourceWithHead(result, context, hxBeanPhoneDetail.DataBean.class);
                                    if (json2 != null) {
                                        reference.get().getDataFinish(json2);
                                    }
                                } catch (Exception e) {
                                    Logger.e("Exception----" + e.getMessage());
                                    e.printStackTrace();
                                }
                            }
                        }
            });
        }
    }

    /**
     * Ends the inquiry for id through model.EndInquiry. On status 0 the HxDetailBean data goes to
     * endInquirySuccess. Other statuses and parse failures reach the view as nothing.
     */
    @Override
    public void endIInquiry(String id) {
        if (reference.get() != null) {
            context = reference.get().getContext();
            model.EndInquiry(context, id, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if (reference.get() != null)
                        reference.get().showErrorMess(msg);
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        try {
                            HxDetailBean json = JsonUtil.parseJsonTOBean(context, result, HxDetailBean.class);
                            if (json.getStatus() == 0) {
                                reference.get().endInquirySuccess(json.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
    /**
     * Refuses the inquiry for id. refuseInquirySuccess is called only when the head reports
     * success, and a failed head check is silent.
     */
    @Override
    public void refuseInquiry(String id) {
        if (reference.get() != null) {
            context = reference.get().getContext();
            model.refuseInquiry(context, id, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if (reference.get() != null)
                        reference.get().showErrorMess(msg);
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        try {
                            boolean success = JsonUtil.isCodeSuccessWithHead(result, context);
                            if (success) {
                                reference.get().refuseInquirySuccess();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Only phoneCallId goes to the model. state is held by the callback and returned unchanged
     * through publicVideoSuccess once the head reports success, so the view learns which state it
     * asked for.
     */
    @Override
    public void publishVideo(String phoneCallId,String state) {
        if (reference.get() != null) {
            context = reference.get().getContext();
            model.publishVideo(context, phoneCallId, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if (reference.get() != null)
                        reference.get().showErrorMess(msg);
                }
                @Override
                public void onComplete2(String result) {
                    // The raw reply is logged before the view check, so it is recorded even when
                    // the view is gone.
                    Logger.e("result==" + result);
                    if (reference.get() != null) {
                        try {
                            boolean success = JsonUtil.isCodeSuccessWithHead(result,context);
                            if (success) {
                                reference.get().publicVideoSuccess(state);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
    /**
     * Opens the camera to write a new JPEG under the external storage paient_pic folder. The
     * folder is created if it is missing, and the file is named after the current millisecond
     * count: for example 123456789 gives 123456789.jpg. currentFile is set before the camera
     * starts so the caller can read the photo through getCurrentFile in its result handler.
     */
    @Override
    public void getTakePhoto(Activity mActivity, int requestCode) {
        Uri uri;
        String path = Environment.getExternalStorageDirectory().getPath() + "/paient_pic";
        File dir =new File(path);
        if(!dir.exists()){
            dir.mkdirs();
        }
        currentFile=new File(dir,System.currentTimeMillis() + ".jpg");
        if(Build.VERSION.SDK_INT>23){
            uri= FileProvider.getUriForFile(mActivity, "com.lannevan.cf_hospitalapp.provider", currentFile);
        }else{
            uri = Uri.fromFile(currentFile);
        }
        // Without a Uri the camera is not started, but currentFile already points at the new name.
        if (uri == null) {
            return;
        }
        mIntent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mIntent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
        mActivity.startActivityForResult(mIntent, requestCode);
    }

    /**
     * Opens the system picker on external images. The chosen item comes back through the
     * activity's own result handling with requestCode.
     */
    @Override
    public void getFromPhotoAlbum(Activity mActivity, int requestCode) {
        mIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mActivity.startActivityForResult(mIntent, requestCode);
    }

    /**
     * Builds one multipart part per path, all under the form field "image" and typed image/png
     * whatever the file really is, then uploads them. Paths are not checked: an empty list sends
     * an empty part list, and the File objects are built without checking that the files exist.
     */
    @Override
    public void uploadPic(List<String> paths, final Context context) {

        List<File> files=new ArrayList<>();
        for(int i=0;i<paths.size();i++){
            files.add(new File(paths.get(i)));
        }

        List<MultipartBody.Part> fileparts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            Logger.e(files.get(i).getAbsolutePath());
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/png"), files.get(i));// 申明请求体，可以上传多种类型
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("image", files.get(i).getName(), fileRequestBody);
            fileparts.add(filePart);
        }
        // Logs the part list followed by its size. For example, two paths end the line with 2.
        Logger.e(fileparts.toString()+fileparts.size());
        if(reference.get()!=null) {
            model.uploadFile(context, fileparts, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    // Any failure is shown as the same fixed message, and the model's own msg is
                    // dropped. Exceptions here are swallowed.
                    try {
                        if(reference.get() !=null)
                            reference.get().showErrorMess("网络异常，请检查您的网络链接");
                    } catch (Exception e){}
                }

                @Override
                public void onComplete2(String result) {
                    // On success, a non-null parsed list goes to picUploadSuccess. A parse
                    // exception is logged and also shows the fixed message.
                    if(reference.get()!=null && reference.get() != null) {
                        try {
                            Logger.e(result);
                            List<BeanImgInfo> beanList = JsonUtil.getJsonSourceList2(result,BeanImgInfo.class, context);
                            if (beanList != null) {
                                reference.get().picUploadSuccess(beanList);
                            }
                        } catch (Exception e) {
                            Logger.e("Exception----" + e.getMessage());
                            e.printStackTrace();
                            reference.get().showErrorMess("网络异常，请检查您的网络链接");
                        }
                    }
                }
            });
        }
    }

    /**
     * Uploads one file at path as a single "image" part typed image/png, through
     * model.uploadVoice. Errors are shown as the same fixed message as in the picture upload.
     */
    @Override
    public void uploadVoice(String path, final Context context) {
        File file =new File(path);
        List<MultipartBody.Part> fileparts = new ArrayList<>();
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/png"), file);// 申明请求体，可以上传多种类型
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("image", file.getName(), fileRequestBody);
        fileparts.add(filePart);
        Logger.e(fileparts.toString()+fileparts.size());
        if(reference.get()!=null) {
            model.uploadVoice(context, fileparts, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    try {
                        if(reference.get() !=null)
                            reference.get().showErrorMess("网络异常，请检查您的网络链接");
                    } catch (Exception e){}
                }

                @Override
                public void onComplete2(String result) {
                    if(reference.get()!=null && reference.get() != null) {
                        try {
                            Logger.e(result);
                            // A non-null BeanImgInfo list goes to voiceUploadSuccess. A null list
                            // sends nothing, and an exception shows the fixed message.
                            List<BeanImgInfo> beanList = JsonUtil.getJsonSourceList2(result,BeanImgInfo.class, context);
                            if (beanList != null) {
                                reference.get().voiceUploadSuccess(beanList);
                            }
                        } catch (Exception e) {
                            Logger.e("Exception----" + e.getMessage());
                            e.printStackTrace();
                            reference.get().showErrorMess("网络异常，请检查您的网络链接");
                        }
                    }
                }
            });
        }
    }

}
