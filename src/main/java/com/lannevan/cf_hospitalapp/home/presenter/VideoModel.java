/*
 * Builds the requests behind the lecture and video detail screens: detail, comments, favourites,
 * likes, follows, doctor info, replies and image upload. Most methods pass their string arguments
 * to body, which builds a flat JSON object. Every call goes through request, which runs on the io
 * scheduler and delivers on the main thread, with a fixed error message on failure and the raw
 * string to onComplete2 on success. Several bodies send one id under two keys, such as id and
 * liveId or doctorId and doctorUserId.
 */
package com.lannevan.cf_hospitalapp.home.presenter;

import android.content.Context;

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

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 讲座 / 视频详情的Model。参数按 VideoPresenter 传入的位置理解，结果原样交给回调
 */
public class VideoModel implements VideoContract.IVideoModel {

    private HttpService service() {
        return RetrofitUtils.getInstance().create(HttpService.class);
    }

    /**
     * Reads the arguments as key, value pairs, and an unpaired last key is dropped:
     * body("a","1","b") gives {"a":"1"}. In org.json, putting a null value removes the key, so a
     * null argument such as imgs is simply left out.
     */
    private RequestBody body(String... keyValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                object.put(keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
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
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        callBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void getVideoDetail(Context context, String videoId, GetDataCallBack callBack) {
        // The same id is sent as both "id" and "liveId".
        request(service().getVideoDetail(body("id", videoId, "liveId", videoId)), callBack);
    }

    /**
     * VideoPresenter 依次传入 用户id、视频id、图片地址（逗号分隔，可为空）、评论内容
     */
    @Override
    public void toComment(Context context, String userId, String videoId, String imgs, String content, GetDataCallBack callBack) {
        request(service().toCommentVideo(body("userId", userId, "id", videoId, "liveId", videoId, "imgs", imgs, "content", content)), callBack);
    }

    @Override
    public void getCommentList(Context context, String id, String page, String pageSize, GetDataCallBack callBack) {
        // Page and size are sent as the strings the presenter passes in.
        request(service().getCommentList(body("id", id, "liveId", id, "page", page, "size", pageSize)), callBack);
    }

    /**
     * 收藏：id 为视频，type 为收藏对象类型，state 为 "0" 收藏 / "1" 取消
     */
    @Override
    public void isLike(Context context, String id, String type, String state, GetDataCallBack callBack) {
        // The user id comes from the stored "USER_ID", which defaults to "". isDz and isFollow
        // read it the same way.
        request(service().isLike(body("userId", (String) SaveUtils.get(context, "USER_ID", ""), "relateId", id, "type", type, "status", state)), callBack);
    }

    /**
     * 点赞：id 为视频或评论，type 为点赞对象类型，state 为 "0" 点赞 / "1" 取消
     */
    @Override
    public void isDz(Context context, String id, String type, String state, GetDataCallBack callBack) {
        request(service().isDz(body("userId", (String) SaveUtils.get(context, "USER_ID", ""), "relateId", id, "type", type, "status", state)), callBack);
    }

    /**
     * 关注医生：state 为 "0" 关注 / "1" 取消，type 为来源
     */
    @Override
    public void isFollow(Context context, String doctorId, String state, String type, GetDataCallBack callBack) {
        request(service().isFollow(body("userId", (String) SaveUtils.get(context, "USER_ID", ""), "doctorId", doctorId, "isFollow", state, "type", type)), callBack);
    }

    @Override
    public void getDocInfo(Context context, String docId, GetDataCallBack callBack) {
        // The doctor id is sent as both "doctorId" and "doctorUserId".
        request(service().getDocInfo(body("doctorId", docId, "doctorUserId", docId)), callBack);
    }

    @Override
    public void reply(Context context, String replyId, String content, GetDataCallBack callBack) {
        request(service().reply(body("commentId", replyId, "content", content)), callBack);
    }

    @Override
    public void uploadPic(Context context, List<String> imgPath, GetDataCallBack callBack) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Each path becomes a part named "image" that carries the file name and is labelled
        // image/png, whatever the file type. An empty list sends no parts. A file that cannot be
        // read fails when the body is written and reaches the callback as the fixed error message.
        for (String path : imgPath) {
            File file = new File(path);
            parts.add(MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse("image/png"), file)));
        }
        request(service().uploadPic(parts), callBack);
    }
}
