/*
 * Sends the post detail screen's seven network requests and hands each raw response string to a
 * GetDataCallBack. Every method follows the same path: it builds an Observable from the
 * HttpService obtained through RetrofitUtils, runs it on the io scheduler and delivers the result
 * on the Android main thread, so callbacks may update views directly. No state is kept between
 * calls, and the context argument is not used by any method.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.htdetail;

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

public class HtDetailModel implements HtDetailContract.IHtDetailModel {
    //帖子详情
    @Override
    public void getDetail(Context context, String postId, String accessType, String channelType, final GetDataCallBack callBack) {

        // The second argument is the fixed value "4" for every detail request; the other three are
        // passed through unchanged.
        Observable<String> observable = RetrofitUtils.getInstance()
                .create(HttpService.class)
                .comment_detail(postId,"4",accessType,channelType);

        // subscribeOn moves the HTTP call off the main thread, and observeOn brings onNext and
        // onError back to it, which lets the presenter touch the view inside its callbacks.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    // Nothing happens on completion; results reach the callback only through
                    // onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is discarded, so any error the observable emits reaches
                        // the callback as the same fixed message.
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        // The body is passed on unparsed; the caller decides whether the server
                        // reported success.
                        callBack.onComplete2(s);
                    }
                });
    }

    //帖子点赞
    @Override
    public void addZan(Context context, String id, String type, final GetDataCallBack callBack) {
        // The id and type are sent unchanged; the presenter chooses whether the id is a uid or a
        // post id.
        Observable<String> observable = RetrofitUtils.getInstance()
                .create(HttpService.class)
                .addFabulous(id,type );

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

    //帖子取消点赞
    @Override
    public void cancleZan(Context context, String id, String type, final GetDataCallBack callBack) {
        // Same subscription handling as addZan, but against the cancel endpoint.
        Observable<String> observable = RetrofitUtils.getInstance()
                .create(HttpService.class)
                .cancleFabulous(id,type );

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

    //添加关注
    @Override
    public void addCollec(Context context, String postId, String type, final GetDataCallBack callBack) {

        // Same pattern as the like requests, sent to the follow endpoint.
        Observable<String> observable = RetrofitUtils.getInstance()
                .create(HttpService.class)
                .add_attention(postId,type);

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

    //取消关注
    @Override
    public void cancelCollec(Context context, String postId, String type, final GetDataCallBack callBack) {
        // Same pattern again, sent to the unfollow endpoint.
        Observable<String> observable = RetrofitUtils.getInstance()
                .create(HttpService.class)
                .un_attention(postId,type);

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

    //回复
    @Override
    public void hfPl(Context context, String id, String content, final GetDataCallBack callBack) {
        // Reply and comment requests both send a JSON object with relateId, content and an empty
        // imgs string. For example, id "12" with content "ok" yields relateId "12", content "ok"
        // and imgs "".
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("relateId", id);
            jsonObject.put("content", content);
            jsonObject.put("imgs", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as raw JSON with a UTF-8 charset, not as form fields.
        RequestBody jsonBody = RequestBody.create(jsonType, jsonObject.toString());
        // Posted to the reply endpoint; pl builds the same body but posts it to the comment
        // endpoint.
        Observable<String> observable = RetrofitUtils.getInstance()
                .create(HttpService.class)
                .replyComment(jsonBody);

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

    //评论
    @Override
    public void pl(Context context, String id, String content,final GetDataCallBack callBack) {

        // Same body layout as hfPl; only the endpoint differs.
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("relateId", id);
            jsonObject.put("content", content);
            jsonObject.put("imgs", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(jsonType, jsonObject.toString());
        Observable<String> observable = RetrofitUtils.getInstance()
                .create(HttpService.class)
                .addComment(jsonBody);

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
}
