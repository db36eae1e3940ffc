/*
 * Sends the Zb network requests through a Retrofit HttpService and hands the raw response string
 * to a GetDataCallBack without parsing it. The first five methods build a JSON body, mostly
 * holding paging, an id and the location and city that SaveUtils has stored, then post it; the
 * rest pass plain string arguments. Every call subscribes on the io scheduler and observes on the
 * Android main thread, so callbacks run on the UI thread. Any network error becomes one fixed
 * message through onError, and onCompleted does nothing.
 */
package com.lannevan.cf_hospitalapp.home.presenter;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.Logger;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps no state: each method obtains a service from RetrofitUtils and creates a new subscriber
 * per call.
 */
public class ZbModel implements ZbContract.IZbModel {
    @Override
    public void getZbInfo(Context context, String zbName, final GetDataCallBack callBack) {
        // Any exception while building the body, such as from JSONObject.put, is caught here with
        // no callback, so neither onError nor onComplete2 fires for that call.
        try{
            // Every body is sent as UTF-8 JSON.
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            JSONObject obj = new JSONObject();
            // page and size go out as the JSON numbers 1 and 10 here, while the other bodies send
            // them as strings.
            obj.put("page",1);
            obj.put("size",10);
            obj.put("zbName",zbName);
            RequestBody body = RequestBody.create(mediaType,obj.toString());
            // subscribeOn runs the request on io threads and observeOn delivers onNext and onError
            // on the main thread, so the callback can update views directly.
            RetrofitUtils.getInstance().create(HttpService.class).getHomeZb(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The Throwable's details are dropped; callers only ever see this
                            // fixed text.
                            callBack.onError("网络不佳，请检查网络");
                        }

                        @Override
                        public void onNext(String result) {
                            // The raw string is forwarded unparsed; decoding and success checks
                            // are left to the callback.
                            callBack.onComplete2(result);
                        }
                    });
        }catch (Exception e){

        }
    }

    @Override
    public void getZbDetail(Context context, String zbId, final GetDataCallBack callBack) {
        try{
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            JSONObject obj = new JSONObject();
            obj.put("zbId",zbId);
            // Longitude and latitude come from SaveUtils; a missing city or province falls back to
            // an empty string.
            obj.put("longitude", SaveUtils.getLon(context));
            obj.put("latitude",SaveUtils.getLat(context));
            obj.put("cityName",(String) SaveUtils.get(context, "city", ""));
            obj.put("provinceName",(String) SaveUtils.get(context, "province", ""));
            RequestBody body = RequestBody.create(mediaType,obj.toString());
            RetrofitUtils.getInstance().create(HttpService.class).getZbDetail(body)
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
                        public void onNext(String result) {
                            callBack.onComplete2(result);
                        }
                    });
        }catch (Exception e){

        }
    }

    @Override
    public void getZsList(Context context, String zbId, String page, String title, final GetDataCallBack callBack) {
        try{
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            JSONObject obj = new JSONObject();
            // page is sent as given, and size is fixed at "10", so each page asks for ten items.
            obj.put("page",page);
            obj.put("size","10");
            obj.put("zbId",zbId);
            obj.put("title",title);
            obj.put("longitude", SaveUtils.getLon(context));
            obj.put("latitude",SaveUtils.getLat(context));
            obj.put("cityName",(String) SaveUtils.get(context, "city", ""));
            obj.put("provinceName",(String) SaveUtils.get(context, "province", ""));
            RequestBody body = RequestBody.create(mediaType,obj.toString());
            RetrofitUtils.getInstance().create(HttpService.class).getZsList(body)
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
                        public void onNext(String result) {
                            callBack.onComplete2(result);
                        }
                    });
        }catch (Exception e){

        }
    }

    @Override
    public void getZbjtList(Context context, String zbId, String title, String page, final GetDataCallBack callBack) {
        try{
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            JSONObject obj = new JSONObject();
            obj.put("page",page);
            obj.put("size","10");
            obj.put("zbId",zbId);
            // The third parameter, named type in IZbModel, is sent under the JSON key title.
            obj.put("title",title);
            obj.put("longitude", SaveUtils.getLon(context));
            obj.put("latitude",SaveUtils.getLat(context));
            obj.put("cityName",(String) SaveUtils.get(context, "city", ""));
            obj.put("provinceName",(String) SaveUtils.get(context, "province", ""));
            Logger.e("result=" + obj.toString());
            RequestBody body = RequestBody.create(mediaType,obj.toString());
            RetrofitUtils.getInstance().create(HttpService.class).getZbList(body)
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
                        public void onNext(String result) {
                            callBack.onComplete2(result);
                        }
                    });
        }catch (Exception e){

        }
    }

    @Override
    public void getYsList(Context context, String zbId, String type, String title, String typeId, String askType,
                          String sortType, String page, String hosgradId, final GetDataCallBack callBack) {
        try{
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            JSONObject obj = new JSONObject();
            obj.put("page",page);
            obj.put("size","10");
            obj.put("zbId",zbId);
            obj.put("longitude", SaveUtils.getLon(context));
            obj.put("latitude",SaveUtils.getLat(context));
            obj.put("cityName",(String) SaveUtils.get(context, "city", ""));
            obj.put("provinceName",(String) SaveUtils.get(context, "province", ""));
            // Body keys differ from the parameter names: title is sent as searchName and typeId as
            // docTitleId.
            obj.put("searchName",title);
            obj.put("docTitleId",typeId);
            obj.put("askType",askType);
            obj.put("sortType",sortType);
            obj.put("hosgradId",hosgradId);
            Logger.e("request=" + obj.toString());
            RequestBody body = RequestBody.create(mediaType,obj.toString());
            RetrofitUtils.getInstance().create(HttpService.class).getMyList(body)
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
                        public void onNext(String result) {
                            callBack.onComplete2(result);
                        }
                    });
        }catch (Exception e){

        }
    }

    @Override
    public void getInquiryType(Context context, final GetDataCallBack callBack) {
        // There is no body and no try block; both arguments are fixed strings, and this uses
        // getInstanceNew, as getYsLevel does, rather than getInstance.
        RetrofitUtils.getInstanceNew().create(HttpService.class).getInquiryList("sp01","CF_YBS_PRODUCT_TYPE")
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
                    public void onNext(String result) {
                        callBack.onComplete2(result);
                    }
                });
    }

    @Override
    public void getYyLevel(Context context, final GetDataCallBack callBack) {
        // Only the fixed argument "1" is sent; context is not used.
        RetrofitUtils.getInstance().create(HttpService.class).getHosGradeLevelList("1")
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
                    public void onNext(String s) {
                        callBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void getYsLevel(final GetDataCallBack callBack) {
        // Both arguments are fixed, so every call sends the same request.
        RetrofitUtils.getInstanceNew().create(HttpService.class).getDoctorLevelList("CF_YBS_DOCTOR_TITLE","1")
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
                    public void onNext(String s) {
                        callBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void sendWjMess(Context context, String sessionId, final GetDataCallBack callBack) {
        // The stored paient_token is read at call time, with an empty string sent when none is
        // saved.
        RetrofitUtils.getInstance().create(HttpService.class).sendWjMess("1",
                (String) SaveUtils.get(context, "paient_token", ""), sessionId)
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
                    public void onNext(String result) {
                        callBack.onComplete2(result);
                    }
                });
    }

    @Override
    public void getRealDocList(Context context, String count, String page, final GetDataCallBack callBack) {
        // page+"" returns the same text for a non-null String but turns null into "null"; the last
        // argument is fixed at "20".
        RetrofitUtils.getInstance().create(HttpService.class).getRealDocList("1",
                count,page+"","20")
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
                    public void onNext(String result) {
                        callBack.onComplete2(result);
                    }
                });
    }
}
