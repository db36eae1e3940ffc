/*
 * Presenter for a team chat screen: it passes the view's requests to an ImModel and turns each
 * reply into a call on the view. Every network method first checks that the view held in reference
 * is still present, stores that view's Context in a shared field, and then hands the model a
 * GetDataCallBack. In that callback, onError shows the message, and onComplete2 parses the reply
 * with JsonUtil and passes the result to the view, usually through setData with an int tag that
 * tells the view which kind of data arrived. The camera and gallery helpers start system
 * activities for a result, and getTakePhoto keeps its capture file in currentFile so the caller
 * can read it after the activity returns. The upload methods wrap local files as multipart parts
 * before calling the model.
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
import com.lannevan.cf_hospitalapp.hx.bean.ImTeamMsgBean;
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

public class ImTeamPresenter<T extends ImTeamContract.ImView> extends BasePresenter<ImTeamContract.ImView> implements  ImTeamContract.ImPresenter {
    /**
     * Every network request in this class goes through this one model instance, typed by the
     * ImContract model interface.
     */
    ImContract.ImModel model = new ImModel();
    /**
     * Set only by getDetail, which reads it from the view rather than taking it as an argument.
     */
    String id;
    /**
     * Each network method overwrites this field, and the callbacks read it when the reply arrives,
     * so a reply is parsed with whatever context the latest call stored.
     */
    Context context;
    /**
     * These tags go as the second argument of setData so the view can tell result kinds apart;
     * some callbacks below pass literal tags (4, 5, 6) or the message type instead.
     */
    public static int DefaultDate = 18;
    public static int GetSessionId = 20;
    public static int GetChatRecordList = 21;
    public static int GetChatTeamRecordList = 22;

    @Override
    public void getDefaultDialog(String doctorId, String inquiryId) {
        // If the view is already gone, the method returns before starting any request and before
        // touching the shared context field.
        if (reference.get() == null) return;
        context = reference.get().getContext();
        model.getDefaultDialog(context, doctorId, inquiryId, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                // The view call is wrapped so that an exception thrown inside showErrorMess is
                // printed instead of escaping into the model's callback caller.
                try {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete2(String result) {
                try {
                    // The view is checked again because the reply arrives later and the view may
                    // have been released since the request started.
                    if (reference.get() == null) return;
                    Logger.e("tag" + result);

                    //得到返回结果
                    ArrayList<DefaultDialogBean> jsonSourceList = JsonUtil.<DefaultDialogBean>getDocUpdateSourceListWithHead(result, DefaultDialogBean.class, context);
                    // A null list means the helper could not produce data, and in that case the
                    // view gets no setData call at all.
                    if (jsonSourceList == null) return;
                    reference.get().setData(jsonSourceList, DefaultDate);
                } catch (Exception e) {
                    Logger.e("Exception----" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getChatRecordList(String sessionId) {
        if (reference.get() == null) return;
        context = reference.get().getContext();
        model.getChatRecordList(context, sessionId, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                try {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete2(String result) {
                try {
                    if (reference.get() == null) return;
                    Logger.e("tag" + result);

                    //得到返回结果
                    List<ChatImDateBean> jsonSourceList = JsonUtil.<ChatImDateBean>getDocUpdateSourceListWithHead(result, ChatImDateBean.class, context);
                    // A non-empty list is tagged GetChatRecordList (21). A null or empty list is
                    // still delivered but tagged 5, so the view must accept a possibly null list
                    // under that tag; for example, a reply with zero records leads to
                    // setData(emptyList, 5).
                    if (jsonSourceList != null && jsonSourceList.size() > 0) {
                        reference.get().setData(jsonSourceList, GetChatRecordList);
                    } else {
                        reference.get().setData(jsonSourceList, 5);
                    }

                } catch (Exception e) {
                    Logger.e("Exception----" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void getChatSessionId(String doctorId) {
        if (reference.get() == null) return;
        context = reference.get().getContext();
        model.getChatSessionId(context, doctorId, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                try {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete2(String result) {
                try {
                    if (reference.get() == null) return;
                    Logger.e("tag" + result);

                    //得到返回结果
                    ChatSessionDate chatSessionDate = (ChatSessionDate) JsonUtil.getJsonSourceWithHeadOneData(result, context, ChatSessionDate.class);
                    // If the session object could not be parsed, nothing is sent to the view.
                    if (chatSessionDate != null) {
                        reference.get().setData(chatSessionDate, GetSessionId);
                    }


                } catch (Exception e) {
                    Logger.e("Exception----" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getChatTeamListMsg(String teamId) {
        if (reference.get() == null) return;
        context = reference.get().getContext();
        model.getChatSessionId(context, teamId, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                try {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete2(String result) {
                try {
                    if (reference.get() == null) return;

                    //得到返回结果
                    ImTeamMsgBean imTeamMsgBean = JsonUtil.parseJsonTOBean(context, result, ImTeamMsgBean.class);
                    // parseJsonTOBean returns the whole envelope. Only status 0 forwards its data
                    // with tag 6, and any other status is dropped silently. A null bean throws
                    // here, and the exception is caught and logged below.
                    if (imTeamMsgBean.getStatus() == 0) {
                        ImTeamMsgBean.DataBean data = imTeamMsgBean.getData();
                        reference.get().setData(data, 6);
                    }

                } catch (Exception e) {
                    Logger.e("Exception----" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void sendImMessage(int type, final String date, String sessionId, String content, List<String> files, long speakTime, String visbleMoudle, List<ChatUserInfo> userInfo, String from, String to, String receiverId) {
        if (reference.get() == null) return;
        context = reference.get().getContext();
        // Builds the recipient list without the current user by comparing against the USER_ID
        // stored through SaveUtils (default ""). For example, users [A, me, B] become [A, B]. An
        // entry with a null user id throws before the request is sent.
        List<ChatUserInfo> info = new ArrayList<>();
        for (ChatUserInfo chatUserInfo : userInfo) {
            if (!chatUserInfo.getUserId().equals((SaveUtils.get(context, "USER_ID", "")))) {
                info.add(chatUserInfo);
            }
        }
        model.sendImMessage(date, sessionId, context, content, files, speakTime, visbleMoudle, info, from, to, receiverId, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                try {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete2(String result) {
                try {
                    if (reference.get() == null) return;

                    Logger.e("tag==result=" + result);

                    //得到返回结果
                    MessageReceivesBean send = JsonUtil.<MessageReceivesBean>getJsonSourceWithHeadOneData(result, context, MessageReceivesBean.class);

                    /***设置界面数据***/
                    ChatImDateBean sendBean = new ChatImDateBean();
                    // A local ChatImDateBean is assembled from the arguments, so the view can show
                    // the sent message without fetching the record list again.
                    ChatImBodyBean bodyBean = new ChatImBodyBean();
                    ChatImHeadBean headBean = new ChatImHeadBean();
                    // The head takes a fixed status of 5, visibility 0 and the stored user id as
                    // sender.
                    headBean.setMessageStatus(5);
                    headBean.setSender((String) SaveUtils.get(context, "USER_ID", ""));
                    headBean.setVisibleType(0);
                    // Long.parseLong throws NumberFormatException on a non-numeric time, and a
                    // null send throws NullPointerException; either way the catch below logs it
                    // and the view receives nothing.
                    headBean.setTime(Long.parseLong(send.getTime()));
                    headBean.setType(type);

                    bodyBean.setContent(content);
                    bodyBean.setFiles(files);
                    bodyBean.setContent(content);
                    bodyBean.setSpeakTime(String.valueOf(speakTime));

                    headBean.setMessageId(send.getMessageId());

                    sendBean.setBody(bodyBean);
                    sendBean.setHead(headBean);

                    // Here the message type itself is the setData tag, so the view receives this
                    // echo under the same int it passed in.
                    reference.get().setData(sendBean, type);

                } catch (Exception e) {
                    Logger.e("Exception----" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void getDetail() {
        if (reference.get() == null) return;
        // The id is kept in the field and then sent to the model along with the context.
        id = reference.get().getId();
        context = reference.get().getContext();
        model.getDetail(context, id, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                try {
                    // The raw error text is logged after passing it through JsonUtil.getStringAES,
                    // and the unconverted text is what goes to the view.
                    Log.i("tag", JsonUtil.getStringAES(result));
                    if (reference.get() != null) {
                        reference.get().showErrorMess(result);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete2(String result) {
                try {
                    if (reference.get() == null) return;
                    Logger.e("tag" + result);

                    //得到返回结果
                    hxBeanPhoneDetail.DataBean detailInfo = JsonUtil.<hxBeanPhoneDetail.DataBean>getJsonSourceWithHead(result, context, hxBeanPhoneDetail.DataBean.class);
                    // getDataFinish is only called when the detail data parsed to a non-null
                    // object.
                    if (detailInfo != null) {
                        reference.get().getDataFinish(detailInfo);
                    }

                } catch (Exception e) {
                    Logger.e("Exception----" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void refuseInquiry(String id) {
        if (reference.get() == null) return;
        context = reference.get().getContext();
        model.refuseInquiry(context, id, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                if (reference.get() != null) {
                    reference.get().showErrorMess(result);
                }
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() == null) return;
                try {
                    // Success is judged from the response header code alone; no body is parsed,
                    // and a failing code produces no callback.
                    if (JsonUtil.isCodeSuccessWithHead(result, context)) {
                        reference.get().refuseInquirySuccess();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void endIInquiry(String id) {
        if (reference.get() == null) return;
        context = reference.get().getContext();
        model.EndInquiry(context, id, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                if (reference.get() != null) {
                    reference.get().showErrorMess(result);
                }
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() == null) return;
                try {
                    //结束问诊
                    HxDetailBean hxDetailBean = JsonUtil.parseJsonTOBean(context, result, HxDetailBean.class);
                    // Only status 0 calls endInquirySuccess, passing along the bean's data; any
                    // other status is ignored.
                    if (hxDetailBean.getStatus() == 0) {
                        reference.get().endInquirySuccess(hxDetailBean.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void publishVideo(String id, final String content) {
        if (reference.get() == null) return;
        context = reference.get().getContext();
        model.publishVideo(context, id, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                if (reference.get() != null) {
                    reference.get().showErrorMess(result);
                }
            }

            @Override
            public void onComplete2(String result) {
                Logger.e("result==" + result);
                if (reference.get() == null) return;
                try {
                    if (JsonUtil.isCodeSuccessWithHead(result, context)) {
                        reference.get().publicVideoSuccess(content);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void goDocHisOrHys(List<String> imgArrLong) {
        if (reference.get() == null) return;
        context = reference.get().getContext();
        model.goDocHisOrHys(context, imgArrLong, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                try {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() == null) return;
                try {
                    Logger.e("tag" + result);

                    //得到返回结果
                    ArrayList<HisOrHysBean.DataBean> hysBeans = JsonUtil.<HisOrHysBean.DataBean>getJsonSourceListForW(result, HisOrHysBean.DataBean.class, context);
                    // An empty list returns without informing the view. A null list throws
                    // NullPointerException here, which is caught and logged. A non-empty list goes
                    // to setData with tag 4.
                    if (hysBeans.size() == 0) return;
                    reference.get().setData(hysBeans, 4);
                } catch (Exception e) {
                    Logger.e("Exception----" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Holds the intent from the latest picker call; each picker method replaces it.
     */
    private Intent mIntent;

    /**
     * -----------------------------选择图片部分------------------------------
     */
    private File currentFile;

    /**
     * Returns the file chosen by the most recent getTakePhoto, or null if no photo has been
     * requested yet.
     */
    public File getCurrentFile() {
        return currentFile;
    }

    /**
     * 拍照
     */
    @Override
    public void getTakePhoto(Activity activity, int requestCode) {

        // The folder sits under the external storage root and is created on first use; the result
        // of mkdirs is not checked.
        String powerspeed_url = Environment.getExternalStorageDirectory().getPath() + "/paient_pic";
        File dirs = new File(powerspeed_url);
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        //拍照存储路径
        currentFile = new File(dirs, System.currentTimeMillis() + ".jpg");
        Uri pictureUri = null;
        // From API 24 onward the file is exposed through FileProvider, and the authority string
        // has to match a provider declared for the app. On API 23 and below a plain file URI is
        // used.
        if (Build.VERSION.SDK_INT > 23) {
            pictureUri = FileProvider.getUriForFile(activity, "com.lannevan.cf_hospitalapp.provider", currentFile);
        } else {
            pictureUri = Uri.fromFile(currentFile);
        }
        if (pictureUri == null) return;
        mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT tells the camera app to write the full image into the file, so after the
        // result the caller reads the image from currentFile rather than from the returned intent.
        mIntent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
        activity.startActivityForResult(mIntent, requestCode);
    }

    /**
     * 打开相册
     */
    @Override
    public void getFromPhotoAlbum(Activity activity, int requestCode) {
        //调用系统相册
        mIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // ACTION_PICK on external images returns the selected image's content URI in the result
        // intent's data, delivered to the activity with this requestCode.
        activity.startActivityForResult(mIntent, requestCode);
    }

    @Override
    public void uploadPic(List<String> picList, Context context) {
        // Each path becomes a File without an existence check; a missing file only fails later,
        // when the request body is written.
        List<File> files = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            files.add(new File(picList.get(i)));
        }
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        // Every file becomes its own part under form field "image", with its file name and media
        // type image/png. For example, two paths produce two parts that share the field name
        // "image".
        for (int i = 0; i < files.size(); i++) {
            Logger.e(files.get(i).getAbsolutePath());
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), files.get(i));
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", files.get(i).getName(), imageBody);
            parts.add(imagePart);
        }
        Logger.e(parts.toString() + parts.size());

        // The parts are built before this check, so when the view is gone the work is discarded
        // and no upload starts.
        if (reference.get() == null) return;

        // The context used in this method and its callback is the parameter, which shadows the
        // field; this method never updates the field.
        model.uploadFile(context, parts, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                try {
                    if (reference.get() != null) {
                        // A fixed network-error message is shown instead of the result text, and
                        // any exception from the view is swallowed without logging.
                        reference.get().showErrorMess("网络异常，请检查您的网络链接");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() == null || reference.get() == null) return;
                try {
                    //解析，得到List<jsons>
                    Logger.e(result);
                    // Parse failures are reported as an error, but a null list means
                    // picUploadSuccess is never called. The view then gets no reply at all.
                    ArrayList<BeanImgInfo> baseBean = JsonUtil.<BeanImgInfo>getJsonSourceList2(result, BeanImgInfo.class, context);
                    if (baseBean != null) {
                        reference.get().picUploadSuccess(baseBean);//图片上传成功回调
                    }
                } catch (Exception e) {
                    //异常解析错误
                    e.printStackTrace();
                    // An exception while parsing or inside the view's callback is reported to the
                    // view as a fixed parse-error message.
                    if (reference.get() != null) {
                        reference.get().showErrorMess("数据解析异常");
                    }
                }
            }
        });

    }

    @Override
    public void uploadVoice(String picList, Context context) {
        // A single file is wrapped as one part, using the same "image" field name and media type
        // as the picture upload.
        File f = new File(picList);
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), f);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", f.getName(), imageBody);
        parts.add(imagePart);
        Logger.e(parts.toString() + parts.size());

        if (reference.get() == null) return;

        model.uploadVoice(context, parts, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                try {
                    if (reference.get() != null) {
                        reference.get().showErrorMess("网络异常，请检查您的网络链接");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() == null || reference.get() == null) return;
                try {
                    //解析，得到List<jsons>
                    Logger.e(result);
                    // The reply is parsed exactly as in uploadPic; a non-null list is handed to
                    // voiceUploadSuccess, and a null list produces no reply to the view.
                    ArrayList<BeanImgInfo> baseBean = JsonUtil.<BeanImgInfo>getJsonSourceList2(result, BeanImgInfo.class, context);
                    if (baseBean != null) {
                        reference.get().voiceUploadSuccess(baseBean);//语音上传成功回调
                    }
                } catch (Exception e) {
                    //异常解析错误
                    e.printStackTrace();
                    if (reference.get() != null) {
                        reference.get().showErrorMess("数据解析异常");
                    }
                }
            }
        });
    }

}
