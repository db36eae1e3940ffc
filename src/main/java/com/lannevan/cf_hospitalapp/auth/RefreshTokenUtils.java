/*
 * Checks whether a stored login can still be renewed and, if it can, trades the stored refresh
 * token for a new access token. check reads only local storage through SaveUtils. token sends the
 * refresh token on an IO thread and handles the reply on the main thread. The keys paient_token,
 * refresh_token_new and refresh_time are the shared state, and token overwrites them only when the
 * reply is accepted. Both methods return nothing about the new token, so a caller that needs it
 * must read storage after the reply has been handled.
 */
package com.lannevan.cf_hospitalapp.auth;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录令牌：检查是否还能续用，用 refresh_token_new 换新令牌
 */
public class RefreshTokenUtils {

    /**
     * 登录是否还有效：有 paient_token 且有 refresh_token_new 可换新
     */
    public static boolean check(Context context) {
        // A null context or a missing login returns false before storage is read, so check does
        // not throw on a null context.
        if (context == null || !SaveUtils.isLogin(context)) {
            return false;
        }
        // The "" default makes a missing key read as empty, which gives false.
        String refresh = (String) SaveUtils.get(context, "refresh_token_new", "");
        return !TextUtils.isEmpty(refresh);
    }

    /**
     * 刷新令牌（实名认证后令牌里的认证状态要更新）：
     * /auth/login grant_type=refresh_token，成功后替换 paient_token、refresh_token_new、refresh_time；
     * 失败只记日志，原令牌不动
     */
    public static void token(Context context) {
        // The application context is kept because the subscriber runs after this method returns,
        // and it does not hold on to a screen. Unlike check, token throws on a null context.
        final Context appContext = context.getApplicationContext();
        String refresh = (String) SaveUtils.get(appContext, "refresh_token_new", "");
        // Without a refresh token no request is sent and nothing is logged.
        if (TextUtils.isEmpty(refresh)) {
            return;
        }
        // getInstancetoken 会把类型写回 LOGIN_TYPE，这里传当前值，不改变登录方式
        String type = Mapplication.LOGIN_TYPE == null ? "" : Mapplication.LOGIN_TYPE;
        RetrofitUtils.getInstancetoken(type).create(HttpService.class)
                .updatePass(ConstantUtils.TOKEN_TYPE, refresh, ConstantUtils.SCOPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request the stored tokens are left as they are, so a later
                        // call to token retries with the same refresh token.
                        Log.e("RefreshTokenUtils", "refresh failed: " + e.getMessage());
                    }

                    @Override
                    public void onNext(String result) {
                        try {
                            // A body that is not JSON throws here and is caught below, which
                            // leaves storage unchanged.
                            LoginDetailBean bean = JSON.parseObject(result, LoginDetailBean.class);
                            // A reply with a non-zero status, no data or an empty access token
                            // writes no key at all.
                            if (bean != null && bean.getStatus() == 0 && bean.getData() != null
                                    && !TextUtils.isEmpty(bean.getData().getAccess_token())) {
                                SaveUtils.put(appContext, "paient_token", bean.getData().getAccess_token());
                                SaveUtils.put(appContext, "refresh_token_new", bean.getData().getRefresh_token());
                                // expires_in is stored as text through string concatenation, so
                                // 7200 is saved as "7200".
                                SaveUtils.put(appContext, "refresh_time", bean.getData().getExpires_in() + "");
                            } else if (bean != null) {
                                // A refused reply logs the server message. A null bean falls
                                // through without any log.
                                Log.e("RefreshTokenUtils", "refresh refused: " + bean.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
