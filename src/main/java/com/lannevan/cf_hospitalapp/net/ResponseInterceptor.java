/*
 * Post-processes every response in two stages. First it reads an update-code header and, for the
 * two update codes, decodes a Base64 JSON header and shows an update dialog on the current
 * activity's UI thread, gated by a shared flag. Then it parses the body's JSON envelope.
 * Token-error statuses log the user out of the chat client, remove the push alias, clear saved
 * login data, post exit events and open the login screen. Update and listed server-error statuses
 * pass the whole envelope on, every other status has its data field unwrapped into a new
 * text/plain body, and parse failures return the original response.
 */
package com.lannevan.cf_hospitalapp.net;

import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.EMClient;
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.login.activity.LoginForCode;
import com.lannevan.cf_hospitalapp.utils.AESUtil;
import com.lannevan.cf_hospitalapp.utils.Logger;
import com.lannevan.cf_hospitalapp.utils.MyActivityManager;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.widget.TipsDialog;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseInterceptor implements Interceptor {
    /**
     * Last parsed update code, kept in a field so the UI-thread runnables read it when they run,
     * which may be after this method has returned.
     */
    private int updateCode;
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();


        Response response = chain.proceed(request);
        // The runnables below read the update-data header from this object later, on the UI
        // thread.
        Headers headers = response.headers();
        try {
            // A missing or non-numeric header makes Integer.valueOf throw, and the catch below
            // only logs it, so body handling still runs.
            updateCode = Integer.valueOf(headers.get("X-if-app-update-header"));
            Logger.e("updateCode=* " + updateCode);
            if (updateCode == 600030) {
                // The shared flag is cleared before posting, so while it stays false, later
                // responses carrying an update code show no further dialog.
                if (Mapplication.UPDATE_COUNT) {
                    Mapplication.UPDATE_COUNT = false;
                    // Interceptors run on OkHttp worker threads, so the dialog is posted with
                    // runOnUiThread to whichever activity is current.
                    MyActivityManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String updateData = headers.get("X-app-update-data-header");
                                String decode = AESUtil.Base64Decode(updateData);
                                // An empty decode result skips the dialog; header JSON lacking
                                // downloadUrl, updateContent or version throws JSONException,
                                // which is only logged.
                                if (!TextUtils.isEmpty(decode)) {
                                    JSONObject jsonObject = new JSONObject(decode);
                                    String downloadUrl = jsonObject.getString("downloadUrl");//app下载地址
                                    String updateContent = jsonObject.getString("updateContent");//app更新的内容
                                    String version = jsonObject.getString("version");//app版本
                                    new TipsDialog(MyActivityManager.getAppManager().currentActivity(), version, updateContent, downloadUrl, updateCode).show();
                                }
                            } catch (JSONException e) {
                                Logger.e("update " + e.getMessage());
                            }
                        }
                    });
                }
            } else if (updateCode == 600027) {
                // Handled exactly like 600030; the two codes differ only in the updateCode value
                // handed to the dialog.
                if (Mapplication.UPDATE_COUNT) {
                    Mapplication.UPDATE_COUNT = false;
                    MyActivityManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String updateData = headers.get("X-app-update-data-header");
                                String decode = AESUtil.Base64Decode(updateData);
                                if (!TextUtils.isEmpty(decode)) {
                                    JSONObject jsonObject = new JSONObject(decode);
                                    String downloadUrl = jsonObject.getString("downloadUrl");//app下载地址
                                    String updateContent = jsonObject.getString("updateContent");//app更新的内容
                                    String version = jsonObject.getString("version");//app版本
                                    new TipsDialog(MyActivityManager.getAppManager().currentActivity(), version, updateContent, downloadUrl, updateCode).show();
                                }
                            } catch (JSONException e) {
                                Logger.e("update " + e.getMessage());
                            }
                        }
                    });
                }
            }
        }catch (Exception e){
            Logger.e(e.getMessage());
        }


        ResponseBody responseBody = response.body();
        String respBody ;
        JSONObject object;
        JSONArray jsonArray;
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(Charset.forName("UTF-8"));
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            // Reading a clone keeps the buffered bytes in the source, so the original response is
            // still readable if it is returned after a failure.
            respBody = buffer.clone().readString(charset);
        } else {
            // A null body leaves respBody null, so JSON parsing throws into the catch and the
            // original response is returned.
            respBody = null;
        }
        try {
            JSONObject json = new JSONObject(respBody);
            // A body without an integer status key also throws here and ends in the catch,
            // returning the response unchanged.
            int code = json.getInt("status");//错误码
            // Token-error path: the session is cleared locally and the user is sent to login, yet
            // the full envelope is still passed on as the new body.
            if (errorCode(code)) {
                Logger.e("接口退出了 respBody" + respBody.toString());
                EMClient.getInstance().logout(true);//end 退出环信的登录
                JPushInterface.deleteAlias(Mapplication.getInstance(), 0);//end 删除登录极光推送别名
                //删除登陆信息
                SaveUtils.put(Mapplication.getInstance(), "paient_token", "");
                SaveUtils.put(Mapplication.getInstance(), "AuthRealName", "");
                SaveUtils.put(Mapplication.getInstance(), "AuthRealId", "");
                // AuthType is reset to "1" rather than blanked, unlike the three keys above it.
                SaveUtils.put(Mapplication.getInstance(), "AuthType", "1");
                //end 删除登陆信息
                //begin 退出到首页界面
                EventBus.getDefault().post("exitToHome");
                // These are posted as plain String events, so the exact text is what listeners
                // match on.
                EventBus.getDefault().post("exitLogin");
                //end 退出到首页界面
                //begin 跳转到登录界面
                Intent intent = new Intent();
                intent.setClass(Mapplication.getInstance(), LoginForCode.class);
                // NEW_TASK is required to start an activity from the application context;
                // SINGLE_TOP avoids a second copy when login is already on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Mapplication.getInstance().startActivity(intent);
                //end 跳转到登录界面
                object = json;
            } else if (updateApk(code)) {
                // Update statuses pass the whole envelope through, re-serialized, so callers see
                // status and data together.
                object = new JSONObject(respBody);
                return response.newBuilder()
                        .body(ResponseBody.create(MediaType.get("text/plain"), object.toString()))
                        .build();
            } else if (newerrorCode(code)) {
                object = new JSONObject(respBody);
                return response.newBuilder()
                        .body(ResponseBody.create(MediaType.get("text/plain"), object.toString()))
                        .build();
            } else {
                // Every other status, zero or not, is unwrapped to its data; a missing data key
                // throws and returns the original response. For {"status":0,"data":"ok"} the new
                // body is ok.
                Object data = json.get("data");
                if (data instanceof String) {
                    //包装成新的response
                    return response.newBuilder()
                            .body(ResponseBody.create(MediaType.get("text/plain"), data.toString()))
                            .build();
                } else if (data instanceof Boolean) {
                    //包装成新的response
                    return response.newBuilder()
                            .body(ResponseBody.create(MediaType.get("text/plain"), data.toString()))
                            .build();
                } else if (data instanceof JSONArray) {
                    //包装成新的response
                    jsonArray = (JSONArray) json.get("data");
                    // Arrays are re-serialized alone, so {"status":0,"data":[1,2]} gives the body
                    // [1,2].
                    return response.newBuilder()
                            .body(ResponseBody.create(MediaType.get("text/plain"), jsonArray.toString()))
                            .build();
                } else if (data instanceof JSONObject) {
                    // Objects fall through to the shared wrap below, so the body becomes just the
                    // data object.
                    object = (JSONObject) data;
                } else {
                    // Remaining values, such as numbers or JSON null, are written via toString, so
                    // a null data field becomes the text null.
                    return response.newBuilder()
                            .body(ResponseBody.create(MediaType.get("text/plain"), data.toString()))
                            .build();
                }
            }
            //包装成新的response
            return response.newBuilder()
                    .body(ResponseBody.create(MediaType.get("text/plain"), object.toString()))
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }


    // 修改密码成功之后重新登录的code
    public static boolean changePwdCode(int errorCode) {
        boolean falg = false;
        switch (errorCode) {
            case 702018:
                falg = true;
                break;
        }
        return falg;
    }

    // Token有效性错误码
    public static boolean errorCode(int errorCode) {
        // Statuses that trigger logout in intercept; for example 401003 matches, while 401011,
        // absent from the list, does not. Plain 401, -401 and 404 are also included.
        boolean falg = false;
        switch (errorCode) {
            case 401001:
                falg = true;
                break;
            case 401002:
                falg = true;
                break;
            case 401003:
                falg = true;
                break;
            case 401004:
                falg = true;
                break;
            case 401005:
                falg = true;
                break;
            case 401006:
                falg = true;
                break;
            case 401007:
                falg = true;
                break;
            case 401008:
                falg = true;
                break;
            case 401009:
                falg = true;
                break;
            case 401010:
                falg = true;
                break;
            case 401012:
                falg = true;
                break;
            case 401013:
                falg = true;
                break;
            case 403002:
                falg = true;
                break;
            case 400014:
                falg = true;
                break;
            case 401:
                falg = true;
                break;
            case -401:
                falg = true;
                break;
            case 404:
                falg = true;
                break;
            default:
                break;
        }
        return falg;
    }

    /**
     * True for the five listed statuses, which intercept passes through as the whole envelope
     * instead of unwrapping data.
     */
    public static boolean newerrorCode(int errorCode) {
        boolean falg = false;
        switch (errorCode) {
            case 504000:
                falg = true;
                break;
            case 502000:
                falg = true;
                break;
            case 54000:
                falg = true;
                break;
            case 503000:
                falg = true;
                break;
            case 503001:
                falg = true;
                break;
            default:
                break;
        }
        return falg;
    }

    /**
     * Matches the same two codes the header check reacts to; intercept passes envelopes with these
     * statuses through whole.
     */
    public static boolean updateApk(int code) {
        switch (code) {
            case 600030:
                return true;
            case 600027:
                return true;
            default:
                break;
        }
        return false;
    }
}
