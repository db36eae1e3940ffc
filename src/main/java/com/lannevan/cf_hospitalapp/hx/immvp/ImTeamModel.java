/*
 * Sends chat, consultation and file-upload requests to a backend over Retrofit and hands each raw
 * string reply to the caller's GetDataCallBack. Each request method follows the same path: build a
 * JSON body, a path value or a part list; pick a RetrofitUtils factory; run the call on the io
 * scheduler; deliver the result on the Android main thread. Replies go unparsed to onComplete2,
 * and failures reach onError as a fixed Chinese message. Instances keep no fields, so calls share
 * no state and need no order beyond what the backend asks for, such as getting a session id before
 * fetching records with it.
 */
package com.lannevan.cf_hospitalapp.hx.immvp;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.lannevan.cf_hospitalapp.hx.bean.ChatUserInfo;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the model side of ImTeamContract; getDefaultDialog, refuseInquiry and publishVideo
 * have empty bodies and never call their callback.
 */
public class ImTeamModel implements ImTeamContract.ImModel {

    @Override
    public void goDocHisOrHys(Context context, List<String> prescribeIds, GetDataCallBack callBack) {
        try {
            // Every JSON-body method builds this media type so the server reads the body as UTF-8
            // JSON.
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            org.json.JSONArray jsonArray = new org.json.JSONArray();
            // Copies the ids in list order, so a list of "a","b" becomes the body
            // {"prescribeIds":["a","b"]}; a null list throws inside the try and no request is
            // made.
            for (int i = 0; i < prescribeIds.size(); i++) {
                jsonArray.put(prescribeIds.get(i));
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("prescribeIds", jsonArray);
            RequestBody body = RequestBody.create(JSON, jsonObject.toString());

            // subscribeOn(io) keeps the network call off the UI thread, and observeOn(mainThread)
            // lets the callback touch views directly.
            RetrofitUtils.getInstanceNew().create(HttpService.class)
                    .his_or_hys(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The Throwable is dropped, so callers cannot tell a timeout from an
                            // HTTP error; they only get the message "network connection failed,
                            // please check your network connection".
                            callBack.onError("网络连接失败，请检查您的网络连接!");
                        }

                        @Override
                        public void onNext(String video) {
                            // The reply string goes through unparsed, so the caller must decode
                            // the JSON itself.
                            callBack.onComplete2(video);
                        }
                    });
        } catch (Exception pE) {
        }

    }

    @Override
    public void getChatTeamListMsg(Context context, String doctorUserId, GetDataCallBack callBack) {
        try {

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            JSONObject jsonObject = new JSONObject();
            // With android's org.json, putting a null doctorUserId removes the key, so the request
            // body would be just {}.
            jsonObject.put("doctorUserId", doctorUserId);

            RequestBody body = RequestBody.create(JSON, jsonObject.toString());

            RetrofitUtils.getInstanceNew().create(HttpService.class)
                    .getTeamMsg(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onError(Throwable e) {
                            callBack.onError("网络连接失败，请检查您的网络连接!");
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(String video) {
                            callBack.onComplete2(video);
                        }
                    });
        } catch (Exception pE) {
        }

    }

    @Override
    public void getChatSessionId(Context context, String arrangeId, GetDataCallBack callBack) {
        try {

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            JSONObject jsonObject = new JSONObject();
            // The body is {"arrangeId":...}; the reply comes back raw and is meant to hold the
            // session id that getChatRecordList and sendImMessage take.
            jsonObject.put("arrangeId", arrangeId);

            RequestBody body = RequestBody.create(JSON, jsonObject.toString());

            RetrofitUtils.getInstanceNew().create(HttpService.class)
                    .getChatSessionId(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onError(Throwable e) {
                            callBack.onError("网络连接失败，请检查您的网络连接!");
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(String video) {
                            callBack.onComplete2(video);
                        }
                    });
        } catch (Exception pE) {
        }

    }

    @Override
    public void getChatRecordList(Context context, String sessionId, GetDataCallBack callBack) {
        try {

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sessionId", sessionId);

            RequestBody body = RequestBody.create(JSON, jsonObject.toString());

            // The same sessionId goes both into the body and into getInstanceSession, which builds
            // the Retrofit instance for this call, unlike the getInstanceNew calls above.
            RetrofitUtils.getInstanceSession(sessionId).create(HttpService.class)
                    .getChatRecordList(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onError(Throwable e) {
                            callBack.onError("网络连接失败，请检查您的网络连接!");
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onNext(String video) {
                            callBack.onComplete2(video);
                        }
                    });
        } catch (Exception pE) {
        }

    }

    @Override
    public void getDefaultDialog(Context context, String type, String role, GetDataCallBack callBack) {
    }

    @Override
    public void getDetail(Context context, String wz, GetDataCallBack callBack) {
        try {
            // No JSON body here: the wz string goes straight to getWzDetail, built from
            // getInstance, and errors report the shorter "poor network, please check the network"
            // text.
            RetrofitUtils.getInstance().create(HttpService.class)
                    .getWzDetail(wz)
                    .subscribeOn(Schedulers.io())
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
                        public void onNext(String message) {
                            callBack.onComplete2(message);
                        }
                    });
        } catch (Exception pE) {
            // Only a synchronous failure while building the call lands here; network errors go to
            // onError instead.
            pE.printStackTrace();
        }

    }

    @Override
    public void uploadVoice(Context context, List<MultipartBody.Part> parts, GetDataCallBack callBack) {
        // With no outer try, an exception thrown while building or subscribing to the call reaches
        // the caller of uploadVoice, unlike uploadFile, which posts the same parts to the same
        // endpoint.
        RetrofitUtils.getInstance().create(HttpService.class)
                .uploadPic(parts)
                .subscribeOn(Schedulers.io())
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
                    public void onNext(String message) {
                        // Catches anything the callback throws, so it never travels back into the
                        // Rx chain, where RxJava 1 could turn it into an onError call and a second
                        // callback.
                        try {
                            callBack.onComplete2(message);
                        } catch (Exception pE) {
                        }
                    }
                });
    }

    @Override
    public void uploadFile(Context context, List<MultipartBody.Part> parts, GetDataCallBack callBack) {
        try {
            // Same request as uploadVoice; the only difference is this outer try, which catches
            // setup exceptions.
            RetrofitUtils.getInstance().create(HttpService.class)
                    .uploadPic(parts)
                    .subscribeOn(Schedulers.io())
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
                        public void onNext(String message) {
                            callBack.onComplete2(message);
                        }
                    });
        } catch (Exception pE) {
        }

    }

    @Override
    public void refuseInquiry(Context context, String visitId, GetDataCallBack callBack) {

    }

    @Override
    public void EndInquiry(Context context, String videoId, GetDataCallBack callBack) {
        try {
            // videoId goes as is to the sengIm endpoint on the getInstanceNew instance; the reply
            // is passed on raw as the other methods do.
            RetrofitUtils.getInstanceNew().create(HttpService.class)
                    .sengIm(videoId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onError(Throwable e) {
                            callBack.onError("网络不佳，请检查网络");
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(String s) {
                            callBack.onComplete2(s);
                        }
                    });

        } catch (Exception pE) {
            // Setup failures are printed and no callback fires, so a caller waiting on the
            // callback hears nothing.
            pE.printStackTrace();
        }

    }

    @Override
    public void publishVideo(Context context, String videoId, GetDataCallBack callBack) {

    }

    /**
     * 发送消息
     */
    @Override
    public void sendImMessage(String messageId, String sessionId, final Context context, String content, List<String> files, long speakTime, String arrangeId, List<ChatUserInfo> receiverId, String receiverType, String type, String senderType, GetDataCallBack callBack) {
        try {
            org.json.JSONArray jsonArray = new org.json.JSONArray();
            // Each ChatUserInfo becomes one receiver object, e.g. two users give
            // [{"receiverId":"u1","platform":...},{"receiverId":"u2","platform":...}], in list
            // order; a null list throws and nothing is sent.
            for (ChatUserInfo chatUserInfo : receiverId) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("receiverId", chatUserInfo.getUserId());
                jsonObject.put("platform", chatUserInfo.getPlatform());
                jsonArray.put(jsonObject);
            }
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("content", content);
            // Only a non-empty list is copied into a JSONArray; a null list makes put drop the
            // "files" key, and an empty list goes to put unchanged.
            if (files != null && files.size() > 0) {
                org.json.JSONArray tempArray = new org.json.JSONArray();
                for (int i = 0; i < files.size(); i++) {
                    tempArray.put(files.get(i));
                }
                jsonObject.put("files", tempArray);
            } else {
                jsonObject.put("files", files);
            }
            // speakTime is stored as a JSON number, not a string.
            jsonObject.put("speakTime", speakTime);
            jsonObject.put("messageId", messageId);
            // The arrangeId parameter is sent under the key "visitId"; the server reads this key,
            // not "arrangeId".
            jsonObject.put("visitId", arrangeId);
            jsonObject.put("receivers", jsonArray);
            jsonObject.put("receiverType", receiverType);
            jsonObject.put("type", type);
            jsonObject.put("senderType", senderType);
            // Logs the full request body, message content included, before it is sent.
            Logger.e("date==" + jsonObject.toString());
            RequestBody body = RequestBody.create(JSON, jsonObject.toString());
            // Uses the per-session Retrofit instance, as getChatRecordList does, so sessionId must
            // come from an earlier getChatSessionId reply.
            RetrofitUtils.getInstanceSession(sessionId).create(HttpService.class)
                    .sendMessageDsc(body)
                    .subscribeOn(Schedulers.io())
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
                        public void onNext(String textMsg) {
                            callBack.onComplete2(textMsg);

                        }
                    });
        } catch (Exception e) {
            // Only the message is logged; the callback is not called, so the UI gets no error for
            // a body that failed to build.
            Logger.e("Exception==" + e.getMessage());
        }
    }


}
