/*
 * Shared by the models in this package, which build a Retrofit Observable and pass it with their
 * callback to forward; being static and stateless, it keeps nothing between calls.
 */
package com.lannevan.cf_hospitalapp.my.model;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 这些 model 的请求都一样处理：IO 线程请求、主线程回调，原样返回结果，失败统一提示网络不佳。
 */
final class ModelCall {
    private ModelCall() {
    }

    /**
     * Retrofit observables start only on subscribe, so the request is sent as soon as forward is
     * called.
     */
    static void forward(Observable<String> call, GetDataCallBack callBack) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any Throwable maps to this one fixed message; its details are not passed
                        // on.
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String value) {
                        // onComplete2 receives the body string unchanged; parsing and checking the
                        // server's status are left to the callback.
                        callBack.onComplete2(value);
                    }
                });
    }
}
