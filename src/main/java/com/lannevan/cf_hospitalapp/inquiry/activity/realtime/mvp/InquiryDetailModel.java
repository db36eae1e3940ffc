/*
 * Builds Retrofit calls for the real-time inquiry detail screen and runs each one through a single
 * helper. Each public method picks an HttpService endpoint. request runs the call on an IO thread
 * and delivers on the main thread. The caller's GetDataCallBack then receives either the raw
 * response string or a fixed network-error message. The text requests use getInstanceNew, while
 * the two upload methods use getInstance and share one multipart builder.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity.realtime.mvp;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 实时问诊详情页的数据请求：问诊详情、医生助理、咨询回复记录、发送回复、上传图片与语音。
 * 结果原样交给 GetDataCallBack.onComplete2。
 */
public class InquiryDetailModel implements InquiryDetailContract.IInquiryDetailModel {
    /**
     * JSON body type shared by the chat-record and reply requests.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Each response string goes to onComplete2 unparsed, so parsing is the caller's job. Any
     * error, whatever its cause, becomes the same message through onError. Both callbacks run on
     * the main thread, so they may touch views.
     */
    private void request(Observable<String> observable, final GetDataCallBack callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        callBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void getInquiryDetail(Context context, String inquiryId, GetDataCallBack getDataCallBack) {
        request(RetrofitUtils.getInstanceNew().create(HttpService.class).getWzDetail(inquiryId), getDataCallBack);
    }

    @Override
    public void getAssistantInfo(Context context, GetDataCallBack getDataCallBack) {
        request(RetrofitUtils.getInstanceNew().create(HttpService.class).getDoctorAssistant(), getDataCallBack);
    }

    @Override
    public void getChatInfo(Context context, String inquiryId, GetDataCallBack getDataCallBack) {
        JSONObject object = new JSONObject();
        try {
            // The inquiry id is sent under the key "arrangeId". If put throws, the trace is
            // printed and the JSON object is still sent.
            object.put("arrangeId", inquiryId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(RetrofitUtils.getInstanceNew().create(HttpService.class)
                .replyMess(RequestBody.create(JSON_TYPE, object.toString())), getDataCallBack);
    }

    @Override
    public void replyMsgInfo(Context context, JSONObject jsonObject, GetDataCallBack getDataCallBack) {
        // The caller builds the whole reply object, and it is sent as-is in the JSON body.
        request(RetrofitUtils.getInstanceNew().create(HttpService.class)
                .replyMessnew(RequestBody.create(JSON_TYPE, jsonObject.toString())), getDataCallBack);
    }

    @Override
    public void upLoadPicInfo(Context mContext, List<String> path, GetDataCallBack getDataCallBack) {
        request(RetrofitUtils.getInstance().create(HttpService.class).uploadPic(parts(path, "image/png")), getDataCallBack);
    }

    @Override
    public void upLoadVoiceInfo(Context mContext, List<String> path, GetDataCallBack getDataCallBack) {
        // Voice files go to the same upload endpoint as pictures and differ only in the declared
        // media type.
        request(RetrofitUtils.getInstance().create(HttpService.class).uploadPic(parts(path, "audio/amr")), getDataCallBack);
    }

    /**
     * Makes one part per path, all under the form field "image" with the file's own name. For
     * example, ["/a/b/x.amr"] gives one part "image" with file name "x.amr". An empty list gives
     * no parts.
     */
    private List<MultipartBody.Part> parts(List<String> path, String mediaType) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String p : path) {
            File file = new File(p);
            parts.add(MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse(mediaType), file)));
        }
        return parts;
    }
}
