/*
 * Builds the home screen's network requests and hands each raw response string to a
 * GetDataCallBack for the presenter to parse. Each public method gathers parameters, either into a
 * JSON body often filled from the location, city and province stored through SaveUtils or as plain
 * call arguments, and then picks an HttpService call. The resulting Observable goes to request,
 * which runs it on the io scheduler and delivers on the main thread. Every failure reaches the
 * callback as the same fixed message. Most calls go through RetrofitUtils.getInstance(), while
 * getDefWords and getConfigInfo use getInstanceNew().
 */
package com.lannevan.cf_hospitalapp.home.presenter;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页Model：每个请求在 io 线程执行，结果回到主线程，原样交给 GetDataCallBack，由 Presenter 解析
 */
public class HomeModel implements HomeContract.IHomeModel {

    /**
     * Asks RetrofitUtils for a fresh HttpService proxy on every request instead of keeping one in
     * a field.
     */
    private HttpService service() {
        return RetrofitUtils.getInstance().create(HttpService.class);
    }

    /**
     * Serializes the JSONObject with String.valueOf and sends it as a UTF-8 JSON body.
     */
    private RequestBody json(JSONObject object) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(object));
    }

    /**
     * The callback's success path is onComplete2 with the unparsed string. onError replaces the
     * Throwable with one fixed message, so callers cannot tell a timeout from a server error, and
     * onCompleted does nothing.
     */
    private void request(Observable<String> observable, final GetDataCallBack callBack) {
        observable.subscribeOn(Schedulers.io())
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

    //轮播图：参数依次是 类型、城市、省份、经度、纬度
    @Override
    public void getBanner(Context context, String type, String area, String province, String lon, String lat, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        // If put throws, the exception is only printed and the request still goes out with the
        // keys added so far. Every JSON-building method here follows the same pattern.
        try {
            object.put("type", type);
            object.put("cityName", area);
            object.put("provinceName", province);
            object.put("longitude", lon);
            object.put("latitude", lat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(service().getBanner(json(object)), callBack);
    }

    @Override
    public void getDepart(Context context, GetDataCallBack callBack) {
        // The department list is always requested with the fixed argument "1".
        request(service().getAllDepartment("1"), callBack);
    }

    //视频专区：从第一条开始取一页
    @Override
    public void getVideoSpecial(Context context, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        try {
            JSONObject cursor = new JSONObject();
            // Asks for the first page: a cursor at dataIndex 0 and templateIndex 1, with 6 items.
            cursor.put("dataIndex", 0);
            cursor.put("templateIndex", 1);
            object.put("cursor", cursor);
            object.put("size", 6);
            // Province code, longitude and latitude come from SaveUtils, so the result depends on
            // the last stored location.
            object.put("provinceId", SaveUtils.getCode(context));
            object.put("longitude", SaveUtils.getLon(context));
            object.put("latitude", SaveUtils.getLat(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(service().getHomeSpeVideo(json(object)), callBack);
    }

    //专病专科
    @Override
    public void getZbInfo(Context context, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        try {
            // Always the first page of 6 items with an empty name filter; the hospital id defaults
            // to "" when none is stored.
            object.put("page", 1);
            object.put("size", 6);
            object.put("zbName", "");
            object.put("hospitalId", SaveUtils.get(context, "hospital_id", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(service().getHomeZb(json(object)), callBack);
    }

    //进行中的实时问诊
    @Override
    public void getInquiry(Context context, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        try {
            // Asks for inquiries of askType "6".
            object.put("askType", "6");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(service().getInquiry(json(object)), callBack);
    }

    @Override
    public void getDocWork(Context context, GetDataCallBack callBack) {
        request(service().get_DocWork(), callBack);
    }

    @Override
    public void getDocGpsWork(Context context, String departid, String longitude, String latitude, String searchname, String hosid, String video, String ask, String type, String page, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        try {
            object.put("departId", departid);
            object.put("longitude", longitude);
            object.put("latitude", latitude);
            object.put("searchName", searchname);
            object.put("hospitalId", hosid);
            object.put("video", video);
            object.put("askType", ask);
            object.put("type", type);
            object.put("page", page);
            // The page size is sent as the string "10", while getLiveList sends the number 10.
            object.put("size", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(service().getDocWorkList(json(object)), callBack);
    }

    @Override
    public void getDocList(Context context, String departid, String longitude, String latitude, String searchname, String hosid, String ask, String type, String pageIndex, String pageSize, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        try {
            object.put("departId", departid);
            object.put("longitude", longitude);
            object.put("latitude", latitude);
            object.put("searchName", searchname);
            object.put("hospitalId", hosid);
            object.put("askType", ask);
            object.put("type", type);
            object.put("page", pageIndex);
            object.put("size", pageSize);
            // City and province come from SaveUtils with "" defaults and are added to the caller's
            // filters.
            object.put("cityName", SaveUtils.get(context, "city", ""));
            object.put("provinceName", SaveUtils.get(context, "province", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(service().getDocList(json(object)), callBack);
    }

    @Override
    public void getKfTell(Context context, GetDataCallBack callBack) {
        request(service().getKFTell("1", "1"), callBack);
    }

    //名医直播
    @Override
    public void getLiveList(Context context, String type, String page, String id, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            object.put("page", page);
            // Sends a fixed page size of 10 together with the caller's type, page and zbid.
            object.put("size", 10);
            object.put("zbid", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(service().getZbList(json(object)), callBack);
    }

    @Override
    public void getDefWords(Context context, GetDataCallBack callBack) {
        // 与 HxImTeamActivity 同一接口，保留 {status,data} 外壳，presenter 自己读 data
        request(RetrofitUtils.getInstanceNew().create(HttpService.class).getDefWords(), callBack);
    }

    //按定位取最近的合作医院
    @Override
    public void getHospital(Context context, String cityId, String hosgrade, GetDataCallBack callBack) {
        // Longitude, latitude and province are read from SaveUtils and sent together with the
        // caller's cityId.
        request(service().getHospital("1", SaveUtils.getLon(context), SaveUtils.getLat(context), cityId, (String) SaveUtils.get(context, "province", "")), callBack);
    }

    @Override
    public void setLocationInfo(Context context, String longitude, String latitude, GetDataCallBack callBack) {
        // Sends the stored city and province, each read with "" as the default.
        request(service().getLocationInfo("1", (String) SaveUtils.get(context, "city", ""), (String) SaveUtils.get(context, "province", "")), callBack);
    }

    //问诊会话信息
    @Override
    public void getConfigInfo(Context context, String param, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        try {
            // The session is looked up by the arrangeId that the caller passes in param.
            object.put("arrangeId", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // presenter 读 {status,data} 外壳（ChatByIdBean），与其他调用处一样不去外壳
        request(RetrofitUtils.getInstanceNew().create(HttpService.class).getChatSessionId(json(object)), callBack);
    }

    @Override
    public void update(Context context, String versionu, String platform, String code, GetDataCallBack callBack) {
        // The arguments are passed on in a different order from the parameter list: platform, then
        // code, then the version string.
        request(service().checkUpdate(platform, code, versionu), callBack);
    }
}
