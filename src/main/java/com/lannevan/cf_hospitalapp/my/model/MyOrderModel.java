/*
 * Turns each consultation-order action into one request for ModelCall.forward. getMyOrder,
 * getCommentInfo, toComment and getRefund wrap their fields in a fastjson JSONObject sent as an
 * application/json body. cancleOrder and getOrderDetailInfo pass plain arguments instead, and
 * readToPay sends a bare array. Every call goes through RetrofitUtils.getInstance.
 */
package com.lannevan.cf_hospitalapp.my.model;

import android.content.Context;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.view.MyOrderContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.alibaba.fastjson.JSON;
import org.json.JSONArray;
import rx.schedulers.Schedulers;

/**
 * Consultation orders: list, detail, cancel, refund, payment preparation and the rating
 * (MyOrderPresenter). Each method makes one HttpService call on the io scheduler and hands the raw reply to onComplete2
 * on the main thread; any failure becomes the fixed network message.
 */
public class MyOrderModel implements MyOrderContract.IMyOrderModel {
    /**
     * askMode and status select the list; page and size come from the caller as strings rather
     * than being fixed here.
     */
    @Override
    public void getMyOrder(Context mContext, String askMode, String status, String page, String size, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        object.put("askMode", askMode);
        object.put("status", status);
        object.put("page", page);
        object.put("size", size);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).getOrderInfo(requestBody), callBack);
    }

    @Override
    public void cancleOrder(Context mContext, String id, String cancelReason, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).cancleOrder(id, cancelReason), callBack);
    }

    /**
     * The arrange id is sent under the key "id".
     */
    @Override
    public void getCommentInfo(Context mContext, String arrangeId, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        object.put("id", arrangeId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).getCommentInfo(requestBody), callBack);
    }

    @Override
    public void toComment(Context mContext, String doctorId, String arrangeId, String type, String content, String starDepict, String liveStars, String starPerformance, String askType, GetDataCallBack callBack) {
        // InquiryEvaulateDoctorActivity sends its bars as rb2, rb1, rb3; they are stored under the names the
        // rating comes back with (EvalDetailEntry: liveStars rb1, starDepict rb2, starPerformance rb3).
        JSONObject object = new JSONObject();
        object.put("doctorId", doctorId);
        object.put("arrangeId", arrangeId);
        object.put("type", type);
        object.put("content", content);
        // Each value goes in under its own key, so the caller's argument order alone decides which
        // bar fills which star field.
        object.put("starDepict", starDepict);
        object.put("liveStars", liveStars);
        object.put("starPerformance", starPerformance);
        object.put("askType", askType);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).toComment(requestBody), callBack);
    }

    /**
     * Takes an org.json JSONArray but builds the body with fastjson.
     */
    @Override
    public void getRefund(Context mContext, JSONArray orderIds, String cancelReason, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        // Reparsing the array's text with JSON.parse makes it a fastjson value that is written as
        // a nested array, e.g. ids "12" and "13" give
        // {"orderIdList":["12","13"],"cancelReason":...}.
        object.put("orderIdList", JSON.parse(orderIds.toString()));
        object.put("cancelReason", cancelReason);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).getRefunby(requestBody), callBack);
    }

    /**
     * Detail is fetched by id as a plain argument, without a JSON body.
     */
    @Override
    public void getOrderDetailInfo(Context mContext, String id, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).getOrderDetailInfo(id), callBack);
    }

    @Override
    public void readToPay(Context mContext, String[] orders, GetDataCallBack callBack) {
        // The body is the bare JSON array of bill ids, as PayModel.readToPay sends it.
        JSONArray jsonArray = new JSONArray();
        // Each id is added as a string, so {"7","9"} becomes the body ["7","9"]; an empty array
        // sends [].
        for (String order : orders) {
            jsonArray.put(order);
        }
        // String.valueOf calls JSONArray.toString, which yields the compact array text.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonArray));
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).readToPay(requestBody), callBack);
    }
}
