/*
 * Requests an order list, an order detail and a money application for the HsContract model through
 * the Retrofit HttpService. Each request runs on the IO scheduler and reports on the Android main
 * thread. Responses go to the callback's onComplete2 as raw strings, and every error goes to
 * onError with one fixed message. None of these calls sends a token, and mContext is not read by
 * any of them.
 */
package com.lannevan.cf_hospitalapp.my.model;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.view.HsContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HsModel implements HsContract.IHsModel {


    @Override
    public void getHsOrderList(Context mContext, String currentPage, String payMode, GetDataCallBack callBack) {
        // The page size is fixed at "10"; currentPage is forwarded exactly as given.
        RetrofitUtils.getInstance().create(HttpService.class).getHsOrder(currentPage,"10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception is dropped, so callers get only the fixed message,
                        // whatever the cause.
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String value) {
                        callBack.onComplete2(value);
                    }
                });

    }

    @Override
    public void getHsOrderDetail(Context mContext, String orderId, GetDataCallBack callBack) {
        RetrofitUtils.getInstance().create(HttpService.class).getHsOrderDetail(orderId)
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
                    public void onNext(String value) {
                        callBack.onComplete2(value);
                    }
                });
    }

    @Override
    public void applyMoney(Context mContext, String crm, String shrk,GetDataCallBack callBack) {

        Log.i("tag", crm + "       " + shrk);
        // crm and shrk are passed to HsAppMoney by position, in that order, so their order at call
        // sites matters.
        RetrofitUtils.getInstance().create(HttpService.class).HsAppMoney(crm,shrk)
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
                    public void onNext(String value) {
                        callBack.onComplete2(value);
                    }
                });
    }
}
