/*
 * Asks the server for a page of doctors that match a search. The filters and the location read
 * from SaveUtils are packed into a JSON object, posted through HttpService.getDocList, and the
 * reply string or a failure goes to the GetDataCallBack. Apart from its page size it builds the
 * same body as DocWModel. RxJava does the network work on an io thread and calls back on the main
 * thread.
 */
package com.lannevan.cf_hospitalapp.home.presenter.search;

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

public class SearchModel implements SearchContract.ISearchModel {
    /**
     * All arguments are put in the body as given strings, and searchName carries the search text.
     * City, province, longitude and latitude come from SaveUtils.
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
            // Without a saved city or province, an empty string is sent in its place.
            object.put("cityName", SaveUtils.get(context,"city",""));
            object.put("longitude", SaveUtils.getLon(context));
            object.put("latitude", SaveUtils.getLat(context));
            object.put("provinceName", SaveUtils.get(context,"province",""));
            object.put("type", type);
            object.put("page", page);
            // Twenty entries per page, against three for the DocWModel request.
            object.put("size", "20");
        } catch (JSONException e) {
            // After a JSONException the body still goes out, holding only the fields added before
            // the failure.
            e.printStackTrace ( );
        }

        RequestBody body = RequestBody.create ( MediaType.parse ( "application/json; charset=utf-8" ),String.valueOf (object));
        RetrofitUtils.getInstance().create( HttpService.class)
                .getDocList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread() )
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf keeps a null exception message from reaching Log.i.
                        Log.i("tag",String.valueOf(e.getMessage()));
                        // Whatever the cause, the presenter gets the same fixed network-error
                        // text.
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        // The reply string is forwarded unchanged for the presenter to parse.
                        callBack.onComplete2(s);
                    }
                });
    }
}
