/*
 * Sends each doctor-page request as a JSON body through Retrofit and hands the raw response string
 * to the caller's GetDataCallBack without parsing it. Each public method builds its body with
 * body(), picks an HttpService call and passes the resulting Observable to request(). request()
 * subscribes on the io scheduler and delivers the result on the Android main thread. Any failure
 * reaches the callback as one fixed network message.
 */
package com.lannevan.cf_hospitalapp.doctor.presenter;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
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

/**
 * 医生主页Model：医生详情、问诊记录、讲堂、评价、关注、团队消息，结果原样交给回调
 */
public class DocModel implements DocContract.IDocModel {

    /**
     * Called once per request; the team request below uses getInstanceNew() instead.
     */
    private HttpService service() {
        return RetrofitUtils.getInstance().create(HttpService.class);
    }

    /**
     * Pairs arguments as key, value, key, value, and a trailing key without a value is dropped,
     * e.g. body("a","1","b") yields {"a":"1"}. With Android's org.json a null value removes the
     * key instead of writing null.
     */
    private RequestBody body(String... keyValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                object.put(keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            // The pairs already put are kept and the body is still sent.
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
    }

    private void request(Observable<String> observable, final GetDataCallBack callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped, so every error gives the same message.
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        // The response text is passed on unparsed through onComplete2.
                        callBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void getDocInfo(Context context, String doctorId, GetDataCallBack callBack) {
        // The same id is sent under both doctorId and doctorUserId.
        request(service().getDocInfo(body("doctorId", doctorId, "doctorUserId", doctorId)), callBack);
    }

    //问诊记录
    @Override
    public void getWzListInfo(Context context, String userId, String pageNum, String pageSize, GetDataCallBack callBack) {
        request(service().getDocWzListInfo(body("doctorUserId", userId, "page", pageNum, "size", pageSize)), callBack);
    }

    //名医讲堂
    @Override
    public void getJtListInfo(Context context, String userId, String pageNum, String pageSize, GetDataCallBack callBack) {
        request(service().getDocJtListInfo(body("doctorUserId", userId, "page", pageNum, "size", pageSize)), callBack);
    }

    //患者评价
    @Override
    public void getPlListInfo(Context context, String userId, String pageNum, String pageSize, GetDataCallBack callBack) {
        request(service().getDocPlListInfo(body("doctorUserId", userId, "page", pageNum, "size", pageSize)), callBack);
    }

    //关注 / 取消关注
    @Override
    public void isFollow(Context context, String userId, String doctorId, String isFollow, GetDataCallBack callBack) {
        // isFollow is sent as the string the caller gives; this class does not check its value.
        request(service().isFollow(body("userId", userId, "doctorId", doctorId, "isFollow", isFollow)), callBack);
    }

    //医生团队群聊
    @Override
    public void getChatTeamListMsg(Context context, String doctorId, GetDataCallBack callBack) {
        // presenter 读 {status,data} 外壳（ImTeamMsgBean），同 ImTeamModel 不去外壳
        request(RetrofitUtils.getInstanceNew().create(HttpService.class).getTeamMsg(body("doctorUserId", doctorId)), callBack);
    }
}
