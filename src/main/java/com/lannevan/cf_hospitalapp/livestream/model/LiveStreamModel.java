/*
 * Builds the body of each live-stream request, sends it through a Retrofit service and passes
 * every result through request(). request() subscribes on the io scheduler, delivers on the main
 * thread, and hands the raw string to onComplete2 or a fixed network message to onError. Most
 * bodies are org.json objects that obj() builds from alternating key/value arguments. A body is
 * sent either as a string argument or wrapped by json() into an application/json RequestBody. The
 * class keeps no state and each call creates its service anew, so the methods need no call order.
 */
package com.lannevan.cf_hospitalapp.livestream.model;

import android.content.Context;

import com.lannevan.cf_hospitalapp.livestream.LiveHttpService;
import com.lannevan.cf_hospitalapp.hx.bean.ChatUserInfo;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 直播Model：每个请求在 io 线程执行，结果回到主线程，原样交给 GetDataCallBack，由 LiveStreamPresenter 解析。
 * Presenter 直接解析 data 的请求走 getInstance()（去掉 {status,data} 外壳）；要读 head.code / status 的
 * 请求走 getInstanceNew()（保留外壳）。
 */
public class LiveStreamModel {

    /**
     * The live()/liveRaw() pair, like service()/serviceRaw() below, differs only in which
     * RetrofitUtils instance creates the interface.
     */
    private LiveHttpService live() {
        return RetrofitUtils.getInstance().create(LiveHttpService.class);
    }

    private LiveHttpService liveRaw() {
        return RetrofitUtils.getInstanceNew().create(LiveHttpService.class);
    }

    private HttpService service() {
        return RetrofitUtils.getInstance().create(HttpService.class);
    }

    private HttpService serviceRaw() {
        return RetrofitUtils.getInstanceNew().create(HttpService.class);
    }

    /**
     * String.valueOf gives the object's JSON text, or "null" for a null reference, and the body is
     * tagged as UTF-8 JSON for endpoints that take a RequestBody instead of a string.
     */
    private RequestBody json(JSONObject object) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(object));
    }

    /**
     * Reads the arguments as key, value, key, value; a trailing key without a value is skipped
     * because the loop needs i + 1 in range, e.g. ("a", 1, "b") yields {"a":1}.
     */
    private JSONObject obj(Object... keyValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                // Keys must be Strings; org.json's put with a null value removes the key instead
                // of storing it, so a null String argument is simply absent from the body.
                object.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            // A JSONException ends the loop early, and the pairs added before it are kept in the
            // returned object.
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Every public method ends here; nothing is cached or retried, and the returned Subscription
     * is discarded, so this class cannot cancel a running request.
     */
    private void request(Observable<String> observable, final GetDataCallBack callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    // Completion carries no data; the result has already arrived through onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure becomes the same fixed text, so a caller cannot tell the
                        // cause from the message.
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        // Retrofit call observables emit once, so each request normally produces
                        // one onComplete2 with the raw response text.
                        callBack.onComplete2(s);
                    }
                });
    }

    //直播结束信息
    public void liveCloseInfo(long liveId, long userId, GetDataCallBack callBack) {
        // The long ids go into the JSON as numbers, and the object's text is passed as a string
        // argument, not as a RequestBody.
        request(live().getLiveCloseInfo(obj("liveId", liveId, "userId", userId).toString()), callBack);
    }

    //直播间相关推荐
    public void relevantRecommend(long liveId, GetDataCallBack callBack) {
        request(live().relevantRecommend(obj("liveId", liveId).toString()), callBack);
    }

    //进入直播间
    public void enterLive(long liveId, long userId, GetDataCallBack callBack) {
        request(live().getEnterLive(obj("liveId", liveId, "userId", userId).toString()), callBack);
    }

    //直播在线人数
    public void queryLiveCount(long liveId, GetDataCallBack callBack) {
        request(live().getQueryLiveCount(obj("liveId", liveId).toString()), callBack);
    }

    //禁言/停止推流原因
    public void getForceStopReason(String name, GetDataCallBack callBack) {
        request(live().getForceStopReason(obj("name", name).toString()), callBack);
    }

    //申请连麦
    public void requestLink(long liveId, long userId, String paramType, String paramValue, long teamId, String nick, String userImg, GetDataCallBack callBack) {
        request(live().getRequestLink(obj("liveId", liveId, "userId", userId, "paramType", paramType, "paramValue", paramValue,
                "teamId", teamId, "nick", nick, "userImg", userImg).toString()), callBack);
    }

    //更新聊天列表
    public void refreshChatList(int currentPage, long liveId, int pageSize, long userId, String lastLiveMsgNo, String queryType, GetDataCallBack callBack) {
        // currentPage and pageSize go in as numbers; a null lastLiveMsgNo or queryType leaves that
        // key out.
        request(live().getRefreshChatList(obj("currentPage", currentPage, "liveId", liveId, "pageSize", pageSize, "userId", userId,
                "lastLiveMsgNo", lastLiveMsgNo, "queryType", queryType).toString()), callBack);
    }

    //连麦排队人数
    public void queueCount(long liveId, long userId, GetDataCallBack callBack) {
        request(live().getQueryCount(obj("liveId", liveId, "userId", userId).toString()), callBack);
    }

    //回放各清晰度地址
    public void getLiveRecordPixel(long liveId, GetDataCallBack callBack) {
        request(live().getLiveRecordPixel(obj("liveId", liveId).toString()), callBack);
    }

    //聊天群成员（群名称和成员列表）
    public void getTeamMember(String groupId, GetDataCallBack callBack) {
        // Unlike the live endpoints above, this body goes through json() as a RequestBody.
        request(service().getTeamMember(json(obj("groupId", groupId))), callBack);
    }

    //关注（收藏）直播：参数依次是 关联id、类型、关注类型；Presenter 读外壳的 status
    public void liveAddAttention(String relateId, String type, String attentionType, GetDataCallBack callBack) {
        // The three strings go to the service as separate arguments; no JSON body is built here.
        request(liveRaw().liveAddAttention(relateId, type, attentionType), callBack);
    }

    //直播/视频详情，Presenter 按 head 外壳解析
    public void getVideoDetail(Context context, String id, GetDataCallBack callBack) {
        // context is not used, and only id reaches the body.
        request(serviceRaw().getVideoDetail(json(obj("id", id))), callBack);
    }

    //医生信息，Presenter 按 head 外壳解析
    public void getDocInfo(Context context, String doctorId, GetDataCallBack callBack) {
        request(serviceRaw().getDocInfo(json(obj("doctorId", doctorId))), callBack);
    }

    //结束连麦（取消互动）
    public void cancelInteract(String liveId, String interactType, String interactState, GetDataCallBack callBack) {
        // cancelInteract and overIntenal call the same overInteract endpoint and differ only in
        // the keys they send: interactType and interactState here, userId there.
        request(live().overInteract(obj("liveId", liveId, "interactType", interactType, "interactState", interactState).toString()), callBack);
    }

    //排队加入连麦队列，Presenter 读 head.code（0 可排队，700642 不可）
    public void getQueryJOINLINE(String liveId, GetDataCallBack callBack) {
        request(liveRaw().getQueryJOINLINE(obj("liveId", liveId).toString()), callBack);
    }

    //完成连麦
    public void overIntenal(String liveId, String userId, GetDataCallBack callBack) {
        request(live().overInteract(obj("liveId", liveId, "userId", userId).toString()), callBack);
    }

    //关注/取消关注医生：参数依次是 关联id、状态（1 关注 0 取消）、类型
    public void isFollow(Context context, String relateId, String collectState, String type, GetDataCallBack callBack) {
        // context is unused, and collectState is sent as a JSON string, not a number.
        request(serviceRaw().isFollow(json(obj("relateId", relateId, "collectState", collectState, "type", type))), callBack);
    }

    //点赞/取消点赞：likeType 1 点赞 0 取消
    public void isDz(String relateId, String type, int likeType, GetDataCallBack callBack) {
        // likeType is an int, so it is sent as a JSON number, unlike the string fields beside it.
        request(serviceRaw().isDz(json(obj("relateId", relateId, "type", type, "likeType", likeType))), callBack);
    }

    //推荐医生：参数依次是 用户id、经度、纬度、省份id
    public void recommendDoctor(String userId, String longitude, String latitude, String provinceId, GetDataCallBack callBack) {
        // Coordinates and the province id are sent as strings, exactly as given.
        request(live().recommendDoctor(obj("userId", userId, "longitude", longitude, "latitude", latitude, "provinceId", provinceId).toString()), callBack);
    }

    //推荐直播：参数依次是 经度、纬度、省份id、页码、每页条数、类型（1 直播 2 讲座 4 短视频）、用户id、游标 dataIndex、templateIndex、关键字
    public void recommendLiving(String longitude, String latitude, String provinceId, int page, int size, int type, long userId,
                                int dataIndex, int templateIndex, String keyword, GetDataCallBack callBack) {
        // cursor is a nested object built by a second obj() call, e.g. dataIndex 20 and
        // templateIndex 3 give "cursor":{"dataIndex":20,"templateIndex":3}; a null keyword drops
        // that key.
        request(live().recommendLiving(obj("longitude", longitude, "latitude", latitude, "provinceId", provinceId, "page", page,
                "size", size, "type", type, "userId", userId, "cursor", obj("dataIndex", dataIndex, "templateIndex", templateIndex),
                "keyword", keyword).toString()), callBack);
    }

    //字典取值（setCode）
    public void getTitleFromDic(String setCode, GetDataCallBack callBack) {
        // setCode is passed straight to the service, with no body built.
        request(service().getTitle(setCode), callBack);
    }

    //接受连麦，Presenter 读外壳的 status
    public void acceptInteract(long liveId, long userId, GetDataCallBack callBack) {
        request(liveRaw().acceptInteract(obj("liveId", liveId, "userId", userId).toString()), callBack);
    }

    //取消连麦排队
    public void cancelLineUp(long liveId, long userId, GetDataCallBack callBack) {
        request(live().cancelLineUp(obj("liveId", liveId, "userId", userId).toString()), callBack);
    }

    //聊天室发消息（结构同 LiveSendImRequestBean），Presenter 按 head 外壳解析
    public void sendImMessage(String sessionId, String content, List<String> files, List<ChatUserInfo> receivers, String receiverType,
                              int type, String senderType, String sourceId, String sourceType, GetDataCallBack callBack) {
        // receivers is iterated directly, so it must not be null; files is checked first, and a
        // null list becomes an empty array.
        JSONArray receiverArray = new JSONArray();
        for (ChatUserInfo chatUserInfo : receivers) {
            // Each receiver becomes {receiverId, platform}; a null userId or platform leaves that
            // key out of the entry.
            receiverArray.put(obj("receiverId", chatUserInfo.getUserId(), "platform", chatUserInfo.getPlatform()));
        }
        JSONArray fileArray = new JSONArray();
        if (files != null) {
            for (String file : files) {
                fileArray.put(file);
            }
        }
        // files and receivers are always present as arrays, empty when there are none.
        JSONObject object = obj("type", type, "content", content, "senderType", senderType, "receiverType", receiverType,
                "files", fileArray, "receivers", receiverArray, "sourceId", sourceId, "sourceType", sourceType);
        // This request alone uses a Retrofit instance built from sessionId instead of the shared
        // ones.
        request(RetrofitUtils.getInstanceSession(sessionId).create(HttpService.class).sendMessageDsc(json(object)), callBack);
    }

    //直播间聊天会话（sessionId、groupId）：type 3 直播聊天室 4 连麦等待
    public void getChatSessionId(String sourceId, String type, GetDataCallBack callBack) {
        // sourceId fills two of the five arguments, and two others are empty strings.
        request(service().sendTeamImLive(sourceId, type, "", sourceId, ""), callBack);
    }

    //上传聊天图片
    public void uploadFile(List<MultipartBody.Part> parts, GetDataCallBack callBack) {
        // The multipart parts are passed through exactly as the caller built them.
        request(service().uploadPic(parts), callBack);
    }

    //直播间公告
    public void getEnterNoticeById(String liveId, GetDataCallBack callBack) {
        request(live().getEnterNoticeById(obj("liveId", liveId).toString()), callBack);
    }

    //聊天室成员资料：参数依次是 用户id、群组id
    public void getUserGroupDetailById(String userId, String groupId, GetDataCallBack callBack) {
        request(live().getUserGroupDetailById(obj("userId", userId, "groupId", groupId).toString()), callBack);
    }
}
