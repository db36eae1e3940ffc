/*
 * Builds JSON request bodies from alternating key and value strings, sends them through Retrofit
 * service calls and passes the raw response string to the caller's callback. Each request runs on
 * the io scheduler and delivers its result or error on the Android main thread. Most calls use the
 * shared RetrofitUtils instance. getTitle instead uses getInstanceNew and passes a fixed code
 * rather than a body.
 */
package com.lannevan.cf_hospitalapp.register.mvp;

import android.content.Context;
import android.util.Log;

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
 * 预约挂号的网络请求：医生详情、号源（按医生 / 按科室）、按日按月的可约日期、职称、关注。
 * 结果原样经 onComplete2 交给 PersonRegisPresenter，失败统一提示网络不佳。
 */
public class PersonRegisModel implements PersonRegisContract.IPersonRegisModel {

    /**
     * One media type is parsed once and reused for every JSON body.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Asks the shared Retrofit instance for a service proxy on each call, so no service object is
     * kept in a field.
     */
    private HttpService service() {
        return RetrofitUtils.getInstance().create(HttpService.class);
    }

    /**
     * 以 key、value 交替的参数组成 JSON 请求体；值为 null 的键不发送。
     */
    private static RequestBody body(String... keyValues) {
        JSONObject json = new JSONObject();
        try {
            // The loop stops when fewer than two items remain, so an odd trailing key is dropped.
            // For example, (a, 1, b) sends only a:1.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                // Under org.json, putting a null value removes the key, which is how null values
                // end up absent from the body.
                json.put(keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(JSON_TYPE, json.toString());
    }

    /**
     * Subscribes once per call. onNext passes each emitted string to onComplete2, and any error is
     * logged and replaced by a fixed network message sent through onError.
     */
    private static void request(Observable<String> observable, final GetDataCallBack callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("tag", "" + e.getMessage());
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        callBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void getDocDetail(Context context, String friendCommonId, GetDataCallBack dataCallBack) {
        // The single id is sent under the key doctorUserId.
        request(service().getDocDetail(body("doctorUserId", friendCommonId)), dataCallBack);
    }

    @Override
    public void getRegisterData(Context context, String doctorId, String date, GetDataCallBack dataCallBack) {
        request(service().getRegisterNum(body("doctorUserId", doctorId, "registrationDate", date)), dataCallBack);
    }

    /**
     * ChooseNumActivity 传的是（门诊科室 id、日期、""、职称 code），按此发送。
     */
    @Override
    public void getDepRegiaterData(Context context, String deptId, String date, String productId, String titleCode, GetDataCallBack dataCallBack) {
        // If productId or titleCode is null, body() leaves that key out of the request.
        request(service().getRegisterDep(body("deptId", deptId, "registrationDate", date, "productId", productId, "title", titleCode)), dataCallBack);
    }

    @Override
    public void getTitle(Context context, GetDataCallBack dataCallBack) {
        // 保留 {status,data} 外壳：presenter 用 getJsonSourceListForW 解析
        request(RetrofitUtils.getInstanceNew().create(HttpService.class).getTitle("CF_YBS_DOCTOR_TITLE"), dataCallBack);
    }

    @Override
    public void getDateByMouth(Context context, String doctorId, String productId, String regisDate, String days, GetDataCallBack dataCallBack) {
        // Queries by doctor, sending doctorUserId, through the service method named
        // getDateByMouthDoc.
        request(service().getDateByMouthDoc(body("doctorUserId", doctorId, "productId", productId, "registrationDate", regisDate, "days", days)), dataCallBack);
    }

    @Override
    public void getDateByMouthDoc(Context context, String hospitDepId, String productId, String regisDate, String days, GetDataCallBack dataCallBack) {
        // Queries by department, sending deptId, through the service method named getDateByMouth.
        request(service().getDateByMouth(body("deptId", hospitDepId, "productId", productId, "registrationDate", regisDate, "days", days)), dataCallBack);
    }

    @Override
    public void getCurrentDate(Context context, String doctorId, String productId, GetDataCallBack dataCallBack) {
        // The third argument, named productId, is sent as the days value, not as a product id.
        request(service().getCurrentDate(body("doctorUserId", doctorId, "days", productId)), dataCallBack);
    }

    @Override
    public void getCurrentDateInDep(Context context, String hospitDepId, String productId, GetDataCallBack dataCallBack) {
        // As in getCurrentDate, the productId argument is sent under the key days.
        request(service().getCurrentDateInDep(body("deptId", hospitDepId, "days", productId)), dataCallBack);
    }

    /**
     * PersonRegisterActivity 传（医生 userId、"1" 关注 / "0" 取消、类型 "5"）。
     */
    @Override
    public void isFollow(Context context, String doctorUserId, String isCollect, String type, GetDataCallBack dataCallBack) {
        request(service().isFollow(body("doctorUserId", doctorUserId, "isCollect", isCollect, "type", type)), dataCallBack);
    }

    @Override
    public void addAttention(Context context, String productId, GetDataCallBack dataCallBack) {
        // Sends the same request isFollow builds, with isCollect fixed to 1 and type fixed to 5.
        // The given id goes under doctorUserId.
        request(service().isFollow(body("doctorUserId", productId, "isCollect", "1", "type", "5")), dataCallBack);
    }

    @Override
    public void removeAttention(Context context, String productId, GetDataCallBack dataCallBack) {
        // Same as addAttention except that isCollect is 0.
        request(service().isFollow(body("doctorUserId", productId, "isCollect", "0", "type", "5")), dataCallBack);
    }
}
