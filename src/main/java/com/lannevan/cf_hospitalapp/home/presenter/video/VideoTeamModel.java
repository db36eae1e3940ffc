/*
 * Sends lecture comments, likes, favourites, team-member lookups, team and live-room group-chat
 * requests and group messages through Retrofit, inheriting the other chat calls from ImTeamModel.
 * Most methods build a JSON body with body() and pass the Observable to request(), which runs it
 * on an IO thread and hands the raw response string, or one fixed error text, to the
 * GetDataCallBack on the main thread. sendImMessage builds its own body and uses a Retrofit
 * instance obtained for the session id.
 */
package com.lannevan.cf_hospitalapp.home.presenter.video;

import android.content.Context;

import com.lannevan.cf_hospitalapp.hx.bean.TeamInfobean;
import com.lannevan.cf_hospitalapp.hx.immvp.ImTeamModel;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.io.File;
import java.util.ArrayList;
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
 * 讲座评论与医生团队群聊的Model。会话、聊天记录、上传、处方等与 ImTeamModel 相同（继承），
 * 这里补上评论、点赞收藏、团队成员和群消息
 */
public class VideoTeamModel extends ImTeamModel implements VideoTeamContract.VideoChatModel {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private HttpService service() {
        return RetrofitUtils.getInstance().create(HttpService.class);
    }

    /**
     * Builds a JSON object from alternating keys and values, e.g. body("teamId", "7") gives
     * {"teamId":"7"}; a trailing key with no value is ignored because the loop requires i + 1 to
     * be inside the array.
     */
    private RequestBody body(String... keyValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                // A null value removes the key instead of writing JSON null, so a missing argument
                // is simply absent from the body.
                object.put(keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            // Reached when put rejects a pair, for example a null key; the pairs added before it
            // stay and the request is still sent with them.
            e.printStackTrace();
        }
        return RequestBody.create(JSON, object.toString());
    }

    /**
     * Shared pipeline: the network work runs on the RxJava IO scheduler and the callback runs on
     * the Android main thread, so callers may update views inside it.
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
                        // Every failure, whatever its cause, is reported with this same text; the
                        // Throwable itself is not passed on.
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        // The response reaches the callback unparsed; parsing is left to the
                        // callback's owner.
                        callBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void uploadPic(Context context, List<String> lists, GetDataCallBack getDataCallBack) {
        // Each path becomes one multipart part named "image" with type image/png, whatever the
        // file's actual format.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : lists) {
            File file = new File(path);
            // The file is not read here; OkHttp reads it when the request body is written, so a
            // missing path surfaces only as a request failure.
            parts.add(MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse("image/png"), file)));
        }
        request(service().uploadPic(parts), getDataCallBack);
    }

    //团队成员
    @Override
    public void getTeamMember(Context context, String itemId, GetDataCallBack callBack) {
        request(service().getTeamMember(body("teamId", itemId)), callBack);
    }

    /**
     * HxImTeamActivity 经 VideoTeamPresenter 依次传入 团队id、类型、群id
     */
    @Override
    public void sendTeamIm(Context context, String teamId, String type, String groupId, GetDataCallBack callBack) {
        request(service().sendTeamIm(teamId, type, groupId), callBack);
    }

    /**
     * 直播间进入团队群聊：依次为 团队id（直播 id）、类型、群id、来源id、会话id
     */
    @Override
    public void sendTeamImLive(Context context, String teamId, String type, String groupId, String sourceId, String sessionId, GetDataCallBack callBack) {
        request(service().sendTeamImLive(teamId, type, groupId, sourceId, sessionId), callBack);
    }

    //直播间连麦的群聊会话（teamId 为直播 id，type 4 连麦等待，没有则创建）
    @Override
    public void getChatSessionIdTwo(Context context, String orderId, GetDataCallBack callBack) {
        // Only orderId varies; this method always passes "4" as the second argument.
        request(service().getChatSessionIdTwo(orderId, "4"), callBack);
    }

    /**
     * 群消息：接收方是 teamInfo 的群。参数依次为 消息id、会话id、context、内容、文件、语音时长、团队id、
     * 群信息、接收方类型、消息类型、发送方类型、团队id、来源类型
     */
    @Override
    public void sendImMessage(String messageId, String sessionId, Context context, String content, List<String> files, long speakTime, String visitId, TeamInfobean.DataBean teamInfo,
                              String receiverType, String type, String senderType, String teamId, String sourceType, GetDataCallBack callBack) {
        // Built by hand rather than with body() because it nests a receivers array and carries a
        // long value.
        JSONObject object = new JSONObject();
        try {
            JSONArray receivers = new JSONArray();
            JSONObject receiver = new JSONObject();
            // Without team info the message goes to teamId itself, with it to the team's group id;
            // the single receiver always carries platform "1".
            receiver.put("receiverId", teamInfo == null ? teamId : teamInfo.getGroupId());
            receiver.put("platform", "1");
            receivers.put(receiver);
            object.put("content", content);
            // The files key is left out entirely when the list is null or empty, rather than sent
            // as an empty array.
            if (files != null && files.size() > 0) {
                object.put("files", new JSONArray(files));
            }
            object.put("speakTime", speakTime);
            object.put("messageId", messageId);
            object.put("visitId", visitId);
            object.put("receivers", receivers);
            object.put("receiverType", receiverType);
            object.put("type", type);
            object.put("senderType", senderType);
            object.put("teamId", teamId);
            object.put("sourceType", sourceType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses a Retrofit instance obtained from this session id instead of the shared one from
        // service().
        request(RetrofitUtils.getInstanceSession(sessionId).create(HttpService.class)
                .sendMessageDsc(RequestBody.create(JSON, object.toString())), callBack);
    }

    /**
     * 收藏：articleId 为讲座或评论，position 为对象类型，uuid 为 "0" 收藏 / "1" 取消
     */
    @Override
    public void isLike(Context context, String articleId, String position, String uuid, GetDataCallBack callBack) {
        // The user id is read from saved preferences under USER_ID and falls back to an empty
        // string when no user is saved.
        request(service().isLike(body("userId", (String) SaveUtils.get(context, "USER_ID", ""), "relateId", articleId, "type", position, "status", uuid)), callBack);
    }

    //点赞
    @Override
    public void isDz(Context context, String articleId, String type, String status, GetDataCallBack callBack) {
        request(service().isDz(body("userId", (String) SaveUtils.get(context, "USER_ID", ""), "relateId", articleId, "type", type, "status", status)), callBack);
    }

    //评论列表：依次为 讲座id、页码、每页条数
    @Override
    public void getCommentList(Context context, String articleId, String page, String size, GetDataCallBack callBack) {
        // The lecture id is sent twice, under id and under liveId, with the same value; toComment
        // does the same.
        request(service().getCommentList(body("id", articleId, "liveId", articleId, "page", page, "size", size)), callBack);
    }

    //发表评论：依次为 讲座id、内容、上级评论id、医院id
    @Override
    public void toComment(Context context, String articleId, String content, String parentId, String hospitalInfoId, GetDataCallBack callBack) {
        request(service().toCommentVideo(body("id", articleId, "liveId", articleId, "content", content, "parentId", parentId, "hospitalInfoId", hospitalInfoId)), callBack);
    }

    @Override
    public void reply(Context context, String commentId, String content, String position, GetDataCallBack callBack) {
        // The position argument is dropped; the reply depends only on the comment id and the text.
        reply(context, commentId, content, callBack);
    }

    //回复评论
    public void reply(Context context, String commentId, String content, GetDataCallBack callBack) {
        request(service().reply(body("commentId", commentId, "content", content)), callBack);
    }
}
