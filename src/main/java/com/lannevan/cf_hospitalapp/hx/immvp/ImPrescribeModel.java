/*
 * Performs the two network requests behind the prescribe screen through a Retrofit service with
 * RxJava: a paged product-list query, and a recommendation message whose JSON body is built from
 * the goods and receivers lists. Both run the request on the io scheduler and deliver results on
 * the Android main thread. The raw response string goes to onComplete2 and a single fixed
 * network-error message goes to onError, so callers can update views directly in either callback.
 */
package com.lannevan.cf_hospitalapp.hx.immvp;

import android.content.Context;

import com.lannevan.cf_hospitalapp.hx.bean.MallProductBean;
import com.lannevan.cf_hospitalapp.hx.bean.ReceiversBean;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImPrescribeModel implements ImPrescribeContract.ImPrescribeModel {

    @Override
    public void getMallList(Context context, String keyword, int page,final GetDataCallBack callBack) {
        // An exception while building or subscribing is caught here, and neither callback method
        // is then invoked.
        try {
            // The page number is sent as its decimal string, with a fixed "10" as the third
            // argument; for example, page 2 sends "2" and "10".
            Observable<String> userInfoObservable = RetrofitUtils.getInstance().create(HttpService.class).getMallList(keyword,page+"","10");
            userInfoObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Every Throwable, whatever its cause, is reduced to the same
                            // user-facing message, and the exception itself is dropped.
                            callBack.onError("网络不佳，请检查网络");
                        }

                        @Override
                        public void onNext(String s) {
                            callBack.onComplete2(s);
                        }
                    });
        } catch (Exception e) {
        }
    }

    @Override
    public void sendImMessage(Context context, String visitId, List<MallProductBean> goods, List<ReceiversBean> receivers, String receiverType, String senderId, String senderType, String platform, String sessionId, String visibleType, final GetDataCallBack callBack) {
        try {
            JSONArray jsonArray1 = new JSONArray();
            // Each receiver becomes an object with receiverId and platform, so two receivers give
            // a two-element receivers array. A null list throws here; the outer catch swallows it
            // and no request is made.
            for (ReceiversBean bean:receivers
                 ) {
                JSONObject itemJSON=new JSONObject();
                itemJSON.put("receiverId",bean.getReceiverId());
                itemJSON.put("platform",bean.getPlatform());
                jsonArray1.put(itemJSON);
            }
            JSONArray jsonArray2 = new JSONArray();
            for (MallProductBean bean1 :goods
                 ) {
                JSONObject itemJSON1=new JSONObject();
                itemJSON1.put("img",bean1.getPicture());
                itemJSON1.put("title",bean1.getName());
                // Both title and content take the product name, while the picture goes to img and
                // the link goes to url.
                itemJSON1.put("content",bean1.getName());
                itemJSON1.put("url",bean1.getLink());
                jsonArray2.put(itemJSON1);
            }
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            // Apart from the fixed title and jumpContent strings, every argument is copied under
            // its own key. With Android's org.json, putting a null String removes the key, so that
            // key is left out of the body.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("visitId", visitId);
            jsonObject.put("title", "医生推荐");
            jsonObject.put("jumpContent", "查看详情");
            jsonObject.put("goods", jsonArray2);
            jsonObject.put("receivers", jsonArray1);
            jsonObject.put("receiverType", receiverType);
            jsonObject.put("senderId", senderId);
            jsonObject.put("senderType", senderType);
            jsonObject.put("platform", platform);
            jsonObject.put("sessionId", sessionId);
            jsonObject.put("visibleType", visibleType);


            RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());

            // Threading and callback mapping are the same as in getMallList: the response string
            // is passed through unparsed, and the presenter decides whether it means success.
            Observable<String> userInfoObservable = RetrofitUtils.getInstance().create(HttpService.class).sendMessageDsc(requestBody);
            userInfoObservable.subscribeOn(Schedulers.io())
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
        } catch (Exception e) {
        }
    }
}
