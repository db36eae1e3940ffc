package com.lannevan.cf_hospitalapp.my.model;

import android.content.Context;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.view.EvaluationContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.schedulers.Schedulers;

/**
 * My ratings of doctors (EvaPresenter). Each method makes one HttpService call on the io scheduler and hands the raw reply to onComplete2
 * on the main thread; any failure becomes the fixed network message.
 */
public class EvaModel implements EvaluationContract.EvafModel {
    @Override
    public void getList(Context mContext, String patientId, String page, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        object.put("patientId", patientId);
        object.put("page", page);
        object.put("size", "10");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).MyEvaluateList(requestBody), callBack);
    }
}
