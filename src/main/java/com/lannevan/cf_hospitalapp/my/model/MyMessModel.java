package com.lannevan.cf_hospitalapp.my.model;

import android.content.Context;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.view.MyMessContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MultipartBody;
import rx.schedulers.Schedulers;

/**
 * Profile of the signed-in patient: read, save, avatar upload, WeChat bind/unbind (MyMessPresenter).
 * Each method makes one HttpService call on the io scheduler and hands the raw reply to onComplete2
 * on the main thread; any failure becomes the fixed network message.
 */
public class MyMessModel implements MyMessContract.IMyMessModel {
    @Override
    public void getUserInfo(Context mContext, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstanceNew().create(HttpService.class).getUserInfo(), callBack);
    }

    @Override
    public void bindOpenId(Context mContext, String openId, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstanceNew().create(HttpService.class).bindOpenId(openId), callBack);
    }

    @Override
    public void uploadPic(Context mContext, String path, GetDataCallBack callBack) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        File f = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), f);
        parts.add(MultipartBody.Part.createFormData("image", f.getName(), requestBody));
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).uploadPic(parts), callBack);
    }

    @Override
    public void updatePersonMess(Context mContext, String cityName, String provinceName, String areaName, String sex, String provinceCode, String cityCode, String areaCode, String headImg, String nickName, GetDataCallBack callBack) {
        // SettingActivity, the only caller, passes the region names and codes, sex, avatar URL and
        // nickname in this order (the contract's parameter names are of another revision).
        JSONObject object = new JSONObject();
        object.put("cityName", cityName);
        object.put("provinceName", provinceName);
        object.put("areaName", areaName);
        object.put("sex", sex);
        object.put("provinceCode", provinceCode);
        object.put("cityCode", cityCode);
        object.put("areaCode", areaCode);
        object.put("headImg", headImg);
        object.put("nickName", nickName);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).updatePersonMess(requestBody), callBack);
    }

    @Override
    public void unBindWx(Context mContext, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstanceNew().create(HttpService.class).unBindOpenId(), callBack);
    }
}
