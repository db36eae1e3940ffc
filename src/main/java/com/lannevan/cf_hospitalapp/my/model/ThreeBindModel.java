package com.lannevan.cf_hospitalapp.my.model;

import android.content.Context;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.view.ThreeBindContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import rx.schedulers.Schedulers;

/**
 * Third-party binding state (ThreeBindPresenter). Each method makes one HttpService call on the io scheduler and hands the raw reply to onComplete2
 * on the main thread; any failure becomes the fixed network message.
 */
public class ThreeBindModel implements ThreeBindContract.IThreeBindModel {
    @Override
    public void getBindInfo(Context mContext, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).bindInfo("1", (String) SaveUtils.get(mContext, "paient_token", "")), callBack);
    }
}
