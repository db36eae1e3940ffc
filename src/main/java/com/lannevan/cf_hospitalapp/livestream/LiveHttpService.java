/*
 * Declares the live-stream HTTP calls as a Retrofit interface in which each method maps to one
 * path constant from LiveInterfaceAddress and returns an RxJava Observable of the raw response
 * string. A caller builds the implementation from a Retrofit instance, subscribes to one of these
 * observables to send the request, and parses the returned string itself. Every method except the
 * attention call posts a caller-supplied string as the JSON body; the attention call is a GET that
 * carries three query parameters instead.
 */
package com.lannevan.cf_hospitalapp.livestream;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The base URL comes from the Retrofit instance, and each path constant starts with a slash, so
 * Retrofit resolves it against the host root and drops any path part of that base URL. Because
 * bodies and responses are typed String, that instance needs a converter able to write and read
 * plain strings plus an RxJava call adapter, or creating the service or its calls fails. The JSON
 * content type is fixed per method, so each body string must already be serialized JSON.
 */
public interface LiveHttpService {

    //结束直播
    @POST(LiveInterfaceAddress.LIVE_CLOSE_INFO)
    @Headers({"Content-Type: application/json"})
    Observable<String> getLiveCloseInfo(@Body String jsonToken);

    //进入直播间
    @POST(LiveInterfaceAddress.ENTER_LIVE)
    @Headers({"Content-Type: application/json"})
    Observable<String> getEnterLive(@Body String jsonToken);

    //直播在线人数查询
    @POST(LiveInterfaceAddress.QUERY_LIVE_COUNT)
    @Headers({"Content-Type: application/json"})
    Observable<String> getQueryLiveCount(@Body String jsonToken);

    //查询禁言信息
    @POST(LiveInterfaceAddress.GET_FORCE_STOP_REASON)
    @Headers({"Content-Type: application/json"})
    Observable<String> getForceStopReason(@Body String jsonToken);

    //申请连麦
    @POST(LiveInterfaceAddress.REQUEST_LINK)
    @Headers({"Content-Type: application/json"})
    Observable<String> getRequestLink(@Body String jsonToken);

    //更新聊天列表
    @POST(LiveInterfaceAddress.REFRESH_CHAT_LIST)
    @Headers({"Content-Type: application/json"})
    Observable<String> getRefreshChatList(@Body String jsonToken);

    //队列排序（等待连麦）
    @POST(LiveInterfaceAddress.QUEUE_COUNT)
    @Headers({"Content-Type: application/json"})
    Observable<String> getQueryCount(@Body String jsonToken);

    // 排队加入连麦队列
    @POST(LiveInterfaceAddress.QUEUE_JOINLINE)
    @Headers({"Content-Type: application/json"})
    Observable<String> getQueryJOINLINE(@Body String jsonToken);

    //直播记录
    @POST(LiveInterfaceAddress.GET_LIVE_RECORD_PIXEL)
    @Headers({"Content-Type: application/json"})
    Observable<String> getLiveRecordPixel(@Body String jsonToken);

    //发送结束连麦
    @POST(LiveInterfaceAddress.OVER_INTERACT)
    @Headers({"Content-Type: application/json"})
    Observable<String> overInteract(@Body String jsonToken);

    //发送接受连麦
    @POST(LiveInterfaceAddress.ACCEPT_INTERACT)
    @Headers({"Content-Type: application/json"})
    Observable<String> acceptInteract(@Body String jsonToken);

    //问诊室关注（收藏）
    @Headers("Content-Type: application/json")
    @GET(LiveInterfaceAddress.ADD_ATTENTION)
    Observable<String> liveAddAttention(@Query("relateId") String relateId, @Query("type") String type, @Query("attentionType") String attentionType);


    //获取用户组详情
    @POST(LiveInterfaceAddress.GET_USER_GROUP_DETAIL_BY_ID)
    @Headers({"Content-Type: application/json"})
    Observable<String> getUserGroupDetailById(@Body String jsonToken);

    //获取直播间信息
    @POST(LiveInterfaceAddress.GET_ENTER_NOTICE_BY_ID)
    @Headers({"Content-Type: application/json"})
    Observable<String> getEnterNoticeById(@Body String jsonToken);

    //推荐医生
    @POST(LiveInterfaceAddress.RECOMMEND_DOCTOR)
    @Headers({"Content-Type: application/json"})
    Observable<String> recommendDoctor(@Body String jsonToken);

    //推荐直播
    @POST(LiveInterfaceAddress.RECOMMEND_LIVING)
    @Headers({"Content-Type: application/json"})
    Observable<String> recommendLiving(@Body String jsonToken);

    //取消连麦排队
    @POST(LiveInterfaceAddress.CANCEL_LINE_UP)
    @Headers({"Content-Type: application/json"})
    Observable<String> cancelLineUp(@Body String jsonToken);

    //获取直播间相关推荐
    @POST(LiveInterfaceAddress.RELEVANT_RECOMMEND)
    @Headers({"Content-Type: application/json"})
    Observable<String> relevantRecommend(@Body String jsonToken);
}
