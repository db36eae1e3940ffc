/*
 * Fetches the invitation count and the paged invitation list from the HTTP service. Each call
 * sends the constant "1", the token saved under "paient_token" (an empty string when none is
 * saved) and the caller's arguments. The request runs on the io scheduler and reports back on the
 * main thread. The raw response string goes to onComplete2 unparsed, and any error is replaced by
 * one fixed message.
 */
package com.lannevan.cf_hospitalapp.my.InvitationResult;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvitationResultModel implements InvitationResultContract.IInvitationResultModel {

    @Override
    public void getNum(Context context, String userId, String type, GetDataCallBack onGetDataCallBack) {
        // A new service proxy is created on every call from the Retrofit instance returned by
        // RetrofitUtils.getInstance().
        RetrofitUtils.getInstance().create(HttpService.class)
                .getNum("1",
                        (String) SaveUtils.get(context, "paient_token", ""),
                        userId,
                        type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped, so callers receive only this fixed message and
                        // cannot tell one failure from another.
                        onGetDataCallBack.onError("\u7f51\u7edc\u4e0d\u4f73\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
                    }

                    @Override
                    public void onNext(String data) {
                        // The body is passed on as a plain string; parsing it is left to whoever
                        // implements the callback.
                        onGetDataCallBack.onComplete2(data);
                    }
                });
    }

    @Override
    public void getList(Context context, String userId, String pageNum, String type, String pageSize, GetDataCallBack onGetDataCallBack) {
        // Arguments reach the service in the order type, pageSize, pageNum, not in the order of
        // this method's parameters.
        RetrofitUtils.getInstance().create(HttpService.class)
                .getInvitionList("1",
                        (String) SaveUtils.get(context, "paient_token", ""),
                        userId,
                        type,
                        pageSize,
                        pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        onGetDataCallBack.onError("\u7f51\u7edc\u4e0d\u4f73\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
                    }

                    @Override
                    public void onNext(String data) {
                        onGetDataCallBack.onComplete2(data);
                    }
                });
    }
}
