/*
 * Keeps the user's session alive. checkLogin sends the stored token to the heartbeat endpoint. If
 * the server answers that the heartbeat failed, it logs in again in the background with whichever
 * method the stored loginstatus records. Account login posts the stored username and password;
 * third-party login posts the stored screen name, avatar URL and openid. Either one saves a
 * non-empty returned token for later requests. The static context field is read by the methods
 * that take no context, so it must be set before they run.
 */
package com.lannevan.cf_hospitalapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.lannevan.cf_hospitalapp.ui.login.LoginUI;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 登录的Utils
 */
public class LoginUtils {

    /**
     * Holds the application context rather than the caller's. It is read by the private request
     * methods, getVersionName and TridloginOnclick.
     */
    static Context context;

    //检查登录是否失效
    public static void checkLogin(Context context) {

        // Any exception while setting up or posting the request is swallowed, so a failed check
        // leaves no trace.
        try {
            LoginUtils.context = context.getApplicationContext();
            delayheartbeat(context);
        } catch (Exception e) {
        }
    }

    public static void delayheartbeat(final Context context) {
        String url = context.getResources().getString(R.string.host).concat(context.getString(R.string.delayheartbeat));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("token", Utils.getDataOut(context, "token"));
        x.http().post(params, new Callback.CommonCallback<String>() {


            @Override
            public void onSuccess(String s) {
                // Expects a JSON body with a boolean data field. A missing field yields null, and
                // unboxing it in the test below throws.
                com.alibaba.fastjson.JSONObject jo = JSON.parseObject(s.toString());
                Boolean data = jo.getBoolean("data");
                if (!data) {//心跳失败，判断自动登录是那种登录，账号或者第三方登录，自动登录
                    // A stored loginstatus of "0" picks third-party login, and any other value
                    // picks account login. With no stored value, re-login is skipped.
                    if (Utils.getDataOut(context, "loginstatus") != null) {
                        if (Utils.getDataOut(context, "loginstatus").equals("0"))
                            threeautologin(context);
                        else
                            AutoLogin(context);
                    }
                    Log.i("心跳", "心跳停止");

                } else {
                    Log.i("心跳", "心跳开始");
                }
            }

            // A failed request triggers no re-login and keeps the stored token as it was.
            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }




    public static void AutoLogin(Context context) {
        LoginUtils.context = context.getApplicationContext();
        String id = Utils.getDataOut(context, "username");
        String pwd = Utils.getDataOut(context, "userpwd");
        // Both username and password must be stored. Otherwise the user is sent to LoginUI, and
        // when this was called with an Activity, that Activity is finished.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(pwd)) {
            AutoLogin(id, pwd);
        } else {
            context.startActivity(new Intent(context, LoginUI.class));
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }


    /**
     * Returns the app's version name from the package manager, or an empty string on any failure.
     * It reads the static context, so that field must already be set.
     */
    private static String getVersionName() {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }


    /**
     * Posts the name, password and ch=1 to the login endpoint. It uses the static context that the
     * public AutoLogin sets just before calling it.
     */
    private static void AutoLogin(String id, String pwd) {
        String url = context.getResources().getString(R.string.host).concat(context.getString(R.string.userlogin));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("name", id);
        params.addBodyParameter("pwd", pwd);
        params.addBodyParameter("ch", "1");
        Log.e("errrr", id);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                System.out.println("ttttttttttttttt==" + s.toString());
                com.alibaba.fastjson.JSONObject jo = JSON.parseObject(s);
                jo.getIntValue("code");
                String token = jo.getString("token");

                // Only a non-empty token overwrites the stored one, so a rejected login keeps the
                // old token.
                if (!TextUtils.isEmpty(token))
                    Utils.saveDataInto(context, "token", token);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    public static void threeautologin(Context context) {
        LoginUtils.context = context.getApplicationContext();
        String name = Utils.getDataOut(context, "screen_name");
        String imgurl = Utils.getDataOut(context, "profile_image_url");
        String openid = Utils.getDataOut(context, "openid");
        // All three values must be stored. If any one is empty, nothing happens; there is no
        // fallback to the login screen as in account login.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(imgurl) && !TextUtils.isEmpty(openid)) {
            TridloginOnclick(name, imgurl, openid);
        }
    }


    /**
     * This method is public but reads the static context, so calling it before any method has set
     * that field fails. It posts the third-party profile with ch=1.
     */
    public static void TridloginOnclick(String name, String imgurl, String openid) {
        String url = context.getResources().getString(R.string.host).concat(context.getString(R.string.thirdLogin));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("name", name);
        params.addBodyParameter("imgurl", imgurl);
        params.addBodyParameter("openid", openid);
        params.addBodyParameter("ch", String.valueOf(1));

        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                com.alibaba.fastjson.JSONObject jo = JSON.parseObject(s);
                jo.getIntValue("code");
                String token = jo.getString("token");
                if (!TextUtils.isEmpty(token))
                    Utils.saveDataInto(context, "token", token);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }
}
