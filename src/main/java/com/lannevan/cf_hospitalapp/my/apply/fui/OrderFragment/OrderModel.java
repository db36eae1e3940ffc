/*
 * Sends the order list and order cancel requests through a Retrofit HttpService and passes the raw
 * response text to a GetDataCallBack. Both requests run on the io scheduler and deliver on the
 * Android main thread, so callbacks can touch views directly.
 */
package com.lannevan.cf_hospitalapp.my.apply.fui.OrderFragment;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderModel implements OrderContract.IOrderModel {
    @Override
    public void getOrderList(Context mContext, String type,String page, final GetDataCallBack callBack) {
        HttpService httpService = RetrofitUtils.getInstance().create(HttpService.class);
        // The login token comes from SaveUtils under "paient_token", or "0" when none is stored.
        // It and the fixed "1" lead the arguments, followed by the list type and page.
        Observable<String> getOrderList = httpService.getOrderList((String)SaveUtils.get(mContext,"paient_token","0"),"1",type,page);
        getOrderList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, whatever its cause, is reported as the same fixed message
                        // and the Throwable is dropped.
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        // The body is passed on unparsed; OrderPresenter decodes it.
                        callBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void cancleOrder(Context mContext, String action, String orderId, String type, final GetDataCallBack callBack) {
        HttpService httpService = RetrofitUtils.getInstance().create(HttpService.class);
        // Same token and fixed "1" as the list call, then the action, order id and order type from
        // the presenter.
        Observable<String> getOrderList = httpService.cancleOrder((String)SaveUtils.get(mContext,"paient_token","0"),"1",action,orderId,type);
        getOrderList.subscribeOn(Schedulers.io())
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
                    public void onNext(String s) {
                        callBack.onComplete2(s);
                    }
                });
    }
}
