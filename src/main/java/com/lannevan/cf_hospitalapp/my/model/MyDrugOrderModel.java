/*
 * Sends the drug-order requests for MyDrugOrderContract: a prescription order's detail, logistics
 * data, a customer-service phone number, cancelling, paying, quoting a delivery fee and switching
 * an order to self decoction. Each method subscribes on the IO scheduler and reports on the
 * Android main thread, passing the raw response string to onComplete2. The first two methods use
 * RetrofitUtils.getInstanceNew and the rest use getInstance. Two methods wrap a single id in a
 * one-element orderIdList JSON array before sending it. Errors become onError with a fixed
 * message, except in getKfTell, which passes the exception's own message.
 */
package com.lannevan.cf_hospitalapp.my.model;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.view.MyDrugOrderContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyDrugOrderModel implements MyDrugOrderContract.IMyDrugOrderModel {

    @Override
    public void getZhongYaoOrderDetail(Context mContext, String prescriptionOrderNumber, GetDataCallBack callBack) {
        // Only the order number is sent; no token is attached, and mContext is not used.
        RetrofitUtils.getInstanceNew().create(HttpService.class).getHisOrderDetail2(prescriptionOrderNumber)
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

    //请求物流信息
    @Override
    public void deliverGoodsRequest(Context mContext, String data, GetDataCallBack callBack) {
        // data is sent as one string exactly as the caller built it; nothing is added here.
        RetrofitUtils.getInstanceNew().create(HttpService.class).deliverGoodsRequest(data)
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
    public void getWlMess(Context mContext, GetDataCallBack callBack) {
        // The only argument is the constant "1"; nothing from the caller is sent.
        RetrofitUtils.getInstance().create(HttpService.class).getWlMess("1")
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
    public void cancelZyOrder(Context mContext, String prescriptionNumber, GetDataCallBack callBack) {
        // The token is read at call time; this is the only method in this class that sends it.
        RetrofitUtils.getInstance().create(HttpService.class).cancleHisOrder("1",
                (String) SaveUtils.get(mContext,"paient_token",""),prescriptionNumber)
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
    public void payZyOrder(Context mContext, String orderId, String logisticsManageId, String visitId, String addressId, GetDataCallBack callBack) {
        // The four ids are forwarded in parameter order; no token is sent and mContext is not
        // used.
        RetrofitUtils.getInstance().create(HttpService.class).upZyOrder(orderId, logisticsManageId, visitId,addressId)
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
    public void queryExpressFeeByOrderAndAddress(Context mContext, String orderIdList, String addressId, GetDataCallBack callBack) {

        // The orderIdList parameter is a single id and is wrapped into a one-element list; for
        // example, "A1" with addressId "B2" produces a body whose orderIdList is ["A1"] and whose
        // addressId is "B2".
        List list = new ArrayList();
        list.add(orderIdList);

        JSONObject object = new JSONObject();
        object.put("orderIdList",list);
        object.put("addressId",addressId);

        // The whole object is serialized to one JSON string and sent as a single argument.
        String orderJson = object.toJSONString();
        RetrofitUtils.getInstance().create(HttpService.class).queryExpressFeeByOrderAndAddress(orderJson)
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
    public void updatePrescribeToSelfDecoction(Context mContext, String orderId, GetDataCallBack callBack) {
        // A single orderId becomes a one-element orderIdList, and unlike the fee query, no
        // addressId is added.
        List list = new ArrayList();
        list.add(orderId);

        JSONObject object = new JSONObject();
        object.put("orderIdList",list);

        String putJson = object.toString();
        RetrofitUtils.getInstance().create(HttpService.class).updatePrescribeToSelfDecoction(putJson)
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
    public void getKfTell(Context mContext, GetDataCallBack callBack) {
        // Both arguments are the constant "1"; mContext is not used.
        RetrofitUtils.getInstance().create(HttpService.class).getKFTell("1","1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other methods, this passes the exception's own message, which
                        // can be null for a Throwable created without one.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(String value) {
                        callBack.onComplete2(value);
                    }
                });
    }
}
