/*
 * Sends each apply-car and related request to the server through HttpService and hands the raw
 * response string back through a GetDataCallBack. Every method follows the same steps: it reads
 * the stored token, builds an HttpService from RetrofitUtils, starts the request on the io
 * scheduler and delivers the result on the Android main thread. Parsing and UI work happen in the
 * caller. The request methods share no state, so they can be called in any order and as often as
 * needed.
 */
package com.lannevan.cf_hospitalapp.my.apply.applycar;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyCarModel implements ApplyCarContract.IApplyCarModel {
    /**
     * Submits a new car application. The arguments reach HttpService.applyCar in a different order
     * from this signature: token, type, hid, the fixed "2", forkId, phone, address, time, num. Any
     * change to either side must keep those positions aligned.
     */
    @Override
    public void applyCar(
            Context context,
            String type,
            String phone,
            String address,
            String time,
            String num,
            String hid,
            String forkId,
            final GetDataCallBack gnDataCallBack
            ) {
        // The value saved under "paient_token" is read with "0" as the default argument. The cast
        // throws ClassCastException if something other than a String was stored under that key.
        String token = (String) SaveUtils.get(context,"paient_token","0");
        // A new HttpService is created on every call, and this class caches nothing between
        // requests.
        HttpService retrofitUtils=
                RetrofitUtils.getInstance().create(HttpService.class);
        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) runs
        // onNext and onError on the UI thread, so callbacks may touch views directly.
        retrofitUtils.applyCar(token,type,hid,"2",forkId,phone,address,time,num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                               // Completion carries no data here, because the only result arrives
                               // in onNext.
                               @Override
                               public void onCompleted() {

                               }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped and replaced with one fixed network-failure
                        // message. Callers never see the real cause, whether it was a timeout, an
                        // HTTP error or a parse failure.
                        gnDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        // The body is forwarded unparsed, and the presenter decides whether it
                        // counts as success.
                        gnDataCallBack.onComplete2(s);
                    }

                });
    }

    /**
     * Fetches one application by applyId. The fixed "1" goes between the token and the id, and the
     * raw body reaches onComplete2.
     */
    @Override
    public void getDetail(
            Context context,
            String applyId,
            final GetDataCallBack getDataCallBack
    ) {
        String token = (String) SaveUtils.get(context,"paient_token","0");
        HttpService retrofitUtils=
                RetrofitUtils.getInstance().create(HttpService.class);
        retrofitUtils.getDetail(token,"1",applyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        getDataCallBack.onComplete2(s);
                    }
                });
    }

    /**
     * Updates an existing car application. It uses the same argument order as applyCar, with
     * freeId appended last for HttpService.upCar.
     */
    @Override
    public void updateCar(
            Context context,
            String type,
            String phone,
            String address,
            String time,
            String num,
            String hid,
            String forkId,
            String freeId,
            final GetDataCallBack getDataCallBack
            ) {
        String token = (String) SaveUtils.get(context,"paient_token","0");
        HttpService retrofitUtils=
                RetrofitUtils.getInstance().create(HttpService.class);
        retrofitUtils.upCar(token,type,hid,"2",forkId,phone,address,time,num,freeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        getDataCallBack.onComplete2(s);
                    }
                });
    }

    /**
     * Requests the list for the given id, forwarding token, the fixed "1" and the id to getJblist.
     */
    @Override
    public void getJbList(Context context, String id, final GetDataCallBack getDataCallBack) {
        String token = (String) SaveUtils.get(context,"paient_token","0");
        HttpService retrofitUtils=
                RetrofitUtils.getInstance().create(HttpService.class);
        retrofitUtils.getJblist(token,"1",id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        getDataCallBack.onComplete2(s);
                    }
                });
    }

    /**
     * Requests the hospital list, which needs only the token and the fixed "1".
     */
    @Override
    public void getHospitalList(Context context, final GetDataCallBack getDataCallBack) {
        String token = (String) SaveUtils.get(context,"paient_token","0");
        HttpService retrofitUtils=
                RetrofitUtils.getInstance().create(HttpService.class);
        retrofitUtils.getHospitalList(token,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        getDataCallBack.onComplete2(s);
                    }
                });
    }

    /**
     * Submits the other application kind. Its order differs again: token, "1", forkId, type, time,
     * phone, address, num, with no hid.
     */
    @Override
    public void applySc(Context context, String forkId, String type, String time, String phone, String address, String num, final GetDataCallBack getDataCallBack) {
        String token = (String) SaveUtils.get(context,"paient_token","0");
        HttpService retrofitUtils=
                RetrofitUtils.getInstance().create(HttpService.class);
        retrofitUtils.applySc(token,"1",forkId,type,time,phone,address,num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        getDataCallBack.onComplete2(s);
                    }
                });
    }

    /**
     * Fetches one record of that kind by id, using the same token, "1", id pattern as getDetail.
     */
    @Override
    public void getScDetail(Context context, String id,final GetDataCallBack getDataCallBack) {
        String token = (String) SaveUtils.get(context,"paient_token","0");
        HttpService retrofitUtils=
                RetrofitUtils.getInstance().create(HttpService.class);
        retrofitUtils.getScDetail(token,"1",id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        getDataCallBack.onComplete2(s);
                    }
                });
    }

    /**
     * Updates a record of that kind. The id follows the fixed "1" and comes before forkId, and the
     * remaining fields keep applySc's order.
     */
    @Override
    public void updateSc(Context context, String id, String forkId, String type, String time, String phone, String address, String num, final GetDataCallBack getDataCallBack) {
        String token = (String) SaveUtils.get(context,"paient_token","0");
        HttpService retrofitUtils=
                RetrofitUtils.getInstance().create(HttpService.class);
        retrofitUtils.updateSc(token,"1",id,forkId,type,time,phone,address,num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        getDataCallBack.onComplete2(s);
                    }
                });
    }
}
