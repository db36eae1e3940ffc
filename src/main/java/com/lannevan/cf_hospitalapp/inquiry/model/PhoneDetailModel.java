/*
 * Implements the detail-screen model with one network request per method. Each method passes an
 * id, a JSON body or a multipart file to a HttpService call from one of three RetrofitUtils
 * clients: getInstance, getInstanceNew, or getInstanceIM keyed by a session id. Work runs on an IO
 * thread and results arrive on the main thread. Success passes the raw response string to
 * onComplete2, and failure passes a fixed message to onError. The class has no fields and caches
 * nothing, so its methods can be called in any order and more than once.
 */
package com.lannevan.cf_hospitalapp.inquiry.model;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import java.io.File;
import java.util.Arrays;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneDetailModel implements PhoneDetailContract.IPhoneDetailModel {
    @Override
    public void getWxDetail(Context context, String id, final GetDataCallBack getDataCallBack) {
        // The id goes to getWzDetail unchanged; no body is built and no validation is done.
        RetrofitUtils.getInstance()
                .create(HttpService.class)
                .getWzDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        getDataCallBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void getCfList(Context context, String id, final GetDataCallBack getDataCallBack) {
        // This uses getInstanceNew, while getWxDetail and getSummaryDetail use getInstance.
        RetrofitUtils.getInstanceNew()
                .create(HttpService.class)
                .getCfList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        getDataCallBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void getChatList(Context context, String sessionId, final GetDataCallBack getDataCallBack) {

        MediaType type = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            // A null sessionId removes the key, since org.json drops a mapping when it is put with
            // null, and the body becomes {}.
            jsonObject.put("sessionId", sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(type, jsonObject.toString());
        // The session id is used twice: once to choose the client through getInstanceIM and once
        // inside the JSON body.
        RetrofitUtils.getInstanceIM(sessionId)
                .create(HttpService.class)
                .getChatRecordList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        getDataCallBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void replyMess(Context context, String vuid, String treataction, String content, String drugtype, String followupplan, final GetDataCallBack getDataCallBack) {
        try {
            MediaType type = MediaType.parse("application/json; charset=utf-8");
            JSONObject jsonObject = new JSONObject();
            // The body is {"arrangeId": vuid}, posted to getChatSessionId. The response string
            // goes to onComplete2 like the other calls.
            jsonObject.put("arrangeId", vuid);
            RequestBody requestBody = RequestBody.create(type, jsonObject.toString());
            RetrofitUtils.getInstanceNew()
                    .create(HttpService.class)
                    .getChatSessionId(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // This failure message is different text from the one the other
                            // methods in this class send.
                            getDataCallBack.onError("网络连接失败，请检查您的网络连接!");
                        }

                        @Override
                        public void onNext(String s) {
                            getDataCallBack.onComplete2(s);
                        }
                    });

        } catch (Exception e) {

        }
    }

    @Override
    public void replyMessnew(Context context, String receiverId, String platform, String content, String[] files, String speakTime, String visitId, String recipientType, String type, String senderType, final GetDataCallBack getDataCallBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", content);
            // When files is null, the key is removed rather than sent. Otherwise the names keep
            // their order, so {"a.jpg","b.jpg"} is sent as ["a.jpg","b.jpg"].
            jsonObject.put("files", files == null ? null : new JSONArray(Arrays.asList(files)));
            jsonObject.put("speakTime", speakTime);
            jsonObject.put("visitId", visitId);

            // receivers is always a one-element array holding the single receiverId and platform
            // pair.
            JSONArray jsonArray = new JSONArray();
            JSONObject receuve = new JSONObject();
            receuve.put("receiverId", receiverId);
            receuve.put("platform", platform);

            jsonArray.put(receuve);
            jsonObject.put("receivers", jsonArray);

            // The recipientType parameter is written under the key receiverType.
            jsonObject.put("receiverType", recipientType);
            jsonObject.put("type", type);
            jsonObject.put("senderType", senderType);
        } catch (JSONException e) {
            // put throws only for a null key or a non-finite number. All keys here are literals
            // and all values are strings or JSON values.
            e.printStackTrace();
        }
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE, String.valueOf(jsonObject));
        RetrofitUtils.getInstanceNew()
                .create(HttpService.class)
                .replyMessnew(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        getDataCallBack.onComplete2(s);
                    }
                });
    }


    @Override
    public void uploadPic(Context context, String path, final GetDataCallBack getDataCallBack) {

        // The form has exactly one part, named Filedata, so build() always has a part to add.
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(path);
        // OkHttp reads the file only when the body is written during the request, not at this
        // point, so the path must still name a readable file then.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // Each upload gets a new random name, such as cf_patient_ followed by a UUID and .jpg,
        // whatever the source file is called or whatever format it is in.
        multipartBodyBuilder.addFormDataPart("Filedata", "cf_patient_" + UUID.randomUUID() + ".jpg", photoRequestBody);

        RetrofitUtils.getInstance()
                .create(HttpService.class)
                .uploadPic(multipartBodyBuilder.build().parts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message is only logged; the callback receives the fixed
                        // text.
                        Log.i("tag", String.valueOf(e.getMessage()));
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        getDataCallBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void uploadVoice(Context context, String path, final GetDataCallBack getDataCallBack) {

        File file = new File(path);
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // Voice files keep their own name, so a path ending in rec.amr is sent as rec.amr. They go
        // to the same uploadPic endpoint and Filedata part as images.
        multipartBodyBuilder.addFormDataPart("Filedata", file.getName(), photoRequestBody);
        RetrofitUtils.getInstance()
                .create(HttpService.class)
                .uploadPic(multipartBodyBuilder.build().parts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("tag", String.valueOf(e.getMessage()));
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        getDataCallBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void getSummaryDetail(Context context, String id, final GetDataCallBack getDataCallBack) {
        // The id is passed to getSummaryDetail unchanged, and the raw response goes to
        // onComplete2.
        RetrofitUtils.getInstance()
                .create(HttpService.class)
                .getSummaryDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        getDataCallBack.onComplete2(s);
                    }
                });
    }
}
