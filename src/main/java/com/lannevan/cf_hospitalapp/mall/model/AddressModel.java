/*
 * Sends address-book requests to the server and hands the raw replies back through a
 * GetDataCallBack. Every method follows the same path: it gets an HttpService from the
 * RetrofitUtils singleton, obtains an Observable<String> for one endpoint, runs it on the RxJava
 * io scheduler and delivers on the Android main thread. The response text then goes to
 * onComplete2, or a fixed error message goes to onError. Adding, editing and deleting build a JSON
 * request body, while listing and setting the default do not. No state is kept between calls, so
 * the methods can be called in any order.
 */
package com.lannevan.cf_hospitalapp.mall.model;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.mall.view.AdderssContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressModel implements AdderssContract.IAdderssModel {
    @Override
    public void getAddList(Context context, final GetDataCallBack callBack) {
        // A service proxy is created on every call rather than kept in a field; only what
        // RetrofitUtils.getInstance() returns is shared.
        HttpService apiService = RetrofitUtils.getInstance().create(HttpService.class);
        Observable<String> observable = apiService.getAddList();
        // subscribeOn(io) moves the HTTP work off the caller's thread, and observeOn(mainThread)
        // makes the callbacks below run on the UI thread, so callers may update views directly
        // from onComplete2 or onError.
        observable = observable.subscribeOn(Schedulers.io());
        observable = observable.observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Subscriber<String>() {
            // Nothing to do on completion, because the single response was already forwarded from
            // onNext.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Every Throwable, whatever its cause, becomes the same fixed message; here it is
                // neither logged nor passed on, unlike in the other methods.
                callBack.onError("网络不佳，请检查网络");
            }

            @Override
            public void onNext(String s) {
                // The body is passed on unparsed; reading codes and data out of it is left to the
                // callback.
                callBack.onComplete2(s);
            }
        });
    }

    @Override
    public void addAddress(Context context, String name, String provinceCode, String cityCode, String areaCode, String address, String mobile, String isDefault, String provinceName, String cityName, String areaName, final GetDataCallBack callBack) {
        // Android's JSONObject drops a key whose value is null, so a null argument is left out of
        // the body rather than sent as a JSON null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name",name);
            jsonObject.put("provinceCode",provinceCode);
            jsonObject.put("cityCode",cityCode);
            jsonObject.put("areaCode",areaCode);
            jsonObject.put("address",address);
            jsonObject.put("mobile",mobile);
            jsonObject.put("isDefault",isDefault);
            jsonObject.put("provinceName",provinceName);
            jsonObject.put("cityName",cityName);
            jsonObject.put("areaName",areaName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Serialises the object to compact JSON text and labels it as UTF-8 JSON, which sets the
        // request's Content-Type.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                String.valueOf(jsonObject));

        HttpService apiService = RetrofitUtils.getInstance().create(HttpService.class);
        Observable<String> observable = apiService.addAddress(requestBody);
        observable = observable.subscribeOn(Schedulers.io());
        observable = observable.observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf turns a null message into the text "null" before it is logged.
                Log.i("tag",String.valueOf(e.getMessage()));
                callBack.onError("网络不佳，请检查网络");
            }

            @Override
            public void onNext(String s) {
                callBack.onComplete2(s);
            }
        });
    }

    @Override
    public void editAddress(Context context, String id, String name, String provinceCode, String cityCode, String areaCode, String address, String mobile, String isDefault, String provinceName, String cityName, String areaName, final GetDataCallBack callBack) {
        // Same fields as addAddress, plus id, which names the stored address being replaced.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
            jsonObject.put("name",name);
            jsonObject.put("provinceCode",provinceCode);
            jsonObject.put("cityCode",cityCode);
            jsonObject.put("areaCode",areaCode);
            jsonObject.put("address",address);
            jsonObject.put("mobile",mobile);
            jsonObject.put("isDefault",isDefault);
            jsonObject.put("provinceName",provinceName);
            jsonObject.put("cityName",cityName);
            jsonObject.put("areaName",areaName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                String.valueOf(jsonObject));

        HttpService apiService = RetrofitUtils.getInstance().create(HttpService.class);
        Observable<String> observable = apiService.editAddress(requestBody);
        observable = observable.subscribeOn(Schedulers.io());
        observable = observable.observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i("tag",String.valueOf(e.getMessage()));
                callBack.onError("网络不佳，请检查网络");
            }

            @Override
            public void onNext(String s) {
                callBack.onComplete2(s);
            }
        });
    }

    @Override
    public void delAdd(Context context, String id, final GetDataCallBack callBack) {
        // The delete body carries only the id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                String.valueOf(jsonObject));

        HttpService apiService = RetrofitUtils.getInstance().create(HttpService.class);
        Observable<String> observable = apiService.delAddress(requestBody);
        observable = observable.subscribeOn(Schedulers.io());
        observable = observable.observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i("tag",String.valueOf(e.getMessage()));
                callBack.onError("网络不佳，请检查网络");
            }

            @Override
            public void onNext(String s) {
                callBack.onComplete2(s);
            }
        });
    }

    @Override
    public void setDefault(Context context, String id, final GetDataCallBack callBack) {
        HttpService apiService = RetrofitUtils.getInstance().create(HttpService.class);
        // Unlike add, edit and delete, the id is handed straight to the service method and no JSON
        // body is built.
        Observable<String> observable = apiService.setDefault(id);
        observable = observable.subscribeOn(Schedulers.io());
        observable = observable.observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i("tag",String.valueOf(e.getMessage()));
                callBack.onError("网络不佳，请检查网络");
            }

            @Override
            public void onNext(String s) {
                callBack.onComplete2(s);
            }
        });
    }
}
