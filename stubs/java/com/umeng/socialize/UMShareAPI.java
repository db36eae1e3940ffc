/*
 * Stand-in for Umeng Share's entry point (com.umeng.socialize.UMShareAPI); Umeng's share SDK is
 * served by no registry, and no WeChat, QQ or Weibo app is there to sign in with.
 * getPlatformInfo (third-party sign-in that returns the user's profile) answers the way the SDK
 * does when the platform's app is not installed: onStart, then onError, on the main thread, so
 * the screen stays on its own sign-in path. Since no request ever leaves for another app, no
 * result comes back through onActivityResult.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** The action code passed to UMAuthListener for a profile request. */
    private static final int ACTION_GET_PROFILE = 2;

    private static volatile UMShareAPI instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            synchronized (UMShareAPI.class) {
                if (instance == null) {
                    instance = new UMShareAPI();
                }
            }
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, ACTION_GET_PROFILE, platform.notInstalledError());
            }
        });
    }

    /** Results of other apps' screens; none was started by this stand-in, so there is none to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
