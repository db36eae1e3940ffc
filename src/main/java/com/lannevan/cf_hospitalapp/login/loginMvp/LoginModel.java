/*
 * Carries out the login contract's model requests by building a Retrofit HttpService from a
 * RetrofitUtils factory and subscribing to the RxJava 1 observable it returns. In each method that
 * sends a request, the call runs on the io scheduler and its result is delivered on the Android
 * main thread. The raw response string goes unparsed to the callback's onComplete2, and any error
 * becomes one fixed network-failure message for onError. Bodies are built as JSON objects and sent
 * as application/json in UTF-8. getUserInfo alone also saves its response through SaveUtils.
 */
package com.lannevan.cf_hospitalapp.login.loginMvp;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginModel implements LoginContract.ILoginModel {

    /**
     * Arguments bind by position, so ILoginModel's type, sendTo, codeKey and token arrive here as
     * token, code, sendTo and uuid and are sent in that order; smsType and context are not used.
     */
    @Override
    public void checkCode(Context context, String token, String code, String sendTo, String uuid, String smsType, GetDataCallBack callBack) {
        RetrofitUtils.getInstanceUser("").create(HttpService.class).isCheckCode(token, code, sendTo, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a missing exception message into the text "null",
                        // since Android's Log rejects a null message with a NullPointerException.
                        Log.i("tag", String.valueOf(e.getMessage()));
                        // The real cause is only logged; the callback always receives the same
                        // fixed text, so callers cannot tell a timeout from a server or parsing
                        // failure.
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String result) {
                        // The body is passed on as the raw string; deciding whether it reports
                        // success is left to the callback.
                        callBack.onComplete2(result);
                    }
                });
    }

    /**
     * The timestamp is the current time in milliseconds at the moment of the call, sent as a
     * decimal string, alongside token, code, sendTo and smsType.
     */
    @Override
    public void sendCode(Context context, String token, String code, String sendTo,
                         String smsType, String uuid, GetDataCallBack getDataCallBack) {
        try {
            // uuid is URL-encoded as UTF-8 before it reaches Retrofit, so a value such as "a b/c"
            // goes out as "a+b%2Fc"; a null uuid makes URLEncoder throw NullPointerException,
            // which this try does not catch.
            RetrofitUtils.getAuthCallBodyInstance().create(HttpService.class).sendCodeSms(token, code, "" + System.currentTimeMillis(), sendTo, smsType, URLEncoder.encode(uuid, StandardCharsets.UTF_8.displayName())).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            getDataCallBack.onError("网络不佳，请检查网络");
                        }

                        @Override
                        public void onNext(String result) {
                            getDataCallBack.onComplete2(result);
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this is not expected to run; if it did, no request
            // would be made and the callback would never be called.
            e.printStackTrace();
        }
    }

    @Override
    public void getUserInfo(Context context, GetDataCallBack getDataCallBack) {
        // Goes through getInstanceNew() rather than getInstanceUser("") and passes no arguments of
        // its own.
        RetrofitUtils.getInstanceNew().create(HttpService.class).getUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("tag", String.valueOf(e.getMessage()));
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String result) {
                        Log.e("login", result);
                        // The raw response is stored under the key "paient_userdata" before the
                        // callback runs, whether or not the body reports success, so readers of
                        // that entry must use this exact spelling.
                        SaveUtils.put(context, "paient_userdata", result);
                        getDataCallBack.onComplete2(result);
                    }
                });
    }

    @Override
    public void getImgNew(Context context, GetDataCallBack back) {
    }

    @Override
    public void refreshToken(Context context, String refresh_token, String token, String imei, GetDataCallBack back) {
    }

    @Override
    public void getImg(Context context, String type, String codeKey, GetDataCallBack getDataCallBack) {
        // type and codeKey are forwarded unchanged as the call's two arguments.
        RetrofitUtils.getInstanceUser("").create(HttpService.class).getImg(type, codeKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("result22e", String.valueOf(e.getMessage()));
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String result) {
                        getDataCallBack.onComplete2(result);
                    }
                });
    }

    @Override
    public void updatePass(Context context, String phone, String smsCode, String password, GetDataCallBack getDataCallBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Android's JSONObject.put drops the key when the value is null, so a null password,
            // code or phone is left out of the body rather than sent as null.
            jsonObject.put("password", password);
            jsonObject.put("smsCode", smsCode);
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            // Keys are fixed literals and values are strings, so put is not expected to throw; if
            // it did, the body would hold only the fields set before the failure.
            e.printStackTrace();
        }
        // String.valueOf yields the object's compact JSON text, for example
        // {"password":"p1","smsCode":"1234","phone":"5550100"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        RetrofitUtils.getInstanceUser("").create(HttpService.class).updatePass(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onErrorss", String.valueOf(e.getMessage()));
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String result) {
                        Log.e("onErrorss", result);
                        getDataCallBack.onComplete2(result);
                    }
                });
    }

    @Override
    public void bindPhone(Context context, String type, String accountNo, String smsCode, GetDataCallBack getDataCallBack) {
        // Arguments bind by position: ILoginModel's accountNo, sendTo and smsCode arrive as type,
        // accountNo and smsCode, so the first is sent as openId and the second as phone.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("openId", type);
            jsonObject.put("smsCode", smsCode);
            jsonObject.put("phone", accountNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        RetrofitUtils.getInstanceUser("").create(HttpService.class).bindPhone(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String result) {
                        getDataCallBack.onComplete2(result);
                    }
                });
    }

    @Override
    public void sendCodeNew(Context context, String phone, GetDataCallBack getDataCallBack) {
        // Only the phone number is sent, to HttpService.isNeedbind, and its raw answer is returned
        // through the callback.
        RetrofitUtils.getInstanceUser("").create(HttpService.class).isNeedbind(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("tag", String.valueOf(e.getMessage()));
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String result) {
                        getDataCallBack.onComplete2(result);
                    }
                });
    }

    @Override
    public void changePwd(Context context, String accountNo, String sendTo, String pwd, String pwdSure, GetDataCallBack getDataCallBack) {
        // The fourth value, pwdSure, is sent under smsCode, so the body carries accountId,
        // password, phone and smsCode, for example
        // {"accountId":"7","password":"p1","phone":"5550100","smsCode":"1234"}.
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", accountNo);
            json.put("password", pwd);
            json.put("phone", sendTo);
            json.put("smsCode", pwdSure);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        RetrofitUtils.getInstanceUser("").create(HttpService.class).changePwd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("tag", String.valueOf(e.getMessage()));
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String result) {
                        getDataCallBack.onComplete2(result);
                    }
                });
    }

    @Override
    public void checkPhoneAndCode(Context context, String type, String phone, String smsCode, GetDataCallBack getDataCallBack) {
        // The three values go to the service as separate call arguments rather than as a JSON
        // body.
        RetrofitUtils.getInstanceUser("").create(HttpService.class).checkPhoneAndCode(type, phone, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("tag", String.valueOf(e.getMessage()));
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String result) {
                        getDataCallBack.onComplete2(result);
                    }
                });
    }

    @Override
    public void changePhone(Context context, String phone, String smsCode, GetDataCallBack getDataCallBack) {
        // The verification code goes under the key "code", not "smsCode" as in the other bodies,
        // and this request uses getInstanceNew() instead of getInstanceUser("").
        JSONObject json = new JSONObject();
        try {
            json.put("phone", phone);
            json.put("code", smsCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        RetrofitUtils.getInstanceNew().create(HttpService.class).changePhone(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("tag", String.valueOf(e.getMessage()));
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String result) {
                        getDataCallBack.onComplete2(result);
                    }
                });
    }

    @Override
    public void get_userSign(Context context, String userId, GetDataCallBack getDataCallBack) {
        // Like getUserInfo, this uses getInstanceNew(); userId is forwarded as the only argument.
        RetrofitUtils.getInstanceNew().create(HttpService.class).get_userSign(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String result) {
                        getDataCallBack.onComplete2(result);
                    }
                });
    }

    /**
     * context, accountNo and user_pwd are accepted but not sent; the request carries device,
     * user_account, a fresh millisecond timestamp, ConstantUtils.SCOPE, ConstantUtils.GRANT_TYPE
     * and openid, in that order.
     */
    @Override
    public void accountLogin(Context context, String loginType, String accountNo, String device, String user_account,
                             String user_pwd, String openid, GetDataCallBack callBack) {
        // the open id is only sent for login type "2"
        if (loginType.equals("2")) {
            openid = openid;
        } else {
            // Any other type, for example "1" with openid "abc", sends an empty openid; a null
            // loginType fails with NullPointerException on equals before any request is made.
            openid = "";
        }
        // loginType also picks the Retrofit instance through getInstanceUser_log, so it changes
        // the client used, not only the openid.
        RetrofitUtils.getInstanceUser_log(loginType).create(HttpService.class).LoginAccount(device, user_account, "" + System.currentTimeMillis(),
                ConstantUtils.SCOPE, ConstantUtils.GRANT_TYPE, openid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("登录onNext", String.valueOf(e.getMessage()));
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String result) {
                        Log.e("登录onNext1", "login response received");
                        // The response is handed on even when its content reports a failure; only
                        // a transport or conversion error reaches onError.
                        callBack.onComplete2(result);
                    }
                });
    }
}
