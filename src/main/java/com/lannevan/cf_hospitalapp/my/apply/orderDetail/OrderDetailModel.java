/*
 * Sends the order detail, alternate detail and cancel requests through Retrofit and RxJava 1, and
 * hands the raw response text to a GetDataCallBack. Each call reads the saved token from SaveUtils
 * using the given Context. It runs the request on the io scheduler and delivers results on the
 * Android main thread, so callbacks may touch views. Every failure reaches the callback as the
 * same fixed network message, and parsing is left to the presenter.
 */
package com.lannevan.cf_hospitalapp.my.apply.orderDetail;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailModel implements OrderDetailContract.IOrderDetailModel {
    @Override
    public void getDetail(Context context, String orderId, final GetDataCallBack callBack) {
        // The stored "paient_token" value is cast to String, so it must have been saved as a
        // String; when it is absent, the default "0" is sent. The second argument is the constant
        // "1" in all three requests.
        RetrofitUtils.getInstance().create(HttpService.class)
                .getDetail((String) SaveUtils.get(context, "paient_token", "0"), "1",orderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped, so every kind of request failure gives the
                        // caller the same text.
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        // onNext passes the whole body unparsed. onCompleted does nothing, so the
                        // callback only hears from onNext and onError.
                        callBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void getScDetail(Context context, String orderId, final GetDataCallBack callBack) {
        RetrofitUtils.getInstance().create(HttpService.class)
                .getScDetail((String) SaveUtils.get(context, "paient_token", "0"), "1",orderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
    public void cancleOrder(Context context, String status, String orderId,String type, final GetDataCallBack callBack) {
        // status and type are forwarded as given. The presenter supplies "3" and the view's type
        // as text.
        RetrofitUtils.getInstance().create(HttpService.class)
                .cancleOrder((String) SaveUtils.get(context, "paient_token", "0"), "1",status,orderId,type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
}
