/*
 * Performs the three topic requests through a Retrofit service with RxJava: listing all topics,
 * following one and unfollowing one. Each call runs on the io scheduler and delivers on the
 * Android main thread, so callbacks may touch views. The raw response string goes to onComplete2
 * without parsing, and any failure becomes onError with a fixed message. Parsing and success
 * checks are left to the caller.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.htlist;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TbxlModel implements TbxlContract.ITbxlModel  {


    @Override
    public void getList(Context context, final GetDataCallBack callBack) {
        // A new service proxy is created from the shared Retrofit instance on every call.
        RetrofitUtils.getInstance().create(HttpService.class).getAllHt()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The caller gets the same fixed message for every failure; the checks
                        // below only choose a log line.
                        callBack.onError("网络不佳，请检查网络");
                        Log.i("tag","失败");
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            // 404 and 500 reach the same log line; other HTTP codes log nothing.
                            switch (exception.code()) {
                                case 500:
                                case 404:
                                    Log.i("tag","服务器出错");
                            }
                        } else if (e instanceof ConnectException) {
                            Log.i("tag","网络断开,请打开网络!");
                        } else if (e instanceof SocketTimeoutException) {
                            Log.i("tag","网络连接超时!!");
                        } else {
                            Log.i("tag","发生未知错误" + e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(String response) {
                        // The body is passed on as a raw string; the presenter parses it.
                        callBack.onComplete2(response);
                    }



                });
    }

    @Override
    public void addGz(String id, String type, Context context, final GetDataCallBack callBack) {
        // The id and type come from the view by way of the presenter.
        RetrofitUtils.getInstance().create(HttpService.class).add_attention(id,type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike getList, failures here are not classified or logged.
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String response) {
                        callBack.onComplete2(response);
                    }


                });
    }

    @Override
    public void cancleGz(String id, String type, Context context, final GetDataCallBack callBack) {
        RetrofitUtils.getInstance().create(HttpService.class).un_attention(id,type)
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
                    public void onNext(String response) {
                        callBack.onComplete2(response);
                    }


                });
    }
}
