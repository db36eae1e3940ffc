/*
 * Makes the publish screen's network calls through the Retrofit HttpService with RxJava. Each
 * request runs on the io scheduler and calls back on the Android main thread. A response body
 * arrives as a String and goes unchanged to the callback's onComplete2. Any error instead calls
 * onError with a fixed message, so callers never receive the exception itself. getList fetches the
 * topic types, publishHt posts a JSON body, and upImage sends files as a multipart upload.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.publish;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublishHtModel implements PublishHtContract.IPublishHtModel {
    @Override
    public void getList(Context context, GetDataCallBack getDataCallBack) {
        RetrofitUtils.getInstance().create(HttpService.class).getAllHt()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getDataCallBack.onError("网络不佳，请检查网络");
                        Log.i("tag", "失败");
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            int code = httpException.code();
                            if (code == 500 || code == 404) {
                                Log.i("tag", "服务器出错");
                                return;
                            }
                        } else if (e instanceof ConnectException) {
                            Log.i("tag", "网络断开,请打开网络!");
                            return;
                        } else if (e instanceof SocketTimeoutException) {
                            Log.i("tag", "网络连接超时!!");
                            return;
                        } else {
                            Log.i("tag", "发生未知错误" + e.getMessage());
                            return;
                        }
                    }

                    @Override
                    public void onNext(String o) {
                        getDataCallBack.onComplete2(o);
                    }
                });

    }

    @Override
    public void publishHt(Context context, String topicId, String title, String content, String imgs, String describe, GetDataCallBack getDataCallBack) {
        // JSONObject.put with a null value removes that key, so a null topicId or content is left
        // out of the body rather than sent as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("topicId", topicId);
            jsonObject.put("title", title);
            jsonObject.put("content", content);
            jsonObject.put("imgs", imgs);
            jsonObject.put("describe", describe);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // String.valueOf uses JSONObject.toString, giving compact JSON that is sent as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));

        RetrofitUtils.getInstance().create(HttpService.class).addTopic(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed publish reports the same message as a failed type list.
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String o) {
                        getDataCallBack.onComplete2(o);
                    }
                });
    }

    @Override
    public void upImage(ArrayList<File> filess, Context context, GetDataCallBack getDataCallBack) {
        // Each file becomes its own part under the same form name, file, with the file's own name
        // as the part filename. An empty list sends no parts.
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        for(int i = 0;i<filess.size();i++){
            File file = filess.get(i);
            RequestBody fbody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fbody);
            parts.add(part);
        }

        // The token is read from the key paient_token, with 0 as the fallback when nothing is
        // stored.
        RetrofitUtils.getInstance().create(HttpService.class).uploadPic("1", (String) SaveUtils.get(context, "paient_token", "0"), 1, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Upload failures use a different message from the other two calls.
                        getDataCallBack.onError("网络异常，请重新确认连接");
                    }

                    @Override
                    public void onNext(String o) {
                        getDataCallBack.onComplete2(o);
                    }
                });
    }
}
