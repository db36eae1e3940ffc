/*
 * Stand-in for Tencent IM's manager (com.tencent.imsdk.v2.V2TIMManager); Tencent IM is served
 * (com.tencent.imsdk:imsdk) but its classes fail verification on the JVM, and there is no Tencent
 * IM server to reach. It keeps the signed-in user and that user's profile in memory; TUILogin
 * signs in and out through it. Answers come on the main thread, with the SDK's error codes
 * (6014 not signed in, 6017 invalid parameters).
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class V2TIMManager {

    private static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    private static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private String loginUser;
    private final V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Signs in; the user signature is checked only for being present (no server to verify it). */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            answer(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        synchronized (this) {
            if (!userID.equals(loginUser)) {
                selfInfo.nickname = null;
                selfInfo.faceUrl = null;
            }
            loginUser = userID;
        }
        answer(callback, 0, null);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
            selfInfo.nickname = null;
            selfInfo.faceUrl = null;
        }
        answer(callback, 0, null);
    }

    /** The signed-in user's id, or null. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                answer(callback, ERR_SDK_NOT_LOGGED_IN, "sdk not logged in");
                return;
            }
            if (info == null) {
                answer(callback, ERR_INVALID_PARAMETERS, "info is null");
                return;
            }
            if (info.nickname != null) {
                selfInfo.nickname = info.nickname;
            }
            if (info.faceUrl != null) {
                selfInfo.faceUrl = info.faceUrl;
            }
        }
        answer(callback, 0, null);
    }

    private void answer(final V2TIMCallback callback, final int code, final String desc) {
        if (callback == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(code, desc);
                }
            }
        });
    }
}
