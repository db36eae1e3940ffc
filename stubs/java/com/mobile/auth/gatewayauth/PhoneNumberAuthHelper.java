/*
 * Stand-in for the entry point of Alibaba's phone-number (one-click) sign-in SDK
 * (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper), which no registry serves. One-click
 * sign-in needs a carrier to confirm the SIM's number; there is none here, so every request
 * answers through the app's TokenResultListener with onTokenFailed (code 600007, no SIM card), on
 * the main thread, and the app falls back to its own sign-in screens. No authorisation page is
 * ever shown.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {

    /** checkEnvAvailable: may this device sign in with its number? */
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static volatile PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile TokenResultListener listener;
    private volatile String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            synchronized (PhoneNumberAuthHelper.class) {
                if (instance == null) {
                    instance = new PhoneNumberAuthHelper();
                }
            }
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /** The app's secret from the Alibaba console. */
    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void checkEnvAvailable(int serviceType) {
        answerUnavailable();
    }

    /** timeout is in milliseconds. */
    public void getLoginToken(Context context, int timeout) {
        answerUnavailable();
    }

    /** Closes the authorisation page; none is ever open here. */
    public void quitLoginPage() {
    }

    private void answerUnavailable() {
        final TokenResultListener target = listener;
        if (target == null) {
            return;
        }
        TokenRet ret = new TokenRet();
        ret.setCode(ResultCode.CODE_ERROR_NO_SIM_FAIL);
        ret.setMsg(ResultCode.MSG_ERROR_NO_SIM_FAIL);
        final String json = ret.toJsonString();
        main.post(new Runnable() {
            @Override
            public void run() {
                target.onTokenFailed(json);
            }
        });
    }
}
