package com.lannevan.cf_hospitalapp.my.model;

import android.content.Context;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.fragment.InterrogationContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.schedulers.Schedulers;

/**
 * My consultations (InterrogationPresenter). Each method makes one HttpService call on the io scheduler and hands the raw reply to onComplete2
 * on the main thread; any failure becomes the fixed network message.
 */
public class InterrogationModel implements InterrogationContract.InterrogationModel {
    @Override
    public void getInterrogationList(Context activity, String askMode, String patientId, String size, String page, GetDataCallBack callBack) {
        // The fragments pass their consultation type ("2" text, "3" phone, "4" video) first, then
        // ConstantUtils.page as the page size and their page counter.
        JSONObject object = new JSONObject();
        object.put("askMode", askMode);
        object.put("patientId", patientId);
        object.put("size", size);
        object.put("page", page);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).getInterrogationList(requestBody), callBack);
    }

    @Override
    public void getTeamChatList(Context activity, String type, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        object.put("type", type);
        object.put("page", "1");
        object.put("size", "100");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).getTeamList(requestBody), callBack);
    }

    @Override
    public void getWxDetail(Context activity, String arrangeId, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        object.put("id", arrangeId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ModelCall.forward(RetrofitUtils.getInstanceNew().create(HttpService.class).getChatListById(requestBody), callBack);
    }
}
