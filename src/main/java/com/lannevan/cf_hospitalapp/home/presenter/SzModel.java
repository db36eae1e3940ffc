/*
 * Sends an image to the server in two steps, using Retrofit with RxJava 1. uploadPic posts the
 * file as a multipart part, and commitPic posts a JSON body that holds the image URL. Both run the
 * request on the IO scheduler and deliver to the callback on the Android main thread. On success
 * the callback gets the raw response string, and on failure it gets a fixed network-error message.
 * onCompleted does nothing in either subscriber.
 */
package com.lannevan.cf_hospitalapp.home.presenter;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SzModel implements SzContract.ISzModel{
    @Override
    public void uploadPic(Context context, String imgPath, final GetDataCallBack callBack) {
        File file = new File(imgPath);
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The part is always declared as image/png and sent under the form name "image", whatever
        // the file's real format is.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        parts.add(MultipartBody.Part.createFormData("image", file.getName(), requestBody));
        // Subscribing starts the request. Because results are observed on the main thread, the
        // callback may update the UI directly.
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
                        // Log.i rejects a null message, so guard against exceptions without one
                        Log.i("tag",String.valueOf(e.getMessage()));
                        // Every failure is reported with the same fixed message, whatever its
                        // cause; the real exception text only reaches the log.
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        // The response body is passed on unparsed, and the presenter decodes it.
                        callBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void commitPic(Context context, String imgPath,final GetDataCallBack callBack) {
        JSONObject key = new JSONObject();
        try {
            // The value comes from the presenter's imgUrl. For example, "a.png" yields the body
            // {"imgUrl":"a.png"}.
            key.put("imgUrl",imgPath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // String.valueOf calls the JSONObject's toString, which serialises it as compact JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(key));
        RetrofitUtils.getInstanceNew().create(HttpService.class)
                .submitPic(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike uploadPic, this failure path logs nothing before reporting the
                        // fixed message.
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        callBack.onComplete2(s);
                    }
                });
    }
}
