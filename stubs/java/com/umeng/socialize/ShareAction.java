/*
 * Stand-in for Umeng Share's share request (com.umeng.socialize.ShareAction); Umeng's share SDK
 * is served by no registry, and no WeChat, QQ or Weibo app is there to share to. share() answers
 * the way the SDK does when the target app is not installed: onStart, then onError with the SDK's
 * "没有安装应用" error, both on the main thread, so the app's own error path runs. A request
 * without a platform gets onError as well.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.context = activity;
    }

    /** widget/SharePopUtils passes a plain Context. */
    public ShareAction(Context context) {
        this.context = context;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        this.media = min;
        return this;
    }

    public ShareAction withMedia(UMVideo video) {
        this.media = video;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    listener.onError(null, new Throwable("错误码：2002 错误信息：没有指定分享平台"));
                    return;
                }
                listener.onStart(target);
                listener.onError(target, target.notInstalledError());
            }
        });
    }
}
