/*
 * Presenter for an instant-messaging screen that turns view requests into model calls and hands
 * the parsed results back to the view. Each network method gets the view through reference and
 * stores its Context in the shared context field. It then calls the matching model method, and in
 * the callback parses the JSON with JsonUtil. The result goes to setData with an integer tag or to
 * a dedicated view method, and errors go to showErrorMess. The camera and album methods start
 * activities for a result, and getTakePhoto leaves the target file in currentFile for the caller
 * to read once the capture returns.
 */
package com.lannevan.cf_hospitalapp.hx.immvp;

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
import com.lannevan.cf_hospitalapp.hx.bean.ChatImBodyBean;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImDateBean;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImHeadBean;
import com.lannevan.cf_hospitalapp.hx.bean.ChatSessionDate;
import com.lannevan.cf_hospitalapp.hx.bean.ChatUserInfo;
import com.lannevan.cf_hospitalapp.hx.bean.DefaultDialogBean;
import com.lannevan.cf_hospitalapp.hx.bean.HxDetailBean;
import com.lannevan.cf_hospitalapp.hx.bean.MessageReceivesBean;
import com.lannevan.cf_hospitalapp.hx.bean.hxBeanPhoneDetail;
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

public class ImPresenter<T extends ImContract.ImView> extends BasePresenter<ImContract.ImView> implements ImContract.ImPresenter {
    /**
     * Every request method overwrites this with the view's Context. The anonymous callbacks read
     * this field when they run, not a copy, so a reply that arrives after a newer request uses the
     * newer Context.
     */
    Context context;
    /**
     * Tags passed as the second argument of setData so the view can tell payloads apart: 20 for a
     * session id, 21 for a non-empty record list, 18 for default dialog entries. Other methods
     * pass literal tags (4 and 5) or the message content type.
     */
    public static int GetChatRecordList=21,GetSessionId=20,DefaultDate=18;
    ImContract.ImModel model=new ImModel();
    /**
     * File picked by the last getTakePhoto call, which the camera writes into. It stays null until
     * getTakePhoto runs, and each call replaces it with a new file.
     */
    private File currentFile;
    public File getCurrentFile() {
        return currentFile;
    }


    @Override
    public void goDocHisOrHys(List<String> list)
    {
        // When the view is gone the whole request is skipped, so nothing is sent and no callback
        // fires; every request method below starts with this check.
        if (reference.get() != null) {
            context = reference.get().getContext();
            model.goDocHisOrHys(context, list, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    try {
                        // Checked again inside the callback because reference.get() can return
                        // null by the time the reply arrives.
                        if (reference.get() != null) {
                            reference.get().showErrorMess(error);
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
                            ArrayList<HisOrHysBean.DataBean> beans =
                                    JsonUtil.getJsonSourceListForW(result, HisOrHysBean.DataBean.class, context);
                            // An empty list leads to no setData call at all, so the view keeps
                            // what it showed before; tag 4 marks these history beans.
                            if(beans.size()!=0)
                            {
                                reference.get().setData(beans,4);
                            }
                        } catch (Exception ex) {
                            Logger.e("Exception----" + ex.getMessage());
                            ex.printStackTrace();
                        }
                    }
                }
            });
        }
    }
    @Override
    public void getChatSessionId(String targetId) {
        if (reference.get() != null) {
            context = reference.get().getContext();
            model.getChatSessionId(context,targetId,  new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    try {
                        if (reference.get() != null) {
                            reference.get().showErrorMess(error);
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
                            ChatSessionDate bean =
                                    (ChatSessionDate) JsonUtil.getJsonSourceWithHeadOneData(result, context,ChatSessionDate.class);
                            if(bean!=null)
                            {
                               reference.get().setData(bean,GetSessionId);
                            }
                        } catch (Exception ex) {
                            Logger.e("Exception----" + ex.getMessage());
                            ex.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getChatRecordList(String sessionId) {
        if (reference.get() != null) {
            context = reference.get().getContext();
            model.getChatRecordList(context,sessionId,  new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    try {
                        if (reference.get() != null) {
                            reference.get().showErrorMess(error);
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

                            List<ChatImDateBean> bean = (List<ChatImDateBean>) JsonUtil.getDocUpdateSourceListWithHead(result,
                                    ChatImDateBean.class,  context);

                            // A non-empty list goes out under tag 21, while a null or empty one
                            // goes out under literal tag 5. The view therefore receives even a
                            // null list and has to handle it.
                            if (bean != null&&bean.size()>0) {
                                reference.get().setData(bean,GetChatRecordList);
                            }else{
                                reference.get().setData(bean,5);
                            }

                        } catch (Exception ex) {

                            Logger.e("Exception----" + ex.getMessage());
                            ex.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getDefaultDialog(String doctorId,String dialogType) {
        if (reference.get() != null) {
            context = reference.get().getContext();
            model.getDefaultDialog(context,doctorId, dialogType, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    try {
                        if (reference.get() != null) {
                            reference.get().showErrorMess(error);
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

                            List<DefaultDialogBean> bean = (List<DefaultDialogBean>) JsonUtil.getDocUpdateSourceListWithHead(result,
                                    DefaultDialogBean.class,  context);

                            // Unlike the record list, an empty list is still delivered under tag
                            // 18; only null is dropped.
                            if((bean)!=null)
                            {
                                reference.get().setData(bean,DefaultDate);
                            }

                        } catch (Exception ex) {

                            Logger.e("Exception----" + ex.getMessage());
                            ex.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void sendImMessage(int contentType, String chatId, String targetId, String content, List<String> files
            , long voiceDuration,String text ,List<ChatUserInfo> list,String title,
            String price,String headImg) {
        if (reference.get() != null) {
            context = reference.get().getContext();
            // Copies every participant except the one whose userId equals the stored USER_ID
            // (default empty string), so the model receives only the other users. For example,
            // [self, doctor] becomes [doctor].
            List<ChatUserInfo> newList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).getUserId().equals(SaveUtils.get(context, "USER_ID","")))
                {
                }else{
                    newList.add(list.get(i));
                }
            }
            model.sendImMessage(chatId,targetId,context,content,files,voiceDuration,text,newList,title,price,headImg,new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    try {
                        if (reference.get() != null) {
                            reference.get().showErrorMess(error);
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

                            MessageReceivesBean messageReceivesBean = (MessageReceivesBean) JsonUtil.getJsonSourceWithHeadOneData(result,
                                    context, MessageReceivesBean.class);

                            // Builds a local copy of the message just sent, so the view can show
                            // it without reloading the history. It sets status 5, the stored
                            // USER_ID as sender, visibleType 0, the caller's contentType, and the
                            // time and messageId from the server reply.
                            ChatImDateBean bean=new ChatImDateBean();
                            ChatImBodyBean bodyBean=new ChatImBodyBean();
                            ChatImHeadBean headBean=new ChatImHeadBean();
                            headBean.setMessageStatus(5);
                            headBean.setSender((String) SaveUtils.get(context, "USER_ID",""));
                            headBean.setVisibleType(0);
                            // Long.parseLong throws on a null or non-numeric time, and a null
                            // messageReceivesBean throws as well. The catch below logs it, and the
                            // view gets no setData.
                            headBean.setTime(Long.parseLong(messageReceivesBean.getTime()));
                           headBean.setType(contentType);
                           bodyBean.setContent(content);
                           bodyBean.setFiles(files);
                           bodyBean.setContent(content);
                           // The voice length is stored as text, so 12 becomes "12".
                           bodyBean.setSpeakTime(String.valueOf(voiceDuration));
                           headBean.setMessageId(messageReceivesBean.getMessageId());
                           bean.setBody(bodyBean);
                           bean.setHead(headBean);
                            // The tag here is the message content type, not one of the constants
                            // above.
                            reference.get().setData(bean,contentType);
                        } catch (Exception ex) {

                            Logger.e("Exception----" + ex.getMessage());
                            ex.printStackTrace();
                        }
                    }
                }
            });
        }
    }
    /**
     * Filled by getDetail from the view's getId before the request is sent.
     */
    String id;
    @Override
    public void getDetail() {
        if (reference.get() != null) {
            id = reference.get().getId();
            context = reference.get().getContext();
            model.getDetail(context, id, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    try {
                        // The error text goes through JsonUtil.getStringAES only for the log; the
                        // view still receives the raw error string.
                        Log.i("tag", JsonUtil.getStringAES(error));
                        if (reference.get() != null) {
                            reference.get().showErrorMess(error);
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
                            hxBeanPhoneDetail.DataBean bean =
                                    (hxBeanPhoneDetail.DataBean) JsonUtil.getJsonSourceWithHead(result, context, hxBeanPhoneDetail.DataBean.class);

                            if (bean != null) {
                                // The detail bean goes to getDataFinish rather than setData.
                                reference.get().getDataFinish(bean);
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

    @Override
    public void endIInquiry(String id) {
        if (reference.get() != null) {
            context = reference.get().getContext();
            model.EndInquiry(context, id, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    // There is no try/catch here, unlike the earlier error handlers, so an
                    // exception from showErrorMess propagates out of onError.
                    if (reference.get() != null) {
                        reference.get().showErrorMess(error);
                    }
                }
                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        try {
                            HxDetailBean bean = (HxDetailBean) JsonUtil.parseJsonTOBean(context, result,
                                    HxDetailBean.class);
                            // Only status 0 counts as success, and any other status is dropped
                            // without telling the view. A null bean throws into the catch below.
                            if (bean.getStatus() == 0) {

                                reference.get().endInquirySuccess(bean.getData());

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
    public void refuseInquiry(String id) {
        if (reference.get() != null) {
            context = reference.get().getContext();
            model.refuseInquiry(context,id, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(error);
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        try {

                            // Success is decided by JsonUtil.isCodeSuccessWithHead; a failing code
                            // shows nothing to the user.
                            if (JsonUtil.isCodeSuccessWithHead(result, context)) {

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

    @Override
    public void publishVideo(String id, String requetCode) {
        if (reference.get() != null) {
            context = reference.get().getContext();
            // requetCode is not sent to the model; it is only handed back through
            // publicVideoSuccess so the caller can match the reply to its request.
            model.publishVideo(context, id, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(error);
                    }
                }

                @Override
                public void onComplete2(String result) {
                    // This line runs before the view check, so the reply is logged even when the
                    // view is gone.
                    Logger.e("result==" + result);
                    if (reference.get() != null) {
                        try {

                            if (JsonUtil.isCodeSuccessWithHead(result, context)) {
                                reference.get().publicVideoSuccess(requetCode);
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
     * Shared by getTakePhoto and getFromPhotoAlbum, and each call replaces it with a new Intent.
     */
    private Intent mIntent;

    @Override
    public void getTakePhoto(Activity activity, int requestCode) {

        // Photos go into a folder at the root of external storage, and each file is named after
        // System.currentTimeMillis with a .jpg suffix.
        String path = Environment.getExternalStorageDirectory().getPath() + "/paient_pic";
        File file = new File(path);
        //如果多次拍照，第一次已经创建了文件夹，再次拍照就会报错
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file is only named here; the camera app creates it when it saves the picture.
        currentFile = new File(file, System.currentTimeMillis() + ".jpg");

        Uri uri = null;

        //由于在Android7.0中直接使用本地真实路径的Uri访问我们的相机或是文件会抛出FileUriExposedException
        //所以，在Android 7.0后的系统中，我们使用FileProvider的方式生成uri
        if (Build.VERSION.SDK_INT > 23) {
            // FileProvider only issues a Uri for an authority that matches a provider declared in
            // the app manifest, and the file must lie under a path that provider exposes.
            uri = FileProvider.getUriForFile(activity, "com.lannevan.cf_hospitalapp.provider", currentFile);
        } else {
            uri = Uri.fromFile(currentFile);
        }

        if (uri == null)
            return;

        //调用相机
        mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //设置拍照所得相片的输出目录
        mIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The result comes back to the activity's onActivityResult with this requestCode. Because
        // EXTRA_OUTPUT is set, the picture is in currentFile rather than in the returned Intent.
        activity.startActivityForResult(mIntent, requestCode);
    }

    @Override
    public void getFromPhotoAlbum(Activity activity, int requestCode) {
        //调用相册
        mIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The content Uri of the picked image comes back as the data of the result Intent.
        activity.startActivityForResult(mIntent, requestCode);
    }


    /**
     * This method uses its context parameter, not the field, so neither it nor uploadVoice updates
     * the shared context.
     */
    @Override
    public void uploadPic(List<String> photos, Context context) {
        //获取到的照片集合
        List<File> files = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            //将照片地址转为文件
            File file = new File(photos.get(i));
            files.add(file);
        }
        //files是文件的集合
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            Logger.e(files.get(i).getAbsolutePath());
            // Each file becomes one part named "image" with media type image/png, whatever its
            // extension, and the parts keep the order of photos.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), files.get(i));
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", files.get(i).getName(), requestBody);
            parts.add(part);
        }
        Logger.e(parts.toString() + parts.size());
        // The parts are built even when the view is gone; only the upload itself is skipped.
        if (reference.get() != null) {
            model.uploadFile(context, parts, new GetDataCallBack() {
                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        if (reference.get() != null) {
                            try {
                                Logger.e(result);
                                // Exceptions from parsing are logged and a bad response shows
                                // an error in the view.
                                ArrayList<BeanImgInfo> bean = JsonUtil.getJsonSourceList2(result, BeanImgInfo.class, context);
                                if (bean != null) {
                                    reference.get().picUploadSuccess(bean);
                                }
                            } catch (Exception e) {
                                Logger.e("Exception----" + e.getMessage());
                                e.printStackTrace();
                                // Parse failures show a fixed message to the user here, unlike the
                                // earlier methods, which only log them.
                                reference.get().showErrorMess("数据解析异常");
                            }
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    try {
                        if (reference.get() != null) {
                            // The server's error text is dropped in favour of a fixed network
                            // message, and exceptions in this handler are swallowed.
                            reference.get().showErrorMess("网络异常，请检查您的网络链接");
                        }
                    } catch (Exception e) {

                    }
                }
            });
        }
    }
    @Override
    public void uploadVoice(String voicePath, Context context) {
        File file = new File(voicePath);
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The voice file is sent with the same "image" field name and image/png type as the
        // pictures.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        parts.add(part);
        Logger.e(parts.toString() + parts.size());
        if (reference.get() != null) {
            model.uploadVoice(context, parts, new GetDataCallBack() {
                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        if (reference.get() != null) {
                            try {
                                Logger.e(result);
                                ArrayList<BeanImgInfo> bean = JsonUtil.getJsonSourceList2(result, BeanImgInfo.class, context);
                                if (bean != null) {
                                    // Success goes to voiceUploadSuccess instead of
                                    // picUploadSuccess; the rest of the handling matches
                                    // uploadPic.
                                    reference.get().voiceUploadSuccess(bean);
                                }
                            } catch (Exception e) {
                                Logger.e("Exception----" + e.getMessage());
                                e.printStackTrace();
                                reference.get().showErrorMess("数据解析异常");
                            }
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    try {
                        if (reference.get() != null) {

                            reference.get().showErrorMess("网络异常，请检查您的网络链接");
                        }
                    } catch (Exception e) {

                    }
                }
            });
        }
    }

}
