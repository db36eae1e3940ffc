/*
 * Sends the list and delete requests through the getInstanceNew Retrofit instance and forwards
 * each raw response string to the callback on the main thread. Callers see any failure only as a
 * fixed network message.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.myht;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的帖子：列表和删除。MyHtPresenter 按 head 外壳解析，所以用保留外壳的 getInstanceNew；
 * 用户由请求头里的 token 确定。
 */
public class MyHtModel implements MyHtContract.IMyHtModel {

    /**
     * Network work runs on the io scheduler, and callbacks run on the Android main thread.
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
                    public void onNext(String response) {
                        callBack.onComplete2(response);
                    }
                });
    }

    @Override
    public void getHtList(String token, Context context, GetDataCallBack getData) {
        request(RetrofitUtils.getInstanceNew().create(HttpService.class).myHt(), getData);
    }

    @Override
    public void del(String id, Context context, GetDataCallBack getData) {
        // The body carries a single field, id. A null id removes the key, leaving the object
        // empty.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the same JSON media type as the register model's request bodies.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        request(RetrofitUtils.getInstanceNew().create(HttpService.class).delHt(body), getData);
    }
}
