/*
 * Runs one-click phone-number login and the logins that follow it, through one shared instance. A
 * page calls configLoginTokenPort and then getLoginToken on mAlicomAuthHelper. The SDK's token
 * callbacks are posted to the main thread into onTokenResult, which either keeps waiting, swaps
 * the carrier token for app tokens in oneClickLogin, or leaves. After a successful swap,
 * getUserInfo stores the profile and starts the JPush alias, Hyphenate and Tencent IM logins, then
 * posts "loginOnline" on EventBus. The helper, the weak reference to the starting page and the
 * progress dialog are state shared by every caller of getInstance.
 */
package com.lannevan.cf_hospitalapp.oneClick;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lannevan.cf_hospitalapp.Jpush.ExampleUtil;
import com.lannevan.cf_hospitalapp.auth.LoginDetailBean;
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.inquiry.activity.AuthenticationActivity;
import com.lannevan.cf_hospitalapp.login.activity.LoginActivity;
import com.lannevan.cf_hospitalapp.login.bean.BeanUserInfo;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.qcloud.tuicore.TUILogin;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 一键登录（阿里云号码认证）及登录后的推送别名、环信、腾讯 IM 登录。
 * <p>
 * 未登录时页面先 configLoginTokenPort(activity)，再 mAlicomAuthHelper.getLoginToken(activity, 5000)。
 * 取到运营商 token 后经 /user/api/sysAccount/login 换登录令牌、拉取用户信息；
 * 一键登录不可用（没有 SIM 卡、没有网络、SDK 失败）或用户选择其它方式时，打开账号登录页 LoginActivity。
 */
public class OneClickLoginUtils {

    private static final String TAG = "OneClickLoginUtils";
    // 号码认证 SDK 密钥
    private static final String AUTH_SECRET = "YOUR_AUTH_SECRET";
    // 环信密码（与 BindPhoneActivity 相同）
    private static final String HX_PASSWORD = "YOUR_HX_PASSWORD";
    // 号码认证返回码
    private static final String CODE_GET_TOKEN_SUCCESS = "600000";
    private static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    private static final String CODE_USER_CANCEL = "700000";
    // 一键登录的认证方式（RetrofitUtils.loginType："4"）
    private static final String ONE_CLICK_LOGIN_TYPE = "4";
    /**
     * Sequence number passed to every JPushInterface.setAlias call; it is fixed, so each alias
     * request carries the same sequence.
     */
    private static final int ALIAS_SEQUENCE = 1;

    /**
     * Created lazily by getInstance and never cleared, so all pages share one helper, one dialog
     * and one starting-page reference.
     */
    private static OneClickLoginUtils instance;

    /**
     * Stays null until init gets a non-null Activity; callers invoke getLoginToken and
     * quitLoginPage on it directly.
     */
    public PhoneNumberAuthHelper mAlicomAuthHelper;

    // 发起一键登录的页面
    private WeakReference<Activity> mActivity = new WeakReference<>(null);
    /**
     * At most one dialog exists at a time, because showProgressDialog dismisses the previous one
     * before it creates a new one.
     */
    private ProgressDialog progressDialog;
    /**
     * SDK token callbacks and Hyphenate retries are posted through this handler, so dialogs,
     * Toasts and startActivity run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Handed to the SDK in init; both callbacks only forward the raw JSON text with a success
     * flag.
     */
    private final TokenResultListener mTokenResultListener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(final String ret) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onTokenResult(ret, true);
                }
            });
        }

        @Override
        public void onTokenFailed(final String ret) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onTokenResult(ret, false);
                }
            });
        }
    };

    private OneClickLoginUtils() {
    }

    /**
     * Synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized OneClickLoginUtils getInstance() {
        if (instance == null) {
            instance = new OneClickLoginUtils();
        }
        return instance;
    }

    /**
     * 初始化号码认证 SDK（页面创建时调用，加快拉起授权页）
     */
    public void init(Activity activity) {
        if (activity == null) {
            return;
        }
        // The helper is built once, on the application context, so it does not hold the calling
        // Activity; later calls keep the first helper and its listener.
        if (mAlicomAuthHelper == null) {
            mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(activity.getApplicationContext(), mTokenResultListener);
            mAlicomAuthHelper.setAuthSDKInfo(AUTH_SECRET);
        }
    }

    /**
     * 准备一键登录：记下发起的页面，之后由 getLoginToken 拉起授权页
     */
    public void configLoginTokenPort(Activity activity) {
        // init runs first so the helper exists before the page calls getLoginToken; the page is
        // kept only weakly, so the singleton does not keep a closed page alive.
        init(activity);
        mActivity = new WeakReference<>(activity);
    }

    /**
     * 拉起授权页前的等待框，授权页出来或失败时关闭
     */
    public void showProgressDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Replaces any dialog still showing instead of stacking a second one.
        hideProgressDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("加载中...");
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    private void hideProgressDialog() {
        if (progressDialog != null) {
            // dismiss can throw if the dialog's window is already gone; the error is swallowed and
            // the field is cleared either way.
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog = null;
        }
    }

    /**
     * 号码认证的回调（主线程）
     */
    private void onTokenResult(String ret, boolean success) {
        // The dialog closes on every result, including the one that only reports the auth page as
        // shown.
        hideProgressDialog();
        // If the JSON cannot be parsed, code matches none of the constants, so the flow ends at
        // toLoginActivity.
        String code = "";
        String token = "";
        try {
            JSONObject json = JSON.parseObject(ret);
            if (json != null) {
                code = json.getString("code");
                token = json.getString("token");
            }
        } catch (Exception e) {
            Log.e(TAG, "token result: " + ret);
        }
        // On this code the auth page stays open and nothing else is done until the SDK reports
        // again.
        if (success && CODE_START_AUTHPAGE_SUCCESS.equals(code)) {
            // 授权页已拉起，等用户点登录
            return;
        }
        // A token is used only when all three hold: the success callback, code 600000 and a
        // non-empty token. The auth page is closed before the server exchange starts.
        if (success && CODE_GET_TOKEN_SUCCESS.equals(code) && !TextUtils.isEmpty(token)) {
            if (mAlicomAuthHelper != null) {
                mAlicomAuthHelper.quitLoginPage();
            }
            oneClickLogin(token);
            return;
        }
        // Every other result closes the auth page, whichever callback delivered it.
        if (mAlicomAuthHelper != null) {
            mAlicomAuthHelper.quitLoginPage();
        }
        // Example: onTokenFailed with {"code":"700000"} passes neither earlier check, closes the
        // page and returns here, so no login page opens.
        if (CODE_USER_CANCEL.equals(code)) {
            return;
        }
        // 一键登录不可用或选了其它方式：去账号登录页
        toLoginActivity();
    }

    private void toLoginActivity() {
        // Starts from the originating page while it is alive. Otherwise it starts from the
        // application context, which is not an Activity and so needs FLAG_ACTIVITY_NEW_TASK.
        Activity activity = mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else {
            Context context = Mapplication.getInstance();
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 运营商 token 换登录令牌
     */
    private void oneClickLogin(String accessToken) {
        // Uses the application context because the responses can arrive after the starting page
        // has closed.
        final Context context = Mapplication.getInstance().getApplicationContext();
        JSONObject json = new JSONObject();
        json.put("accessToken", accessToken);
        json.put("ch", "1");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toJSONString());
        // Uses the RetrofitUtils client for login type "4". The request runs on the io scheduler
        // and its result is delivered on the main thread.
        RetrofitUtils.getInstancetoken(ONE_CLICK_LOGIN_TYPE).create(HttpService.class).oneClickLogin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or HTTP failure only shows a Toast; unlike a rejected
                        // response, it does not open LoginActivity.
                        Toast.makeText(context, "网络不佳，请检查网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(String result) {
                        LoginDetailBean bean = JsonUtil.parseJsonTOBean(context, result, LoginDetailBean.class);
                        // Only status 0 or 600026 with non-null data is accepted. Anything else
                        // shows the server message, or a default text when the message is empty,
                        // and opens the account login page.
                        if (bean == null || bean.getData() == null
                                || (bean.getStatus() != 0 && bean.getStatus() != 600026)) {
                            Toast.makeText(context, bean == null || TextUtils.isEmpty(bean.getMessage())
                                    ? "一键登录失败，请选择其它登录方式" : bean.getMessage(), Toast.LENGTH_SHORT).show();
                            toLoginActivity();
                            return;
                        }
                        // Tokens and ids are saved for both accepted statuses, so they are already
                        // stored when the 600026 branch opens AuthenticationActivity.
                        SaveUtils.put(context, "USER_ID", bean.getData().getUserId() + "");
                        SaveUtils.put(context, "paient_token", bean.getData().getAccess_token());
                        SaveUtils.put(context, "accountId", bean.getData().getAccountId() + "");
                        SaveUtils.put(context, "refresh_token_new", bean.getData().getRefresh_token());
                        SaveUtils.put(context, "refresh_time", bean.getData().getExpires_in() + "");
                        // This branch skips getUserInfo, so no profile is stored, no IM login runs
                        // and "loginOnline" is not posted. If the page is gone, nothing opens.
                        if (bean.getStatus() == 600026) {
                            // 需要先实名认证
                            SaveUtils.put(context, "isAuthUserId", 0);
                            Activity activity = mActivity.get();
                            if (activity != null && !activity.isFinishing()) {
                                activity.startActivity(new Intent(activity, AuthenticationActivity.class));
                            }
                            return;
                        }
                        getUserInfo(context);
                    }
                });
    }

    /**
     * 登录后拉取用户信息并保存，再登录推送、环信、腾讯 IM，通知各页面 "loginOnline"
     */
    private void getUserInfo(final Context context) {
        RetrofitUtils.getInstanceNew().create(HttpService.class).getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "网络不佳，请检查网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(String result) {
                        // The raw response is stored before parsing, so it is kept even when
                        // parsing fails.
                        SaveUtils.put(context, "paient_userdata", result);
                        BeanUserInfo bean;
                        try {
                            bean = JsonUtil.getJsonSourceWithnoHead(result, context, BeanUserInfo.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // On a parse failure or a null bean, none of the logins start and
                            // "loginOnline" is not posted.
                            return;
                        }
                        if (bean == null) {
                            return;
                        }
                        SaveUtils.put(context, "head", bean.userImg);
                        SaveUtils.put(context, "HX_NAME", bean.hxId);
                        SaveUtils.put(context, "JG_NAME", bean.jgId);
                        SaveUtils.put(context, "isAuthUserId", bean.isAuthUserId);
                        SaveUtils.put(context, "idCard", bean.idCard);
                        SaveUtils.put(context, "realName", bean.realName);
                        SaveUtils.put(context, "USER_NICKNAME", bean.nickName);
                        SaveUtils.put(context, "USER_PHONE", bean.accountMobile);
                        SaveUtils.put(context, "USER_CURRENT_PHONE", bean.mobile);
                        // The three logins are started one after another without waiting, and the
                        // EventBus post fires before any of them completes.
                        setAlias(bean.jgId, context);
                        // -1 keeps the starting page open; 2 retries allow at most three attempts.
                        loginHx(bean.hxId, context, -1, 2);
                        // The Hyphenate id hxId also serves as the Tencent IM user id.
                        login(bean.hxId, bean.userImg, bean.realName, bean.accountMobile);
                        EventBus.getDefault().post("loginOnline");
                    }
                });
    }

    /**
     * 极光推送别名（用户的 jgId）；别名不合法时不设置
     */
    public void setAlias(String jgId, Context context) {
        if (!ExampleUtil.isValidTagAndAlias(jgId)) {
            Log.e(TAG, "invalid alias: " + jgId);
            return;
        }
        JPushInterface.setAlias(context.getApplicationContext(), ALIAS_SEQUENCE, jgId);
    }

    /**
     * 登录环信。已登录过时不再登录。
     *
     * @param resultCode 成功后给发起页面 setResult 并关闭它；-1 表示不关页面
     * @param retry      失败后还可重试的次数
     */
    public void loginHx(final String hxId, final Context context, final int resultCode, final int retry) {
        // Returns at once when the id is empty or a Hyphenate session already exists, which also
        // stops a pending retry once an earlier attempt has logged in.
        if (TextUtils.isEmpty(hxId) || EMClient.getInstance().isLoggedInBefore()) {
            return;
        }
        EMClient.getInstance().login(hxId, HX_PASSWORD, new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                // Only a real result code and an Activity context lead to setResult and finish.
                // These run through runOnUiThread because the SDK callback is not assumed to be on
                // the main thread.
                if (resultCode != -1 && context instanceof Activity) {
                    final Activity activity = (Activity) context;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.setResult(resultCode);
                            activity.finish();
                        }
                    });
                }
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "hx login failed " + code + " " + message);
                // Example with retry 2: the first failure posts retry 1, the second posts retry 0,
                // and the third failure stops. The retry is posted so that it runs outside the SDK
                // callback.
                if (retry > 0) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            loginHx(hxId, context, resultCode, retry - 1);
                        }
                    });
                }
            }
        });
    }

    /**
     * 登录腾讯 IM：先取 userSig，再以 imId 登录并设置昵称（真实姓名，没有时用手机号）和头像
     */
    public void login(final String imId, final String img, final String realName, final String mobile) {
        // Without an id, the userSig request and the IM login are skipped.
        if (TextUtils.isEmpty(imId)) {
            return;
        }
        RetrofitUtils.getInstanceNew().create(HttpService.class).get_userSign(imId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "userSig failed: " + e.getMessage());
                    }

                    @Override
                    public void onNext(String result) {
                        // An empty signature means a non-zero status, missing data or a parse
                        // error, and the login stops silently.
                        String sig = userSig(result);
                        if (TextUtils.isEmpty(sig)) {
                            return;
                        }
                        // The user model is stored before TUILogin starts, so it stays set even if
                        // the IM login later fails.
                        UserModel model = new UserModel();
                        model.userId = imId;
                        model.userSig = sig;
                        UserModelManager.getInstance().setUserModel(model);
                        TUILogin.login(imId, sig, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                V2TIMUserFullInfo info = new V2TIMUserFullInfo();
                                // The nickname is realName if present, otherwise mobile, otherwise
                                // the fixed text "患者".
                                info.setNickname(!TextUtils.isEmpty(realName) ? realName
                                        : (!TextUtils.isEmpty(mobile) ? mobile : "患者"));
                                if (!TextUtils.isEmpty(img)) {
                                    info.setFaceUrl(img);
                                }
                                // The callback is null, so the result of setSelfInfo is ignored.
                                V2TIMManager.getInstance().setSelfInfo(info, null);
                            }

                            @Override
                            public void onError(int code, String desc) {
                                Log.e(TAG, "im login failed " + code + " " + desc);
                            }
                        });
                    }
                });
    }

    /**
     * /api/app/tx/getUserSig 的返回：data 为 userSig 文本，或带 userSig 的对象
     */
    private static String userSig(String result) {
        try {
            JSONObject json = JSON.parseObject(result);
            // fastjson's getIntValue returns 0 when "status" is absent, so a response without a
            // status is treated as success.
            if (json == null || json.getIntValue("status") != 0) {
                return "";
            }
            Object data = json.get("data");
            // Example: {"status":0,"data":{"userSig":"abc"}} and {"status":0,"data":"abc"} both
            // give "abc"; any other status gives "".
            if (data instanceof JSONObject) {
                return ((JSONObject) data).getString("userSig");
            }
            return data == null ? "" : data.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
