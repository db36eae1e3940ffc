/*
 * Gives the app one shared gateway to its backend: each public method passes its arguments to the
 * matching ApiService call, sends the resulting RxJava Observable through a shared scheduler
 * transformer and subscribes the caller's Observer. getService builds the Retrofit service once,
 * on its first use, over an OkHttp client whose first interceptor adds authentication and client
 * headers to every request, reading the stored token afresh each time. Most methods send their
 * arguments as separate parameters. Several instead gather fields into a map seeded by getMap (or
 * built inline), turn it into JSON with fastjson, encrypt it with AESUtilus and send that single
 * string. The singleton instance and the cached service are the only state.
 */
package com.lannevan.cf_hospitalapp.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConfigureUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.BackendAddress;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.AESUtilus;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class RetrofitHttpUtil {

    /**
     * Created eagerly when the class loads. With the private constructor below, this is the only
     * instance, so every caller shares the same cached service.
     */
    private static RetrofitHttpUtil netService = new RetrofitHttpUtil();

    /**
     * Returns the shared instance; no setup call is needed first, because getService builds the
     * service on demand.
     */
    public static RetrofitHttpUtil getInstance() {
        return netService;
    }

    private RetrofitHttpUtil() {
    }

    /**
     * Null until the first getService call, then kept for the rest of the process. The base URL,
     * timeouts and interceptor chain are therefore fixed after that first build.
     */
    private ApiService service;

    /**
     * Lazily assembles the network stack in this order: header interceptor, response and logging
     * interceptors, the OkHttp client, Retrofit, and finally the ApiService proxy. Every later
     * call returns the cached proxy. Values read inside the header interceptor, such as the token,
     * are not frozen, because the interceptor runs again for each request.
     */
    public ApiService getService() {
        if (service == null) {

            LoggingInterceptor logging = new LoggingInterceptor();
            ResponseInterceptor response = new ResponseInterceptor();

            // Runs once per request. The token is read from SaveUtils on each pass, so logging in
            // or out changes the headers of the next request without rebuilding the service.
            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The Authorization value depends on the stored "paient_token" string. If it
                    // is empty, the header is ConstantUtils.AUTH. Otherwise it is "Bearer "
                    // followed by the token, so a stored "abc" gives "Bearer abc". The "token"
                    // header always carries the raw stored value, which is "" when nothing is
                    // saved. The version header comes from ConfigureUtils.getVersionName, and the
                    // login-type header from RetrofitUtils.loginType applied to
                    // Mapplication.LOGIN_TYPE.
                    Request build = chain.request().newBuilder()
                            .addHeader("Content-Type", "application/x-www-form-urlencoded")
                            .addHeader("Authorization", TextUtils.isEmpty((String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", "")) ? ConstantUtils.AUTH : "Bearer " + (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", ""))
                            .addHeader("version", ConfigureUtils.getVersionName())
                            .addHeader("ch","1")
                            .addHeader("User-Agent", System.getProperty("http.agent"))
                            .addHeader("X-cf-version-header", "")
                            .addHeader("X-sub-domain-header", "")
                            .addHeader("X-auth-type-header", RetrofitUtils.loginType(Mapplication.LOGIN_TYPE))
                            .addHeader("X-ch-header", ConstantUtils.CH_HEADER)
                            .addHeader("X-client-type-header", ConstantUtils.CLIENT_TYPE)
                            .addHeader("platform", "1")
                            .addHeader("token", (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", ""))

                            .build();
                    // Hands the rebuilt request, not the original, to the next interceptor.
                    // Interceptors added after this one therefore see all of these headers.
                    return chain.proceed(build);
                }
            };

            // OkHttp runs application interceptors in the order they are added. The header
            // interceptor comes first, so the response and logging interceptors work on the
            // completed request. Both the connect and read timeouts are 10 seconds, and failed
            // connections may be retried by OkHttp.
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .addInterceptor(interceptor)
                    .addInterceptor(response)
                    .addInterceptor(logging)
                    .retryOnConnectionFailure(true)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();

            // The RxJava2 call adapter lets ApiService methods return Observables, and the
            // fastjson converter turns response bodies into the declared types. The base URL comes
            // from BackendAddress.baseUrl.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BackendAddress.baseUrl("https://app.example"))
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .build();
            // Retrofit generates an implementation of the ApiService interface. Each of its calls
            // builds a request through the client configured above.
            service = retrofit.create(ApiService.class);
        }
        return service;
    }

    /**
     * Builds a new transformer on each call. Raw types are used, so it can be composed onto an
     * Observable of any element type returned by ApiService.
     */
    private ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // The network call and its disposal run on the IO scheduler. The Observer's
                // callbacks are delivered on the Android main thread, so observers may update
                // views directly. Without observeOn, callbacks would arrive on an IO thread.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


    //获得所有医生接口
    public void getDoctorList(Observer observer, String token, String search, String deptid, String disid, String hosid, String hoslevel, String hostype, String sort, int page, String limit, String lon, Context mContext) {
        // The request is extended with the stored "city" and "province" strings, each "" when
        // unset, plus the coordinates from SaveUtils.getLon and getLat, all read through the given
        // Context. The longitude argument `lon` is passed separately, before these stored values.
        getService().getPayDoctorList(token, search, deptid, disid, hosid, hoslevel, hostype, sort, page, limit, lon, (String) SaveUtils.get(mContext, "city", ""), (String) SaveUtils.get(mContext, "province", ""), SaveUtils.getLon(mContext), SaveUtils.getLat(mContext)).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取家庭医生列表
    public void getFreeDoctorList(Observer observer, String token, String search, String deptid, String hosid, String levelId, String sort, int page, String limit) {
        // Pure pass-through, like most methods here. Retrofit's Rx Observables are cold, so
        // nothing is sent until subscribe runs. A failed request reaches the caller's Observer
        // through onError.
        getService().getFreeDoctorList(token, search, deptid, hosid, levelId, sort, page, limit).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取医生等级列表
    public void getDoctorLevelList(Observer observer, String token) {
        // Takes only the token; the same token is also added to the headers by the interceptor.
        getService().getDoctorLevelList(token).compose(schedulersTransformer()).subscribe(observer);
    }

    public void getAllDepartment(Observer observer, String token) {
        // Same pattern as the other list lookups: the token is the only argument, and the result
        // arrives on the main thread.
        getService().getAllDepartment(token).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取点评疾病分类列表
    public void getCommentDisList(Observer observer, String token) {
        getService().getCommentDisList(token).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取轮播图列表
    public void getBannerList(Observer observer, String token, String type, String imgtype) {
        // The `type` and `imgtype` arguments are forwarded unchanged to ApiService.getBanner,
        // which has a different name from this method.
        getService().getBanner(token, type, imgtype).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取医院列表
    public void getHospital(Observer observer, String token, String cityId, String search) {
        getService().getHospital(token, cityId, search).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取推荐数据列表
    public void getRecommand(Observer observer, String token, String userid, int page, String limit, String area) {
        // `page` is an int, while `limit` is passed as a String, the same split as in the other
        // paged calls.
        getService().getRecommand(token, userid, page, limit, area).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取省级数据列表
    public void provinceList(Observer observer, String token) {
        getService().provinceList(token).compose(schedulersTransformer()).subscribe(observer);
    }

    //根据省级id获取当前城市列表
    public void cityList(Observer observer, String token, String id) {
        // Province, city and area lookups form a chain: the id returned by provinceList is passed
        // to cityList, and a city id to areaList.
        getService().cityList(token, id).compose(schedulersTransformer()).subscribe(observer);
    }

    //根据城市id获取当前区或县列表
    public void areaList(Observer observer, String token, String id) {
        getService().areaList(token, id).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取咨询订单列表（新）
    public void askList(Observer observer, String token, String userid, String isring, int page, String limit) {
        getService().askList(token, userid, isring, page, limit).compose(schedulersTransformer()).subscribe(observer);
    }

    //取消预约
    public void cancleInquiryOrder(Observer observer, String token, String userid, String asklistid, String reason, String appRemark) {
        // Sends the cancellation reason and remark as separate parameters, not as an encrypted
        // body.
        getService().cancleInquiryOrder(token, userid, asklistid, reason, appRemark).compose(schedulersTransformer()).subscribe(observer);
    }

    public void deleteInquiryOrder(Observer observer, String token, String userid, String listid) {
        getService().deleteInquiryOrder(token, userid, listid).compose(schedulersTransformer()).subscribe(observer);
    }

    public void deleteFamilyNum(Observer observer, String token, String userid, String parentid) {
        getService().deleteFamilyNum(token, userid, parentid).compose(schedulersTransformer()).subscribe(observer);
    }

    public void bindThirdLogin(Observer observer, String token, String openid, String jtype) {
        getService().bindThirdLogin(token, openid, jtype).compose(schedulersTransformer()).subscribe(observer);
    }

    public void exitApp(Observer observer, String token, String userid) {
        getService().exitApp(token, userid).compose(schedulersTransformer()).subscribe(observer);
    }

    //所有疾病
    public void allDis(Observer observer, String token) {
        // Forwards to ApiService.allDisease.
        getService().allDisease(token).compose(schedulersTransformer()).subscribe(observer);
    }

    /******************文件上传*********************/
    //文件上传
    public void uploadImages(Observer observer, String token, Integer type, List<MultipartBody.Part> parts) {
        // Each MultipartBody.Part in the list is sent as a multipart upload, and `type` is passed
        // as an Integer.
        getService().uploadPic(token, type, parts).compose(schedulersTransformer()).subscribe(observer);
    }

    public void uploadVoice(Observer observer, String token, Integer type, List<MultipartBody.Part> parts) {
        // Same shape as uploadImages, but sent through the voice upload endpoint.
        getService().uploadVoice(token, type, parts).compose(schedulersTransformer()).subscribe(observer);
    }

    /******************文件上传*************************/

    //免费预约创建新接口
    public void createFreeAsk(Observer observer, String token, String userid, String flokid, String diseaseid, String hospitalid, String problem, String describe, String imgs, String voiceurl, String doctorid) {
        // getMap seeds the body with "ch" = "1" and "token" = the given token. The fields below
        // are then added under their own keys. A key repeated with put would keep only its last
        // value.
        Map<String, String> map = getMap(token);
        map.put("flokid", flokid);
        map.put("diseaseid", diseaseid);
        map.put("hospitalid", hospitalid);
        map.put("problem", problem);
        map.put("describe", describe);
        map.put("imgs", imgs);
        map.put("voiceurl", voiceurl);
        map.put("doctorid", doctorid);
        // AESUtilus.encryp can throw. In that case the stack trace is printed and nothing is
        // subscribed, so the Observer receives neither onNext nor onError.
        try {
            // The whole map becomes one JSON string, which is encrypted and sent as the only
            // argument of createFreeAsk.
            getService().createFreeAsk(AESUtilus.getInstance().encryp(JSON.toJSONString(map))).compose(schedulersTransformer()).subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //微信预约挂号支付
    public void wxGoodsPayInfo(Observer observer, String token, String userid, String id) {
        getService().wxGoodsPayInfo(token, userid, id).compose(schedulersTransformer()).subscribe(observer);
    }

    public void getSplishPage(Observer observer, String token, String accounttype) {
        // `accounttype` selects which splash content is requested; the value passes through
        // unchanged.
        getService().getSplishPage(token, accounttype).compose(schedulersTransformer()).subscribe(observer);
    }

    //医生点评列表
    public void doctorDetailCommentList(Observer observer, String token, String docid, String userid, int page, String limit) {
        getService().doctorDetailCommentList(token, docid, userid, page, limit).compose(schedulersTransformer()).subscribe(observer);
    }

    //支付宝预约挂号支付
    public void aliPayGoodsInfo(Observer observer, String token, String userid, String id) {
        getService().aliPayGoodsInfo(token, userid, id).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取快递费用
    public void freightInfo(Observer observer, String token, String receipid) {
        getService().freightInfo(token, receipid).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取咨询商品信息
    public void goodsInfo(Observer observer, String token, String userid, String id) {
        getService().goodsInfo(token, userid, id).compose(schedulersTransformer()).subscribe(observer);
    }

    public void wxRegisterPayInfo2(Observer observer, String token, String userid, String id, String num) {
        // This variant also forwards `num`, which aliPayRegisterInfo2 does not take.
        getService().wxRegisterPayInfo2(token, userid, id, num).compose(schedulersTransformer()).subscribe(observer);
    }

    //支付宝预约挂号支付
    public void aliPayRegisterInfo2(Observer observer, String token, String userid, String id) {
        getService().aliPayRegisterInfo2(token, userid, id).compose(schedulersTransformer()).subscribe(observer);
    }
    //获取短信验证码
    public void smsCode(Observer observer, String token, String phone, String type, String captcha, String captchaToken) {
        // Built inline rather than through getMap, so the encrypted body holds "ch", "ph",
        // "smsType", "code" and "codeToken" but no "token" entry. The stored session token still
        // travels in the request headers.
        Map<String, String> map = new HashMap<>();
        map.put("ch", "1");
        map.put("ph", phone);
        map.put("smsType", type);
        map.put("code", captcha);
        map.put("codeToken", captchaToken);
        try {
            // The same encrypt-then-send path as the other map-based calls. An encryption failure
            // leaves the Observer with no callback.
            getService().smsCode2(AESUtilus.getInstance().encryp(JSON.toJSONString(map))).compose(schedulersTransformer()).subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取预约挂号同门组列表
    public void groupList(Observer observer, String token, String id) {
        getService().groupList(token, id).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取预约挂号病种列表
    public void diseaseList(Observer observer, String token, String id, int groupid, String groupdis) {
        // `groupid` is an int, while the other identifiers are Strings.
        getService().diseaseList(token, id, groupid, groupdis).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取咨询回复详情
    public void getChatInfo2(Observer observer, String token, String userid, String askId, String id) {
        // `id + ""` turns a null id into the four-character string "null" instead of passing null.
        getService().getChatInfo(token, userid, askId, id + "").compose(schedulersTransformer()).subscribe(observer);
    }

    //获取咨询回复详情
    public void getChatInfo(Observer observer, String id) {
        // This overload sends only the id. Authentication relies on the headers added by the
        // interceptor.
        getService().getChatInfo(id).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取消息列表
    public void serviceList(Observer observer, String token, String userid, String isring, String type, int page, String limit) {
        // `isring` and `type` are forwarded as given; paging follows the same int page and String
        // limit split.
        getService().serviceList(token, userid, isring, type, page, limit).compose(schedulersTransformer()).subscribe(observer);
    }

    public void addEvaluation(Observer observer, String token, String userid,
                              String listid, String docscore, String workscore,
                              String efficscore, String feescore, String serscore,
                              String remark, String imgurl, String isempty) {
        // Each score and the `isempty` flag are sent as separate String parameters, in the order
        // shown.
        getService().addEvaluation(token, userid, listid, docscore, workscore,
                efficscore, feescore, serscore, remark, imgurl, isempty).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取帮助中心列表
    public void helpList(Observer observer, String token, String isring) {
        getService().helpList(token, isring).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取未读取消息数
    public void unreadMsg(Observer observer, String token, String userid) {
        getService().unreadMsg(token, userid).compose(schedulersTransformer()).subscribe(observer);
    }

    //收藏列表
    public void collectList(Observer observer, String token, String userid, String type, int page, String limit) {
        getService().collectList(token, userid, type, page, limit).compose(schedulersTransformer()).subscribe(observer);
    }

    //收藏列表
    public void illFriendList(Observer observer, String token, String userid, String type, int page, String limit) {
        // Calls the same ApiService.collectList endpoint as collectList, so any difference in
        // results comes only from the arguments passed.
        getService().collectList(token, userid, type, page, limit).compose(schedulersTransformer()).subscribe(observer);
    }

    //修改手机号
    public void changeTel(Observer observer, String token, String userToken, String code, String pwd, String newphone) {
        // The "token" entry in the body comes from `userToken`. The new phone number is sent under
        // the key "phone" and the SMS code under "sms".
        Map<String, String> map = getMap(userToken);
        map.put("sms",code);
        map.put("pwd",pwd);
        map.put("phone",newphone);
        try {
            // The failure behaviour matches createFreeAsk: if encryption throws, no request is
            // made and the Observer hears nothing.
            getService().changeTel(AESUtilus.getInstance().encryp(JSON.toJSONString(map))).compose(schedulersTransformer()).subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取商品分类
    public void goodsClassify(Observer observer, String token) {
        getService().goodsClassify(token).compose(schedulersTransformer()).subscribe(observer);
    }

    //商品订单（礼包商品）
    public void commandList(Observer observer, String token, String userid, int page, String limit) {
        // Returns the orders of one user one page at a time.
        getService().commandList(token, userid, page, limit).compose(schedulersTransformer()).subscribe(observer);
    }

    //商品订单详情（礼包商品）
    public void goodsCommandInfo(Observer observer, String token, String userid, String id) {
        getService().goodsCommandInfo(token, userid, id).compose(schedulersTransformer()).subscribe(observer);
    }

    public void deleteGoodsOrder(Observer observer, String token, String userid, String orderid) {
        // The order id is passed as `orderid`, the same name used by confirmReceive and
        // getLogistic below.
        getService().deleteGoodsOrder(token, userid, orderid).compose(schedulersTransformer()).subscribe(observer);
    }

    //商品确认收货，更改订单状态
    public void confirmReceive(Observer observer, String token, String userid, String orderid) {
        getService().confirmReceive(token, userid, orderid).compose(schedulersTransformer()).subscribe(observer);
    }

    //物流信息
    public void getLogistic(Observer observer, String token, String userid, String orderid) {
        getService().getLogistic(token, userid, orderid).compose(schedulersTransformer()).subscribe(observer);
    }

    //商品细页
    public void useServiceOrder(Observer observer, String token, String userid, String id) {
        getService().useServiceOrder(token, userid, id).compose(schedulersTransformer()).subscribe(observer);
    }

    //添加收藏
    public void addCollection(Observer observer, String token, String userid, String sid, String type) {
        // addCollection and removeCollection take the same four identifiers, so a caller can
        // toggle a favourite with matching arguments.
        getService().addCollection(token, userid, sid, type).compose(schedulersTransformer()).subscribe(observer);
    }

    //移除收藏
    public void removeCollection(Observer observer, String token, String userid, String sid, String type) {
        getService().removeCollection(token, userid, sid, type).compose(schedulersTransformer()).subscribe(observer);
    }

    //积分商品列表
    public void goodsList(Observer observer, String token, String userid, String cid, int page, String limit) {
        getService().goodsList(token, userid, cid, page, limit).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取积分流水
    public void pointsHistory(Observer observer, String token, String userid, String type, int page, String limit) {
        // `type` is forwarded unchanged to pointsHistory, together with the usual paging values.
        getService().pointsHistory(token, userid, type, page, limit).compose(schedulersTransformer()).subscribe(observer);
    }

    public void searchHospital(Observer observer, String token, String search, int page, String limit, Context mContext) {
        // Logs the stored city, province and coordinates under the tag "tag" before the request is
        // sent.
        Log.i("tag", (String) SaveUtils.get(mContext, "city", "") + " " + (String) SaveUtils.get(mContext, "province", "") + " " + SaveUtils.getLon(mContext) + " " + SaveUtils.getLat(mContext));
        // Reads the same four stored values again for the request. Each defaults as in
        // getDoctorList when unset.
        getService().searchHospital(token, search, page, limit, (String) SaveUtils.get(mContext, "city", ""), (String) SaveUtils.get(mContext, "province", ""), SaveUtils.getLon(mContext), SaveUtils.getLat(mContext)).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取热点评论列表
    public void hotConsult(Observer observer, String token, String search, int page, String limit) {
        getService().hotConsult(token, search, page, limit).compose(schedulersTransformer()).subscribe(observer);
    }

    //会议列表
    public void speechList(Observer observer, String token, String userid, int page, String limit) {
        getService().speechList(token, userid, page, limit).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取医院列表（预约挂号）
    public void hospitalList(Observer observer, String token, String hosname, String level, String type, String sort, String lon, String lat, Context mContext) {
        // The coordinates come from the caller's `lon` and `lat` arguments, but city and province
        // are read from SaveUtils through the given Context.
        getService().hospitalList(token, hosname, level, type, sort, lon, lat, (String) SaveUtils.get(mContext, "city", ""), (String) SaveUtils.get(mContext, "province", "")).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取医院类型列表
    public void hospitalTypeList(Observer observer, String token) {
        getService().hospitalTypeList(token).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取挂号科室列表
    public void menzenList(Observer observer, String token, String id) {
        // The `id` is passed unchanged to menzenList.
        getService().menzenList(token, id).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取医院详情
    public void hospitalInfo(Observer observer, String token, String id) {
        getService().hospitalInfo(token, id).compose(schedulersTransformer()).subscribe(observer);
    }

    //挂号点评详情
    public void registerCommentDetail(Observer observer, String token, String userid, String id) {
        getService().registerCommentDetail(token, userid, id).compose(schedulersTransformer()).subscribe(observer);
    }

    //咨询点评详情
    public void inquiryCommentDetail(Observer observer, String token, String userid, String id) {
        getService().inquiryCommentDetail(token, userid, id).compose(schedulersTransformer()).subscribe(observer);
    }

    //更新用户资料
    public void updateInfo(Observer observer, String token, String userToken, String imgurl, String name, String birthday, String sex, String location, String address) {
        // As in changeTel, the body's "token" entry is `userToken`. The profile fields sit under
        // the keys shown, and a null argument is put into the map as a null value.
        Map<String, String> map = getMap(userToken);
        map.put("imgurl",imgurl);
        map.put("name",name);
        map.put("birthday",birthday);
        map.put("sex",sex);
        map.put("location",location);
        map.put("address",address);
        try {
            // If encryption throws, the profile update is never sent and the Observer receives no
            // callback.
            getService().updateInfo(AESUtilus.getInstance().encryp(JSON.toJSONString(map))).compose(schedulersTransformer()).subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //意见反馈
    public void feedback(Observer observer, String token, String content, String phone, String username, String userid) {
        getService().feedback(token, content, phone, username, userid).compose(schedulersTransformer()).subscribe(observer);
    }

    //标记点赞
    public void good(Observer observer, String token, String commentid, String userid) {
        // good and removeGood take the same comment and user ids, so the same pair of values adds
        // or removes a like.
        getService().good(token, commentid, userid).compose(schedulersTransformer()).subscribe(observer);
    }

    //移除点赞标记
    public void removeGood(Observer observer, String token, String commentid, String userid) {
        getService().removeGood(token, commentid, userid).compose(schedulersTransformer()).subscribe(observer);
    }

    public void reply(Observer observer, String token, String userid, String typeId, String content) {
        getService().reply(token, userid, typeId, content).compose(schedulersTransformer()).subscribe(observer);
    }

    //商品取消订单
    public void cancleGoodsOrder(Observer observer, String token, String userid, String orderid, String reason, String appRemark) {
        getService().cancleGoodsOrder(token, userid, orderid, reason, appRemark).compose(schedulersTransformer()).subscribe(observer);
    }

    public void refundAddress(Observer observer) {
        // Takes no arguments, so the token reaches the server only through the interceptor's
        // headers.
        getService().refundAddress().compose(schedulersTransformer()).subscribe(observer);
    }

    public void payBack(Observer observer, String token, String userid, String logistid, String username, String phone, String remark) {
        // The logistics id and contact details are sent as separate parameters.
        getService().payBack(token, userid, logistid, username, phone, remark).compose(schedulersTransformer()).subscribe(observer);
    }

    //申请退款
    public void inquiryRefund(Observer observer, String token, String userid, String orderid, String price, String op, String info) {
        getService().inquiryRefund(token, userid, orderid, price, op, info).compose(schedulersTransformer()).subscribe(observer);
    }

    //申请退款
    public void goodsRefund(Observer observer, String token, String userid, String orderid, String price, String op, String info) {
        // Logs the refund fields under the tag "tag" before sending them.
        Log.i("tag", userid + " " + orderid + " " + price + " " + op + " " + info);
        getService().goodsRefund(token, userid, orderid, price, op, info).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取等待回复数据
    public void requestList(Observer observer, String token, String userid, String isring, int page, String limit) {
        getService().requestList(token, userid, isring, page, limit).compose(schedulersTransformer()).subscribe(observer);
    }

    //终止问诊
    public void endInquiry(Observer observer, String token, String userid, String id, String isempty) {
        // `isempty` is forwarded with the inquiry id, just as addEvaluation forwards its own flag.
        getService().endInquiry(token, userid, id, isempty).compose(schedulersTransformer()).subscribe(observer);
    }

    //医院专家医生列表
    public void hospitalDeartmentList(Observer observer, String token, String id) {
        getService().hospitalDeartmentList(token, id).compose(schedulersTransformer()).subscribe(observer);
    }

    //医院点评列表
    public void hospitalCommentList(Observer observer, String token, String hospitalid, String userid, int page, String limit) {
        getService().hospitalCommentList(token, hospitalid, userid, page, limit).compose(schedulersTransformer()).subscribe(observer);
    }

    //我的邀请
    public void inviteList(Observer observer, String token, String userid, int page, String limit) {
        getService().inviteList(token, userid, page, limit).compose(schedulersTransformer()).subscribe(observer);
    }

    //商品订单详情
    public void goodsOrderInfo(Observer observer, String token, String userid, String id) {
        getService().goodsOrderInfo(token, userid, id).compose(schedulersTransformer()).subscribe(observer);
    }

    public void freeTransfer(Observer observer, String token, String docid, String depid, String hosid, String problem, String describe, String imgs, String voiceurl) {
        // Sends the transfer details as plain parameters; this path does not encrypt them.
        getService().freeTransfer(token, docid, depid, hosid, problem, describe, imgs, voiceurl).compose(schedulersTransformer()).subscribe(observer);
    }

    //商品下单（积分商品）
    public void goodsOrder(Observer observer, String token, String userid, String addrid, String totalmoney, String freightmoney, String usepoints, String skuid, String skuprice, String points, String skutype, String skucount, String messageword) {
        // getMap is given `userid`, so the body's "token" entry holds the user id. `messageword`
        // is stored under the key "remark", not under its own name.
        Map<String, String> map = getMap(userid);
        map.put("addrid",addrid);
        map.put("totalmoney",totalmoney);
        map.put("freightmoney",freightmoney);
        map.put("usepoints",usepoints);
        map.put("skuid",skuid);
        map.put("skuprice",skuprice);
        map.put("points",points);
        map.put("skutype",skutype);
        map.put("skucount",skucount);
        map.put("remark",messageword);
        try {
            // The whole order is encrypted into one string. An encryption failure prints the stack
            // trace and places no order.
            getService().goodsOrder(AESUtilus.getInstance().encryp(JSON.toJSONString(map))).compose(schedulersTransformer()).subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //分享
    public void shareSuccessIntegralGress(Observer observer, String token) {
        getService().shareSuccessIntegralGress(token).compose(schedulersTransformer()).subscribe(observer);
    }

    //分享
    public void getShareTileByid(Observer observer, String token) {
        getService().getShareTileByid(token).compose(schedulersTransformer()).subscribe(observer);
    }

    //如何获积分
    public void howGetPoints(Observer observer, String token, String userid) {
        getService().howGetPoints(token, userid).compose(schedulersTransformer()).subscribe(observer);
    }

    //签到
    public void checkIn(Observer observer, String token, String id) {
        // Only the token and the `id` argument are forwarded.
        getService().checkIn(token, id).compose(schedulersTransformer()).subscribe(observer);
    }

    //更新
    public void checkUpdate(Observer observer, String token, String versionCode, String type) {
        // `versionCode` and `type` are passed through as Strings.
        getService().checkUpdate(token, versionCode, type).compose(schedulersTransformer()).subscribe(observer);
    }

    /**
     * Returns a new mutable HashMap on each call, so callers can add keys without affecting one
     * another. The raw Map return type lets callers assign it to Map<String, String> without a
     * cast. A null token becomes an entry with a null value.
     */
    public Map getMap(String token) {
        // Every map-based body starts with "ch" = "1", the same value the interceptor sends in the
        // "ch" header.
        Map<String,String> map = new HashMap<>();
        map.put("ch","1");
        map.put("token",token);
        return map;
    }

    //获取预约医院级别
    public void getHosGradeLevelList(Observer observer, String token) {
        // Forwards to getHosGradeLevelList with only the token.
        getService().getHosGradeLevelList(token).compose(schedulersTransformer()).subscribe(observer);
    }

    public void createPayAsk(Observer observer, String token, String userid, String flokid,String diseaseid,String hospitalid, String problem, String describe, String imgs, String voiceurl, String doctorid, String asktype,String asktime,String price) {
        // Carries the same keys as createFreeAsk plus "asktype", "asktime" and "price", all as
        // Strings.
        Map<String,String> map = getMap(token);
        map.put("flokid",flokid);
        map.put("diseaseid",diseaseid);
        map.put("hospitalid",hospitalid);
        map.put("problem",problem);
        map.put("describe",describe);
        map.put("imgs",imgs);
        map.put("voiceurl",voiceurl);
        map.put("doctorid",doctorid);
        map.put("asktype",asktype);
        map.put("asktime",asktime);
        map.put("price",price);
        try {
            getService().createPayAsk(AESUtilus.getInstance().encryp(JSON.toJSONString(map))).compose(schedulersTransformer()).subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取预约挂号支付数据
    public void createPayAskInquiry(Observer observer, String token, String userid, String flokid,String diseaseid,String hospitalid, String problem, String describe, String imgs, String voiceurl, String doctorid, String asktype,String asktime,String price) {
        // The map is built exactly as in createPayAsk, with identical keys. Only the ApiService
        // method receiving the encrypted string differs.
        Map<String,String> map = getMap(token);
        map.put("flokid",flokid);
        map.put("diseaseid",diseaseid);
        map.put("hospitalid",hospitalid);
        map.put("problem",problem);
        map.put("describe",describe);
        map.put("imgs",imgs);
        map.put("voiceurl",voiceurl);
        map.put("doctorid",doctorid);
        map.put("asktype",asktype);
        map.put("asktime",asktime);
        map.put("price",price);
        try {
            // The try/catch works as in createPayAsk: an exception from encryption means no
            // request and no Observer callback.
            getService().createPayAskInquiry(AESUtilus.getInstance().encryp(JSON.toJSONString(map))).compose(schedulersTransformer()).subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //向医生发起预约-有同门预约（6）
    public void createPayAsk2(Observer observer, String token, String userid, String flokid,String diseaseid,String hospitalid, String problem, String describe, String imgs, String voiceurl, String doctorid, String asktype,String asktime,String price,String register) {
        // Unlike createPayAsk, this sends every field, including `userid` and `register`, as
        // separate unencrypted parameters.
        getService().createPayAsk2(token, userid, flokid,diseaseid,hospitalid, problem, describe, imgs, voiceurl, doctorid, asktype,asktime,price,register).compose(schedulersTransformer()).subscribe(observer);
    }

    //获取用户关注医生列表接口（新）
    public void askDoctorList(Observer observer, String token, String userid, int page, String limit) {
    }

    //获取用户关注医生列表接口（新）
    public void attentionDoctorList(Observer observer, String token, String userid, int page, String limit) {
    }

    //回复咨询
    public void chatReply(Observer observer, String token, String userid, String gid, String content, String imgs, String voiceurl, String asktype, String type) {
    }

    //获取我的快讯列表
    public void myNewstList(Observer observer, String token, int page, String limit) {
    }
}
