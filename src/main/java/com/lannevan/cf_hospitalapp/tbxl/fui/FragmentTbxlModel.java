/*
 * Issues three Retrofit requests through HttpService. Each runs on the io scheduler, and its
 * result is observed on the Android main thread. Every emitted string is forwarded unparsed to the
 * callback's onComplete2. Any error becomes the same fixed network-problem message through
 * onError, and the Throwable itself is dropped. onCompleted does nothing, so callers learn of
 * results only through onNext.
 */
package com.lannevan.cf_hospitalapp.tbxl.fui;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentTbxlModel implements FragmentTbxlContract.IPersonHtModel{



    @Override
    public void getHtList(int pageSize, String ids, Context context, final GetDataCallBack callBack) {
        // The page counter is sent as text next to a fixed "10"; for example, page 2 sends "2" and
        // "10" with the topic id.
        RetrofitUtils.getInstance().create(HttpService.class).getHtLists(ids,pageSize+"","10")
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback gets a fixed message rather than anything from e, so the
                        // cause is not passed on.
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String response) {

                        // The body is handed over as received; parsing is left to the callback.
                        callBack.onComplete2(response);
                    }
                });
    }
    @Override
    public void getHeadList(final GetDataCallBack callBack) {
        // Takes no arguments; the response is again passed to the callback unparsed.
        RetrofitUtils.getInstance().create(HttpService.class).getMyHt()
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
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
                    public void onNext(String response) {

                        callBack.onComplete2(response);
                    }
                });
    }
    @Override
    public void getAllHtList(final GetDataCallBack callBack) {
        // Same pattern with no arguments; the result and error handling match getHeadList.
        RetrofitUtils.getInstance().create(HttpService.class).getAllHt()
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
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
                    public void onNext(String response) {

                        callBack.onComplete2(response);
                    }
                });
    }

}
