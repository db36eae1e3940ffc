/*
 * Adapts an RxJava observer to responses that carry a code and a description. Code 0 goes to
 * onHandleSuccess, any other code passes its description to onHandleError, and stream errors pass
 * a fixed network-failure message instead.
 */
package com.lannevan.cf_hospitalapp.net;

import android.util.Log;

import com.lannevan.cf_hospitalapp.base.bean.Basebean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseNoTObserver<T extends Basebean> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T basebean) {
        if (basebean.getCode()==0){
            onHandleSuccess(basebean);
        }else{
            onHandleError(basebean.getDesc());
        }
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null exception message into the text "null", so the log call
        // always receives a string.
        Log.e("onError",String.valueOf(e.getMessage()));
        onHandleError("网络不佳，请检查网络");
    }

    @Override
    public void onComplete() {

    }

    public abstract void onHandleError(String msg);

    public abstract void onHandleSuccess(T t);
}
