/*
 * Sends payment-related requests to a backend and hands back the raw response text. The WeChat and
 * Alipay calls build a JSON order body, and the other two calls send a JSON list of order ids or a
 * fixed tip key. Each body is posted through a RetrofitUtils client and HttpService. The request
 * runs on the RxJava IO scheduler and the result comes back on the Android main thread. Success
 * goes to GetDataCallBack.onComplete2 unparsed, and any failure becomes one fixed error message
 * through onError. The class keeps no state of its own.
 */
package com.lannevan.cf_hospitalapp.inquiry.model;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lannevan.cf_hospitalapp.inquiry.Contract.PayContract;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayModel implements PayContract.IPayModel {
    @Override
    public void getWxPayInfo(Context context, String amount, String orderId, String orderName, String notifyType, String wxAppId, final GetDataCallBack getDataCallBack) {
        // Every WeChat request carries the fixed values ORDER, WEIXIN_APP and a false sandbox
        // flag. Only notifyType, wxAppId and the order fields come from the caller.
        payInfo payInfo = new payInfo();
        payInfo.actionType = "ORDER";
        payInfo.isSandBox = false;
        payInfo.notifyType = notifyType;
        payInfo.payType = "WEIXIN_APP";
        payInfo.wxAppId = wxAppId;

        // The order details travel as a nested object under payGoodsOrder. The amount is the
        // caller's string as given and is never parsed or checked here.
        GoodsOrder goodsOrder = new GoodsOrder();
        goodsOrder.amount = amount;
        goodsOrder.goodsName = orderName;
        goodsOrder.goodsOrderId = orderId;
        payInfo.payGoodsOrder = goodsOrder;

        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        // fastjson writes the public fields of payInfo as JSON keys and writes the nested
        // GoodsOrder as an inner JSON object.
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE, JSON.toJSONString(payInfo));

        // subscribeOn runs the network call on an IO thread, and observeOn delivers the callbacks
        // on the main thread, so the callback may update views.
        RetrofitUtils.getInstanceNew()
                .create(HttpService.class)
                .wXPay(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf keeps the log call working when the exception has no
                        // message. The caller never sees the exception, only the fixed text.
                        Log.i("tag", String.valueOf(e.getMessage()));
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        // The response reaches the callback as the raw string; any parsing is left
                        // to the callback.
                        getDataCallBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void getAlPayInfo(Context context, String notifyType, final GetDataCallBack getDataCallBack) {
        // Unlike the WeChat body, this one has no amount, order or app id; only notifyType varies.
        // A null notifyType drops that key, because org.json removes a mapping when it is put with
        // null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("actionType", "ORDER");
            jsonObject.put("isSandBox", false);
            jsonObject.put("notifyType", notifyType);
            jsonObject.put("payType", "ALIPAY_APP");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE, jsonObject.toString());

        RetrofitUtils.getInstanceNew()
                .create(HttpService.class)
                .aliPay(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("tag", String.valueOf(e.getMessage()));
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        getDataCallBack.onComplete2(s);
                    }
                });
    }


    @Override
    public void readToPay(Context context, String[] orderids, final GetDataCallBack getDataCallBack) {
        // The ids are copied in order into a JSON array, so {"12","34"} is sent as ["12","34"] and
        // an empty array is sent as []. A null array fails at orderids.length before any request
        // is made.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < orderids.length; i++) {
            jsonArray.put(orderids[i]);
        }

        MediaType type = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(type, String.valueOf(jsonArray));

        // readToPay and getSpcTip use the getInstance client, while both payment calls use
        // getInstanceNew.
        RetrofitUtils.getInstance()
                .create(HttpService.class)
                .readToPay(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        getDataCallBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void getSpcTip(Context context, final GetDataCallBack getDataCallBack) {
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            // The body is the same on every call: the fixed key, with channel and platform both
            // set to 1.
            jsonObject.put("key", "patient_pay_confirm_message");
            jsonObject.put("channel", 1);
            jsonObject.put("platform", 1);
        } catch (Exception e) {
            e.getStackTrace();
        }
        RequestBody requestBody = RequestBody.create(type, String.valueOf(jsonObject));

        RetrofitUtils.getInstance()
                .create(HttpService.class)
                .getSpcTip(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        getDataCallBack.onComplete2(s);
                    }
                });
    }

    /**
     * This is the outer WeChat payment body; each public field becomes one key of the JSON sent by
     * getWxPayInfo.
     */
    public class payInfo {
        public String actionType;//ORDER
        public String notifyType;
        public String payType;//WEIXIN_APP
        public boolean isSandBox;
        public String wxAppId;
        public GoodsOrder payGoodsOrder;
    }

    /**
     * These are the order details nested inside payInfo.payGoodsOrder. All three fields are sent
     * as strings.
     */
    public class GoodsOrder {
        public String goodsOrderId;
        public String amount;
        public String goodsName;
    }
}
