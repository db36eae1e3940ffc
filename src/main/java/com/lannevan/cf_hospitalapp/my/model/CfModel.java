/*
 * Sends the CfContract model's requests through the shared Retrofit HttpService. Each method
 * builds one request, runs it on the IO scheduler and hands the raw response string to the
 * caller's GetDataCallBack on the Android main thread. Success goes to onComplete2, and any error
 * goes to onError with the same fixed message, so the caller never sees the exception. Four of the
 * five methods send "1" plus the value stored under "paient_token" (read through SaveUtils, with
 * an empty-string default), while getHis sends only the certificate number. onCompleted does
 * nothing, so callers treat onComplete2 or onError as the end of a request.
 */
package com.lannevan.cf_hospitalapp.my.model;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.view.CfContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CfModel implements CfContract.ICfModel {

    /**
     * Unlike the other methods here, this sends no token, and mContext is not used.
     */
    @Override
    public void getHis(Context mContext, String certificateNumber,GetDataCallBack callBack ) {

        RetrofitUtils.getInstance().create(HttpService.class).getHis(certificateNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is discarded: every error the request emits reaches the
                        // caller as this one fixed message.
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String value) {
                        callBack.onComplete2(value);
                    }
                });
    }

    @Override
    public void getOrderInfo(Context mContext, String prescriptionOrderNumber, String visitDateEnd, String visitDateStart, GetDataCallBack callBack) {

        // The token is read at call time, so a token saved after this model was created is still
        // used; the cast requires the stored value to be a String. visitDateEnd goes before
        // visitDateStart, following the parameter order, so swapping them at a call site would
        // swap the date range.
        RetrofitUtils.getInstance().create(HttpService.class).getHisOrder("1",(String) SaveUtils.get(mContext,"paient_token",""),prescriptionOrderNumber,
                visitDateEnd, visitDateStart)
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
    public void getMoney(Context mContext, GetDataCallBack callBack) {
        // No arguments come from the caller apart from mContext, which is used only to read the
        // token.
        RetrofitUtils.getInstance().create(HttpService.class).getMoney("1",(String) SaveUtils.get(mContext,"paient_token",""))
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
    public void WxPay(Context mContext, String Money,GetDataCallBack callBack) {
        // Money is forwarded unchanged as a string; no formatting or checking happens here.
        RetrofitUtils.getInstance().create(HttpService.class).WxPay("1",(String) SaveUtils.get(mContext,"paient_token",""),Money)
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
    public void AliApy(Context mContext, String Money, GetDataCallBack callBack) {
        // This has the same request shape as WxPay (a "1", the token and Money) but calls the
        // Alpay endpoint.
        RetrofitUtils.getInstance().create(HttpService.class).Alpay("1",(String) SaveUtils.get(mContext,"paient_token",""),Money)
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
