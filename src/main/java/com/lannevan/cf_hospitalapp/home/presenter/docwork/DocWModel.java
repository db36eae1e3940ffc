/*
 * Asks the server for one page of doctors. The filter arguments and the stored location go into a
 * JSON object, which is posted through HttpService.getDocList. The raw reply or a failure goes to
 * the GetDataCallBack. RxJava runs the call on an io thread and delivers the result on the Android
 * main thread, so the callback may touch views.
 */
package com.lannevan.cf_hospitalapp.home.presenter.docwork;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DocWModel implements DocWContract.IDrugModel {
    /**
     * Every filter value is sent as the string it was given. Location fields come from SaveUtils,
     * not from the arguments.
     */
    @Override
    public void getDocList(Context context, String departId, String searchName, String docTitleId, String hosgradId, String askType, String sortType, String type, String page,String orderType, final GetDataCallBack callBack) {
        JSONObject object = new JSONObject ( );
        try {
            object.put("departId",departId);
            object.put("searchName",searchName);
            object.put("docTitleId",docTitleId);
            object.put("hosgradId", hosgradId);
            object.put("askType", askType);
            object.put("sortType", sortType);
            // A missing city or province is sent as an empty string, because that is the default
            // passed to SaveUtils.get.
            object.put("cityName", SaveUtils.get(context,"city",""));
            object.put("longitude", SaveUtils.getLon(context));
            object.put("latitude", SaveUtils.getLat(context));
            object.put("provinceName", SaveUtils.get(context,"province",""));
            object.put("type", type);
            object.put("page", page);
            // Each request asks for three entries, fewer than the twenty that SearchModel asks
            // for.
            object.put("size", "3");
        } catch (JSONException e) {
            // The exception is only printed. The request is still sent with the fields that were
            // added before the failure.
            e.printStackTrace ( );
        }

        RequestBody body = RequestBody.create ( MediaType.parse ( "application/json; charset=utf-8" ),String.valueOf (object ));
        RetrofitUtils.getInstance().create( HttpService.class)
                .getDocList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null exception message into text, so Log.i never
                        // gets null.
                        Log.i("tag",String.valueOf(e.getMessage()));
                        // The callback gets a fixed network-error text rather than the exception
                        // itself.
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        // The reply is passed on unparsed; parsing is left to the presenter.
                        callBack.onComplete2(s);
                    }
                });
    }
}
