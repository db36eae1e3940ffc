/*
 * Sends order-related requests to the server through RetrofitUtils and HttpService with RxJava.
 * Each request runs on the io scheduler and delivers on the Android main thread. The raw response
 * string goes to callBack.onComplete2 unparsed, and any Throwable is replaced by one fixed network
 * message passed to onError. Most calls read the stored token under the key "paient_token".
 * buyOrder serializes its fields as a JSON map and encrypts it with AESUtilus before sending.
 */
package com.lannevan.cf_hospitalapp.mall.view;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.AESUtilus;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no fields, so any instance behaves the same and calls do not affect each other.
 */
public class KzOrderModel implements KzOrderContract.IKzOrderModel {
    @Override
    public void getNum(Context context, GetDataCallBack callBack) {
        // The token is read fresh on each call; if none is stored, an empty string is sent. The
        // leading "1" is the same value buyOrder sends as "ch".
        RetrofitUtils.getInstance().create(HttpService.class).getKzNum("1", (String) SaveUtils.get(context,"paient_token","")).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The cause is dropped, so callers only ever see this one string, whatever
                        // went wrong.
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        callBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void getKzDetail(Context context, GetDataCallBack callBack) {
        // Unlike the other three requests, this one sends no token.
        RetrofitUtils.getInstance().create(HttpService.class).getKzDetail( "1").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<String>() {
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
    public void getFee(Context context, String addressId, String express, GetDataCallBack callBack) {
        // express is passed before addressId, the reverse of this method's parameter order.
        RetrofitUtils.getInstance().create(HttpService.class).getFee("1", (String) SaveUtils.get(context,"paient_token",""), express,addressId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<String>() {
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
    public void buyOrder(Context context, String express, String addressId, String totalMoney, String freightMoney, String usePoints, String skuId, String skuPrice, String points, String skuType, String skuCount, String remark, String folkId, GetDataCallBack callBack) {
        // Keys are the server's lower-case field names; every value is passed through as given.
        Map<String,String> params = new HashMap<>();
        params.put("ch","1");
        params.put("token",(String) SaveUtils.get(context,"paient_token",""));
        params.put("addrid",addressId);
        params.put("totalmoney",totalMoney);
        params.put("freightmoney",freightMoney);
        params.put("usepoints",usePoints);
        params.put("skuid",skuId);
        params.put("skuprice",skuPrice);
        params.put("points",points);
        params.put("skutype",skuType);
        params.put("skucount",skuCount);
        params.put("remark",remark);
        params.put("folkid",folkId);
        params.put("express",express);
        // If serializing or encrypting throws, the trace is printed and callBack is never called,
        // so the caller gets neither onComplete2 nor onError.
        try {
            String json = JSON.toJSONString(params);
            // The encrypted JSON is the only argument sent.
            RetrofitUtils.getInstance().create(HttpService.class).buyOrder(AESUtilus.getInstance().encryp(json)).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            callBack.onError("网络不佳，请检查网络");
                        }

                        @Override
                        public void onNext(String s) {
                            // Parsing and success checks are left to the caller.
                            callBack.onComplete2(s);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
