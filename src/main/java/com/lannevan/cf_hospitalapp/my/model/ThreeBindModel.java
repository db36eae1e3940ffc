package com.lannevan.cf_hospitalapp.my.model;

import android.content.Context;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.view.ThreeBindContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Third-party binding state (ThreeBindPresenter). Each method makes one HttpService call on the io scheduler and hands the raw reply to onComplete2
 * on the main thread; any failure becomes the fixed network message.
 */
public class ThreeBindModel implements ThreeBindContract.IThreeBindModel {
    @Override
    public void getBindInfo(Context mContext, GetDataCallBack callBack) {
        RetrofitUtils.getInstance().create(HttpService.class).bindInfo("1", (String) SaveUtils.get(mContext, "paient_token", ""))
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
}
