/*
 * Connects the inquiry detail view to an InquiryDetailModel. Each public method asks the model for
 * one kind of data and hands the result to the view through setData with a type code, or through
 * showErrorMess. The view is read from reference on every call and again inside each callback;
 * when it is null, either the request is not started or the result is dropped. Responses arrive as
 * raw strings in onComplete2 and are parsed here with JsonUtil or JSONObject. The reply and both
 * uploads all report with type 3.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity.realtime.mvp;

import android.content.Context;

import com.lannevan.cf_hospitalapp.inquiry.bean.ChatEntry;
import com.lannevan.cf_hospitalapp.inquiry.bean.DataUploadResultEntry;
import com.lannevan.cf_hospitalapp.inquiry.bean.InquiryDetailBean;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.List;

import org.json.JSONObject;

public class InquiryDetailPresenter<T extends InquiryDetailContract.InquiryDetailView> extends BasePresenter<InquiryDetailContract.InquiryDetailView> implements InquiryDetailContract.IInquiryDetailPresenter {

    /**
     * Created once in the constructor and used for every request, so the presenter always works
     * against InquiryDetailModel.
     */
    InquiryDetailContract.IInquiryDetailModel model;
    public InquiryDetailPresenter() {
        model = new InquiryDetailModel();
    }

    @Override
    public void getInquiryDetail(final Context context, String inquiryId) {
        // With no view, no request is made. The callback checks again because the view may be null
        // by the time it runs.
        if (reference.get() != null){
            model.getInquiryDetail(context, inquiryId, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    // Model errors go to the view unchanged, with no parsing.
                    if (reference.get() != null){
                        reference.get().showErrorMess(message);
                    }
                }

                @Override
                public void onComplete2(String data) {
                    if(reference.get() != null){
                        try {
                            // A null parse result is dropped. Parse exceptions are printed and
                            // passed to the view as an error message.
                            InquiryDetailBean.DataBean bean = (InquiryDetailBean.DataBean) JsonUtil.getJsonSourceWithHead(data, context, InquiryDetailBean.DataBean.class);
                            if (bean != null) {
                                reference.get().setData(bean,0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            reference.get().showErrorMess(e.getMessage());
                        }

                    }
                }
            });
        }
    }

    @Override
    public void getAssistantInfo(Context context) {
        if (reference.get() != null){
            model.getAssistantInfo(context, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    if (reference.get() != null){
                        reference.get().showErrorMess(message);
                    }
                }

                @Override
                public void onComplete2(String data) {
                    if(reference.get() != null){
                        try {
                            // Expects a body shaped like {"data":{"userImg":...}}. A missing key
                            // throws a JSONException, which is caught, logged and passed to the
                            // view as an error message.
                            JSONObject jsonObject = new JSONObject(data);
                            JSONObject dataJson = jsonObject.getJSONObject("data");
                            String userImg = dataJson.getString("userImg");
                            // Only the image string reaches the view, as type 1; any other fields
                            // under data are ignored.
                            reference.get().setData(userImg,1);
                        } catch (Exception e) {
                            e.printStackTrace();
                            reference.get().showErrorMess(e.getMessage());
                        }

                    }
                }
            });
        }
    }

    /**
     * Same flow as the detail request, but the response is parsed as a list of chat entries.
     */
    @Override
    public void getChatInfo(final Context context, String inquiryId) {
        if (reference.get() != null){
            model.getChatInfo(context, inquiryId, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    if (reference.get() != null){
                        reference.get().showErrorMess(message);
                    }
                }

                @Override
                public void onComplete2(String data) {
                    if(reference.get() != null){
                        try {
                            // Whatever the parser returns, including an empty list, goes to the
                            // view as type 2 with no check.
                            List<ChatEntry.DataBean> chatEntries = JsonUtil.getJsonSourceListWithHead(data, ChatEntry.DataBean.class, context);
                            reference.get().setData(chatEntries,2);
                        } catch (Exception e) {
                            e.printStackTrace();
                            reference.get().showErrorMess(e.getMessage());
                        }

                    }
                }
            });
        }
    }

    /**
     * Sends the JSON object built by the caller; the presenter neither inspects nor changes it.
     */
    @Override
    public void replyMsgInfo(final Context context, JSONObject jsonObject) {
        if (reference.get() != null){
            model.replyMsgInfo(context, jsonObject, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    if (reference.get() != null){
                        reference.get().showErrorMess(message);
                    }
                }

                @Override
                public void onComplete2(String data) {
                    // Type 3 is sent only when the result has at least one data entry. A null
                    // result, null data or an empty data list sends nothing to the view.
                    if(reference.get() != null){
                        try {
                            DataUploadResultEntry dataUploadResultEntry = (DataUploadResultEntry) JsonUtil.getJsonSource2(data, context, DataUploadResultEntry.class);
                            if (dataUploadResultEntry != null && dataUploadResultEntry.getData() != null && dataUploadResultEntry.getData().size() >= 1){
                                reference.get().setData(dataUploadResultEntry,3);
                            }
                        } catch (Exception e) {
                            // A parse failure here is only printed. Unlike the detail, assistant
                            // and chat handlers, the view is not told.
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void upLoadPicInfo(Context mContext, final List<String> path) {
        if (reference.get() != null){
            // The list of file paths goes to the model as given; an empty list is passed on
            // without a check.
            model.upLoadPicInfo(mContext, path, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    if (reference.get() != null){
                        reference.get().showErrorMess(message);
                    }
                }

                @Override
                public void onComplete2(String data) {
                    if(reference.get() != null){
                        try {
                            // The response text is not read. Any completion calls setData(null,
                            // 3), so no uploaded file data reaches the view through this path.
                            reference.get().setData(null,3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void upLoadVoiceInfo(Context mContext, final List<String> path) {
        if (reference.get() != null){
            model.upLoadVoiceInfo(mContext, path, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    if (reference.get() != null){
                        reference.get().showErrorMess(message);
                    }
                }

                @Override
                public void onComplete2(String data) {
                    if(reference.get() != null){
                        try {
                            // As with the picture upload, completion alone sends a null type 3
                            // result, so this call does not let the view tell a voice upload from
                            // a picture upload.
                            reference.get().setData(null,3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
}
